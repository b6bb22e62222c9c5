package lordelor.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The monthly-bill sheet of the detail screen lists the plan's monthly fee with tax and the dual-number
 * service fee (labelled by the carrier's own service name), and leaves out every zero row.
 */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class LordelorDetailDialogTest {
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void monthlyFeeAndDualNumberFeeAreListedAndZeroRowsLeftOut() {
        PlanDetail rate = new PlanDetail();
        rate.setCount(50000);
        rate.setItems(new ArrayList()); // no promotions on this plan
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.KT);
        plan.setRateInfo(rate);
        plan.setObraZoFee(1100);

        List<String> rows = rowsOf(plan);
        // 50,000 won before tax is 55,000 with tax; KT calls its dual-number service 듀얼번호.
        assertEquals(List.of("월정액=55,000원", "듀얼번호=1,100원"), rows);
    }

    private List<String> rowsOf(TariffPlan plan) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        LordelorDetailDialog dialog = LordelorDetailDialog.Companion.newInstance(plan);
        dialog.show(activity.getSupportFragmentManager(), "lordelor");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // recyclerList, titleText and valueText at the ids ListGroupBinding / ItemDetailBinding look up.
        RecyclerView list = dialog.getView().findViewById(2131298208);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertNotNull(adapter);
        List<String> rows = new ArrayList<>();
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(2131299832);
            TextView value = holder.itemView.findViewById(2131299833);
            rows.add(title.getText() + "=" + value.getText());
        }
        return rows;
    }
}
