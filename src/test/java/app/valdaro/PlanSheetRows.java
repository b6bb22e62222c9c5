package app.valdaro;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RenewalScreenBinding;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/** Test helper: the plan list sheet's (CompareFragment's) plan rows, laid out as a phone screen would. */
public final class PlanSheetRows {
    private PlanSheetRows() {
    }

    /** Waits for the sheet's view and for its plan list to hold exactly one row; that row's holder (null if never). */
    public static RecyclerView.ViewHolder onlyRow(CompareFragment sheet) {
        RenewalScreenBinding views = StartTestSupport.until(() -> sheet.getView() == null ? null
                : RenewalScreenBinding.bind(sheet.requireView()));
        RecyclerView plans = views.secondListView;
        return StartTestSupport.until(() -> {
            plans.measure(1080, 1920);
            plans.layout(0, 0, 1080, 1920);
            return plans.getAdapter().getItemCount() == 1 ? plans.findViewHolderForAdapterPosition(0) : null;
        });
    }
}
