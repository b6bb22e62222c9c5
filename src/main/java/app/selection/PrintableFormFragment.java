/*
 * Shared base for the printed-form lists: it reads the form group and print data from the fragment
 * arguments, runs in list mode and can load items as soon as its view exists. A form counts as
 * missing when the base class says so or when no form group was passed.
 */
package app.selection;

import android.os.Bundle;
import android.view.View;

import app.plan4.Customer;
import app.plan4.UserType;
import app.util2.AppUtils;

public abstract class PrintableFormFragment extends SelectionFragment {
    /** Written by the form lists from _P_IS_FOR_PREAPP (false for a pre-application form); nothing reads it yet. */
    protected boolean isNotPreApp = true;

    public UserType getFormGroup() {
        return (UserType) AppUtils.getSerializableCompat(getArguments(), "_P_FORM_GROUP", UserType.class);
    }

    public Customer getPrintData() {
        return (Customer) AppUtils.getParcelableCompat(getArguments(), "_P_PRINT_DATA", Customer.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items load here only when _P_AUTO_LOAD is true; otherwise this method loads nothing.
        if (getArguments().getBoolean("_P_AUTO_LOAD", false)) loadItems(true, telecom, subTelecom, false);
    }

    @Override
    protected boolean isListMode() {
        return true;
    }

    @Override
    public boolean isFormMissing() {
        return super.isFormMissing() || getFormGroup() == null;
    }

    @Override protected void updateEmptyState() {
        // The base handling runs first so that the adapter mode and prompt text set here are the
        // final state.
        super.updateEmptyState();
        listAdapter.setEditMode(false);
        emptyText.setText("서식지 유형을 선택해주세요.");
        emptyText.setVisibility(View.VISIBLE);
    }

}
