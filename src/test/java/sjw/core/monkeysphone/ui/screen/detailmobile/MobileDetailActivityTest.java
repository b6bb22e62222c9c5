package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.NumberPadDialog;
import app.carrier.Carrier;
import app.common.callback.DeviceSpecView;
import app.core.monkeysphone.R;
import app.guide.ui.PlanItemViewHolder;
import app.plan4.ProductDetail;
import app.sync.ValvoriaListFragment;
import databinding.DialogValvoriaListBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * From the start: the carrier picked after the home screen's 무선상담 opens the wireless consultation (the
 * intent MenuClickListener.openTelecomDetail builds: the carrier and its sub-carrier); the screen loads the store's
 * standard setup and the carrier's notices; the spec view's action button opens the handset picker, and the picked
 * handset (the seed's first, 갤럭시 S25 SM-S931N at 1,155,000원) comes in with its detail and its default plan for
 * the carrier (seed p_defaultPlan_idx_tk: KT -> 103, 5G 슬림). The first instalment period then shows the monthly
 * instalment of the price less the plan's subsidy over the 24 months at 5.9%; the plan block shows the plan's name,
 * its monthly fee and the plan's monthly total, and the picker is not opened a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileDetailActivityTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void aCarrierOpensTheScreenAndThePickedHandsetComesWithItsPlanAndMonthlyInstalment() {
        MainActivity main = loggedIn.home.get();
        Intent intent = new Intent(main, MobileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("telecom", Carrier.KT);
        intent.putExtra("subTelecom", (Carrier) null);
        ActivityController<MobileDetailActivity> controller =
                Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        MobileDetailActivity screen = controller.get();

        // The start: the store's standard instalment/contract setup and the carrier's notices (KT = tk_idx 2).
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/notice/mobile_notice").isEmpty());
        assertEquals("2", last(loggedIn.server.requests("m/notice/mobile_notice")).get("tk_idx"));
        assertEquals("2", last(loggedIn.server.requests("_app/MobileCustomSetup/modeListDataSetupOnce")).get("MCS_tk_idx"));

        // The spec view's action button (DeviceSpecView.setActionButton's listener) opens the handset picker.
        screen.loadCompareDetail(Boolean.TRUE);
        ValvoriaListFragment picker = StartTestSupport.until(() -> (ValvoriaListFragment) screen
                .getSupportFragmentManager().findFragmentByTag(ValvoriaListFragment.class.getSimpleName()));
        assertNotNull(picker);
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        RecyclerView list = views.rvValvoriaList;
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0) : null;
        });
        assertNotNull(row);
        row.itemView.performClick();

        // The handset's detail (MD_idx 101 at KT) and then its default plan at KT, for that model.
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/dalmelin/view").isEmpty());
        Map<String, String> detail = last(loggedIn.server.requests("_app/mobile/modeDetailData"));
        assertEquals("101", detail.get("md_idx"));
        assertEquals("2", detail.get("tk_idx"));
        Map<String, String> plan = last(loggedIn.server.requests("m/dalmelin/view"));
        assertEquals("103", plan.get("p_idx"));
        assertEquals("SM-S931N", plan.get("md_model"));

        // The plan (seed plan 103) comes in: its row shows its name (not its index), the monthly plan fee 61,000원 +
        // 10% VAT = 67,100원 with its breakdown, and the plan block's monthly total: public-subsidy mode (no choice
        // discount), no bundle, welfare or card discount, so 67,100원 as well.
        TextView monthly = screen.findViewById(R.id.mdn_7f090d16);
        TextView total = screen.findViewById(R.id.mdn_7f090d00);
        TextView planName = screen.findViewById(R.id.mdn_plan_name_text);
        assertNotNull(StartTestSupport.until(() -> "5G 슬림".contentEquals(planName.getText()) ? "" : null));
        TextView planFee = screen.findViewById(R.id.mdn_monthly_fee_text);
        assertNotNull(StartTestSupport.until(() -> "67,100원".contentEquals(planFee.getText()) ? "" : null));
        assertEquals("(61,000+6,100)", ((TextView) screen.findViewById(R.id.mdn_monthly_fee_detail)).getText().toString());
        assertEquals("67,100원", ((TextView) screen.findViewById(R.id.mdn_total_text)).getText().toString());
        // The plan's subsidy for this model (300,000원, as the handset list and 맞춤검색 give it) comes off the
        // device: 855,000원 over 24 months at 5.9% is 37,856원 a month, shown rounded down to 10 won; 908,540원 in all.
        assertNotNull(StartTestSupport.until(() -> "37,850원".contentEquals(monthly.getText()) ? "" : null));
        assertEquals("908,540원", total.getText().toString());
        // The picked handset does not open the picker again.
        assertEquals(0, screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ValvoriaListFragment).count());
        controller.pause().stop().destroy();
    }

    /**
     * After a pick the screen loads the handset's spec (m/maker/valvoria_view_alt) more than once: resetViews and
     * requestSpecDetail on the pick, and the detail's callback once the handset's detail is in. Every ask is by the
     * handset's spec index (ps_idx = its PS_idx, the seed's PS101: what the parsers read as the spec's and the
     * handset's PS_idx and what the back end keys its specs by), not by its maker's index (MK_idx 1). So once every
     * answer has landed and has been handled, the spec view and the plan (its extraInfo, which the purchase
     * confirmation prints) still hold the handset's spec.
     */
    @Test
    public void everySpecAskAfterThePickIsByTheHandsetsSpecIndexAndTheSpecStays() {
        ActivityController<MobileDetailActivity> controller = HandsetScreen.withFirstHandset(loggedIn);
        try {
            MobileDetailActivity screen = controller.get();
            // The first ask is answered (the stub records a request once it has answered it); then the screen runs
            // until no spec ask and no maker-name ask (each spec answer's own follow-up) has come for 2 s: by then the
            // pick's later spec loads (each 500 ms after its call) have run, asking again unless the spec they want
            // is already there, and the last answer's handling has run too.
            StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/maker/valvoria_view_alt").isEmpty());
            assertNotNull("the spec asks did not stop", settled("m/maker/valvoria_view_alt", "m/maker/make_list_alt"));

            List<Map<String, String>> asks = loggedIn.server.requests("m/maker/valvoria_view_alt");
            for (Map<String, String> ask : asks) {
                assertEquals("the spec asks " + asks, "PS101", ask.get("ps_idx"));
            }
            DeviceSpecView specView = MobileDetailActivity.getSpecView(screen);
            ProductDetail shown = specView.getSpecDataOrNull();
            assertNotNull("the spec view lost the handset's spec", shown);
            assertEquals("PS101", shown.getModelCode());
            assertEquals("SM-S931N", shown.getTitle());
            ProductDetail kept = MobileDetailActivity.getMobileDetail(screen).getExtraInfo();
            assertNotNull("the plan has no spec", kept);
            assertEquals("PS101", kept.getModelCode());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The 추가지원금 row (handleDetailClick's 2131299609 branch: the amount pad, onExtraSupportEntered) puts the typed
     * amount on the plan as its extra support, the toast's 기타지원 slot. Typed at 2,000,000원 on 갤럭시 Z 폴드7
     * (2,379,300원; its 선택약정, 550,000원, beats its subsidy, 500,000원, so it comes on the choice contract: 5G 슬림's
     * 67,100원 less its 25%, 16,780원, is 50,320원 a month), it no longer fits once 갤럭시 S25 (1,155,000원) is picked: the
     * plan that comes in for the new handset (applyPlanDetail) finds the instalment below it and drops it, and the
     * toast names 기타지원.
     */
    @Test
    public void anExtraSupportTheNewHandsetsPlanDropsIsToldAsOtherSupport() {
        ActivityController<MobileDetailActivity> controller = HandsetScreen.open(loggedIn, Carrier.KT);
        try {
            MobileDetailActivity screen = controller.get();
            HandsetScreen.pickHandset(screen, 1, "50,320원");
            TextView monthly = screen.findViewById(R.id.mdn_7f090d16);
            assertNotNull(StartTestSupport.until(() -> monthly.getText().toString().endsWith("원") ? "" : null));
            String beforeSupport = monthly.getText().toString();

            screen.findViewById(2131299609).performClick();
            NumberPadDialog pad = StartTestSupport.until(() -> {
                Fragment shown = screen.getSupportFragmentManager().findFragmentByTag(NumberPadDialog.class.getName());
                return shown != null && shown.getView() != null ? (NumberPadDialog) shown : null;
            });
            assertNotNull(pad);
            for (int key : new int[]{R.id.key2_button, R.id.key0_button, R.id.key0_button, R.id.key0_button,
                    R.id.key0_button, R.id.key0_button, R.id.key0_button, R.id.confirm_button}) {
                pad.requireView().findViewById(key).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The 2,000,000원 comes off the instalment.
            assertNotNull(StartTestSupport.until(() -> beforeSupport.contentEquals(monthly.getText()) ? null : ""));

            int planLoads = loggedIn.server.requests("m/dalmelin/view").size();
            int toastsBefore = toasts().size();
            HandsetScreen.pickHandset(screen, 0, HandsetScreen.KT_FIRST_TOTAL);
            StartTestSupport.waitFor(() -> loggedIn.server.requests("m/dalmelin/view").size() > planLoads);
            String told = StartTestSupport.until(() -> {
                List<String> shown = toasts();
                for (String text : shown.subList(toastsBefore, shown.size())) {
                    if (text.contains("해제되었습니다")) return text;
                }
                return null;
            });
            assertEquals("기타지원이 해제되었습니다.", told);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The SIM block (refreshViews, once a spec is in) reads the SIM kinds the handset takes from its spec
     * (PS_spec_usim, TariffPlan.getSupportedSimTypes): 갤럭시 S25 takes 나노 유심 + eSIM, so its eSIM deferred choice is
     * filled in; a handset whose spec lists no eSIM picked next clears it and says so.
     */
    @Test
    public void aHandsetWithoutESimClearsTheESimChoiceTheFirstHandsetGot() throws Exception {
        // 갤럭시 Z 폴드7's spec answered for this test without eSIM (the S25's, under the Z 폴드7's spec index, ahead of
        // any seed row of it).
        JSONArray specs = loggedIn.server.data().getJSONArray("phone_specs");
        JSONObject fold = new JSONObject(specs.getJSONObject(0).toString()).put("PS_idx", "PS102")
                .put("PS_name", "갤럭시 Z 폴드7").put("PS_model", "SM-F966N").put("PS_spec_usim", "나노 유심");
        for (int i = specs.length(); i > 0; i--) specs.put(i, specs.get(i - 1));
        specs.put(0, fold);
        ActivityController<MobileDetailActivity> controller = HandsetScreen.withFirstHandset(loggedIn);
        try {
            MobileDetailActivity screen = controller.get();
            // The S25's spec is in: its eSIM deferred choice is filled in.
            StartTestSupport.waitFor(() -> MobileDetailActivity.getMobileDetail(screen).getSelectedSimName().contains("eSIM"));
            int toastsBefore = toasts().size();
            HandsetScreen.pickHandset(screen, 1, HandsetScreen.KT_FIRST_TOTAL);
            String told = StartTestSupport.until(() -> {
                List<String> shown = toasts();
                for (String text : shown.subList(toastsBefore, shown.size())) {
                    if (text.contains("eSIM")) return text;
                }
                return null;
            });
            assertEquals("eSIM 가입불가 단말기로 변경되어 'eSIM'이 초기화됩니다.", told);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The texts of the toasts shown so far (ToastUtil's toasts carry theirs in the toast_message view). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_message);
            if (message != null) texts.add(message.getText().toString());
        }
        return texts;
    }

    /**
     * Runs the main looper until the requests to the paths have not grown for 2 s of real time and of the looper's
     * clock (null if that takes over 15 s).
     */
    private String settled(String... paths) {
        long[] since = {System.currentTimeMillis()};
        int[] seen = {-1};
        int[] quietSteps = {0};
        return StartTestSupport.until(() -> {
            int count = 0;
            for (String path : paths) count += loggedIn.server.requests(path).size();
            if (count != seen[0]) {
                seen[0] = count;
                since[0] = System.currentTimeMillis();
                quietSteps[0] = 0;
                return null;
            }
            // until runs the looper 100 ms of its clock between two looks.
            return ++quietSteps[0] > 20 && System.currentTimeMillis() - since[0] >= 2000 ? "" : null;
        });
    }

    private static Map<String, String> last(List<Map<String, String>> requests) {
        assertTrue(!requests.isEmpty());
        return requests.get(requests.size() - 1);
    }
}
