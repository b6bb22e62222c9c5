/*
 * Callback that receives a single selected CouponDetail.
 */
package app.sync;

import app.plan4.CouponDetail;

public interface SelectionListener {
    void onSelected(CouponDetail coupon);
}
