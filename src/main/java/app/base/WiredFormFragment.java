package app.base;

import app.selection.PrintFormFragment;
import app.selection.SelectionFragment;

/**
 * The wired form input (FormInputFragment.FormFragmentBuilder without isMobile): the forms that
 * PrintFormFragment lists; the mobile-only sections (first payment, service type, carriers) stay
 * hidden by FormInputFragment itself.
 */
public class WiredFormFragment extends FormInputFragment {
    @Override
    protected SelectionFragment createPresenter() {
        return new PrintFormFragment();
    }

    @Override
    protected boolean isMobile() {
        return false;
    }

    @Override
    protected boolean hasNotice() {
        return false;
    }

    @Override
    protected boolean hasFirstPayment() {
        return false;
    }
}
