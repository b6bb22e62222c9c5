package app.selection;

import android.os.Bundle;
import android.view.View;

import app.plan4.PlanItem;
import app.util2.BaseFormLauncher;
import app.util2.ListFormLauncher;

/**
 * Selection screen whose list accepts every item and never shows the empty-state text.
 */
public class MobileFormFragment extends SelectionFragment {
    public static String MOBILE_FLAG_KEY="_P_IS_MOBILE";

    public void setAccountName(String account) {
        rightPanel = account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSearchBar = true;
        showDivider = true;
        showHeader=true;
    }


    @Override
    protected BaseFormLauncher createAdapter() {
        BaseFormLauncher launcher = new ListFormLauncher(getActivity(), carrier, isPrintOnly());
        launcher.setToken(subCarrier);
        return launcher;
    }

    @Override
    protected boolean isFormGroupRequired() {
        return false;
    }
    @Override
    protected boolean isPrintOnly() {
        // Defaults to true when the flag is absent from the arguments; getArguments() must not be
        // null here.
        return getArguments().getBoolean(MOBILE_FLAG_KEY, true);
    }

    @Override
    protected void updateEmptyState() {
        super.updateEmptyState();
        // Keeps the list selectable and hides the empty text, unlike the printable screens, which
        // disable selection.
        listView.setSelectable(true);
        emptyText.setVisibility(View.GONE);
    }

    @Override
    protected boolean shouldAccept(PlanItem item, boolean isAccept) {
        return true;
    }
}
