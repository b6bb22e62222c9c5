package app.valdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import android.widget.TextView;

import app.base.PlanInfoFragment;
import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.UsageInfo;
import app.ui.binding.RenewalScreenBinding;
import app.util2.AppUtils;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The plan list sheet (요금제팝업): opened for a carrier on the logged-in home, it gets the carrier's plan groups,
 * the first group's series and plans from the app component's view model (PlanServer's seed: KT's "5G 요금제" holds
 * 5G 슬림), and a tapped plan goes back to the caller as the sheet's fragment result, after which the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theCarriersPlansAreListedAndTheTappedPlanGoesBack() {
        MainActivity main = loggedIn.home.get();
        final Bundle[] result = new Bundle[1];
        main.getSupportFragmentManager().setFragmentResultListener("valdaro_dialog_result", main,
                (key, bundle) -> result[0] = bundle);
        CompareFragment sheet = CompareFragment.companion.newInstance(Carrier.KT, null, "", false, false,
                "기본정렬순", "", null, null);
        sheet.show(main.getSupportFragmentManager(), CompareFragment.class.getSimpleName());

        RenewalScreenBinding views = StartTestSupport.until(() -> sheet.getView() == null ? null
                : RenewalScreenBinding.bind(sheet.requireView()));
        assertNotNull(views);
        // The groups: the favourites entry, then KT's two plan groups.
        assertNotNull(StartTestSupport.until(() -> views.listView.getAdapter().getItemCount() == 3 ? "" : null));
        // The first group's plans (the customizable rows belong to the other group): 5G 슬림.
        RecyclerView.ViewHolder row = PlanSheetRows.onlyRow(sheet);
        assertNotNull(row);
        List<Map<String, String>> requests = loggedIn.server.requests("_app_v2/plan/modeListPlanDalmelin_mobile");
        Map<String, String> request = requests.get(requests.size() - 1);
        assertEquals("2", request.get("tk_idx"));
        assertEquals("11", request.get("pg_idx"));

        row.itemView.performClick();

        assertNotNull(StartTestSupport.until(() -> result[0]));
        UsageInfo picked = (UsageInfo) AppUtils.getParcelableCompat(result[0], "valdaro_dialog_result_item", UsageInfo.class);
        assertNotNull(picked);
        assertEquals("103", picked.getTitle());
        assertEquals("5G 슬림", picked.getSubtitle());
        assertEquals("KT", picked.getWarning());
        assertNotNull(StartTestSupport.until(() -> sheet.isAdded() ? null : ""));
    }

    /** The row's detail button opens the plan card (PlanInfoFragment) with the plan's name and allowances. */
    @Test
    public void aRowsDetailButtonShowsThePlanCard() {
        MainActivity main = loggedIn.home.get();
        CompareFragment sheet = CompareFragment.companion.newInstance(Carrier.KT, null, "", false, false,
                "기본정렬순", "", null, null);
        sheet.show(main.getSupportFragmentManager(), CompareFragment.class.getSimpleName());
        RecyclerView.ViewHolder row = PlanSheetRows.onlyRow(sheet);
        assertNotNull(row);
        row.itemView.findViewById(R.id.image5).performClick();

        PlanInfoFragment card = StartTestSupport.until(() -> (PlanInfoFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PlanInfoFragment.class.getName()));
        assertNotNull(card);
        android.view.View view = StartTestSupport.until(card::getView);
        assertEquals("5G 슬림", ((TextView) view.findViewById(R.id.name)).getText().toString());
        assertEquals("무제한", ((TextView) view.findViewById(R.id.voice)).getText().toString());
        assertEquals("기본제공", ((TextView) view.findViewById(R.id.sms)).getText().toString());
        assertEquals("14GB", ((TextView) view.findViewById(R.id.data)).getText().toString());
        // The sheet stays open under the card.
        assertNotNull(sheet.getView());
    }

    /**
     * The consultation form's mode (sangdam, as ActCompareDalmelin and CableDetailActivity open it): the plans come
     * from the plan list without subsidies (_app_v2/plan/modeListPlanDalmelin) and a tapped one goes back the same way.
     */
    @Test
    public void inTheConsultationModeTheTappedPlanGoesBackToo() {
        // The stub server's PlanServer answers only the _mobile list: this one lists the same seed rows.
        loggedIn.server.on("_app_v2/plan/modeListPlanDalmelin", p -> {
            JSONArray rows = loggedIn.server.data().getJSONArray("plans");
            JSONArray list = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.optString("tk_idx").equals(p.get("tk_idx")) && row.optString("pg_idx").equals(p.get("pg_idx"))) {
                    list.put(row);
                }
            }
            return new JSONObject().put("result", "Y").put("message", "").put("LIST", list);
        });
        MainActivity main = loggedIn.home.get();
        final Bundle[] result = new Bundle[1];
        main.getSupportFragmentManager().setFragmentResultListener("valdaro_dialog_result", main,
                (key, bundle) -> result[0] = bundle);
        CompareFragment sheet = CompareFragment.companion.newInstance(Carrier.KT, null, "", false, true,
                "기본정렬순", "", "", null);
        sheet.show(main.getSupportFragmentManager(), CompareFragment.class.getSimpleName());
        RecyclerView.ViewHolder row = PlanSheetRows.onlyRow(sheet);
        assertNotNull(row);
        Map<String, String> request = loggedIn.server.requests("_app_v2/plan/modeListPlanDalmelin").get(0);
        assertEquals("2", request.get("tk_idx"));
        row.itemView.performClick();

        assertNotNull(StartTestSupport.until(() -> result[0]));
        UsageInfo picked = (UsageInfo) AppUtils.getParcelableCompat(result[0], "valdaro_dialog_result_item", UsageInfo.class);
        assertEquals("103", picked.getTitle());
        assertEquals("5G 슬림", picked.getSubtitle());
    }
}
