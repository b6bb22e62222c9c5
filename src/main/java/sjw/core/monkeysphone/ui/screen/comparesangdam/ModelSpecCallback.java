/*
 * Middle step of the price lookup chain: once ValvoriaDetailCallback's model-by-spec request
 * answers Y, it sends the first returned CouponDetail's model name, the carrier key and the plan's
 * product code on to CompareSendCallback. That class reads this object's plan, progressDialog and
 * detailCallback back, so the dialog stays open on success and is closed here only when the result
 * is not Y.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.BaseApiClient;
import api.response.PhoneSpecParser;
import api.response.PlanResponseParser;
import api.response.ResultData;

import app.plan4.CouponDetail;
import app.plan4.TariffPlan;

import app.util2.ProgressDialog;

class ModelSpecCallback extends PhoneSpecParser {

    final String tkIdx;
    final ProgressDialog progressDialog;
    final TariffPlan plan;
    final ValvoriaDetailCallback detailCallback;

    ModelSpecCallback(ValvoriaDetailCallback valvoriaDetailCallback, Context context, RequestMode requestMode, boolean useCache, TariffPlan tariffPlan, ProgressDialog progressDialog, String str) {
        super(context, requestMode, useCache);
        this.detailCallback = valvoriaDetailCallback;
        this.plan = tariffPlan;
        this.progressDialog = progressDialog;
        this.tkIdx = str;



    }

    @Override
    public void onResult(int i, ResultData resultData) {
        if (resultData.getResultCode().equals("Y")) {
            BaseApiClient apiClient = new CompareSendCallback(this, ActCompareTotal.getActivityInstance(), PlanResponseParser.ListMode.DALMELIN_VIEW, false);
            // tkIdx is the carrier key built with Carrier.carrierCode in ValvoriaDetailCallback.
            apiClient.addParam("tk_idx", this.tkIdx);
            apiClient.addParam("md_model", ((CouponDetail) resultData.getItems().get(0)).getModelName());
            apiClient.addParam("p_idx", plan.getProductCode());
            apiClient.request(true, false);
        } else {
            // No further request follows a failed lookup, so the dialog shown by
            // ValvoriaDetailCallback has to be closed here.
            progressDialog.dismiss();
        }
    }

}
