package sjw.core.monkeysphone.ui.screen.detailcable;

import app.discount.PlanSelectDialog;
import plan.DiscountSet;

/**
 * The combined-discount plan chosen in the youth/sharing discount dialog that DiscountResultListener opened: the same
 * steps as SelectedPlanCallback does for ItemResultListener (every slot cleared, then the plan's lines applied).
 */
class DiscountPlanCallback implements PlanSelectDialog.SelectionListener {
    private final SelectedPlanCallback steps;

    DiscountPlanCallback(DiscountResultListener listener) {
        this.steps = new SelectedPlanCallback(new ItemResultListener(listener.owner, listener.index));
    }

    @Override
    public void onSelected(DiscountSet discountSet) {
        steps.onSelected(discountSet);
    }
}
