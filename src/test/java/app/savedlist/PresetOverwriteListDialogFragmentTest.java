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
 * Favourites: the wired setup on screen is saved over one of the saved favourites. The overwrite list loads the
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
    public void setUp() throws Exception {
        ToastUtil.currentToast = null;
        server = api.getServer();
        // The saved favourites, saved as the app saves them (m/search/preset_save(_alt); no member is logged in here, so
        // under the empty member idx the app's requests send too): two wired ones and one phone one (the seed's 갤럭시 S25
        // series PS101 on 5GX 프라임, plan 201).
        post("m/search/preset_save", "BMCC_m_idx=&BMCC_data_4=2&BMCC_data_1=" + enc("가족 인터넷")
                + "&BMCC_data_200=" + enc("기가 인터넷") + "&BMCC_data_235=" + enc("B tv 스탠다드"));
        post("m/search/preset_save", "BMCC_m_idx=&BMCC_data_4=2&BMCC_data_1=" + enc("사무실 세트")
                + "&BMCC_data_200=" + enc("인터넷 500M"));
        post("m/search/preset_save_alt", "BMC_m_idx=&BMC_data_4=1&BMC_data_1=" + enc("갤럭시 상담")
                + "&BMC_data_7=PS101&BMC_data_41=201&BMC_data_68=N");
    }

    private static String enc(String text) throws java.io.UnsupportedEncodingException {
        return java.net.URLEncoder.encode(text, "UTF-8");
    }

    /** A request to the back-end replacement as the app makes it (a form post); its JSON answer. */
    private JSONObject post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The server's row of the favourite with this title (tag BMCC wired, BMC phone). */
    private JSONObject saved(String tag, String title) throws Exception {
        JSONArray rows = post("m/search/preset_list" + (tag.equals("BMC") ? "_alt" : ""), tag + "_m_idx=").getJSONArray("LIST");
        for (int i = 0; i < rows.length(); i++) {
            if (title.equals(rows.getJSONObject(i).getString(tag + "_data_1"))) return rows.getJSONObject(i);
        }
        throw new AssertionError("no favourite " + title);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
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
    public void theChosenFavouriteIsOverwrittenWithTheSetupOnScreen() throws Exception {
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
        assertEquals(saved("BMCC", "사무실 세트").getString("BMCC_idx"), sent.get("BMCC_idx"));
        assertEquals("사무실 세트", sent.get("BMCC_data_1"));
        assertEquals("기가 인터넷", sent.get("BMCC_data_199"));
        assertEquals("36", sent.get("BMCC_data_177"));
        assertEquals("24", sent.get("BMCC_data_157"));
        assertEquals(2, server.requests("m/search/preset_save").size());

        waitFor(() -> ToastUtil.currentToast != null);
        TextView toast = ToastUtil.currentToast.getView().findViewById(R.id.toast_message);
        assertEquals("상담 내용이 저장되었습니다.\n저장하신 내용은 즐겨찾기 메뉴에서 확인 가능합니다.", toast.getText().toString());
        assertFalse(dialog.isAdded());
        // The server's favourite now holds the setup.
        assertEquals("기가 인터넷", saved("BMCC", "사무실 세트").getString("BMCC_data_199"));
    }

    @Test
    public void aPhoneFavouriteShowsItsSummaryAndIsOverwrittenUnderItsOwnIdx() throws Exception {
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
        assertEquals("단말기 | 갤럭시 S25", lines[0]);
        assertEquals("요금제 | 5GX 프라임", lines[1]);
        assertEquals("지원금 | 선택약정 적용", lines[2]);
        assertEquals("추가 할인 정보 | 미적용", lines[3]);

        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131296383).performClick();
        waitFor(() -> !server.requests("m/search/preset_modify_alt").isEmpty());
        Map<String, String> sent = server.requests("m/search/preset_modify_alt").get(0);
        assertEquals(saved("BMC", "갤럭시 상담").getString("BMC_idx"), sent.get("BMC_idx"));
        assertEquals("갤럭시 상담", sent.get("BMC_data_1"));
        assertEquals("SM-S921N", sent.get("BMC_data_7"));
        assertEquals("5GX 프라임", sent.get("BMC_data_13"));
        assertEquals(1, server.requests("m/search/preset_save_alt").size());
        waitFor(() -> ToastUtil.currentToast != null);
        assertFalse(dialog.isAdded());
    }
}
