package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.core.monkeysphone.R;
import app.valdaro.CompareFragment;
import app.valdaro.PlanSheetRows;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * A bundle discount dialog (LG's 참 쉬운 가족결합 by customer age, over PlanSelectDialog): a line's plan name opens
 * the plan list sheet (CompareFragment) for the bundle's carrier; the plan picked there is looked up in full
 * (PlanResponseParser's plan detail) and fills that line with its name and monthly fee.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerAgeFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void aLinesPlanIsPickedFromThePlanListAndShownWithItsFee() {
        MainActivity main = loggedIn.home.get();
        PlanSelectDialog dialog = new CustomerAgeFragment.CustomerAgeDefinition("참 쉬운 가족결합", -1, null).build();
        dialog.show(main.getSupportFragmentManager(), CustomerAgeFragment.class.getSimpleName());

        ViewGroup lines = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (ViewGroup) dialog.requireView().findViewById(R.id.itemContainer));
        assertNotNull(lines);
        assertEquals(4, lines.getChildCount());
        View first = lines.getChildAt(0);
        first.findViewById(R.id.tvPlanName).performClick();

        CompareFragment sheet = StartTestSupport.until(() -> (CompareFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(CompareFragment.class.getSimpleName()));
        assertNotNull(sheet);
        RecyclerView.ViewHolder row = PlanSheetRows.onlyRow(sheet);
        assertNotNull(row);
        // The sheet lists the bundle's carrier's plans (LG = tk_idx 3).
        List<Map<String, String>> requests = loggedIn.server.requests("_app_v2/plan/modeListPlanDalmelin_mobile");
        assertEquals("3", requests.get(requests.size() - 1).get("tk_idx"));
        row.itemView.performClick();

        TextView name = first.findViewById(R.id.tvPlanName);
        assertNotNull(StartTestSupport.until(() -> name.getText().length() > 0 ? "" : null));
        assertEquals("5G 스탠다드", name.getText().toString());
        assertEquals("75,000원", ((TextView) first.findViewById(R.id.tvPlanPrice)).getText().toString());
        assertNotNull(StartTestSupport.until(() -> sheet.isAdded() ? null : ""));
    }
}
