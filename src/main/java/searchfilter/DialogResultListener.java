/*
 * Turns the result posted by the compare dialog into a plan condition for one carrier. It reads a
 * UsageInfo from the result bundle and rewrites the SMS text of unlimited plans per carrier. It
 * then copies the fields into a new PlanInfo, merges it into the SearchActivity's conditions and
 * asks the PlanFragment to redraw its price rows. It reaches that fragment through the
 * PlanClickListener that registered it.
 */
package searchfilter;

import androidx.fragment.app.FragmentResultListener;

import android.os.Bundle;

import app.carrier.Carrier;
import app.plan4.PlanInfo;
import app.plan4.UsageInfo;
import app.util2.AppUtils;

import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

class DialogResultListener implements FragmentResultListener {
    final PlanClickListener planClickListener;
    final Carrier carrier;
    final Carrier subCarrier;

    DialogResultListener(PlanClickListener planClickListener, Carrier carrier, Carrier subCarrier) {

        this.planClickListener = planClickListener;
        this.carrier = carrier;
        this.subCarrier = subCarrier;
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {

        // The key argument is ignored; the item is always read from the bundle entry
        // "valdaro_dialog_result_item".
        UsageInfo usageInfo = (UsageInfo)AppUtils.getParcelableCompat(result, "valdaro_dialog_result_item", UsageInfo.class);
        // A null item drops the result and leaves all state unchanged.
        if(usageInfo != null) {
            PlanInfo plan = new PlanInfo(carrier, subCarrier);
            String smsText = usageInfo.getSmsUsageText();

            // Only unlimited plans are rewritten. SKT adds 50 to any value other than "무제한", so
            // text read as 100 becomes "150 건". KT turns "0 건" into "무제한", and LG turns "미제공" into
            // "0 건".
            if (usageInfo.isUnlimited()) {
                //문자 요금제 수정하는 코드
                if(carrier == Carrier.SKT) {
                    if (!smsText.equals("무제한")) {
                        int sms = AppUtils.parseIntOrDefault(smsText);

                        smsText = (sms + 50) + " 건";
                    }
                } else if(carrier == Carrier.KT) {
                    if(smsText.equals("0 건")) {
                        smsText = "무제한";
                    }
                } else if(carrier == Carrier.LG) {
                    if(smsText.equals("미제공")) {
                        smsText = "0 건";
                    }
                }
                if(carrier == Carrier.SKT || carrier == Carrier.LG) {
                    int data = PlanFragment.resolveDataIndex(planClickListener.planFragment, carrier, smsText);
                }
            }
            plan.set(usageInfo.getTitle(), usageInfo.getSubtitle(), usageInfo.getCallUsageText(), smsText, usageInfo.getDataUsageText(), usageInfo.getNetworkType(), usageInfo.getCount(), usageInfo.isUnlimited());
            ((SearchActivity)this.planClickListener.planFragment.getActivity()).mergeCondition(this.planClickListener.planFragment.activity, plan);
            // Redraws every row from the activity's conditions so the merged plan shows at once.
            this.planClickListener.planFragment.updatePrices();
        }
    }
}
