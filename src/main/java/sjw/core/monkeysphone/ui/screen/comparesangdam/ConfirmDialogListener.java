/*
 * Handles the first of two chained requests. When the phone-spec lookup returns "Y", it takes the
 * first returned CouponDetail and sends a plan-list request with the carrier code, that coupon's
 * model and the plan index; ConfirmDialogResultListener handles the answer. The fields carry the
 * plan, listener, target screen name, flag, completion action and progress dialog for that second
 * step.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.BaseApiClient;
import api.response.PhoneSpecParser;
import api.response.PlanResponseParser;
import api.response.ResultData;

import app.carrier.Carrier;
import app.listener.EventListener;
import app.plan4.CouponDetail;
import app.plan4.TariffPlan;

class ConfirmDialogListener extends PhoneSpecParser {

    final TariffPlan plan;
    final EventListener listener;
    final String targetClassName;
    final boolean flag;
    final Runnable onComplete;
    final app.util2.ProgressDialog progressDialog;
    final ActCompareTotal total;

    ConfirmDialogListener(ActCompareTotal actCompareTotal, Context context, PhoneSpecParser.RequestMode requestMode, boolean flag, TariffPlan tariffPlan, EventListener eventListener, String str, boolean z, Runnable runnable, app.util2.ProgressDialog progressDialog) {
        super(context, requestMode, flag);
        this.total = actCompareTotal;
        this.plan = tariffPlan;
        this.listener = eventListener;
        this.targetClassName = str;
        this.flag = z;
        this.onComplete = runnable;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResult(int reqCode, ResultData result) {
        // Only a "Y" code goes on, and the result must then hold at least one item. The progress
        // dialog stays open through the second request, whose listener dismisses it.
        if (result.getResultCode().equals("Y")) {
            CouponDetail coupon = (CouponDetail) result.getItems().get(0);
            BaseApiClient client = new ConfirmDialogResultListener(this, ActCompareTotal.getActivityInstance(), PlanResponseParser.ListMode.DALMELIN_VIEW, false, coupon);
            client.addParam("tk_idx", Carrier.carrierCode(plan.getCarrier(), plan.getCarrierTarget()));
            client.addParam("md_model", coupon.getModel());
            client.addParam("p_idx", plan.getPlanIdx());
            client.request(true, true);
        } else {
            // Any other code ends the flow here: the completion action runs, then the progress
            // dialog is dismissed.
            onComplete.run();
            progressDialog.dismiss();
        }
    }
}
