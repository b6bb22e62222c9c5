package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.base.ButtonGridDialog;
import app.base.MessageDialogFragment;
import app.base.NumberPadDialog;
import app.base.WelfareDiscountDialog;
import app.base.YakjungPlanDialog;
import app.base.InputDialogFragment;
import app.carrier.Carrier;
import app.card.CardDiscountFragment;
import app.card.CardSelectDialog;
import app.discount.GulhabListDialogFragment;
import app.discount.PlanSelectDialog;
import app.dialog.PickerDialog;
import app.filter2.ServiceListFragment;
import app.core.monkeysphone.R;
import app.pagecache.flow.SangyongguDialog;
import app.penalty.PenaltyCompareFragment;
import app.plan4.PlanDetail;
import app.plan4.TextItem;
import app.ui.binding.DialogSangyongguBinding;
import app.ui.penalty.HalbuPenaltyCheckDialog;
import app.ui.binding.DetailBinding2;
import app.ui.binding.ScrollContentBinding3;
import app.search.RenewalLoadDialog;
import app.valdaro.CompareFragment;
import consulting.ConsultingFragment;
import databinding.DialogYakjungPlanBinding;
import savedata.dialog.SaveDataDialog;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The handset screen's rows and buttons from the start, each through the screen as the user reaches it: the screen opened for
 * KT as the carrier chooser opens it, the seed's first handset picked (갤럭시 S25 with its default plan 5G 슬림, 67,100원,
 * as in MobileDetailActivityTest), then the row or button under test. 결합: the carrier's bundles are listed and a bundle
 * opens its own picker. The plan's promotion is listed as an option row and its pick lowers the plan's total. The
 * 약정 row opens its contract picker once a plan is shown. The 후할인 card row and 복지 row: the card or the
 * welfare kind picked lowers the plan's total. 부가서비스: the service picked goes on the consultation. 공시/선택 할인비교: the comparison's choice side
 * switches the consultation to the choice contract. 저장&불러오기: the consultation is saved under the customer's
 * name, listed for loading, and reopened as it was saved; 덮어쓰기 replaces a saved one; a saved promotion the seed no
 * longer offers is warned of on reopening. 즐겨찾기: the setup is saved as a favourite under its title. 초기화 clears
 * the handset and leaves the screen usable.
 * 할부/위약금 조회: the wireless carriers' pages. 상용구: the memo's saved phrases. 즐겨찾기순: a starred add-on first.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileDetailJobsTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The screen for KT with the seed's first handset and its default plan shown: HandsetScreen. */
    private MobileDetailActivity screenWithHandset() {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        return controller.get();
    }

    /** The button of the grid the screen's button opened (저장&불러오기 / 즐겨찾기), by its position. */
    private static void gridButton(MobileDetailActivity screen, String tag, int position) {
        ButtonGridDialog grid = HandsetScreen.shown(screen, tag);
        ViewGroup buttons = grid.requireView().findViewById(R.id.container);
        buttons.getChildAt(position).performClick();
    }

    private static List<EditText> fields(View root) {
        List<EditText> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The first row of a list the row's dialog shows, once its answer is in. */
    private static View firstRow(Fragment dialog, int listId) {
        RecyclerView list = dialog.requireView().findViewById(listId);
        View row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list.getChildAt(0) : null;
        });
        assertNotNull(row);
        return row;
    }

    @Test
    public void theBundleRowListsTheCarriersBundlesAndABundleOpensItsOwnPicker() {
        // The carrier's bundle products (ProductListRequest LIST: the seed's KT GP_ rows, 총액결합할인 first).
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(2131299681).performClick();
        GulhabListDialogFragment bundles = HandsetScreen.shown(screen, GulhabListDialogFragment.class.getName());
        firstRow(bundles, R.id.recycler).performClick();
        assertEquals("2", loggedIn.server.requests("m/list_view/list").get(0).get("tk_idx_mobile"));
        // 총액결합할인 is a bundle of its own kind: its lines and discounts are picked on its own screen.
        HandsetScreen.shown(screen, PlanSelectDialog.class.getName());
    }

    @Test
    public void thePlansPromotionRowsPickLowersThePlansMonthlyTotal() {
        // The plan's promotions (PromotionParser MOB_PROMOTION_LIST: PP_ rows), answered for this test: one for this
        // handset's model (SM-S931N), 5,000원 a month.
        loggedIn.server.on("m/promotion/mob_promotion_list", p -> new JSONObject().put("result", "Y").put("message", "")
                .put("LIST", new JSONArray().put(new JSONObject().put("PP_idx", "PP1").put("PP_title", "S25 개통 프로모션")
                        .put("PP_promo_content", "*S25 개통 프로모션").put("PP_promo_notice", "").put("PP_promo_comment", "")
                        .put("PP_promo_isSelect", "NONE").put("PP_promo_discount_condition", "ALWAYS").put("PP_penalty", "N")
                        .put("PP_price", "5000").put("PP_promo_condition", "SM-S931N").put("PP_promo_price_idx", "0")
                        .put("PP_promo_discount_type", "PRICE").put("PP_promo_type", "ALL"))));
        MobileDetailActivity screen = screenWithHandset();
        ViewGroup rows = screen.findViewById(R.id.mda_item_container);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        TextView row = (TextView) rows.getChildAt(0);
        assertEquals("미적용", String.valueOf(row.getHint()));
        row.performClick();

        DialogFragment promotion = HandsetScreen.shown(screen, "S25 개통 프로모션");
        DetailBinding2.bind(promotion.requireView()).subtitle.performClick();

        TextView total = screen.findViewById(R.id.mdn_total_text);
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()),
                StartTestSupport.until(() -> "67,100원".contentEquals(total.getText()) ? null : ""));
        // The promotion's 5,000원 (5,500원 with VAT) comes off the plan's 67,100원.
        assertEquals("61,600원", total.getText().toString());
    }

    @Test
    public void aPromotionsOptionAfterABlankConditionTakesItsOwnDiscount() {
        // The promotion's conditions start with a blank entry: its options are the blank (3,000원), the handset's
        // model (5,000원) and its type (7,000원); the model's option is picked.
        loggedIn.server.on("m/promotion/mob_promotion_list", p -> new JSONObject().put("result", "Y").put("message", "")
                .put("LIST", new JSONArray().put(new JSONObject().put("PP_idx", "PP1").put("PP_title", "S25 개통 프로모션")
                        .put("PP_promo_content", "").put("PP_promo_notice", "").put("PP_promo_comment", "")
                        .put("PP_promo_isSelect", "NONE").put("PP_promo_discount_condition", "ALWAYS").put("PP_penalty", "N")
                        .put("PP_price", "3000,5000,7000").put("PP_promo_condition", "_SM-S931N_5G")
                        .put("PP_promo_price_idx", "0,0,0").put("PP_promo_discount_type", "PRICE,PRICE,PRICE").put("PP_promo_type", "ALL"))));
        MobileDetailActivity screen = screenWithHandset();
        ViewGroup rows = screen.findViewById(R.id.mda_item_container);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();

        DialogFragment promotion = HandsetScreen.shown(screen, "S25 개통 프로모션");
        DetailBinding2 dialog = DetailBinding2.bind(promotion.requireView());
        View model = null;
        for (int i = 0; i < dialog.content.getChildCount(); i++) {
            View option = dialog.content.getChildAt(i);
            if (option.getVisibility() == View.VISIBLE && "SM-S931N".contentEquals(((TextView) option).getText())) model = option;
        }
        assertNotNull(model);
        model.performClick();
        dialog.subtitle.performClick();

        TextView total = screen.findViewById(R.id.mdn_total_text);
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()),
                StartTestSupport.until(() -> "67,100원".contentEquals(total.getText()) ? null : ""));
        // The model's 5,000원 (5,500원 with VAT) comes off the plan's 67,100원.
        assertEquals("61,600원", total.getText().toString());
    }

    @Test
    public void theContractRowsPickerOpensOnceAPlanIsShownAndItsChoiceIsShown() {
        // With the handset's plan shown (no bundle or welfare kind picked), the 약정 row opens its contract picker.
        MobileDetailActivity screen = screenWithHandset();
        TextView feeLabel = screen.findViewById(R.id.mda_fee_label);
        String before = feeLabel.getText().toString();
        screen.findViewById(2131299611).performClick();

        YakjungPlanDialog picker = HandsetScreen.shown(screen, YakjungPlanDialog.class.getSimpleName());
        DialogYakjungPlanBinding choices = DialogYakjungPlanBinding.bind(picker.requireView());
        picker.requireView().findViewById(R.id.yakjung_premium_button).performClick();

        // The KT course shown above the tapped button is the one the screen now shows.
        StartTestSupport.waitFor(() -> !before.contentEquals(feeLabel.getText()));
        assertEquals(choices.premiumTitleText.getText().toString(), feeLabel.getText().toString());
    }

    /** The 복지 row's first welfare kind (WelfareListParser: the seed's PW_ rows, 장애인 first), once the total moves. */
    private static void pickWelfare(MobileDetailActivity screen) {
        screen.findViewById(2131299671).performClick();
        WelfareDiscountDialog welfare = HandsetScreen.shown(screen, "bokji");
        firstRow(welfare, R.id.recycler).performClick();

        TextView total = screen.findViewById(R.id.mdn_total_text);
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()),
                StartTestSupport.until(() -> "67,100원".contentEquals(total.getText()) ? null : ""));
    }

    @Test
    public void theWelfareRowsPickLowersThePlansMonthlyTotal() {
        MobileDetailActivity screen = screenWithHandset();
        pickWelfare(screen);
        // 장애인 welfare at KT: 35% of the plan's 61,000원 (21,350원 + VAT = 23,485원) off 67,100원, rounded down to 10 won.
        assertEquals("43,610원", ((TextView) screen.findViewById(R.id.mdn_total_text)).getText().toString());
    }

    /** The 후할인 card row's first card, the seed's KT 더블할인 카드 (C7), at its second spending tier. */
    private void pickAfterCard(MobileDetailActivity screen) {
        screen.findViewById(2131299668).performClick();
        CardSelectDialog picker = HandsetScreen.shown(screen, CardSelectDialog.class.getName());
        RecyclerView cards = StartTestSupport.until(() -> {
            RecyclerView list = picker.requireView().findViewById(R.id.item_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        assertNotNull(cards);
        assertEquals("후할인", loggedIn.server.requests("_app/discountCard/modeListDiscountCard").get(0).get("dcd_type"));
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The seed's KT 더블할인 카드 (C7): 12,000원 a month from 300,000원 of spending, picked on its discount screen.
        CardDiscountFragment card = StartTestSupport.until(() -> {
            CardDiscountFragment shown = (CardDiscountFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(CardDiscountFragment.class.getName());
            return shown != null && shown.getView() != null && shown.getBinding().tvCardName.length() > 0 ? shown : null;
        });
        assertNotNull(card);
        card.getBinding().tvCardOptionValue.performClick();
        PickerDialog tiers = HandsetScreen.shown(screen, PickerDialog.class.getName());
        ListView rows = tiers.requireView().findViewById(R.id.picker_list);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        card.getBinding().btnDlgCardConfirm.performClick();
    }

    @Test
    public void theAfterDiscountCardRowsCardLowersThePlansMonthlyTotal() {
        MobileDetailActivity screen = screenWithHandset();
        pickAfterCard(screen);

        TextView total = screen.findViewById(R.id.mdn_total_text);
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()),
                StartTestSupport.until(() -> "67,100원".contentEquals(total.getText()) ? null : ""));
        // The card's 12,000원 a month comes off the plan's 67,100원; the bill's card row shows the card and its discount.
        assertEquals("55,100원", total.getText().toString());
        assertEquals("KT 더블할인 카드", ((TextView) screen.findViewById(R.id.mda_card_name_text)).getText().toString());
        assertEquals("-12,000원", ((TextView) screen.findViewById(R.id.mda_card_discount_text)).getText().toString());
    }

    @Test
    public void theAddOnListsPickGoesOnTheConsultation() throws Exception {
        // The carrier's service groups and services (the seed's KT services; the first, 데이터 안심옵션, is 3,300원).
        MobileDetailActivity screen = screenWithHandset();
        TextView addons = screen.findViewById(R.id.mda_addon_service_text);
        assertEquals("미적용", String.valueOf(addons.getHint()));

        screen.findViewById(R.id.mda_addon_view).performClick();
        Fragment list = HandsetScreen.shown(screen, ServiceListFragment.class.getName());
        firstRow(list, R.id.filter_list).performClick();
        list.requireView().findViewById(R.id.subtitle_16e).performClick();

        // One service at 3,300원 is on the consultation.
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()),
                StartTestSupport.until(() -> "미적용".equals(String.valueOf(addons.getHint())) ? null : ""));
        assertEquals("1개 (3,300원)", String.valueOf(addons.getHint()));
    }

    @Test
    public void theDiscountComparisonsChoiceSideSwitchesToTheChoiceContract() {
        MobileDetailActivity screen = screenWithHandset();
        View choiceTab = screen.findViewById(R.id.mda_choice_discount_tab);
        assertTrue(!choiceTab.isSelected());

        screen.findViewById(R.id.btn_current_compare).performClick();
        PenaltyCompareFragment compare = HandsetScreen.shown(screen, PenaltyCompareFragment.class.getName());
        ScrollContentBinding3.bind(compare.requireView()).rowOne.getRoot().performClick();

        // The choice contract is on the screen: its tab is selected (the subsidy tab no longer) and the comparison closed.
        StartTestSupport.waitFor(choiceTab::isSelected);
        assertTrue(!screen.findViewById(R.id.mda_public_subsidy_tab).isSelected());
        StartTestSupport.waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentByTag(PenaltyCompareFragment.class.getName()) == null);
    }

    @Test
    public void theResetButtonClearsTheConsultationAndAHandsetCanBePickedAgain() {
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(R.id.btn_reset).performClick();
        DialogFragment confirm = HandsetScreen.shown(screen, MessageDialogFragment.class.getSimpleName());
        confirm.requireView().findViewById(R.id.btNext).performClick();

        // The handset is cleared (the reset asked for the carrier's plans with no carrier and threw) and another one
        // can be picked.
        StartTestSupport.waitFor(() -> "0원".equals(text(screen, R.id.mda_amount_view)));
        HandsetScreen.pickHandset(screen, 1, HandsetScreen.KT_FIRST_TOTAL);
        StartTestSupport.waitFor(() -> "2,379,300원".equals(text(screen, R.id.mda_amount_view)));
    }

    /** 저장&불러오기 → 상담데이터 저장하기 under the customer's name; returns once the save is answered and the form closed. */
    private void saveConsultation(MobileDetailActivity screen, String name) {
        int before = loggedIn.server.requests("m/search/consulting_save_alt").size();
        screen.findViewById(R.id.btn_save_reset).performClick();
        gridButton(screen, ButtonGridDialog.class.getName(), 0);
        ConsultingFragment form = HandsetScreen.shown(screen, ConsultingFragment.class.getName());
        ((EditText) form.requireView().findViewById(R.id.et_name)).setText(name);
        ((EditText) form.requireView().findViewById(R.id.et_phone)).setText("010-1111-2222");
        form.requireView().findViewById(R.id.btn_save).performClick();
        StartTestSupport.waitFor(() -> loggedIn.server.requests("m/search/consulting_save_alt").size() > before
                && screen.getSupportFragmentManager().findFragmentByTag(ConsultingFragment.class.getName()) == null);
    }

    /**
     * 저장&불러오기 → 불러오기: the load list's first row chosen and confirmed opens the record on a new screen (this one
     * closes); returns that screen once it shows the record's memo (the restore's last step).
     */
    private MobileDetailActivity reopenFirstSaved(MobileDetailActivity screen, String memo) {
        screen.findViewById(R.id.btn_save_reset).performClick();
        gridButton(screen, ButtonGridDialog.class.getName(), 2);
        RenewalLoadDialog load = HandsetScreen.shown(screen, RenewalLoadDialog.class.getName());
        RecyclerView phones = load.requireView().findViewById(R.id.item_two).findViewById(R.id.recycler_view);
        StartTestSupport.waitFor(() -> phones.getChildCount() == 1);
        phones.getChildAt(0).performClick();
        View ok = StartTestSupport.until(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().<View>findViewById(2131296383));
        ok.performClick();
        Intent reopen = StartTestSupport.nextStarted(screen);
        assertEquals(MobileDetailActivity.class.getName(), reopen.getComponent().getClassName());

        controller.pause().stop().destroy();
        controller = null; // closeScreen must not destroy it twice if the reopening fails
        controller = Robolectric.buildActivity(MobileDetailActivity.class, reopen).setup();
        TextView shown = controller.get().findViewById(2131297190);
        assertNotNull("memo: " + shown.getText(), StartTestSupport.until(() -> memo.contentEquals(shown.getText()) ? "" : null));
        return controller.get();
    }

    private static String text(MobileDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theConsultationIsSavedUnderTheCustomersNameAndReopensAsSaved() {
        MobileDetailActivity screen = screenWithHandset();
        pickWelfare(screen);
        ((TextView) screen.findViewById(2131297190)).setText("S25 블랙 희망");
        saveConsultation(screen, "김민수");
        Map<String, String> saved = loggedIn.server.requests("m/search/consulting_save_alt").get(0);
        assertEquals("김민수", saved.get("ds_data_1"));
        assertEquals("103", saved.get("ds_data_41"));

        // 불러오기 reopens it as it was saved: the handset, the plan, the welfare discount and the memo, with no warning.
        MobileDetailActivity reopened = reopenFirstSaved(screen, "S25 블랙 희망");
        assertEquals("1,155,000원", text(reopened, R.id.mda_amount_view));
        assertEquals("5G 슬림", text(reopened, R.id.mdn_plan_name_text));
        assertEquals("장애인(35%)", text(reopened, R.id.mda_welfare_name_text));
        assertEquals("43,610원", text(reopened, R.id.mdn_total_text));
        assertNull(reopened.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName()));
    }

    @Test
    public void aConsultationSavedWithACardReopensWithItsMemoAndPlan() {
        MobileDetailActivity screen = screenWithHandset();
        pickAfterCard(screen);
        ((TextView) screen.findViewById(2131297190)).setText("카드 할인");
        saveConsultation(screen, "김민수");
        assertEquals("C7", loggedIn.server.requests("m/search/consulting_save_alt").get(0).get("ds_data_76"));

        // The saved card is looked up again as the consultation reopens; the reopening still brings back the memo.
        MobileDetailActivity reopened = reopenFirstSaved(screen, "카드 할인");
        assertEquals("5G 슬림", text(reopened, R.id.mdn_plan_name_text));
    }

    @Test
    public void overwritingASavedConsultationReplacesItsSetup() {
        MobileDetailActivity screen = screenWithHandset();
        saveConsultation(screen, "김민수");
        // 갤럭시 Z 폴드7 on the same plan (the same total), at its own price.
        HandsetScreen.pickHandset(screen, 1, HandsetScreen.KT_FIRST_TOTAL);
        StartTestSupport.waitFor(() -> "2,379,300원".equals(text(screen, R.id.mda_amount_view)));
        ((TextView) screen.findViewById(2131297190)).setText("폴드 문의");

        // 덮어쓰기: the saved consultation chosen (and confirmed) takes the setup on screen, the 갤럭시 Z 폴드7.
        screen.findViewById(R.id.btn_save_reset).performClick();
        gridButton(screen, ButtonGridDialog.class.getName(), 1);
        SaveDataDialog overwrite = HandsetScreen.shown(screen, SaveDataDialog.class.getSimpleName());
        RecyclerView rows = overwrite.requireView().findViewById(R.id.item_two).findViewById(R.id.recycler_view);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1
                && loggedIn.server.requests("_app/consultingStorage/modeListStorage").size() == 2);
        rows.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131296383).performClick();
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/search/consulting_modify_alt").isEmpty());

        MobileDetailActivity reopened = reopenFirstSaved(screen, "폴드 문의");
        assertEquals("2,379,300원", text(reopened, R.id.mda_amount_view));
        assertEquals(1, loggedIn.server.requests("m/search/consulting_save_alt").size());
    }

    @Test
    public void aPromotionTheSeedNoLongerOffersIsWarnedOfOnReopening() throws Exception {
        // LG's 갤럭시 S25 on 5G 스탠다드 has the seed's promotion (PP31, 5,000원): picked, then saved.
        controller = HandsetScreen.withFirstHandset(loggedIn, Carrier.LG, null);
        MobileDetailActivity screen = controller.get();
        ViewGroup rows = screen.findViewById(R.id.mda_item_container);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        DialogFragment promotion = HandsetScreen.shown(screen, "S25 개통 프로모션");
        DetailBinding2.bind(promotion.requireView()).subtitle.performClick();
        StartTestSupport.waitFor(() -> "77,000원".contentEquals(((TextView) screen.findViewById(R.id.mdn_total_text)).getText()));
        ((TextView) screen.findViewById(2131297190)).setText("프로모션 문의");
        saveConsultation(screen, "김민수");

        // The seed drops the promotion: reopening the consultation says so.
        loggedIn.server.data().put("plan_promotions", new JSONArray());
        MobileDetailActivity reopened = reopenFirstSaved(screen, "프로모션 문의");
        DialogFragment warning = HandsetScreen.shown(reopened, MessageDialogFragment.class.getName());
        assertEquals("개통 요금제의 프로모션 할인 정보 변동 재컨설팅 요망",
                ((TextView) warning.requireView().findViewById(R.id.message)).getText().toString());
        ViewGroup lines = warning.requireView().findViewById(R.id.buttonLayout);
        assertEquals("※선택하신 개통요금제의 [S25 개통 프로모션]은(는) 더 이상 지원되지 않습니다.※",
                ((TextView) lines.getChildAt(lines.getChildCount() - 1)).getText().toString());
        // The subsidy is the saved one: 5G 스탠다드's 450,000원.
        assertEquals("-450,000원", text(reopened, R.id.mda_support_amount_view));
    }

    @Test
    public void aConsultationWithABundleReopensWithItsBundle() {
        // LG's 갤럭시 S25 on 5G 스탠다드 (82,500원) joined to 참 쉬운 가족결합 with a second line on 5G 스탠다드, as in
        // MobileConsultationBillTest: -3,300원, 79,200원.
        controller = HandsetScreen.withFirstHandset(loggedIn, Carrier.LG, "82,500원");
        MobileDetailActivity screen = controller.get();
        screen.findViewById(2131299681).performClick();
        MobileConsultationBillTest.tapText(HandsetScreen.shown(screen, GulhabListDialogFragment.class.getName()), "참 쉬운 가족결합");
        PlanSelectDialog bundle = HandsetScreen.shown(screen, PlanSelectDialog.class.getName());
        ((ViewGroup) bundle.requireView().findViewById(R.id.itemContainer)).getChildAt(1)
                .findViewById(R.id.tvPlanName).performClick();
        MobileConsultationBillTest.tapText(HandsetScreen.shown(screen, CompareFragment.class.getSimpleName()), "5G 스탠다드");
        TextView discount = bundle.requireView().findViewById(R.id.tvTotalDiscount);
        StartTestSupport.waitFor(() -> "6,000원".contentEquals(discount.getText()));
        bundle.requireView().findViewById(R.id.btnJoin).performClick();
        StartTestSupport.waitFor(() -> "79,200원".equals(text(screen, R.id.mdn_total_text)));
        ((TextView) screen.findViewById(2131297190)).setText("가족결합 문의");
        saveConsultation(screen, "박지훈");

        // 불러오기 reopens it with the bundle and its discount on the handset and plan saved.
        MobileDetailActivity reopened = reopenFirstSaved(screen, "가족결합 문의");
        assertEquals("1,155,000원", text(reopened, R.id.mda_amount_view));
        assertEquals("5G 스탠다드", text(reopened, R.id.mdn_plan_name_text));
        // Its discount shows once the bundle's other line is back (the restore asks for each line's plan).
        StartTestSupport.waitFor(() -> "-3,300원".equals(text(reopened, R.id.mda_bundle_discount_text)));
        assertEquals("참 쉬운 가족결합", text(reopened, R.id.mda_bundle_name_text));
        assertEquals("79,200원", text(reopened, R.id.mdn_total_text));
    }

    /** The bundle picker's title (no bundle) leaves the consultation without a bundle, at the plan's total. */
    @Test
    public void theBundlePickersTitleLeavesTheConsultationWithoutABundle() {
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(2131299681).performClick();
        GulhabListDialogFragment bundles = HandsetScreen.shown(screen, GulhabListDialogFragment.class.getName());
        bundles.requireView().findViewById(R.id.title).performClick();
        StartTestSupport.waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentByTag(GulhabListDialogFragment.class.getName()) == null);
        assertEquals(HandsetScreen.KT_FIRST_TOTAL, text(screen, R.id.mdn_total_text));
    }

    /**
     * The wired screen's 상세상담연동 hands back the handset consultation it was linked from (bPhoneData, as
     * DetailState.startDetail passes it): the handset screen opens with that handset and plan.
     */
    @Test
    public void theLinkedHandsetConsultationReopensAsItWas() {
        MobileDetailActivity screen = screenWithHandset();
        Intent intent = new Intent(loggedIn.home.get(), MobileDetailActivity.class);
        intent.putExtra("telecom", Carrier.KT);
        intent.putExtra("subTelecom", (Carrier) null);
        intent.putExtras(MobileDetailActivity.accessBuildResultExtras(screen));
        controller.pause().stop().destroy();
        controller = null;
        controller = Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        MobileDetailActivity reopened = controller.get();
        StartTestSupport.waitFor(() -> HandsetScreen.KT_FIRST_TOTAL.equals(text(reopened, R.id.mdn_total_text)));
        assertEquals("1,155,000원", text(reopened, R.id.mda_amount_view));
        assertEquals("5G 슬림", text(reopened, R.id.mdn_plan_name_text));
    }

    /**
     * A linked start (bConnect) from a wired quote whose line plan was picked (dcDalmelinList at bPosition), with
     * no handset consultation linked before: the handset screen opens on that plan.
     */
    @Test
    public void aLinkedStartOpensOnTheWiredQuotesLinePlan() {
        MobileDetailActivity screen = screenWithHandset();
        Bundle wired = new Bundle();
        wired.putSerializable("telecom", Carrier.KT);
        wired.putParcelableArray("dcDalmelinList",
                new PlanDetail[]{MobileDetailActivity.getDetailModel2(screen).getRateInfo()});
        Intent intent = new Intent(loggedIn.home.get(), MobileDetailActivity.class);
        intent.putExtra("telecom", Carrier.KT);
        intent.putExtra("subTelecom", (Carrier) null);
        intent.putExtra("bCableData", wired);
        intent.putExtra("bPosition", 0);
        intent.putExtra("bConnect", true);
        controller.pause().stop().destroy();
        controller = null;
        controller = Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        MobileDetailActivity linked = controller.get();
        StartTestSupport.waitFor(() -> "5G 슬림".equals(text(linked, R.id.mdn_plan_name_text)));
    }

    /**
     * A promotion saved while the seed had it as a customized one (no list position saved) and offered as a
     * plain one on reopening: the reopened consultation says its discount changed.
     */
    @Test
    public void aPromotionNoLongerCustomizedIsWarnedOfOnReopening() throws Exception {
        loggedIn.server.data().getJSONArray("plan_promotions").getJSONObject(0).put("PP_promo_type", "CUSTOMIZE");
        controller = HandsetScreen.withFirstHandset(loggedIn, Carrier.LG, null);
        MobileDetailActivity screen = controller.get();
        ViewGroup rows = screen.findViewById(R.id.mda_item_container);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // A customized promotion's amount is typed on a number pad: 5,000원.
        Fragment pad = HandsetScreen.shown(screen, NumberPadDialog.class.getName());
        for (int key : new int[]{R.id.key5_button, R.id.key0_button, R.id.key0_button, R.id.key0_button}) {
            pad.requireView().findViewById(key).performClick();
        }
        pad.requireView().findViewById(R.id.confirm_button).performClick();
        StartTestSupport.waitFor(() -> "77,000원".contentEquals(((TextView) screen.findViewById(R.id.mdn_total_text)).getText()));
        ((TextView) screen.findViewById(2131297190)).setText("프로모션 문의");
        saveConsultation(screen, "김민수");

        // The seed offers it as a plain promotion again (its list: 5,000원).
        loggedIn.server.data().getJSONArray("plan_promotions").getJSONObject(0).put("PP_promo_type", "ALL");
        MobileDetailActivity reopened = reopenFirstSaved(screen, "프로모션 문의");
        DialogFragment warning = HandsetScreen.shown(reopened, MessageDialogFragment.class.getName());
        ViewGroup lines = warning.requireView().findViewById(R.id.buttonLayout);
        assertEquals("※선택하신 개통요금제의 [S25 개통 프로모션]의 할인 정보가 변경되었습니다.※",
                ((TextView) lines.getChildAt(lines.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void theSetupIsSavedAsAFavouriteUnderItsTitle() {
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(R.id.btn_comparison).performClick();
        gridButton(screen, ButtonGridDialog.class.getSimpleName(), 0);

        DialogFragment input = HandsetScreen.shown(screen, InputDialogFragment.class.getSimpleName());
        Dialog window = StartTestSupport.until(input::getDialog);
        fields(window.getWindow().getDecorView()).get(0).setText("S25 기본");
        window.findViewById(R.id.text_dialog_ok).performClick();

        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/search/preset_save_alt").isEmpty());
        Map<String, String> saved = loggedIn.server.requests("m/search/preset_save_alt").get(0);
        // The title, the handset's series (PS101) and the plan (103) of this setup.
        assertEquals("S25 기본", saved.get("BMC_data_1"));
        assertEquals("PS101", saved.get("BMC_data_7"));
        assertEquals("103", saved.get("BMC_data_41"));
        // The save's answer closes the title dialog.
        StartTestSupport.waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()) == null);
    }

    /** Lets the main looper's clock run past the debounce of the dialogs' buttons (a clock that starts at 0 here). */
    private static void afterDebounce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * 할부/위약금 조회: 통신사 홈페이지로 조회하기 lists the wireless carriers' pages from the server (IPCD_wiredWrls 무선)
     * and opens the one picked in the browser.
     */
    @Test
    public void theCarriersPagesListTheWirelessCarriersAndOpenThePickedOne() {
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(R.id.btn_info).performClick();
        HalbuPenaltyCheckDialog lookup = HandsetScreen.shown(screen, HalbuPenaltyCheckDialog.class.getName());
        afterDebounce();
        lookup.requireView().findViewById(R.id.cl_halbupenalty_tel_search).performClick();
        PickerDialog carriers = HandsetScreen.shown(screen, PickerDialog.class.getName());
        assertEquals("무선", loggedIn.server.requests("m/header_label").get(0).get("IPCD_wiredWrls"));
        ListView rows = carriers.requireView().findViewById(R.id.picker_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) names.add(((TextItem) rows.getAdapter().getItem(i)).getText());
        assertEquals(Arrays.asList("SKT", "KT", "LG U+"), names);
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        assertEquals("https://www.lguplus.com", StartTestSupport.nextStarted(screen).getDataString());
    }

    /** The phrase list's rows, laid out, once it holds {@code count}. */
    private static RecyclerView phraseRows(DialogSangyongguBinding phrases, int count) {
        RecyclerView list = phrases.recyclerList;
        assertNotNull(StartTestSupport.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1280, 800);
            return list.getChildCount() == count ? "" : null;
        }));
        return list;
    }

    private static String phrase(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.label)).getText().toString();
    }

    /** Types the text into the phrase dialog's input (add or edit) and submits it. */
    private static void submitPhrase(SangyongguDialog dialog, String text) {
        DialogFragment input = StartTestSupport.until(() -> (DialogFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getName()));
        Dialog window = StartTestSupport.until(input::getDialog);
        StartTestSupport.firstField(window.getWindow().getDecorView()).setText(text);
        window.findViewById(R.id.text_dialog_ok).performClick();
    }

    /**
     * 상용구 beside the handset memo: the member's phrases from the server; one is added, edited, one of the seed's
     * is deleted, the new one is dragged above the other; both ticked and applied, they go into the memo in that order
     * (the new order saved first).
     */
    @Test
    public void aPhraseIsAddedEditedDeletedReorderedAndPutIntoTheMemo() {
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(R.id.mda_memo_button).performClick();
        SangyongguDialog dialog = HandsetScreen.shown(screen, SangyongguDialog.class.getName());
        DialogSangyongguBinding phrases = DialogSangyongguBinding.bind(dialog.requireView());
        phraseRows(phrases, 2);

        afterDebounce();
        phrases.btnSangyongguAdd.performClick();
        submitPhrase(dialog, "공시지원금은 개통일 기준");
        RecyclerView rows = phraseRows(phrases, 3);
        assertEquals("공시지원금은 개통일 기준", phrase(rows, 2));

        afterDebounce();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageEnd).performClick();
        submitPhrase(dialog, "공시지원금은 개통일 기준으로 안내");
        assertNotNull(StartTestSupport.until(() -> "공시지원금은 개통일 기준으로 안내".equals(phrase(phraseRows(phrases, 3), 2)) ? "" : null));

        afterDebounce();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageStart).performClick();
        StartTestSupport.until(() -> ShadowDialog.getLatestDialog().<View>findViewById(2131296383)).performClick();
        rows = phraseRows(phrases, 2);
        assertEquals(Arrays.asList("유심 비용은 첫 달 요금에 청구됩니다.", "공시지원금은 개통일 기준으로 안내"),
                Arrays.asList(phrase(rows, 0), phrase(rows, 1)));

        // A finger on the new phrase's handle, moved up over the other.
        View moved = rows.findViewHolderForAdapterPosition(1).itemView;
        View handle = moved.findViewById(R.id.overlay);
        float x = moved.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = moved.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 6; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, MotionEvent.ACTION_MOVE, x,
                    y - moved.getHeight() * step / 4f, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, x, y - moved.getHeight() * 1.5f, 0));
        rows = phraseRows(phrases, 2);
        assertEquals("공시지원금은 개통일 기준으로 안내", phrase(rows, 0));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        afterDebounce();
        phrases.btnSangyongguApply.performClick();
        EditText memo = screen.findViewById(R.id.search_input_3a6);
        assertNotNull(StartTestSupport.until(() -> memo.length() > 0 ? "" : null));
        assertEquals("공시지원금은 개통일 기준으로 안내\n유심 비용은 첫 달 요금에 청구됩니다.", memo.getText().toString());
        assertEquals(1, loggedIn.server.requests("_app/textBaustein/modeEditSort").size());
    }

    /**
     * On 즐겨찾기순 a service starred in the add-on list comes first (KT's 데이터투게더 Large, second in the seed's
     * order).
     */
    @Test
    public void aStarredAddOnComesFirstOnTheFavouritesOrder() {
        MobileDetailActivity screen = screenWithHandset();
        screen.findViewById(R.id.mda_addon_view).performClick();
        Fragment services = HandsetScreen.shown(screen, ServiceListFragment.class.getName());
        firstRow(services, R.id.filter_list);
        services.requireView().findViewById(R.id.filter_sort_favorite).performClick();
        RecyclerView list = services.requireView().findViewById(R.id.filter_list);
        View second = rowTitled(list, 1, "데이터투게더 Large");
        assertNotNull(second);
        second.findViewById(R.id.imgLike).performClick();

        View first = rowTitled(list, 0, "데이터투게더 Large");
        assertNotNull(first);
        assertTrue(first.findViewById(R.id.imgLike).isSelected());
    }

    /** The list's row at that position once it shows that title (laid out again until then), else null. */
    private static View rowTitled(RecyclerView list, int position, String title) {
        return StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row != null && title.contentEquals(((TextView) row.itemView.findViewById(R.id.cellTitle)).getText())
                    ? row.itemView : null;
        });
    }
}
