package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.PlanResponseParser;
import api.response.ResultData;

import app.plan4.UsageInfo;

import app.util2.ToastUtil;

/**
 * Last step of the chain started in ValvoriaDetailCallback: on a "Y" result it writes the first
 * UsageInfo's title into the price row for the current cable state.
 */
class CompareSendCallback extends PlanResponseParser {

    final ModelSpecCallback modelSpecCallback;

    CompareSendCallback(ModelSpecCallback modelSpecCallback, Context context, ListMode listMode, boolean useCache) {
        super(context, listMode, useCache);
        this.modelSpecCallback = modelSpecCallback;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        if (resultData.getResultCode().equals("Y")) {
            UsageInfo usageInfo = (UsageInfo) resultData.getItems().get(0);
            // Clear the pending flag for this slot before updatePrice so the refresh runs as a
            // plain, non-auto-selected request.
            modelSpecCallback.detailCallback.listCallback.activity.pendingFlags[modelSpecCallback.detailCallback.listCallback.activity.getSelectedIndex()] = false;
            modelSpecCallback.detailCallback.listCallback.activity.updatePrice(modelSpecCallback.plan.getCarrier(), modelSpecCallback.plan.getCarrierTarget(), modelSpecCallback.plan.getSubscriptionCode(), usageInfo.getTitle(), false, "0 건", modelSpecCallback.detailCallback.listCallback.activity.getDisplayMode(false));
        } else {
            ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "선택하신 통신사에는 해당하는 단말기가 없습니다.");
        }
        // Dismiss on both branches; the dialog was shown by ValvoriaDetailCallback and nothing else
        // closes it.
        this.modelSpecCallback.progressDialog.dismiss();
    }

}
