package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.carrier.Carrier;
import app.diff.DistributionDialogFragment;
import app.plan4.TextItem;
import app.core.monkeysphone.R;
import app.base.NumberPadDialog;
import app.dialog.PickerDialog;
import app.discount.GulhabListDialogFragment;
import app.discount.PlanSelectDialog;
import app.filter2.DalmelinListFragment;
import app.filter2.ServiceListFragment;
import app.insurance2.InsuranceSelectFragment;
import app.penalty.PenaltyCompareFragment;
import app.util2.ProgressDialog;
import app.ui.binding.DetailBinding2;
import app.ui.binding.ScrollContentBinding3;
import app.valdaro.CompareFragment;
import app.valdaro.PromotionDialogFragment;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The handset consultation's bill from the start, the screen opened as the carrier chooser
 * opens it and the seed's first handset (갤럭시 S25, 1,155,000원) picked. The figures come from the seed, by hand:
 * KT's LTE 데이터 55 is 55,000원 + VAT = 60,500원; LG's default plan 5G 스탠다드 is 75,000원 + VAT = 82,500원 with a
 * 450,000원 carrier subsidy (705,000원 left to pay: 31,210원 a month over 24 months at 5.9%, 21,410원 over 36) and a
 * choice discount of 18,750원 + VAT = 20,625원 a month (82,500 - 20,625 = 61,875, shown to the ten below).
 */
