/*
 * Applies the plan chosen in the discount dialog that ItemResultListener reopens for shared plans.
 * Every cable slot is cleared first. A chosen plan then becomes the activity's plan: it sets the
 * summary position, copies each option and extra option into cableInfo, and refills the slots from
 * the plan's items. A null choice resets the detail and drops the plan, and both paths end with
 * refreshAll.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import plan.CardInfo;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;

import app.plan4.PlanDetail;

import app.discount.PlanSelectDialog;

class SelectedPlanCallback implements PlanSelectDialog.SelectionListener {
    final ItemResultListener outer;

    SelectedPlanCallback(ItemResultListener itemResultListener) {
        this.outer = itemResultListener;
    }

    @Override // app.discount.PlanSelectDialog.SelectionListener
    public void onSelected(DiscountSet discountSet) {
        // Slots are cleared first, so no item from the previous plan survives when the new plan
        // has fewer items.
        for (int i = 0; i < this.outer.owner.cableSlots.length; i++) {
            this.outer.owner.cableSlots[i] = null;
        }
        if (discountSet != null) {
            this.outer.owner.cableInfo.setPlan(discountSet);
            this.outer.owner.cableSummary.setPosition(discountSet.getOffset());
            // Options and extra options are copied index by index, using the length of the options
            // array for both.
            for (int i2 = 0; i2 < ((ExtendedDiscountSet) discountSet).getOptions().length; i2++) {
                this.outer.owner.cableInfo.setMainItemAt(i2, ((ExtendedDiscountSet) discountSet).getOptions()[i2], false);
                this.outer.owner.cableInfo.setSubItemAt(i2, ((ExtendedDiscountSet) discountSet).getExtraOptions()[i2], false);
            }
            // Copies no more items than both the slot array and the plan can hold. For example, 5
            // slots and a plan maximum of 3 copy 3 items, and the remaining slots stay null.
            PlanDetail[] copyItems = discountSet.copyItems(Math.min(this.outer.owner.cableSlots.length, discountSet.getMaxItemCount()));
            for (int i3 = 0; i3 < Math.min(this.outer.owner.cableSlots.length, copyItems.length); i3++) {
                this.outer.owner.cableSlots[i3] = copyItems[i3];
            }
        } else {
            // A cancelled choice leaves an empty CardInfo rather than null, so getDetail stays
            // non-null afterwards.
            this.outer.owner.cableInfo.setDetail(new CardInfo());
            // With no plan, ItemSelectCallback later falls back to the activity's own carrier for
            // eligibility checks.
            this.outer.owner.cableInfo.setPlan(null);
        }
        this.outer.owner.refreshAll();
    }
}
