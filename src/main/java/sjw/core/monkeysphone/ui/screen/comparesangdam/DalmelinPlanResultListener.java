package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.os.Bundle;

import app.util2.AppUtils;

import app.plan4.PlanDetail;
import app.plan4.UsageInfo;

import androidx.fragment.app.FragmentResultListener;

/**
 * Receives the plan-picker dialog result for whichever slot is current at callback time; every
 * step reads getSelectedIndex() again rather than capturing it.
 */
class DalmelinPlanResultListener implements FragmentResultListener {
    final ActCompareDalmelin dalmelin;

    DalmelinPlanResultListener(ActCompareDalmelin dalmelin) {
        this.dalmelin = dalmelin;
    }

    /**
     * A null detail leaves the slot untouched, so a failed lookup keeps whatever was shown before.
     */
    private void onPlanDetailLoaded(UsageInfo usageInfo, PlanDetail planDetail, int pos) {
        if (planDetail != null) {
            // Carries the unlimited flag from the dialog choice onto the loaded detail before
            // storing it.
            planDetail.setUnlimited(usageInfo.isUnlimited());
            this.dalmelin.setSlotValue(planDetail, pos);
            // bindSlot (not only the carrier logo of updateSlotView): the slot shows the plan, as the list sheet's pick does.
            this.dalmelin.bindSlot(pos);
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        UsageInfo usageInfo = (UsageInfo) AppUtils.getParcelableCompat(result,
                "valdaro_dialog_result_item", UsageInfo.class);
        // Marked changed before the null check, so both clearing and choosing flag the slot.
        this.dalmelin.setSlotFlag(true, this.dalmelin.getSelectedIndex());
        if (usageInfo == null) {
            // Dialog closed without a selection: clear the current slot
            ActCompareDalmelin actCompareDalmelin = this.dalmelin;
            actCompareDalmelin.setSlotValue(null, actCompareDalmelin.getSelectedIndex());
            ActCompareDalmelin actCompareDalmelin2 = this.dalmelin;
            actCompareDalmelin2.bindSlot(actCompareDalmelin2.getSelectedIndex());
            return;
        }
        ActCompareDalmelin actCompareDalmelin3 = this.dalmelin;
        // The answer fills the slot of the pick, even if another slot is selected by the time it lands.
        int pos = actCompareDalmelin3.getSelectedIndex();
        this.dalmelin.requestPlanDetail(
                actCompareDalmelin3.carriers[pos],
                this.dalmelin.slotData[pos],
                usageInfo.getTitle(),
                usageInfo.isUnlimited(),
                usageInfo.getSmsUsageText(),
                planDetail -> onPlanDetailLoaded(usageInfo, planDetail, pos));
    }
}
