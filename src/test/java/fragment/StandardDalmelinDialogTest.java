package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.monkeysphone.R;
import app.ui.binding.DetailPanelBinding;
import app.util2.ToastUtil;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The store's standard 4G / 5G plan per carrier (settings), loaded from and saved to the
 * server, one save request per carrier row.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardDalmelinDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private StandardDalmelinDialog dialog;

    @Before
    public void serveStandardPlans() {
        // The store saved one plan before: KT's standard 4G plan (idx 101); 5G left at the default ("0").
        loggedIn.server.on("m/price/list", p -> new JSONObject().put("result", "Y").put("message", "")
                .put("LIST", new JSONArray().put(new JSONObject()
                        .put("MCDP_tk_idx", "2").put("MCDP_m_idx", p.get("MCDP_m_idx"))
                        .put("MCDP_p_idx_4G", "101").put("MCDP_p_plan_name_4G", "LTE 데이터 ON")
                        .put("MCDP_p_idx_5G", "0").put("MCDP_p_plan_name_5G", ""))));
        loggedIn.server.on("m/price/save", p -> new JSONObject().put("result", "Y").put("message", ""));
    }

    private DetailPanelBinding open() {
        MainActivity main = loggedIn.home.get();
        dialog = new StandardDalmelinDialog();
        dialog.show(main.getSupportFragmentManager(), StandardDalmelinDialog.class.getName());
        DetailPanelBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DetailPanelBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        assertNotNull(StartTestSupport.until(() ->
                "LTE 데이터 ON".equals(text(binding.clStandardKt.tvStandardDalmelin4G)) ? "" : null));
        return binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String toast() {
        return StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
    }

    @Test
    public void savedPlansShowAndEveryRowIsSavedAgain() {
        DetailPanelBinding binding = open();
        assertEquals("기본값", text(binding.clStandardKt.tvStandardDalmelin5G));
        assertEquals("기본값", text(binding.clStandardSkt.tvStandardDalmelin4G));
        // An MVNO has no 5G plan: its 5G label shows "-".
        assertEquals("-", text(binding.clStandard7m.tvStandardDalmelin5G));

        ToastUtil.currentToast = null;
        binding.titleText.performClick();
        assertEquals("성공적으로 저장하였습니다.", toast());

        List<Map<String, String>> saves = loggedIn.server.requests("m/price/save");
        assertEquals(9, saves.size());
        Map<String, String> kt = saves.stream().filter(p -> "2".equals(p.get("MCDP_tk_idx"))).findFirst().orElse(null);
        assertNotNull(kt);
        assertEquals("101", kt.get("MCDP_p_idx_4G"));
        assertEquals("LTE 데이터 ON", kt.get("MCDP_p_plan_name_4G"));
        // The placeholders are never sent as plan names; an untouched row sends price "0".
        assertEquals("", kt.get("MCDP_p_plan_name_5G"));
        Map<String, String> skt = saves.stream().filter(p -> "1".equals(p.get("MCDP_tk_idx"))).findFirst().orElse(null);
        assertNotNull(skt);
        assertEquals("0", skt.get("MCDP_p_idx_4G"));
        assertEquals("", skt.get("MCDP_p_plan_name_4G"));
        // Hello's two rows go under their own codes (Hello KT 8, Hello LG 12).
        assertEquals(1, saves.stream().filter(p -> "12".equals(p.get("MCDP_tk_idx"))).count());
        assertNotNull(StartTestSupport.until(() -> dialog.isAdded() ? null : ""));
    }

    @Test
    public void aRowsOwnResetSaysSoAndResetsThatRow() {
        DetailPanelBinding binding = open();
        TextView reset = binding.clStandardKt.btnStandardReset;
        assertEquals("초기화", text(reset));
        // a finger on the word: the nearest clickable view at or above it takes the tap
        View tapped = reset;
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        ToastUtil.currentToast = null;
        tapped.performClick();
        assertEquals("요금제가 초기화되었습니다.", toast());
        assertEquals("기본값", text(binding.clStandardKt.tvStandardDalmelin4G));
    }

    @Test
    public void resetClearsTheLabelsAndAnMvnoCannotPickA5gPlan() {
        DetailPanelBinding binding = open();

        ToastUtil.currentToast = null;
        binding.clStandardUm.tvStandardDalmelin5G.performClick();
        assertEquals("MVNO는 4G 요금제만 선택 가능합니다.", toast());

        ToastUtil.currentToast = null;
        binding.subtitleText.performClick();
        assertEquals("요금제가 초기화되었습니다.", toast());
        assertEquals("기본값", text(binding.clStandardKt.tvStandardDalmelin4G));
        assertNull(binding.clStandardKt.tvStandardDalmelin4G.getTag());
        assertEquals(0, loggedIn.server.requests("m/price/save").size());
    }
}
