/*
 * Receives the usage item chosen in a fragment dialog and applies it to the selected slot.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.plan4.TariffPlan;
import app.plan4.UsageInfo;
import app.util2.AppUtils;

class DalmelinResultListener implements FragmentResultListener {

    final ActCompareTotal total;

    DalmelinResultListener(ActCompareTotal actCompareTotal) {
        this.total = actCompareTotal;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // A bundle without the item yields null, and the result is then ignored.
        UsageInfo usageInfo = (UsageInfo) AppUtils.getParcelableCompat(bundle, "valdaro_dialog_result_item", UsageInfo.class);
        if (usageInfo != null) {
            // The unlimited flag is recorded for the slot before the plan change. The change uses
            // the slot's carrier, target and subscription code with the item's title and SMS usage
            // text, so the slot must already hold a plan.
            total.selectedIndexes[total.getSelectedIndex()] = usageInfo.isUnlimited();
            TariffPlan plan = (TariffPlan) total.getSlotValue(total.getSelectedIndex());
            total.applyPlanChange(plan.getCarrier(), plan.getCarrierTarget(), plan.getSubscriptionCode(), usageInfo.getTitle(), usageInfo.isUnlimited(), usageInfo.getSmsUsageText(), total.createEventListener(false));
        }
    }
}
