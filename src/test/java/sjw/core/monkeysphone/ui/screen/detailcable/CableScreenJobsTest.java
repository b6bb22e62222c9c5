package sjw.core.monkeysphone.ui.screen.detailcable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.base.PlanSelectFragment;
import app.plan4.PlanDetail;
import app.valdaro.CompareFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.filter2.DalmelinListFragment;
import plan.ContractPlan;
import app.plan4.ContractType;
import app.cable.CableChoiceIotDialog;
import cyvovik.ui.CyvoVikDialog;
import app.iot.select.CableSelectFragment;
import app.carrier.Carrier;
import app.compose.ComposeHarness;
import app.compose.ComposeMainClockRule;
import app.core.monkeysphone.R;
import app.cost.PenaltyCableFragment;
import app.guide.PenaltyDialogFragment;
import app.pagecache.flow.SangyongguDialog;
import app.telecom.choice.TelecomChoiceFragment;
import app.ui.binding.DialogSangyongguBinding;
import app.ui.binding.ProfileBinding2;
import app.ui.penalty.HalbuPenaltyCheckDialog;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Functions of the wired screen, on the screen as the home's 유선상담 opens it for the carrier picked (the intent
 * MenuClickListener builds): 위약금 조회 (the lookup, wired: penalty only) and its 조회 가이드 from the server,
 * 예상위약금 once a product is in the bundle (the 12-month contract penalty), and the memo's saved phrases (상용구).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp") // a tablet app
public class CableScreenJobsTest {
    @Rule
    public final ComposeMainClockRule mainClock = new ComposeMainClockRule();

    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<CableDetailActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private CableDetailActivity open(Carrier carrier) {
        return open(carrier, carrier);
    }

    /** As the home's chooser sends it: a wired carrier picked there comes with no sub-carrier (null). */
    private CableDetailActivity open(Carrier carrier, Carrier subCarrier) {
        MainActivity main = loggedIn.home.get();
        Intent intent = new Intent(main, CableDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("telecom", carrier);
        intent.putExtra("subTelecom", subCarrier);
        controller = Robolectric.buildActivity(CableDetailActivity.class, intent).setup();
        StartTestSupport.waitFor(() -> loggedIn.server.requests().stream().anyMatch(p -> p.endsWith("cable_notice")));
        return controller.get();
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        return StartTestSupport.until(() -> {
            Fragment f = fm.findFragmentByTag(type.getName());
            return f != null && f.getView() != null ? type.cast(f) : null;
        });
    }

    @Test
    public void thePenaltyLookupOpensWithItsGuideFromTheServer() {
        CableDetailActivity activity = open(Carrier.SKT);
        activity.findViewById(2131296530).performClick();
        HalbuPenaltyCheckDialog lookup = shown(activity.getSupportFragmentManager(), HalbuPenaltyCheckDialog.class);
        assertNotNull(lookup);
        assertEquals("위약금 조회", ((TextView) lookup.requireView().findViewById(R.id.tv_title)).getText().toString());

        // Its buttons drop taps within their interval of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        lookup.requireView().findViewById(R.id.btn_penalty_help).performClick();
        PenaltyDialogFragment guide = shown(lookup.getChildFragmentManager(), PenaltyDialogFragment.class);
        assertNotNull(guide);
        // The guide's categories from the server; the first one's contents are asked for.
        assertNotNull(StartTestSupport.composeTexts(guide, "조회 가이드", "무선", "유선"));
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("_app/PopupInstallmentPenalty/modeListInstallmentPenalty").isEmpty());
        // A tap on 유선 asks for the wired penalty's guide.
        ComposeHarness harness = new ComposeHarness();
        harness.setRoot(ComposeHarness.Companion.findRoot(guide.requireView()));
        harness.click("유선");
        StartTestSupport.waitFor(() -> {
            List<java.util.Map<String, String>> asked =
                    loggedIn.server.requests("_app/PopupInstallmentPenalty/modeListInstallmentPenalty");
            return "유선".equals(asked.get(asked.size() - 1).get("PIPD_category"));
        });

        // 통신사 홈페이지로 조회하기: the wired carriers' pages from the server; KT's opens in the browser.
        lookup.requireView().findViewById(R.id.cl_halbupenalty_tel_search).performClick();
        app.dialog.PickerDialog carriers = shown(lookup.getChildFragmentManager(), app.dialog.PickerDialog.class);
        assertNotNull(carriers);
        assertEquals("유선", loggedIn.server.requests("m/header_label").get(0).get("IPCD_wiredWrls"));
        android.widget.ListView rows = carriers.requireView().findViewById(R.id.picker_list);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("KT", ((app.plan4.TextItem) rows.getAdapter().getItem(1)).getText());
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals("http://help.kt.com", StartTestSupport.nextStarted(activity).getDataString());
    }

