/*
 * Handles the spec lookup that ModelPickListener sends after a carrier choice. A "Y" result sends
 * a plan-list request for the first returned coupon under the new carrier code, and
 * PlanCheckResultListener handles it. Any other result shows a toast that the carrier has no such
 * device and dismisses only the progress dialog, leaving the choice fragment open and the plan
 * unchanged.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import api.response.BaseApiClient;
import api.response.PhoneSpecParser;
import api.response.PlanResponseParser;
import api.response.ResultData;

import app.carrier.Carrier;
import app.plan4.CouponDetail;
import app.plan4.TariffPlan;
import app.util2.ToastUtil;

class PlanCheckDialogListener extends PhoneSpecParser {

    /**
     * These fields hold the pending choice; PlanCheckResultListener reads them and writes them
     * into the plan only if its request succeeds.
     */
    final Carrier carrier;
    final Carrier vendor;
    final DialogFragment fragment;
    final ModelPickListener parent;
    final app.util2.ProgressDialog progressDialog;
    final TariffPlan plan;
    final String tkIdx;

    PlanCheckDialogListener(ModelPickListener modelPickListener, Context context, PhoneSpecParser.RequestMode requestMode, boolean flag, TariffPlan tariffPlan, Carrier carrier, Carrier carrier2, app.util2.ProgressDialog progressDialog, DialogFragment dialogFragment, String str) {
        super(context, requestMode, flag);
        this.parent = modelPickListener;
        this.plan = tariffPlan;
        this.carrier = carrier;
        this.vendor = carrier2;
        this.progressDialog = progressDialog;
        this.fragment = dialogFragment;
        this.tkIdx = str;
    }

    @Override
    public void onResult(int reqCode, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            CouponDetail coupon = (CouponDetail) result.getItems().get(0);
            // The request carries tk_idx, the coupon's model, and p_idx taken from the coupon's
            // link value.
            BaseApiClient client = new PlanCheckResultListener(this, ActCompareTotal.getActivityInstance(), PlanResponseParser.ListMode.DALMELIN_VIEW, false, coupon);
            client.addParam("tk_idx", tkIdx);
            client.addParam("md_model", ((CouponDetail) result.getItems().get(0)).getModel());
            client.addParam("p_idx", coupon.getLinkUrl());
            client.request(true, false);
        } else {
            ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "선택하신 통신사에는 해당하는 단말기가 없습니다.");
            progressDialog.dismiss();
        }
    }
}
