package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.dialog.PickerDialog;
import app.plan4.ListTab;
import app.plan4.UsageInfo;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The custom plan sheet (PlanSelectSheet, as the plan list's LTE rows open it: DalmelinListFragment passes the
 * chip's group and internal mode): each choice asks the server for the matching plan (m/dalmelin_title) and shows its
 * price; "선택" hands the plan with the choices and the group to the list's listener. Rules: SKT's shown text choice
 * is sent as its request value, and a combination the server has no plan for is not handed back. And as the app joins
 * them: the plan list (DalmelinListFragment) of a group closed to new members leads with the carrier's custom-plan
 * rows; one opens the sheet, and the sheet's plan is the list's pick.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanSelectSheetTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** The custom-plan lookups (m/dalmelin_title, answered from the seed's custom_plans), each recorded once answered. */
    private List<Map<String, String>> asked() {
        return loggedIn.server.requests("m/dalmelin_title");
    }

    private PlanSelectSheet open(Carrier carrier, AtomicReference<Object> handed) {
        // The user taps the screen (touch mode): a closing picker does not hand focus to a field, which would open the
        // field's picker again.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        PlanSelectSheet.Builder builder = new PlanSelectSheet.Builder(carrier);
        builder.setGroup("12", "LTE 가입불가 요금제");
        builder.setInternalMode(false);
        PlanSelectSheet sheet = builder.build();
        sheet.setResultListener(item -> handed.set(item == null ? "closed" : item));
        sheet.show(loggedIn.home.get().getSupportFragmentManager(), PlanSelectSheet.class.getSimpleName());
        assertNotNull(StartTestSupport.until(sheet::getView));
        return sheet;
    }

    /** Taps the field and picks the row of the picker it opens; waits for the server's answer. */
    private void choose(PlanSelectSheet sheet, int fieldId, int row) {
        int before = asked().size();
        sheet.requireView().findViewById(fieldId).performClick();
        FragmentManager fm = sheet.getParentFragmentManager();
        PickerDialog picker = StartTestSupport.until(() -> {
            PickerDialog shown = (PickerDialog) fm.findFragmentByTag(PickerDialog.class.getSimpleName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(picker);
        ListView list = picker.requireView().findViewById(R.id.picker_list);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertNotNull(StartTestSupport.until(() -> asked().size() > before ? Boolean.TRUE : null));
        StartTestSupport.until(() -> fm.findFragmentByTag(PickerDialog.class.getSimpleName()) == null ? Boolean.TRUE : null);
    }

    private String text(PlanSelectSheet sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void ktVoiceAndDataGiveThePlanThatIsHandedBack() {
        AtomicReference<Object> handed = new AtomicReference<>();
        PlanSelectSheet sheet = open(Carrier.KT, handed);
        assertEquals("DIY 선택형 요금제", text(sheet, R.id.popupTitle));
        // KT's voice choice holds the text too: the text row is hidden.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.smsLayout).getVisibility());

        choose(sheet, R.id.planTextView, 1);
        Map<String, String> first = asked().get(0);
        assertEquals("2", first.get("tk_idx"));
        assertEquals("100분", first.get("p_tel"));
        assertEquals("100 건", first.get("p_sms"));
        assertEquals("순액", first.get("p_pure_type"));

        choose(sheet, R.id.lteTextView, 2);
        assertEquals("1GB", asked().get(1).get("p_lte"));
        assertNotNull(StartTestSupport.until(() -> text(sheet, R.id.dalmelinText).equals("30,000원") ? Boolean.TRUE : null));

        sheet.requireView().findViewById(R.id.submitButton).performClick();
        UsageInfo plan = (UsageInfo) handed.get();
        assertNotNull(plan);
        assertEquals("9100", plan.getTitle());
        assertEquals("LTE 순 선택형 100분/1GB", plan.getSubtitle());
        assertEquals(30000, plan.getCount());
        assertEquals("1GB", plan.getDataUsageText());
        assertEquals("12", plan.getNote());
        assertEquals("LTE 가입불가 요금제", plan.getWarning());
        StartTestSupport.until(() -> sheet.isAdded() ? null : Boolean.TRUE);
    }

    @Test
    public void sktTextIsSentAsItsRequestValueAndAMissingPlanIsNotHandedBack() throws InterruptedException {
        // The seed has no SKT plan of 200분.
        AtomicReference<Object> handed = new AtomicReference<>();
        PlanSelectSheet sheet = open(Carrier.SKT, handed);

        choose(sheet, R.id.planTextView, 2);
        choose(sheet, R.id.lteTextView, 0);
        choose(sheet, R.id.smsTextView, 2);
        Map<String, String> last = asked().get(asked().size() - 1);
        assertEquals("200분", last.get("p_tel"));
        // Shown "250건", asked as "250 건"; SKT's general plans are asked as "일반".
        assertEquals("250건", text(sheet, R.id.smsTextView));
        assertEquals("250 건", last.get("p_sms"));
        assertEquals("일반", last.get("p_pure_type"));

        // The server has no such plan: "선택" keeps the sheet open and says so. The price reads "0원" before the
        // answers too, so wait until every request is answered and its answer has reached the main thread.
        StartTestSupport.until(() -> asked().size() == 3 ? Boolean.TRUE : null);
        for (int settle = 0; settle < 10; settle++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("0원", text(sheet, R.id.dalmelinText));
        sheet.requireView().findViewById(R.id.submitButton).performClick();
        Toast shown = StartTestSupport.until(() -> {
            Toast latest = ShadowToast.getLatestToast();
            return latest != null && ((TextView) latest.getView().findViewById(R.id.toast_message)).getText().toString()
                    .contains("해당하는 요금제가 없습니다") ? latest : null;
        });
        assertNotNull(shown);
        assertEquals(null, handed.get());
        assertTrue(sheet.isAdded());
        sheet.requireView().findViewById(R.id.closeButton).performClick();
        assertEquals("closed", handed.get());
        StartTestSupport.until(() -> sheet.isAdded() ? null : Boolean.TRUE);
    }

    @Test
    public void sktWiredAndWirelessUnlimitedShowsItsOwnPlansPrice() throws Exception {
        AtomicReference<Object> handed = new AtomicReference<>();
        PlanSelectSheet sheet = open(Carrier.SKT, handed);
        // "유무선 음성 무제한": the name holds "무선" too.
        choose(sheet, R.id.planTextView, 6);
        Map<String, String> first = asked().get(0);
        // The seed has no SKT unlimited plan: the server gets one of the wired-and-wireless family with 1GB.
        loggedIn.server.data().getJSONArray("custom_plans").put(new JSONObject().put("tk_idx", first.get("tk_idx"))
                .put("p_tel", first.get("p_tel")).put("p_lte", "1GB").put("p_sms", first.get("p_sms"))
                .put("p_pure_type", first.get("p_pure_type")).put("p_plan_name", "유무선무제한")
                .put("P_idx", "960").put("P_plan_name", "유무선 무제한 선택형").put("P_plan_price", "89000"));
        choose(sheet, R.id.lteTextView, 3);
        assertNotNull(StartTestSupport.until(() -> text(sheet, R.id.dalmelinText).equals("89,000원") ? Boolean.TRUE : null));
        sheet.requireView().findViewById(R.id.closeButton).performClick();
        StartTestSupport.until(() -> sheet.isAdded() ? null : Boolean.TRUE);
    }

    @Test
    public void theListsCustomPlanRowOpensTheSheetAndItsPlanIsTheListsPick() {
        // The plan groups and the group's plans (old list path, m/dalmelin/*): the seed's KT group 12 holds LTE 데이터 33
        // (order 3) and LTE 데이터 55 (order 2); the custom plans come from the seed's custom_plans.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);

        DalmelinListFragment.DalmelinListFactory factory =
                new DalmelinListFragment.DalmelinListFactory(Carrier.KT, null, ListTab.LIST_DALMELIN_SANGDAM);
        factory.setDefaultCategory("12");
        FilterFragment list = factory.build();
        AtomicReference<Object> picked = new AtomicReference<>();
        list.setSingleSelectListener(picked::set);
        list.show(loggedIn.home.get().getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());

        RecyclerView rows = StartTestSupport.until(() -> {
            if (list.getView() == null) {
                return null;
            }
            RecyclerView shown = list.requireView().findViewById(R.id.filter_list);
            if (shown.getAdapter() == null || shown.getAdapter().getItemCount() != 4) {
                return null;
            }
            // The rows are sorted on a worker thread after they arrive (sortProducts): wait for the sorted order.
            shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            shown.layout(0, 0, 1080, shown.getMeasuredHeight());
            return "LTE 순 선택형 요금제".equals(text(shown, 0)) ? shown : null;
        });
        assertNotNull(rows);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // KT: the two custom-plan rows lead (by their order: "순 선택형", then "순 망내무한" = internal mode), the server's
        // plan follows.
        assertEquals("LTE 순 선택형 요금제", text(rows, 0));
        assertEquals("LTE 순 망내무한 선택형 요금제", text(rows, 1));
        assertEquals("LTE 데이터 33", text(rows, 2));
        assertEquals("LTE 데이터 55", text(rows, 3));
        // The list shows the monthly fee with VAT (33,000 + 10%).
        assertEquals("36,300원", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.price))
                .getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlanSelectSheet sheet = StartTestSupport.until(() -> {
            PlanSelectSheet shown = (PlanSelectSheet) list.getParentFragmentManager()
                    .findFragmentByTag(PlanSelectSheet.class.getSimpleName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(sheet);
        assertEquals("DIY 선택형 요금제", text(sheet, R.id.popupTitle));
        choose(sheet, R.id.planTextView, 0);
        choose(sheet, R.id.lteTextView, 1);
        StartTestSupport.until(() -> text(sheet, R.id.dalmelinText).equals("25,000원") ? Boolean.TRUE : null);
        sheet.requireView().findViewById(R.id.submitButton).performClick();

        UsageInfo plan = (UsageInfo) picked.get();
        assertNotNull(plan);
        assertEquals("950", plan.getTitle());
        assertEquals("12", plan.getNote());
        assertNotNull(StartTestSupport.until(() -> list.isAdded() || sheet.isAdded() ? null : Boolean.TRUE));
    }

    private static String text(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.subtitle))
                .getText().toString();
    }
}