    @Test
    public void theExpectedPenaltyShowsTheBundlesTwelveMonthPenalty() {
        CableDetailActivity activity = open(Carrier.KT);
        pickInternet1G(activity);

        activity.findViewById(2131296529).performClick();
        PenaltyCableFragment penalty = shown(activity.getSupportFragmentManager(), PenaltyCableFragment.class);
        assertNotNull(penalty);
        // The amounts count up from 0 over one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ProfileBinding2 binding = ProfileBinding2.bind(penalty.requireView());
        assertEquals("유선상품 해지시 약정위약금", binding.timeText.getText().toString());
        // The monthly discount: the no-contract price (50,000) and KT's internet bonus (4,000) less the contract price
        // (38,500), with VAT: 17,050; KT returns months 1-6 of it in full and 7-12 at 90%: 17,050 x 11.4 = 194,370.
        assertEquals("194,370원", binding.rowOne.labelA.getText().toString());
    }

    @Test
    public void aSavedPhrasePickedFromTheListGoesIntoTheMemo() {
        CableDetailActivity activity = open(Carrier.KT);
        activity.findViewById(2131296534).performClick(); // 상용구, beside the memo
        SangyongguDialog phrases = shown(activity.getSupportFragmentManager(), SangyongguDialog.class);
        assertNotNull(phrases);
        DialogSangyongguBinding binding = DialogSangyongguBinding.bind(phrases.requireView());
        // The member's two phrases from the server, in their order.
        RecyclerView list = binding.recyclerList;
        assertNotNull(StartTestSupport.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1280, 800);
            return list.getChildCount() == 2 ? "" : null;
        }));
        assertEquals("1", loggedIn.server.requests("_app/textBaustein/modeTextBau").get(0).get("m_idx"));

        list.getChildAt(1).performClick();
        // The buttons drop taps within their interval of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.btnSangyongguApply.performClick();
        EditText memo = activity.findViewById(2131297190);
        assertNotNull(StartTestSupport.until(() ->
                memo.getText().toString().contains("유심 비용은 첫 달 요금에 청구됩니다.") ? "" : null));
        assertTrue(!memo.getText().toString().contains("개통 후 7일 이내"));
    }

    @Test
    public void aPhraseAddedShowsInTheListAfterTheOthers() {
        CableDetailActivity activity = open(Carrier.KT);
        activity.findViewById(2131296534).performClick(); // 상용구
        SangyongguDialog phrases = shown(activity.getSupportFragmentManager(), SangyongguDialog.class);
        DialogSangyongguBinding binding = DialogSangyongguBinding.bind(phrases.requireView());
        StartTestSupport.waitFor(() -> binding.recyclerList.getChildCount() == 2);
        // The buttons drop taps within their interval of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.btnSangyongguAdd.performClick();
        app.base.InputDialogFragment input = shown(phrases.getChildFragmentManager(), app.base.InputDialogFragment.class);
        StartTestSupport.firstField(input.requireView()).setText("방문 설치는 평일만 가능합니다.");
        input.requireView().findViewById(R.id.text_dialog_ok).performClick();

        // The list, as its dialog lays it out, shows the new phrase below the two.
        StartTestSupport.waitFor(() -> binding.recyclerList.getChildCount() == 3);
        assertEquals("방문 설치는 평일만 가능합니다.",
                ((TextView) binding.recyclerList.getChildAt(2).findViewById(R.id.label)).getText().toString());
    }

    /** 설치지역 조회하기 opens the carrier's own service-area page in the browser. */
    @Test
    public void theServiceAreaCheckOpensTheCarriersCoveragePage() {
        CableDetailActivity activity = open(Carrier.KT);
        activity.findViewById(2131296526).performClick();
        Intent page = StartTestSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://help.kt.com/serviceinfo/SearchHomePhone.do", page.getDataString());
    }

    /**
     * 상세상담연동 with no handset quote linked yet asks which carrier's handset consultation to open (the
     * chooser in handset mode), then opens the handset screen for that carrier carrying this wired quote.
     */
    @Test
    public void theLinkButtonOpensTheHandsetScreenWithThisWiredQuote() {
        CableDetailActivity activity = open(Carrier.KT);
        pickInternet1G(activity);

        // The header icons drop taps within their interval of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.findViewById(2131296595).getVisibility());
        activity.findViewById(2131296595).performClick();
        TelecomChoiceFragment chooser = StartTestSupport.until(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TelecomChoiceFragment.class.getSimpleName());
            return f != null && f.getView() != null ? (TelecomChoiceFragment) f : null;
        });
        assertNotNull(chooser);
        chooser.requireView().findViewWithTag(Carrier.KT.name()).performClick();

        Intent handset = StartTestSupport.nextStarted(activity);
        assertEquals(MobileDetailActivity.class.getName(), handset.getComponent().getClassName());
        assertEquals(Carrier.KT, handset.getSerializableExtra("telecom"));
        android.os.Bundle wired = handset.getBundleExtra("bCableData");
        assertNotNull(wired);
        assertEquals(Carrier.KT, wired.getSerializable("telecom"));
        assertTrue(!handset.getBooleanExtra("bConnect", true));
    }

    /**
     * The empty CCTV/IoT row opens the IoT choice with the carrier's plans from the server; a plan with one
     * terminal, confirmed, goes into the wired quote.
     */
    @Test
    public void theIotRowAddsThePickedPackageToTheQuote() {
        CableDetailActivity activity = open(Carrier.KT);
        activity.findViewById(R.id.view_item_ccs).performClick();
        CableChoiceIotDialog iot = StartTestSupport.until(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(CableSelectFragment.class.getSimpleName());
            return f != null && f.getView() != null ? (CableChoiceIotDialog) f : null;
        });
        android.view.ViewGroup plans = iot.requireView().findViewById(R.id.ll_iotlist_dalmelin).findViewById(R.id.content_layout_6a8);
        assertNotNull(StartTestSupport.until(() -> plans.getChildCount() == 2 ? "" : null));
        assertEquals("2", loggedIn.server.requests("m/category/items").get(0).get("tk_idx"));
        plans.getChildAt(0).performClick();
        android.view.ViewGroup terminals = iot.requireView().findViewById(R.id.terminal_row).findViewById(R.id.content_layout_6a8);
        assertNotNull(StartTestSupport.until(() -> terminals.getChildCount() == 2 && iot.getMainItem() != null ? "" : null));
        terminals.getChildAt(0).performClick();
        iot.requireView().findViewById(R.id.confirm_button).performClick();

        StartTestSupport.waitFor(() -> activity.cableInfo.getExtraAt(0) != null);
        assertEquals("CC1", activity.cableInfo.getExtraAt(0).getPlanName());
        assertEquals(1, activity.cableInfo.getAddons().size());
        assertEquals("CT1", ((app.plan4.Product) activity.cableInfo.getAddons().get(0)).getPlanName());
        // The bill: one 지능형 CCTV 베이직 (13,200) and one 실내형 카메라 (3,300), each with VAT, and no promotion.
        View bill = activity.findViewById(2131298237);
        assertNotNull(StartTestSupport.until(() -> texts(bill).contains("18,150원") ? "" : null));
        List<String> lines = texts(bill);
        assertEquals("14,520원", lines.get(lines.indexOf("지능형CCTV") + 1));
        assertEquals("3,630원", lines.get(lines.indexOf("CCTV 단말기") + 1));
        assertTrue(!lines.contains("└프로모션 할인"));
    }

    /**
     * The IoT row opens the carrier's IoT choice with its fee plans, hub and terminals from the server, the 홈캠
     * paid at once at the price the bill charges for it; the pick's section and bill agree.
     */
    @Test
    public void theIotRowOffersTheCarriersIotProducts() {
        CableDetailActivity activity = open(Carrier.KT);
        activity.findViewById(R.id.view_item_tells).performClick();
        CableSelectFragment iot = StartTestSupport.until(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(CableSelectFragment.class.getSimpleName());
            return f instanceof CableSelectFragment && f.getView() != null ? (CableSelectFragment) f : null;
        });
        assertNotNull(iot);
        assertNotNull(StartTestSupport.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(iot.requireView()).containsAll(List.of("홈캠 요금제", "분납 (5,500원)", "에어 요금제", "LAN 허브",
                    "스마트 플러그", "분납 (1,100원)", "홈캠", "일시납(3,630원)")) ? "" : null;
        }));
        assertEquals("2", loggedIn.server.requests("m/category/items").get(0).get("tk_idx"));
        assertTrue(iot.isAdded());

        // One fee plan (에어 요금제, 3,300) beside the hub and plug it starts with (2,200 and 1,100): each IoT section's
        // final amount is what the bill charges for it, with VAT (no promotion comes off).
        java.util.ArrayList<View> air = new java.util.ArrayList<>();
        iot.requireView().findViewsWithText(air, "분납 (3,300원)", View.FIND_VIEWS_WITH_TEXT);
        air.get(0).performClick();
        assertNotNull(StartTestSupport.until(() -> texts(iot.requireView()).contains("IOT 요금제(분납) : ") ? "" : null));
        iot.requireView().findViewById(R.id.btnConfirm).performClick();
        View prices = activity.findViewById(R.id.priceListPanel);
        assertNotNull(StartTestSupport.until(() -> texts(prices).contains("IOT 단말기") ? "" : null));
        assertEquals(List.of("IOT", "월정액", "3,300원", "최종 금액", "3,630원", "IOT 단말기", "월정액", "3,300원", "최종 금액",
                "3,630원"), texts(prices));
        List<String> bill = texts(activity.findViewById(2131298237));
        assertEquals("3,630원", bill.get(bill.indexOf("IOT") + 1));
        assertEquals("3,630원", bill.get(bill.indexOf("IOT 단말기 2대") + 1));
    }

    /**
     * The TV row's picker offers KT's TV with its set-top boxes; the TV with its first set-top is billed (지니 TV
     * 베이직 16,500 and UHD 셋톱박스 4,400, each with VAT), and the bundle (결합) and card buttons open their pickers.
     */
    @Test
    public void aTvWithItsSetTopIsBilledAndTheBundleAndCardPickersOpen() {
        CableDetailActivity activity = open(Carrier.KT);
        activity.findViewById(R.id.view_item_tvs).performClick();
        PlanSelectFragment pick = StartTestSupport.until(() -> (PlanSelectFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PlanSelectFragment.class.getSimpleName()));
        RecyclerView list = pick.requireView().findViewById(R.id.productList);
        assertNotNull(StartTestSupport.until(() -> list.getChildCount() == 1 ? "" : null));
        assertTrue(texts(list).containsAll(List.of("지니 TV 베이직", "UHD 셋톱박스", "기가지니 셋톱박스")));
        list.getChildAt(0).performClick();
        pick.requireView().findViewById(R.id.applyDiscount).performClick();

        View bill = activity.findViewById(2131298237);
        assertNotNull(StartTestSupport.until(() -> texts(bill).contains("22,990원") ? "" : null));
        List<String> lines = texts(bill);
        assertEquals("18,150원", lines.get(lines.indexOf("TV") + 1));
        assertEquals("4,840원", lines.get(lines.indexOf("셋톱박스") + 1));

        activity.findViewById(R.id.btn_sub_gulhab).performClick();
        assertNotNull(shown(activity.getSupportFragmentManager(), app.discount.GulhabListDialogFragment.class));
        activity.findViewById(R.id.btn_sub_card).performClick();
        assertNotNull(StartTestSupport.until(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(app.card.CardSelectDialog.class.getName())));
    }

    /** 청구할인카드 offers the carrier's wired cards from the server; the picked card's discount is on the bill. */
    @Test
    public void aWiredBillingCardPickedComesOffTheBill() {
        CableDetailActivity activity = open(Carrier.KT);
        pickInternet1G(activity);

        activity.findViewById(R.id.btn_sub_card).performClick();
        app.card.CardSelectDialog picker = shown(activity.getSupportFragmentManager(), app.card.CardSelectDialog.class);
        app.card.CardSelectDialogTest.tapFirstCard(picker, 1);
        assertEquals("후할인(유선)", loggedIn.server.requests("_app/discountCard/modeListDiscountCard").get(0).get("dcd_type"));
        // The seed's KT 유선 청구할인 카드 (C10): 15,000원 a month from 700,000원 of spending.
        app.card.CardDiscountFragment card = StartTestSupport.until(() -> {
            app.card.CardDiscountFragment shown = (app.card.CardDiscountFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(app.card.CardDiscountFragment.class.getName());
            return shown != null && shown.getView() != null && shown.getBinding().tvCardName.length() > 0 ? shown : null;
        });
        assertNotNull(card);
        card.getBinding().tvCardOptionValue.performClick();
        app.dialog.PickerDialog tiers = shown(activity.getSupportFragmentManager(), app.dialog.PickerDialog.class);
        android.widget.ListView rows = tiers.requireView().findViewById(R.id.picker_list);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        card.getBinding().btnDlgCardConfirm.performClick();

        View bill = activity.findViewById(2131298237);
        assertNotNull(StartTestSupport.until(() -> texts(bill).contains("-15,000원") ? "" : null));
        // The bill before bundling: 인터넷 1G's 42,350원 less the card's 15,000원.
        assertTrue(texts(bill).contains("27,350원"));
    }

    /**
     * With Hello's 유무선결합 (its mobile lines on KT's network) in the quote, a line's row opens the plan compare
     * sheet (the remote config's "isNewModelType" on) with Hello on KT's plans: tk_idx 8.
     */
    @Test
    public void aLinesCompareSheetListsTheBundlesMobileCarriersPlans() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Map.of("isNewModelType", true));
        try {
            CableDetailActivity activity = open(Carrier.Hello, null);
            // The bundle as the 결합 picker puts it in the quote (the seed has no Hello bundles to pick from).
            activity.cableInfo.setPlan(new ContractPlan(ContractType.GONGSI, new PlanDetail[5], null, null));
            // The rows drop taps within their interval of the last one (a clock that starts at 0 here).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            activity.findViewById(R.id.cable_line_slot_1).performClick();
            assertNotNull(StartTestSupport.until(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag(DalmelinListFragment.class.getSimpleName()) instanceof CompareFragment ? "" : null));
            StartTestSupport.waitFor(() -> !loggedIn.server.requests("_app/plan/modeListDalmelinGroup").isEmpty());
            assertEquals("8", loggedIn.server.requests("_app/plan/modeListDalmelinGroup").get(0).get("tk_idx"));
        } finally {
            // The remote config is one instance for the whole run: back to its default.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Map.of("isNewModelType", false));
        }
    }

    /**
     * Reopened with its quote (as the handset screen's link sends it back) after the user picked the date, the screen
     * still gives the two bill panels the height below its header once its window has focus, as a first opening does.
     */
    @Test
    public void aQuoteReopenedWithAPickedDateStillFitsTheBillsToTheScreen() {
        android.os.Bundle quote = new android.os.Bundle();
        quote.putSerializable("telecom", Carrier.KT);
        quote.putSerializable("subTelecom", Carrier.KT);
        quote.putBoolean("backup_is_notice_open_date_changed_by_user", true);
        Intent intent = new Intent(loggedIn.home.get(), CableDetailActivity.class);
        intent.putExtra("telecom", Carrier.KT);
        intent.putExtra("subTelecom", Carrier.KT);
        intent.putExtra("bCableData", quote);
        controller = Robolectric.buildActivity(CableDetailActivity.class, intent).setup();
        StartTestSupport.waitFor(() -> loggedIn.server.requests().stream().anyMatch(p -> p.endsWith("cable_notice")));
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();

        CableDetailActivity activity = controller.get();
        android.content.res.Resources res = activity.getResources();
        int belowHeader = activity.findViewById(R.id.cable_detail_frame).getHeight()
                - res.getDimensionPixelSize(R.dimen.ds_topbar_height) - res.getDimensionPixelSize(R.dimen.ds_bar_height)
                - res.getDimensionPixelSize(R.dimen.space_small);
        assertEquals(belowHeader, activity.findViewById(R.id.cable_bill_container).getHeight());
        assertEquals(belowHeader, activity.findViewById(R.id.cable_bill_panel_before).getHeight());
    }

    /** The internet row's picker: KT's 인터넷 1G (the first of its two products) is put into the quote. */
    private static void pickInternet1G(CableDetailActivity activity) {
        activity.findViewById(R.id.view_item_nets).performClick();
        PlanSelectFragment pick = StartTestSupport.until(() -> (PlanSelectFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PlanSelectFragment.class.getSimpleName()));
        assertNotNull(pick);
        RecyclerView list = pick.requireView().findViewById(R.id.productList);
        assertNotNull(StartTestSupport.until(() -> list.getChildCount() == 2 ? "" : null));
        list.getChildAt(0).performClick(); // 인터넷 1G
        pick.requireView().findViewById(R.id.applyDiscount).performClick();
        StartTestSupport.waitFor(() -> activity.cableInfo.getMainItem(0) != null);
    }

    /** The visible texts under a view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The wired screen opens with the carrier's must-read notices from the server that are not read yet
     * (CyvoVikDialog), and the header's notice icon shows to reopen them.
     */
    @Test
    public void theCarriersUnreadMustReadNoticesOpenWithTheScreen() {
        CableDetailActivity activity = open(Carrier.KT, null);
        CyvoVikDialog notices = StartTestSupport.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CyvoVikDialog && f.getView() != null) {
                    return (CyvoVikDialog) f;
                }
            }
            return null;
        });
        assertNotNull(notices);
        java.util.Map<String, String> asked = loggedIn.server.requests("m/etc_title").get(0);
        assertEquals(cyvovik.ui.NoticeLocation.CABLE.getCode(), asked.get("NE_item_type"));
        assertEquals("KT", asked.get("NE_tk_etong_cable"));
        assertEquals(View.VISIBLE, activity.btnSubmitIcon.getVisibility());
    }
}
