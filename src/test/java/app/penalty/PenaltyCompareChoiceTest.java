package app.penalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;
import app.ui.binding.ScrollContentBinding3;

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
 * The handset screen's 할인비교 opens PenaltyCompareFragment with setOnAfterChoice: a tap on the subsidy side's or the
 * choice side's rows picks that contract (the screen then puts it on the consultation) and closes the dialog.
 * 예상위약금 opens it without a listener: the rows only show the amounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenaltyCompareChoiceTest {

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
        return plan;
    }

    private PenaltyCompareFragment open(PenaltyCompareFragment.OnAfterChoiceListener listener) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PenaltyCompareFragment fragment = PenaltyCompareFragment.Companion.newInstance(plan());
        if (listener != null) {
            fragment.setOnAfterChoice(listener);
        }
        fragment.show(controller.get().getSupportFragmentManager(), PenaltyCompareFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return fragment;
    }

    @Test
    public void tappingTheChoiceSidePicksTheChoiceContract() {
        ContractType[] picked = {null};
        PenaltyCompareFragment fragment = open(type -> picked[0] = type);

        ScrollContentBinding3.bind(fragment.requireView()).rowTwo.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContractType.CHOICE, picked[0]);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void tappingTheSubsidySidePicksThePublicSubsidy() {
        ContractType[] picked = {null};
        PenaltyCompareFragment fragment = open(type -> picked[0] = type);

        ScrollContentBinding3.bind(fragment.requireView()).rowThree.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContractType.GONGSI, picked[0]);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void withoutAListenerTheRowsOnlyShowTheAmounts() {
        PenaltyCompareFragment fragment = open(null);
        ScrollContentBinding3 binding = ScrollContentBinding3.bind(fragment.requireView());

        assertFalse(binding.rowOne.getRoot().hasOnClickListeners());
        binding.rowThree.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isAdded());
    }
}
