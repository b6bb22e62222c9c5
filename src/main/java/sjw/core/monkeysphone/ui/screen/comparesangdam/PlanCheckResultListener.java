/*
 * Completes the server-checked carrier change started by ModelPickListener.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.PlanResponseParser;
import api.response.ResultData;

import app.plan4.CouponDetail;
import app.plan4.PlanDetail;

class PlanCheckResultListener extends PlanResponseParser {

    final CouponDetail coupon;
    final PlanCheckDialogListener parent;

    PlanCheckResultListener(PlanCheckDialogListener planCheckDialogListener, Context context, PlanResponseParser.ListMode listMode, boolean flag, CouponDetail couponDetail) {
        super(context, listMode, flag);
        this.parent = planCheckDialogListener;
        this.coupon = couponDetail;
    }

    @Override
    public void onResult(int reqCode, ResultData result) {
        // Only a "Y" result writes the carrier, vendor, coupon and first plan detail into the plan
        // and rebinds the selected slot; otherwise the plan keeps its old carrier.
        if (result.getResultCode().equals("Y")) {
            parent.plan.setCarrierType(parent.carrier);
            parent.plan.setVendor(parent.vendor);
            parent.plan.setCouponDetail(coupon);
            parent.plan.setPlanDetail((PlanDetail) result.getItems().get(0));
            parent.parent.parent.total.bindSlot(parent.parent.parent.total.getSelectedIndex());
        }
        // Both the progress dialog and the choice fragment close on every result, failure
        // included.
        parent.progressDialog.dismiss();
        parent.fragment.dismiss();
    }
}
