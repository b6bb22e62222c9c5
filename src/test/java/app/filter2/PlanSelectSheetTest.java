package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.dialog.PickerDialog;
import app.plan4.UsageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * B2/D3: the custom plan sheet (PlanSelectSheet, as the plan list's LTE rows open it: DalmelinListFragment passes the
 * chip's group and internal mode): each choice asks the server for the matching plan (m/dalmelin_title) and shows its
 * price; "선택" hands the plan with the choices and the group to the list's listener. Rules: SKT's shown text choice
 * is sent as its request value, and a combination the server has no plan for is not handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanSelectSheetTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private final List<Map<String, String>> asked = new CopyOnWriteArrayList<>();

    // The custom-plan lookup (the back-end replacement does not serve m/dalmelin_title yet): the plan of a voice
    // choice, or the server's "no plan" answer for the given voice code.
    private void servePlans(String missingTel) {
        loggedIn.server.on("m/dalmelin_title", p -> {
            asked.add(new HashMap<>(p));
            if (p.get("p_tel").equals(missingTel)) {
                return new JSONObject().put("result", "N").put("message", "해당 조건의 요금제가 없습니다.");
            }
            String tel = p.get("p_tel").replace("분", "");
            return new JSONArray().put(new JSONObject().put("P_idx", "9" + tel)
                    .put("P_plan_name", "DIY " + p.get("p_tel")).put("P_plan_price", String.valueOf(20000 + 100 * Integer.parseInt(tel))));
        });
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
        int before = asked.size();
        sheet.requireView().findViewById(fieldId).performClick();
        FragmentManager fm = sheet.getParentFragmentManager();
        PickerDialog picker = StartTestSupport.until(() -> {
            PickerDialog shown = (PickerDialog) fm.findFragmentByTag(PickerDialog.class.getSimpleName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(picker);
        ListView list = picker.requireView().findViewById(R.id.picker_list);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertNotNull(StartTestSupport.until(() -> asked.size() > before ? Boolean.TRUE : null));
        StartTestSupport.until(() -> fm.findFragmentByTag(PickerDialog.class.getSimpleName()) == null ? Boolean.TRUE : null);
    }

    private String text(PlanSelectSheet sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void ktVoiceAndDataGiveThePlanThatIsHandedBack() {
        servePlans("");
        AtomicReference<Object> handed = new AtomicReference<>();
        PlanSelectSheet sheet = open(Carrier.KT, handed);
        assertEquals("DIY 선택형 요금제", text(sheet, R.id.popupTitle));
        // KT's voice choice holds the text too: the text row is hidden.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.smsLayout).getVisibility());

        choose(sheet, R.id.planTextView, 1);
        Map<String, String> first = asked.get(0);
        assertEquals("2", first.get("tk_idx"));
        assertEquals("100분", first.get("p_tel"));
        assertEquals("100 건", first.get("p_sms"));
        assertEquals("순액", first.get("p_pure_type"));

        choose(sheet, R.id.lteTextView, 2);
        assertEquals("1GB", asked.get(1).get("p_lte"));
        assertNotNull(StartTestSupport.until(() -> text(sheet, R.id.dalmelinText).equals("30,000원") ? Boolean.TRUE : null));

        sheet.requireView().findViewById(R.id.submitButton).performClick();
        UsageInfo plan = (UsageInfo) handed.get();
        assertNotNull(plan);
        assertEquals("9100", plan.getTitle());
        assertEquals("DIY 100분", plan.getSubtitle());
        assertEquals(30000, plan.getCount());
        assertEquals("1GB", plan.getDataUsageText());
        assertEquals("12", plan.getNote());
        assertEquals("LTE 가입불가 요금제", plan.getWarning());
        StartTestSupport.until(() -> sheet.isAdded() ? null : Boolean.TRUE);
    }

    @Test
    public void sktTextIsSentAsItsRequestValueAndAMissingPlanIsNotHandedBack() {
        servePlans("200분");
        AtomicReference<Object> handed = new AtomicReference<>();
        PlanSelectSheet sheet = open(Carrier.SKT, handed);

        choose(sheet, R.id.planTextView, 2);
        choose(sheet, R.id.lteTextView, 0);
        choose(sheet, R.id.smsTextView, 2);
        Map<String, String> last = asked.get(asked.size() - 1);
        assertEquals("200분", last.get("p_tel"));
        // Shown "250건", asked as "250 건"; SKT's general plans are asked as "일반".
        assertEquals("250건", text(sheet, R.id.smsTextView));
        assertEquals("250 건", last.get("p_sms"));
        assertEquals("일반", last.get("p_pure_type"));

        // The server has no such plan: "선택" keeps the sheet open and says so.
        StartTestSupport.until(() -> text(sheet, R.id.dalmelinText).equals("0원") ? Boolean.TRUE : null);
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
}