@RunWith(RobolectricTestRunner.class)
public class MobileConsultationBillTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MobileDetailActivity lgWithHandset() {
        controller = HandsetScreen.withFirstHandset(loggedIn, Carrier.LG, "82,500원");
        return controller.get();
    }

    private static String text(MobileDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view showing the text in the fragment, once its lists are laid out. */
    private static View textView(Fragment fragment, String text) {
        ArrayList<View> views = new ArrayList<>();
        StartTestSupport.waitFor(() -> {
            layOutLists(fragment.requireView());
            fragment.requireView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            return !views.isEmpty();
        });
        return views.get(0);
    }

    /**
     * Taps the view showing the text (or the row holding it) in the fragment, once no loading dialog covers the screen:
     * the app's ProgressDialog is full-screen and can't be cancelled, so a user's tap lands only after the answer it
     * waits for (a chip tapped under it sent a second list request, and the first answer could land last).
     */
    static void tapText(Fragment fragment, String text) {
        textView(fragment, text);
        StartTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
        View target = textView(fragment, text);
        while (!target.hasOnClickListeners()) target = (View) target.getParent();
        target.performClick();
    }

    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The rows of the screen's picker (할부개월, 약정기간) as it lists them. */
    private static List<String> pickerRows(MobileDetailActivity screen) {
        ListView rows = HandsetScreen.shown(screen, PickerDialog.class.getName()).requireView().findViewById(R.id.picker_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) shown.add(((TextItem) rows.getAdapter().getItem(i)).getText());
        return shown;
    }

    /** Picks the row of the screen's picker (할부개월, 약정기간) at the position. */
    private static void pick(MobileDetailActivity screen, int position) {
        PickerDialog picker = HandsetScreen.shown(screen, PickerDialog.class.getName());
        ListView rows = picker.requireView().findViewById(R.id.picker_list);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        StartTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(PickerDialog.class.getName()) == null);
    }

    @Test
    public void twoCarriersEachShowTheScreensRows() {
        for (Carrier carrier : new Carrier[]{Carrier.KT, Carrier.LG}) {
            controller = HandsetScreen.open(loggedIn, carrier);
            MobileDetailActivity screen = controller.get();
            // The rows show (the refresh hid the parent of the total charge, which was the screen's root).
            assertTrue(screen.findViewById(R.id.btn_current_compare).isShown());
            assertTrue(screen.findViewById(R.id.publicButton).isShown());
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @Test
    public void aPlanPickedFromThePlanListGivesItsMonthlyBill() {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        screen.findViewById(2131299690).performClick();
        DalmelinListFragment plans = HandsetScreen.shown(screen, DalmelinListFragment.class.getName());
        tapText(plans, "LTE 가입불가 요금제");
        tapText(plans, "LTE 데이터 55");

        StartTestSupport.waitFor(() -> "LTE 데이터 55".equals(text(screen, R.id.mdn_plan_name_text)));
        assertEquals("60,500원", text(screen, R.id.mdn_total_text));
    }

    @Test
    public void theInstalmentMonthsContractTabsAndPeriodChangeTheBill() {
        MobileDetailActivity screen = lgWithHandset();
        assertEquals("31,210원", text(screen, 2131299606));

        screen.findViewById(2131299576).performClick();
        // LG's months less the first, 48개월: S25 has no 48-month instalment (MD_isHalbuMonth48 N).
        assertEquals(Arrays.asList("12개월", "24개월", "30개월", "36개월"), pickerRows(screen));
        pick(screen, 3);
        StartTestSupport.waitFor(() -> "36개월".equals(text(screen, R.id.mda_installment_months_text)));
        assertEquals("21,410원", text(screen, 2131299606));

        screen.findViewById(R.id.selectButton).performClick();
        StartTestSupport.waitFor(() -> screen.findViewById(R.id.selectButton).isSelected());
        assertEquals("61,870원", text(screen, R.id.mdn_total_text));
        assertEquals("-20,630원", text(screen, R.id.mda_choice_discount_text));

        screen.findViewById(2131299698).performClick();
        pick(screen, 2); // 12개월, 24개월, 무약정
        StartTestSupport.waitFor(() -> "무약정".equals(text(screen, R.id.mda_contract_months_text)));
        assertEquals("82,500원", text(screen, R.id.mdn_total_text));
    }

    @Test
    public void theFold7AlsoOffers48MonthsWhichChangeItsInstalment() {
        // 갤럭시 Z 폴드7 at KT (MD_isHalbuMonth48 Y): 2,379,300원 at 5.9% is 105,340원 a month over 24 months and
        // 55,760원 over 48 (shown to the ten below).
        controller = HandsetScreen.open(loggedIn, Carrier.KT);
        MobileDetailActivity screen = controller.get();
        HandsetScreen.pickHandset(screen, 1, null);
        assertEquals("105,340원", text(screen, 2131299606));
        screen.findViewById(2131299576).performClick();
        assertEquals(Arrays.asList("48개월", "12개월", "24개월", "30개월", "36개월"), pickerRows(screen));
        pick(screen, 0);
        StartTestSupport.waitFor(() -> "48개월".equals(text(screen, R.id.mda_installment_months_text)));
        assertEquals("55,760원", text(screen, 2131299606));
    }

    @Test
    public void aBundleOfTwoLinesOnThePlanShowsItsDiscountOnTheBill() {
        // LG 참 쉬운 가족결합 (BasicDataPlan): two lines of 82,500원 (at least 69,000원) get 1,500원 x 2 = 3,000원 each.
        MobileDetailActivity screen = lgWithHandset();
        screen.findViewById(2131299681).performClick();
        tapText(HandsetScreen.shown(screen, GulhabListDialogFragment.class.getName()), "참 쉬운 가족결합");
        PlanSelectDialog bundle = HandsetScreen.shown(screen, PlanSelectDialog.class.getName());
        // The consultation's line is the first; the second line is picked from the plan list.
        ((ViewGroup) bundle.requireView().findViewById(R.id.itemContainer)).getChildAt(1)
                .findViewById(R.id.tvPlanName).performClick();
        tapText(HandsetScreen.shown(screen, CompareFragment.class.getSimpleName()), "5G 스탠다드");
        TextView total = bundle.requireView().findViewById(R.id.tvTotalDiscount);
        StartTestSupport.waitFor(() -> "6,000원".contentEquals(total.getText()));
        bundle.requireView().findViewById(R.id.btnJoin).performClick();

        // The consultation's line: 3,000원 + VAT off 82,500원.
        StartTestSupport.waitFor(() -> "참 쉬운 가족결합".equals(text(screen, R.id.mda_bundle_name_text)));
        assertEquals("-3,300원", text(screen, R.id.mda_bundle_discount_text));
        assertEquals("79,200원", text(screen, R.id.mdn_total_text));
    }

    @Test
    public void theJoinTypeAndUsimRowsListTheCarriersOptions() {
        MobileDetailActivity screen = lgWithHandset();
        screen.findViewById(R.id.rate_value_text).performClick();
        assertTrue(textView(HandsetScreen.shown(screen, PickerDialog.class.getName()), "가입비").isShown());
        pick(screen, 0); // 미적용
        screen.findViewById(R.id.queue_value_text).performClick();
        assertTrue(textView(HandsetScreen.shown(screen, PickerDialog.class.getName()), "Nano USIM 선납").isShown());
    }

    @Test
    public void theInsurancePickedShowsItsMonthlyPriceOnTheBill() {
        // KT's 파손 안심 for Android (S25): 3,900원 a month.
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        screen.findViewById(R.id.mda_insurance_button).performClick();
        Fragment insurances = HandsetScreen.shown(screen, InsuranceSelectFragment.class.getName());
        tapText(insurances, "파손 안심");

        ViewGroup rows = screen.findViewById(R.id.layoutDetail);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("파손 안심", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("3,900원", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_amount)).getText().toString());
    }

    /** 부분지원 on the point row, the amount typed on its pad and confirmed. */
    private static void typePointSupport(MobileDetailActivity screen, int... keys) {
        screen.findViewById(R.id.mdn_support_amount_text).performClick();
        pick(screen, 2); // 미적용, 전액지원, 부분지원
        Fragment pad = HandsetScreen.shown(screen, NumberPadDialog.class.getName());
        for (int key : keys) pad.requireView().findViewById(key).performClick();
        pad.requireView().findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void thePointSupportTypedOnItsRowLowersTheInstalment() {
        // 100,000원 of point support off the 705,000원 left: 605,000원 over 24 months at 5.9% is 26,780원 a month.
        MobileDetailActivity screen = lgWithHandset();
        typePointSupport(screen, R.id.key1_button, R.id.key0_button, R.id.key0_button, R.id.key0_button,
                R.id.key0_button, R.id.key0_button);

        StartTestSupport.waitFor(() -> "-100,000원".equals(text(screen, R.id.mdn_support_amount_text)));
        assertEquals("26,780원", text(screen, 2131299606));
    }

    @Test
    public void anAddOnRowIsShown() {
        MobileDetailActivity screen = lgWithHandset();
        screen.findViewById(R.id.mda_addon_view).performClick();
        Fragment services = HandsetScreen.shown(screen, ServiceListFragment.class.getName());
        RecyclerView list = services.requireView().findViewById(R.id.filter_list);
        View row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list.getChildAt(0) : null;
        });
        row.performClick();
        services.requireView().findViewById(R.id.subtitle_16e).performClick();
        // The service's row is laid out under the plan (its title fitted beside its amount).
        ViewGroup rows = screen.findViewById(R.id.layoutDetail);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("5,500원", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_amount)).getText().toString());
    }

    @Test
    public void aPickedPromotionShowsItsAmountAndThePromotionButtonListsTheCarriersPromotions() {
        // The seed's LG promotion for 5G 스탠다드 with this handset (SM-S931N): 5,000원 + VAT a month.
        MobileDetailActivity screen = lgWithHandset();
        ViewGroup rows = screen.findViewById(R.id.mda_item_container);
        StartTestSupport.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        DetailBinding2.bind(HandsetScreen.shown(screen, "S25 개통 프로모션").requireView()).subtitle.performClick();

        StartTestSupport.waitFor(() -> "77,000원".equals(text(screen, R.id.mdn_total_text)));
        assertEquals("5,500원", ((TextView) ((ViewGroup) screen.findViewById(R.id.mda_item_container)).getChildAt(0))
                .getText().toString());

        screen.findViewById(R.id.mda_promotion_button).performClick();
        assertTrue(textView(HandsetScreen.shown(screen, PromotionDialogFragment.class.getName()), "신학기 단말 할인").isShown());
    }

    @Test
    public void thePointSupportWithAComparedPlanOpensTheSupportBreakdown() {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        // The compared plan's row opens the plan list in compare mode: KT's LTE 데이터 55 (55,000원 + VAT).
        screen.findViewById(2131299659).performClick();
        DalmelinListFragment plans = HandsetScreen.shown(screen, DalmelinListFragment.class.getName());
        tapText(plans, "LTE 가입불가 요금제");
        tapText(plans, "LTE 데이터 55");
        StartTestSupport.waitFor(() -> "60,500원".equals(text(screen, R.id.mda_join_amount_text)));

        typePointSupport(screen, R.id.key1_button, R.id.key0_button, R.id.key0_button, R.id.key0_button,
                R.id.key0_button, R.id.key0_button);
        // The breakdown: what the 100,000원 comes to if the customer moves to the compared plan, 100,000 x (67,100 -
        // 60,500) / 67,100 = 9,836원 within 6 months, then 17/18 of it in month 7 (9,290원) down to 0 at month 24; under
        // the seed's notice for KT.
        List<String> texts = StartTestSupport.composeTexts(HandsetScreen.shown(screen,
                DistributionDialogFragment.class.getName()), "요금제 변경 시 추가지원금 차액 청구", "6개월 이내", "9,836원");
        assertNotNull(texts);
        assertEquals("9,290원", texts.get(texts.indexOf("7개월 째") + 1));
    }

    @Test
    public void theComparisonShowsThePenaltiesOfTheSubsidyAndTheChoiceContract() {
        // SKT's 5GX 프라임: a 500,000원 subsidy (half of it owed after 12 of 24 months) and a choice discount of
        // 22,250원 + VAT = 24,480원 a month (half of the 293,760원 received over 12 months owed).
        controller = HandsetScreen.withFirstHandset(loggedIn, Carrier.SKT, "97,900원");
        MobileDetailActivity screen = controller.get();
        screen.findViewById(R.id.btn_current_compare).performClick();
        ScrollContentBinding3 compare = ScrollContentBinding3.bind(
                HandsetScreen.shown(screen, PenaltyCompareFragment.class.getName()).requireView());
        assertEquals("250,000원", compare.rowThree.textA.getText().toString());
        assertEquals("146,880원", compare.rowOne.textA.getText().toString());
    }
}
