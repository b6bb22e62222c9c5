/*
 * Handles a plan picked from the list sheet opened by PlanClickListener. It applies the same
 * per-carrier SMS rewrite for unlimited plans as DialogResultListener, then merges the built
 * PlanInfo into the SearchActivity's conditions and refreshes the PlanFragment's prices.
 */
package searchfilter;

import app.carrier.Carrier;
import app.filter2.FilterFragment;
import app.plan4.PlanInfo;
import app.plan4.UsageInfo;
import app.util2.AppUtils;

import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

class SheetResultListener implements FilterFragment.ItemSelectListener {
    final PlanClickListener planClickListener;
    final Carrier carrier;
    final Carrier subCarrier;

    SheetResultListener(PlanClickListener planClickListener, Carrier carrier, Carrier subCarrier) {
        this.planClickListener = planClickListener;
        this.carrier = carrier;
        this.subCarrier = subCarrier;
    }

    @Override
    public void onItemSelected(Object item) {
        // The item must be a UsageInfo or the cast throws ClassCastException; a null item throws
        // NullPointerException at the first getter.
        UsageInfo usageInfo = (UsageInfo)item;
        PlanInfo plan = new PlanInfo(carrier, subCarrier);
        String smsText = usageInfo.getSmsUsageText();

        // Example: for SKT, "0 건" becomes "50 건", which parseDataIndex maps straight to its first
        // entry.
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
        // Only the SMS text may differ from the UsageInfo; every other field is copied as is.
        plan.set(usageInfo.getTitle(), usageInfo.getSubtitle(), usageInfo.getCallUsageText(), smsText, usageInfo.getDataUsageText(), usageInfo.getNetworkType(), usageInfo.getCount(), usageInfo.isUnlimited());
        ((SearchActivity)this.planClickListener.planFragment.getActivity()).mergeCondition(this.planClickListener.planFragment.activity, plan);
        this.planClickListener.planFragment.updatePrices();
    }
}
