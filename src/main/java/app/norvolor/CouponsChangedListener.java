/*
 * A single callback that receives two coupon lists, each paired with an int amount.
 */
package app.norvolor;

import java.util.ArrayList;

public interface CouponsChangedListener {
   void onCouponsChanged(ArrayList jalraRaCoupons, int jalraRa, ArrayList familyCoupons, int norvoLor);
}
