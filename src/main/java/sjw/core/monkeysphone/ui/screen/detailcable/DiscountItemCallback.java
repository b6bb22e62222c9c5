package sjw.core.monkeysphone.ui.screen.detailcable;

import app.listener.EventListener;
import app.plan4.PlanDetail;

/**
 * The plan looked up for a slot that DiscountResultListener (the plan list's fragment result) filled: the same steps as
 * ItemSelectCallback does for the list's item listener (ItemResultListener), on the same activity and slot.
 */
class DiscountItemCallback implements EventListener {
    private final ItemSelectCallback steps;

    DiscountItemCallback(DiscountResultListener listener) {
        this.steps = new ItemSelectCallback(new ItemResultListener(listener.owner, listener.index));
    }

    @Override
    public void onEvent(PlanDetail event) {
        steps.onEvent(event);
    }
}
