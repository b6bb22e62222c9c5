package app.base;

import app.selection.PlanFormFragment;
import app.selection.SelectionFragment;

/**
 * The wireless form input (FormInputFragment.FormFragmentBuilder with isMobile): the customer's
 * consultation (PlanRules) fills the forms that PlanFormFragment lists, with the first-payment and
 * notice sections shown.
 */
public class MobileFormFragment extends FormInputFragment {
    @Override
    protected SelectionFragment createPresenter() {
        return new PlanFormFragment();
    }

    @Override
    protected boolean isMobile() {
        return true;
    }

    @Override
    protected boolean hasNotice() {
        return true;
    }

    @Override
    protected boolean hasFirstPayment() {
        return true;
    }
}
