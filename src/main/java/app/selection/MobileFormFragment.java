/*
 * Turns SelectionFragment into an editable mobile-style form list. onCreate switches on the
 * search, chip and selected-item views. getFormLauncher passes the carrier, the mobile flag and
 * the subTelecom token to a ListFormLauncher, and canSelect admits every item.
 */
package app.selection;

import android.os.Bundle;
import android.view.View;

import app.plan4.PlanItem;
import app.util2.BaseFormLauncher;
import app.util2.ListFormLauncher;

public class MobileFormFragment extends SelectionFragment {
    public static String MOBILE_FLAG_KEY="_P_IS_MOBILE";
    /** The account name handed over by ReceiptSelectionDialog (its title); nothing on this screen reads it. */
    private String rightPanel;

    public void setAccountName(String account) {
        rightPanel = account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchVisible = true;
        chipsVisible = true;
        selectedVisible=true;
    }


    @Override
    protected BaseFormLauncher getFormLauncher() {
        BaseFormLauncher launcher = new ListFormLauncher(getActivity(), telecom, isMobileLike());
        launcher.setToken(subTelecom);
        return launcher;
    }

    @Override
    protected boolean isListMode() {
        return false;
    }
    @Override
    protected boolean isMobileLike() {
        // getArguments() is null for a fragment created without a Bundle, so this would then
        // throw; a Bundle that lacks the key gives true.
        return getArguments().getBoolean(MOBILE_FLAG_KEY, true);
    }

    @Override
    protected void updateEmptyState() {
        // The base handling runs first so that edit mode and the hidden empty text set here are
        // the final state.
        super.updateEmptyState();
        listAdapter.setEditMode(true);
        emptyText.setVisibility(View.GONE);
    }

    @Override
    protected boolean canSelect(PlanItem item, boolean isAccept) {
        return true;
    }
}
