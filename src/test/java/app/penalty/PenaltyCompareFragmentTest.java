package app.penalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.carrier.PlanSummary;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import app.ui.binding.DetailSheetBinding2;
import app.ui.binding.RecyclerCardBinding;
import app.ui.binding.ScrollContentBinding3;
import penalty.compare.PenaltyDetailDialog;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The handset screen's 할인비교 (PenaltyCompareFragment, as MobileDetailActivity opens it with newInstance(plan)): the
 * dialog prices the plan twice, under the public subsidy and under the choice discount (PlanSummary over the penalty
 * tables), and shows, for leaving after 12 and 18 months, each side's total penalty with its parts counting up.
 * A plan on a device programme that allows only one kind shows 0원 on the other side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenaltyCompareFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static TariffPlan plan() {
        CouponDetail device = new CouponDetail();
        device.setName("갤럭시 S24");
        device.setCount(1155000);
        PlanDetail rate = new PlanDetail();
        rate.setCount(89000);
        rate.setPrice24(89000);
        rate.setDiscountBase(22250);
        rate.setItems(new ArrayList());
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.SKT);
        plan.setContractInfo(device);
        plan.setRateInfo(rate);
        plan.setRateAmount(500000);
        plan.setPointAmount(100000);
        return plan;
    }

    private ScrollContentBinding3 open(TariffPlan plan) {
        return ScrollContentBinding3.bind(show(plan, null).requireView());
    }

    /** Shown as the handset screen shows it: with setOnAfterChoice for 할인비교, without a listener for 예상위약금. */
    private PenaltyCompareFragment show(TariffPlan plan, PenaltyCompareFragment.OnAfterChoiceListener listener) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PenaltyCompareFragment fragment = PenaltyCompareFragment.Companion.newInstance(plan);
        if (listener != null) {
            fragment.setOnAfterChoice(listener);
        }
        fragment.show(controller.get().getSupportFragmentManager(), PenaltyCompareFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        // The amounts count up from 0 over one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return fragment;
    }

    private static String won(int amount) {
        return String.format("%,d원", amount);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void bothContractsPenaltiesAreShownForTwelveAndEighteenMonths() {
        TariffPlan plan = plan();
        TariffPlan gongsi = new TariffPlan(plan);
        gongsi.setContractType(ContractType.GONGSI);
        PlanSummary subsidy = new PlanSummary(gongsi);
        TariffPlan choice = new TariffPlan(plan);
        choice.setContractType(ContractType.CHOICE);
        PlanSummary discount = new PlanSummary(choice);

        ScrollContentBinding3 binding = open(plan);

        assertEquals("공통지원/선택약정 해지시 약정위약금", text(binding.textCountry));
        DetailSheetBinding2 gongsi12 = binding.rowThree;
        assertEquals("12개월", text(gongsi12.textK));
        assertEquals("공통지원", text(gongsi12.textF));
        assertEquals(won(subsidy.totalCost(true, 12)), text(gongsi12.labelA));
        assertEquals(won(subsidy.getPlanFee12()), text(gongsi12.textA));
        assertEquals(won(subsidy.getDataRate12()), text(gongsi12.textB));
        assertEquals(won(subsidy.totalCost(true, 18)), text(binding.rowFour.labelA));
        DetailSheetBinding2 choice12 = binding.rowOne;
        assertEquals("선택약정", text(choice12.textF));
        assertEquals(won(discount.totalCost(false, 12)), text(choice12.labelA));
        assertEquals(won(discount.getDiscount12()), text(choice12.textA));
        assertEquals(won(discount.totalCost(false, 18)), text(binding.rowTwo.labelA));
        assertTrue(subsidy.totalCost(true, 12) > 0);
    }

    @Test
    public void aProgrammeWithoutThePublicSubsidyShowsNoSubsidyPenalty() {
        TariffPlan plan = plan();
        BillingManager programme = new BillingManager();
        programme.setEnabled(false);
        programme.setSelected(true);
        plan.setHasSubscription(true);
        plan.setSubscriptionInfo(programme);

        ScrollContentBinding3 binding = open(plan);

        for (DetailSheetBinding2 row : new DetailSheetBinding2[]{binding.rowThree, binding.rowFour}) {
            assertEquals("0원", text(row.labelA));
            assertEquals("0원", text(row.textA));
            assertEquals("0원", text(row.textB));
            assertEquals("0원", text(row.textD));
        }
        // The choice side is still priced.
        TariffPlan choice = new TariffPlan(plan);
        choice.setContractType(ContractType.CHOICE);
        assertEquals(won(new PlanSummary(choice).totalCost(false, 12)), text(binding.rowOne.labelA));
    }

    /**
     * A resell programme (C형) bills part of the device later; a subsidy that leaves the first part of the instalment
     * below the programme's discount can't be taken (ContractType.isApplicable), so that side shows 0원.
     */
    @Test
    public void aSubsidyThatLeavesTheFirstPartBelowTheProgrammesDiscountShowsNoSubsidyPenalty() {
        TariffPlan plan = plan();
        plan.setCarrier(Carrier.LG);
        plan.getContractDetail().setCount(1000000);
        BillingManager programme = new BillingManager();
        programme.setType(RentalType.TYPE_RESELL);
        programme.setPrice(50);
        programme.setEnabled(true);
        programme.setSelected(true);
        plan.setHasSubscription(true);
        plan.setSubscriptionInfo(programme);
        plan.setLimitValue(24);
        plan.setRateAmount(500000);
        assertFalse(ContractType.isApplicable(plan, ContractType.GONGSI, programme));
        assertTrue(ContractType.isApplicable(plan, ContractType.CHOICE, programme));

        ScrollContentBinding3 binding = open(plan);

        assertEquals("0원", text(binding.rowThree.labelA));
        TariffPlan choice = new TariffPlan(plan);
        choice.setContractType(ContractType.CHOICE);
        assertEquals(won(new PlanSummary(choice).totalCost(false, 12)), text(binding.rowOne.labelA));
    }

    /**
     * 월별 확인 opens the month-by-month table (PenaltyDetailDialog over PenaltyCompareViewModel): one subsidy row and one
     * choice row for each month of the 24-month contract.
     */
    @Test
    public void theMonthlyCheckListsBothContractsForEveryMonth() {
        ScrollContentBinding3 binding = open(plan());

        binding.listContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PenaltyDetailDialog detail = (PenaltyDetailDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag(PenaltyDetailDialog.class.getName());
        RecyclerCardBinding table = RecyclerCardBinding.bind(detail.requireView());
        assertEquals("공통지원/선택약정 해지시 약정위약금", text(table.textView5));
        assertEquals(48, table.recyclerView.getAdapter().getItemCount());
    }

    // 할인비교 (setOnAfterChoice): a tap on the subsidy side's or the choice side's rows picks that contract (the screen
    // then puts it on the consultation) and closes the dialog. 예상위약금 opens it without a listener: the rows only
    // show the amounts.

    @Test
    public void tappingTheChoiceSidePicksTheChoiceContract() {
        ContractType[] picked = {null};
        PenaltyCompareFragment fragment = show(plan(), type -> picked[0] = type);

        ScrollContentBinding3.bind(fragment.requireView()).rowTwo.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContractType.CHOICE, picked[0]);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void tappingTheSubsidySidePicksThePublicSubsidy() {
        ContractType[] picked = {null};
        PenaltyCompareFragment fragment = show(plan(), type -> picked[0] = type);

        ScrollContentBinding3.bind(fragment.requireView()).rowThree.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContractType.GONGSI, picked[0]);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void withoutAListenerTheRowsOnlyShowTheAmounts() {
        PenaltyCompareFragment fragment = show(plan(), null);
        ScrollContentBinding3 binding = ScrollContentBinding3.bind(fragment.requireView());

        assertFalse(binding.rowOne.getRoot().hasOnClickListeners());
        binding.rowThree.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isAdded());
    }
}
