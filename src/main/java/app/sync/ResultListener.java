/*
 * Callback delivering a chosen coupon, selected files, a security-use flag and a contract type.
 */
package app.sync;

import app.plan4.ContractType;
import app.plan4.CouponDetail;

import java.util.List;

public interface ResultListener {
    void onResult(CouponDetail coupon, List selectedFiles, boolean resultSecurityUse, ContractType selectedType);
}
