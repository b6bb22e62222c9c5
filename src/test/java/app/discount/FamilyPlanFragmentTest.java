package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.core.monkeysphone.R;
import app.ui.binding.RenewalScreenBinding;
import app.valdaro.CompareFragment;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * B3, the family bundle (FamilyPlanFragment over ProductSelectFragment and PlanSelectDialog): lines are picked from the
 * plan list sheet (CompareFragment) for LG; the join is refused with one line (the bundle needs two lines, or a line
 * and an internet product) and hands the bundle back once two lines are in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyPlanFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theFamilyBundleJoinsOnlyWithTwoLines() throws Exception {
        seedLgPlans();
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
        RenewalScreenBinding views = StartTestSupport.until(() -> sheet.getView() == null ? null
                : RenewalScreenBinding.bind(sheet.requireView()));
        RecyclerView plans = views.secondListView;
        RecyclerView.ViewHolder row = StartTestSupport.until(() -> {
            plans.measure(1080, 1920);
            plans.layout(0, 0, 1080, 1920);
            return plans.getAdapter().getItemCount() == 1 ? plans.findViewHolderForAdapterPosition(0) : null;
        });
        assertNotNull(row);
        // The sheet lists the bundle's carrier's plans (LG = tk_idx 3).
        List<Map<String, String>> requests = loggedIn.server.requests("_app_v2/plan/modeListPlanDalmelin_mobile");
        assertEquals("3", requests.get(requests.size() - 1).get("tk_idx"));
        row.itemView.performClick();
        TextView name = line.findViewById(R.id.tvPlanName);
        assertNotNull(StartTestSupport.until(() -> name.getText().length() > 0 ? "" : null));
        assertNotNull(StartTestSupport.until(() -> sheet.isAdded() ? null : ""));
    }

    /**
     * LG's plan group, series and plan and the plan detail the dialog reads, unless the server's seed has them already
     * (the stubs/ drop-in PlanDetailServer + plans-lg-seed.json of P12).
     */
    private void seedLgPlans() throws JSONException {
        JSONObject data = loggedIn.server.data();
        JSONArray seeded = data.getJSONArray("plans");
        for (int i = 0; i < seeded.length(); i++) {
            if ("301".equals(seeded.getJSONObject(i).optString("P_idx"))) {
                return;
            }
        }
        data.getJSONArray("plan_groups").put(new JSONObject().put("tk_idx", "3").put("PG_idx", "31")
                .put("PG_order", "1").put("PG_name", "5G 요금제"));
        data.getJSONArray("plan_series").put(new JSONObject().put("PG_idx", "31").put("PM_idx", "10")
                .put("PM_order", "1").put("PM_title", "5G 스탠다드 시리즈"));
        JSONObject plan = new JSONObject().put("tk_idx", "3").put("pg_idx", "31").put("PG_name", "5G 요금제")
                .put("P_idx", "301").put("P_pm_idx", "10").put("P_plan_name", "5G 스탠다드").put("P_plan_price", "75000")
                .put("P_order", "1").put("P_lte", "150GB").put("P_lte_sub", "").put("P_tel", "무제한")
                .put("P_tel_sub", "").put("P_sms", "기본제공").put("P_sms_sub", "").put("P_plan_tag", new JSONArray())
                .put("P_special_situation", "").put("TD_open_subsidy", "0").put("TD_open_subsidy_new", "0")
                .put("P_basic_price", "0");
        data.getJSONArray("plans").put(plan);
        for (String path : new String[]{"m/dalmelin/view", "m/dalmelin/view_display", "m/dalmelin/view_alt",
                "m/dalmelin/view_alt_display"}) {
            loggedIn.server.on(path, p -> {
                JSONObject detail = new JSONObject(plan.toString()).put("P_type", "5G").put("PT_type", "")
                        .put("P_info", "").put("P_plan_price_12month", "0").put("P_plan_price_24month", "0")
                        .put("P_plan_price_30month", "0").put("P_plan_price_36month", "0")
                        .put("P_plan_price_choice25", "56250").put("P_plan_realPrice", "75000")
                        .put("P_regi_date", "2026-01-01").put("MD_gongsi_date", "");
                JSONArray list = new JSONArray();
                if ("301".equals(p.get("p_idx"))) {
                    list.put(detail);
                }
                return new JSONObject().put("result", "Y").put("message", "").put("LIST", list);
            });
        }
    }
}
