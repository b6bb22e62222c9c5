/*
 * Checks and applies a change of selected options for MobileDetailActivity. onCouponsChanged shows
 * a prompt toast when isNetworkReady reports true or the model has no plan code. Otherwise it
 * stores both option lists with their indexes in the detail model and refreshes content, summary
 * and price display.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.norvolor.CouponsChangedListener;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.util.ArrayList;

class OptionSelectionListener implements CouponsChangedListener {

    final MobileDetailActivity activity;

    OptionSelectionListener(MobileDetailActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onCouponsChanged(ArrayList arrayList, int firstIndex, ArrayList otherArrayList, int secondIndex) {
        if (MobileDetailActivity.isNetworkReady(activity)) {
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "단말기를 선택해주세요!");
        } else if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(activity).getPlanCode())) {
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "요금제를 선택해주세요!");
        } else {
            // Both selections are stored before any refresh so all three refreshes read the same
            // state.
            MobileDetailActivity.getDetailModel2(activity).setOptionSelection(firstIndex, arrayList);
            MobileDetailActivity.getDetailModel2(activity).setOtherOptionSelection(secondIndex, otherArrayList);
            MobileDetailActivity.refreshContent(activity);
            MobileDetailActivity.refreshSummary(activity);
            MobileDetailActivity.refreshPriceDisplay(activity);
        }
    }
}
