/*
 * Handles the month count chosen in a number pad for the deferred option. It stores the count on
 * the detail model, then either fills the three display texts or clears them. The price display is
 * refreshed in every case, after the model is updated.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.base.NumberPadDialog;

import app.plan4.ObraZoData;
import app.plan4.ObraZoData.DefferType;

class MonthChangeListener implements NumberPadDialog.ValueListener {

    final MobileDetailActivity activity;

    MonthChangeListener(MobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(int defferCount) {
        MobileDetailActivity.getDetailModel2(activity).setDefferCount(defferCount);
        // A positive count fills the first, second and third texts, each built from the
        // DEFFER_DEFFER type.
        if (defferCount > 0) {
            MobileDetailActivity.getDetailModel2(activity).setDefferFirst(MobileDetailActivity.buildDefferFirst(activity, DefferType.DEFFER_DEFFER));
            MobileDetailActivity.getDetailModel2(activity).setDefferSecond(MobileDetailActivity.describePlan(activity, DefferType.DEFFER_DEFFER));
            MobileDetailActivity.getDetailModel2(activity).setDefferThird(MobileDetailActivity.buildDefferThird(activity, DefferType.DEFFER_DEFFER));
        } else if (!AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(activity).getDeferCode())) {
            MobileDetailActivity.getDetailModel2(activity).setDefferFirst("");
            MobileDetailActivity.getDetailModel2(activity).setDefferSecond("");
            MobileDetailActivity.getDetailModel2(activity).setDefferThird("");
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(),
                    "'" + ObraZoData.Companion.getLabel(MobileDetailActivity.getCarrier(activity)) + "'가 해지되어 'Nano+eSIM'이 초기화됩나다.");
        }
        MobileDetailActivity.refreshPriceDisplay(activity);
    }
}
