/*
 * Finishes the chain started by ConfirmDialogListener: it writes the coupon into the shared plan,
 * reports the outcome and dismisses the progress dialog on every branch.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.PlanResponseParser;
import api.response.ResultData;

import app.plan4.CouponDetail;
import app.plan4.PlanDetail;

class ConfirmDialogResultListener extends PlanResponseParser {

    final CouponDetail coupon;
    final ConfirmDialogListener parent;

    ConfirmDialogResultListener(ConfirmDialogListener confirmDialogListener, Context context, PlanResponseParser.ListMode listMode, boolean flag, CouponDetail couponDetail) {
        super(context, listMode, flag);
        this.parent = confirmDialogListener;
        this.coupon = couponDetail;
    }

    @Override
    public void onResult(int reqCode, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            // A 48-month limit is cut to 24 when the coupon is not used. For example, 48 with
            // isUsed false becomes 24, while 36 is left alone.
            if (parent.plan.getLimitValue() == 48 && !coupon.isUsed()) {
                parent.plan.setLimitValue(24);
            }
            parent.plan.setCouponDetail(coupon);
            parent.listener.onEvent((PlanDetail) result.getItems().get(0));
        } else if (parent.targetClassName.equals(ActCompareSpec.class.getSimpleName())) {
            parent.plan.setCouponDetail(coupon);
            parent.total.applyPlanChange(parent.plan.getCarrier(), parent.plan.getCarrierTarget(), coupon.getModel(), "", parent.flag, parent.plan.getCountText(), parent.listener);
        } else {
            parent.onComplete.run();
        }
        parent.progressDialog.dismiss();
    }
}
