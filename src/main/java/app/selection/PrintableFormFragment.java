package app.selection;

import android.os.Bundle;
import android.view.View;

import app.plan4.Customer;
import app.plan4.UserType;
import app.util2.AppUtils;

/**
 * Base for screens that print a form for a customer; a form group must be chosen before the list
 * is usable.
 */
public abstract class PrintableFormFragment extends SelectionFragment {

    public UserType getFormGroup() {
        return AppUtils.getSerializableCompat(getArguments(), "_P_FORM_GROUP", UserType.class);
    }

    public Customer getPrintData() {
        return AppUtils.getParcelableCompat(getArguments(), "_P_PRINT_DATA", Customer.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads immediately only when the caller asked for it; otherwise loading waits for a later
        // trigger.
        if (getArguments().getBoolean("_P_AUTO_LOAD", false)) loadData(true, carrier, subCarrier, false);
    }

    @Override
    protected boolean isFormGroupRequired() {
        return true;
    }

    @Override
    public boolean isFormMissing() {
        // A null form group counts as missing even when the base check passes.
        return super.isFormMissing() || getFormGroup() == null;
    }

    @Override protected void updateEmptyState() {
        super.updateEmptyState();
        // Selection is disabled and the prompt shown until a form group is picked.
        listView.setSelectable(false);
        emptyText.setText("서식지 유형을 선택해주세요.");
        emptyText.setVisibility(View.VISIBLE);
    }

}
