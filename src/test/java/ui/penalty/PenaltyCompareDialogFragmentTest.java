package ui.penalty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.carrier.Carrier;
import app.carrier.PlanCost;
import app.penalty.model.PenaltyIotHub;
import app.plan4.ProductBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wired expected penalty: the dialog opened with a carrier, the bundle and its plan cost lists the
 * expected penalty month by month from month 6 to month 36 (months 1 to 5 are carried, not shown), each row
 * labelled with its month and its total.
 */
@RunWith(RobolectricTestRunner.class)
public class PenaltyCompareDialogFragmentTest {
    private static final int RECYCLER_ID = 2131298312;

    @Test
    public void expectedPenaltyListsMonthsSixToThirtySix() {
        PlanCost cost = new PlanCost(Carrier.SKB, 33000, 11000, 5500, 0, 22000, new PenaltyIotHub());
        PenaltyCompareDialogFragment dialog =
                PenaltyCompareDialogFragment.Companion.newInstance(Carrier.SKB, new ProductBundle(), cost);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "penalty");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getView().findViewById(RECYCLER_ID);
        assertEquals(31, list.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        TextView label = first.itemView.findViewById(app.core.monkeysphone.R.id.label_text);
        assertEquals("6개월 이내 해지 시", label.getText().toString());
        RecyclerView.ViewHolder last = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(last, 30);
        label = last.itemView.findViewById(app.core.monkeysphone.R.id.label_text);
        assertEquals("36개월 해지 시", label.getText().toString());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
