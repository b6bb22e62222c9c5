package popup;

/**
 * Names the callback of the plan-change popup (the popup MobileDetailActivity.showPlanChangePopup
 * opens to change the plan: the chosen plan index comes back, or null when the change is
 * cancelled, with the plan's fee and whether the change is locked / required, as MobileDetailActivity's
 * onNextPlanSelected takes them).
 */
public final class PlanChangePopup {
    private PlanChangePopup() {
    }

    public interface OnPlanSelectedListener {
        void onPlanSelected(String planIndex, int fee, boolean locked, boolean required);
    }
}
