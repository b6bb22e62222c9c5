package savedata.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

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
import app.plan4.CouponInfo;
import app.util2.ReportExporter;
import app.util2.ToastUtil;
import stub.server.StubApiRule;
import stub.server.StubServer;

/**
 * Saving a consultation over a saved one: consultations saved through the app's own save (ReportExporter, as the
 * consultation screen saves) are listed by the overwrite list, newest first, with the customer's name, number and memo
 * and the total; the chosen one is overwritten with the setup on screen under its own idx and the chosen customer's
 * details, and the user is told it was saved. A search lists only the customers whose name holds the keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveDataDialogTest {

    @Rule
    public final StubApiRule api = new StubApiRule();

    private StubServer server;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        ToastUtil.currentToast = null;
        server = api.getServer();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Lets the list's follow-up page requests answer while the dialog still has its views.
        settle();
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Runs the main looper for half a second, so that answers already on their way arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A consultation setup as the detail screens hold it after loading one (phone: ds keys, wired: cb keys). */
    private static CouponInfo setup(FragmentActivity activity, boolean phone, String device) throws JSONException {
        String tag = phone ? "ds" : "cb";
        JSONObject r = new JSONObject();
        for (int i = 1; i <= 260; i++) r.put(tag + "_data_" + i, "");
        r.put(tag + "_idx", "").put(tag + "_m_idx", "").put(tag + "_regdate", "").put(tag + "_data_img", "")
                .put(tag + "_data_img_path", "");
        r.put(tag + "_data_4", phone ? "1" : "2");
        if (phone) r.put("ds_data_7", device);
        List<?> items = new PlanListParser(activity, phone, PlanListParser.RequestType.CONSULTING_VIEW) {
        }.parse2(r.toString()).getItems();
        return (CouponInfo) items.get(0);
    }

    /** Saves a new consultation the way the consultation screen does, and waits for the server to have it. */
    private void save(FragmentActivity activity, boolean phone, String name, String number, String memo)
            throws JSONException {
        String path = "m/search/consulting_save" + (phone ? "_alt" : "");
        int before = server.requests(path).size();
        CouponInfo item = setup(activity, phone, "SM-S921N");
        item.setName(name);
        item.setNumber(number);
        item.setType(memo);
        ReportExporter.exportRecord(activity, phone, false, item, "", null, (code, result) -> { });
        waitFor(() -> server.requests(path).size() > before);
    }

    private SaveDataDialog open(FragmentActivity activity, SaveDataDialog.SaveMode mode, CouponInfo onScreen) {
        SaveDataDialog dialog = SaveDataDialog.FACTORY.newInstance(mode, onScreen);
        dialog.show(activity.getSupportFragmentManager(), "save");
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenConsultationIsOverwrittenWithTheSetupOnScreen() throws Exception {
        FragmentActivity activity = controller.get();
        save(activity, true, "김민수", "010-1111-2222", "");
        save(activity, true, "이영희", "010-3333-4444", "갤럭시 문의");
        String newest = idxOf("이영희");

        SaveDataDialog dialog = open(activity, SaveDataDialog.SaveMode.MODE_MOBILE, setup(activity, true, "SM-F741N"));
        View root = dialog.requireView();
        View phones = root.findViewById(R.id.item_two);
        RecyclerView list = phones.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Both rows are in view, so the list asks for the page after them at once (an empty one): let it answer
        // before the dialog closes.
        waitFor(() -> server.requests("_app/consultingStorage/modeListStorage").size() == 2);
        settle();

        assertEquals(View.GONE, root.findViewById(R.id.item_one).getVisibility());
        assertEquals("덮어쓰기 할 데이터를 선택해주세요", text(root, R.id.form_error_text));
        assertEquals(" 2 건", text(phones, R.id.count_text));
        // Newest first; the memo line shows the memo, or its placeholder when there is none.
        assertEquals("이영희 / 010-3333-4444", text(list.getChildAt(0), 2131300036));
        assertEquals("갤럭시 문의", text(list.getChildAt(0), 2131300085));
        assertEquals("김민수 / 010-1111-2222", text(list.getChildAt(1), 2131300036));
        assertEquals("메모없음", text(list.getChildAt(1), 2131300085));

        // Choosing one asks first; nothing is sent before the answer.
        list.getChildAt(0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(2131296383).performClick();

        waitFor(() -> !server.requests("m/search/consulting_modify_alt").isEmpty());
        Map<String, String> sent = server.requests("m/search/consulting_modify_alt").get(0);
        assertEquals(newest, sent.get("ds_idx"));
        assertEquals("이영희", sent.get("ds_data_1"));
        assertEquals("010-3333-4444", sent.get("ds_data_2"));
        assertEquals("갤럭시 문의", sent.get("ds_data_3"));
        assertEquals("SM-F741N", sent.get("ds_data_7"));
        assertEquals(2, server.requests("m/search/consulting_save_alt").size());

        waitFor(() -> ToastUtil.currentToast != null);
        TextView toast = ToastUtil.currentToast.getView().findViewById(R.id.toast_message);
        assertEquals("상담 내용이 저장되었습니다.\n저장하신 내용은 불러오기 메뉴에서 확인 가능합니다.", toast.getText().toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aSearchListsOnlyTheCustomersWhoseNameHoldsTheKeyword() throws JSONException {
        FragmentActivity activity = controller.get();
        save(activity, false, "박지성", "010-5555-6666", "");
        save(activity, false, "박찬호", "010-7777-8888", "");
        save(activity, false, "손흥민", "010-9999-0000", "");

        SaveDataDialog dialog = open(activity, SaveDataDialog.SaveMode.MODE_CABLE, setup(activity, false, ""));
        View root = dialog.requireView();
        View wired = root.findViewById(R.id.item_one);
        waitFor(() -> ((RecyclerView) wired.findViewById(R.id.recycler_view)).getChildCount() == 3);
        assertEquals(View.GONE, root.findViewById(R.id.item_two).getVisibility());
        assertEquals(" 3 건", text(wired, R.id.count_text));

        ((TextView) root.findViewById(R.id.auto_txt)).setText("박");
        root.findViewById(R.id.ivIcon).performClick();
        RecyclerView list = wired.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(" 2 건", text(wired, R.id.count_text));
        assertEquals("박찬호 / 010-7777-8888", text(list.getChildAt(0), 2131300036));
        assertEquals("박지성 / 010-5555-6666", text(list.getChildAt(1), 2131300036));
        // The search starts again from the first page.
        Map<String, String> searched = server.requests("_app/consultingStorage_cable/modeListStorage").stream()
                .filter(p -> "박".equals(p.get("cb_data_1"))).findFirst().get();
        assertEquals("0", searched.get("start_num"));
    }

    @Test
    public void theListPagesOnByTenAndStopsAfterAShortPage() throws JSONException {
        FragmentActivity activity = controller.get();
        for (int i = 1; i <= 12; i++) save(activity, false, "고객" + i, "010-0000-" + (1000 + i), "");

        SaveDataDialog dialog = open(activity, SaveDataDialog.SaveMode.MODE_CABLE, setup(activity, false, ""));
        View wired = dialog.requireView().findViewById(R.id.item_one);
        RecyclerView list = wired.findViewById(R.id.recycler_view);
        // The first page holds ten; scrolling to its end asks for the next page from offset 10, which holds the last two.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("고객12 / 010-0000-1012", text(list.getChildAt(0), 2131300036));
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        List<Map<String, String>> asked = server.requests("_app/consultingStorage_cable/modeListStorage");
        assertEquals("0", asked.get(0).get("start_num"));
        assertEquals("10", asked.get(1).get("start_num"));
        assertEquals(" 12 건", text(wired, R.id.count_text));

        // A short page ends the paging: scrolling to the end asks for nothing more.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, server.requests("_app/consultingStorage_cable/modeListStorage").size());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** The idx the server gave the saved phone consultation of this customer (from the saved list). */
    private String idxOf(String name) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                server.baseUrl() + "m/search/consulting_list_alt").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("ds_m_idx=".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        org.json.JSONArray rows = new JSONObject(body).getJSONArray("LIST");
        for (int i = 0; i < rows.length(); i++) {
            if (name.equals(rows.getJSONObject(i).getString("ds_data_1"))) return rows.getJSONObject(i).getString("ds_idx");
        }
        return null;
    }
}
