package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
 * The family bundle (FamilyPlanFragment over ProductSelectFragment and PlanSelectDialog): lines are picked from the
 * plan list sheet (CompareFragment) for LG; the join is refused with one line (the bundle needs two lines, or a line
 * and an internet product) and hands the bundle back once two lines are in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyPlanFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theFamilyBundleJoinsOnlyWithTwoLines() {
        MainActivity main = loggedIn.home.get();
        PlanSelectDialog dialog = new FamilyPlanFragment.FamilyPlanDefinition("가족무한사랑", -1, null).build();
        final plan.DiscountSet[] joined = new plan.DiscountSet[1];
        dialog.setListener(set -> joined[0] = set);
        dialog.show(main.getSupportFragmentManager(), FamilyPlanFragment.class.getSimpleName());
        ViewGroup lines = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (ViewGroup) dialog.requireView().findViewById(R.id.itemContainer));
        assertNotNull(lines);
        pickPlan(dialog, lines.getChildAt(0));

        // One mobile line and no internet: refused with the bundle's condition, the dialog stays.
        dialog.requireView().findViewById(R.id.btnJoin).performClick();
        String message = StartTestSupport.dialogText();
        assertNotNull(message);
        assertTrue(message, message.contains("결합 조건이 충족되지 않았습니다."));
        assertTrue(dialog.isAdded());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        pickPlan(dialog, lines.getChildAt(1));
        dialog.requireView().findViewById(R.id.btnJoin).performClick();
        assertNotNull(StartTestSupport.until(() -> joined[0]));
        assertEquals(2, joined[0].countValidItems());
        assertEquals("5G 스탠다드", joined[0].itemAt(1).getSubtitle());
        assertNotNull(StartTestSupport.until(() -> dialog.isAdded() ? null : ""));
    }

    /** Taps a line's plan name, picks the one plan of the sheet (LG's), and waits for the line to show it. */
    private void pickPlan(PlanSelectDialog dialog, View line) {
        line.findViewById(R.id.tvPlanName).performClick();
        CompareFragment sheet = StartTestSupport.until(() -> (CompareFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(CompareFragment.class.getSimpleName()));
        assertNotNull(sheet);
        RecyclerView.ViewHolder row = PlanSheetRows.onlyRow(sheet);
        assertNotNull(row);
        // The sheet lists the bundle's carrier's plans (LG = tk_idx 3).
        List<Map<String, String>> requests = loggedIn.server.requests("_app_v2/plan/modeListPlanDalmelin_mobile");
        assertEquals("3", requests.get(requests.size() - 1).get("tk_idx"));
        row.itemView.performClick();
        TextView name = line.findViewById(R.id.tvPlanName);
        assertNotNull(StartTestSupport.until(() -> name.getText().length() > 0 ? "" : null));
        assertNotNull(StartTestSupport.until(() -> sheet.isAdded() ? null : ""));
    }
}
