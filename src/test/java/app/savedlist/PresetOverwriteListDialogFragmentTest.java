package app.savedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import api.response.PlanListParser;
import app.core.monkeysphone.R;
import app.plan4.OrderData;
import app.util2.ToastUtil;
import stub.server.StubApiRule;
import stub.server.StubServer;

/**
 * B12 (favourites): the wired setup on screen is saved over one of the saved favourites. The overwrite list loads the
 * favourites from the preset list request, shows each with its summary lines, asks before overwriting, and then sends
 * the current setup as a modification of the chosen favourite (its idx, its name) and tells the user it was saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetOverwriteListDialogFragmentTest {

    @Rule
    public final StubApiRule api = new StubApiRule();

    private StubServer server;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws JSONException {
        ToastUtil.currentToast = null;
        server = api.getServer();
        JSONArray list = new JSONArray()
                .put(preset("31", "가족 인터넷", "기가 인터넷", "B tv 스탠다드"))
                .put(preset("32", "사무실 세트", "인터넷 500M", ""));
        JSONObject answer = new JSONObject().put("LIST", list);
        server.on("m/search/preset_list", params -> answer);
        JSONObject saved = new JSONObject().put("result", "Y").put("message", "");
        server.on("m/search/preset_modify", params -> saved);
        JSONArray phones = new JSONArray().put(phonePreset("41", "갤럭시 상담", "갤럭시 S24", "5GX 프라임"));
        JSONObject phoneAnswer = new JSONObject().put("LIST", phones);
        server.on("m/search/preset_list_alt", params -> phoneAnswer);
        server.on("m/search/preset_modify_alt", params -> saved);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** One saved wired favourite as the preset list sends it (the summary columns the list reads). */
    private static JSONObject preset(String idx, String name, String internet, String tv) throws JSONException {
        JSONObject o = new JSONObject().put("BMCC_idx", idx).put("BMCC_order", idx).put("BMCC_data_1", name)
                .put("BMCC_data_4", "2");
        for (int key : new int[]{166, 172, 196, 205, 210, 217, 230, 232, 240, 245, 251}) o.put("BMCC_data_" + key, "");
        return o.put("BMCC_data_200", internet).put("BMCC_data_235", tv).put("BMCC_data_222", "");
    }

    /** One saved phone favourite as the preset list sends it: device, plan, subsidy choice, no extra benefit. */
    private static JSONObject phonePreset(String idx, String name, String device, String plan) throws JSONException {
        JSONObject o = new JSONObject().put("BMC_idx", idx).put("BMC_order", idx).put("BMC_data_1", name)
                .put("BMC_data_4", "1").put("PS_name", device).put("P_plan_name", plan).put("BMC_data_68", "N");
        for (int key : new int[]{24, 125, 240}) o.put("BMC_data_" + key, 0);
        for (int key : new int[]{14, 16, 177, 206, 207}) o.put("BMC_data_" + key, "");
        return o;
    }

    /** The phone setup on screen, as MobileDetailActivity has it after loading a saved consultation. */
    private static app.plan4.CartItem2 currentPhoneSetup(FragmentActivity activity) throws JSONException {
        JSONObject r = new JSONObject();
        for (int i = 1; i <= 260; i++) r.put("ds_data_" + i, "");
        r.put("ds_idx", "8").put("ds_m_idx", "5").put("ds_regdate", "").put("ds_data_img", "").put("ds_data_img_path", "");
        r.put("ds_data_1", "고객").put("ds_data_4", "1").put("ds_data_7", "SM-S921N").put("ds_data_13", "5GX 프라임");
        List<?> items = new PlanListParser(activity, true, PlanListParser.RequestType.CONSULTING_VIEW) {
        }.parse2(r.toString()).getItems();
        return (app.plan4.CartItem2) items.get(0);
    }

    /** The wired setup on screen, as CableDetailActivity has it after loading a saved consultation. */
    private static OrderData currentSetup(FragmentActivity activity) throws JSONException {
        JSONObject r = new JSONObject();
        for (int i = 1; i <= 260; i++) r.put("cb_data_" + i, "");
        r.put("cb_idx", "9").put("cb_m_idx", "5").put("cb_regdate", "").put("cb_data_img", "").put("cb_data_img_path", "");
        r.put("cb_data_1", "고객").put("cb_data_4", "2").put("cb_data_199", "기가 인터넷").put("cb_data_200", "G1")
                .put("cb_data_201", "N1").put("cb_data_202", "R1").put("cb_data_203", "1").put("cb_data_177", "36")
                .put("cb_data_157", "24");
        List<?> items = new PlanListParser(activity, false, PlanListParser.RequestType.CONSULTING_VIEW) {
        }.parse2(r.toString()).getItems();
        return (OrderData) items.get(0);
    }

    @Test
    public void theChosenFavouriteIsOverwrittenWithTheSetupOnScreen() throws JSONException {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        PresetOverwriteListDialogFragment dialog = PresetOverwriteListDialogFragment.Factory.newInstance(
                PresetOverwriteListDialogFragment.MobileMode.MODE_CABLE, currentSetup(activity));
        dialog.show(activity.getSupportFragmentManager(), "overwrite");
        activity.getSupportFragmentManager().executePendingTransactions();

        View root = dialog.requireView();
        View wired = root.findViewById(R.id.item_one);
        RecyclerView list = wired.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        assertEquals("덮어쓰기 할 데이터를 선택해주세요", ((TextView) root.findViewById(R.id.form_error_text)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.item_two).getVisibility());
        assertEquals("2건", ((TextView) wired.findViewById(R.id.count_text)).getText().toString());
        View second = list.getChildAt(1);
        assertEquals("사무실 세트", ((TextView) second.findViewById(2131300036)).getText().toString());
        assertTrue(((TextView) second.findViewById(2131300085)).getText().toString().startsWith("인터넷 | 인터넷 500M"));

        // Choosing a favourite asks first; nothing is sent before the answer.
        second.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(server.requests("m/search/preset_modify").isEmpty());
        ask.findViewById(2131296383).performClick();

        waitFor(() -> !server.requests("m/search/preset_modify").isEmpty());
        Map<String, String> sent = server.requests("m/search/preset_modify").get(0);
        assertEquals("32", sent.get("BMCC_idx"));
        assertEquals("사무실 세트", sent.get("BMCC_data_1"));
        assertEquals("기가 인터넷", sent.get("BMCC_data_199"));
        assertEquals("36", sent.get("BMCC_data_177"));
        assertEquals("24", sent.get("BMCC_data_157"));
        assertTrue(server.requests("m/search/preset_save").isEmpty());

        waitFor(() -> ToastUtil.currentToast != null);
        TextView toast = ToastUtil.currentToast.getView().findViewById(R.id.toast_message);
        assertEquals("상담 내용이 저장되었습니다.\n저장하신 내용은 즐겨찾기 메뉴에서 확인 가능합니다.", toast.getText().toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aPhoneFavouriteShowsItsSummaryAndIsOverwrittenUnderItsOwnIdx() throws JSONException {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        PresetOverwriteListDialogFragment dialog = PresetOverwriteListDialogFragment.Factory.newInstance(
                PresetOverwriteListDialogFragment.MobileMode.MODE_MOBILE, currentPhoneSetup(activity));
        dialog.show(activity.getSupportFragmentManager(), "overwrite");
        activity.getSupportFragmentManager().executePendingTransactions();

        View phones = dialog.requireView().findViewById(R.id.item_two);
        RecyclerView list = phones.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.item_one).getVisibility());
        View row = list.getChildAt(0);
        String[] lines = ((TextView) row.findViewById(2131300085)).getText().toString().split("\n");
        assertEquals("단말기 | 갤럭시 S24", lines[0]);
        assertEquals("요금제 | 5GX 프라임", lines[1]);
        assertEquals("지원금 | 선택약정 적용", lines[2]);
        assertEquals("추가 할인 정보 | 미적용", lines[3]);

        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131296383).performClick();
        waitFor(() -> !server.requests("m/search/preset_modify_alt").isEmpty());
        Map<String, String> sent = server.requests("m/search/preset_modify_alt").get(0);
        assertEquals("41", sent.get("BMC_idx"));
        assertEquals("갤럭시 상담", sent.get("BMC_data_1"));
        assertEquals("SM-S921N", sent.get("BMC_data_7"));
        assertEquals("5GX 프라임", sent.get("BMC_data_13"));
        assertTrue(server.requests("m/search/preset_save_alt").isEmpty());
        waitFor(() -> ToastUtil.currentToast != null);
        assertFalse(dialog.isAdded());
    }
}
