package app.plan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.R;
import app.plan4.CartItem;
import app.plan4.PricePlan;
import app.plan4.RegistrationPeriod;
import app.util2.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The life-service slot dialog of the plan detail (교원/보람 group): the totals follow the chosen slot counts, a
 * counted 교원 slot needs its start date before the choice is applied (보람 slots need none), and "초기화" hands every
 * slot back at zero.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotSelectFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private CartItem[] delivered;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private SlotSelectFragment show(CartItem... chosen) {
        SlotSelectFragment.SlotSelectFragmentBuilder builder = new SlotSelectFragment.SlotSelectFragmentBuilder(1);
        builder.setSlots(chosen);
        SlotSelectFragment fragment = builder.build();
        fragment.setCallback(slots -> delivered = slots);
        fragment.show(controller.get().getSupportFragmentManager(), "slots");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static CartItem slot(PricePlan plan, int count, RegistrationPeriod period) {
        CartItem item = new CartItem(plan);
        item.setCount(count);
        item.setPeriod(period);
        return item;
    }

    private static void click(SlotSelectFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCountedKyowonSlotNeedsItsStartDateBeforeTheChoiceIsApplied() {
        SlotSelectFragment fragment = show(slot(PricePlan.KYOWON120, 2, RegistrationPeriod.NONE),
                slot(PricePlan.BORAM85N, 1, RegistrationPeriod.NONE));

        int total = PricePlan.KYOWON120.getTotalPrice() * 2 + PricePlan.BORAM85N.getTotalPrice();
        assertEquals(AppUtils.formatNumber(total) + "원",
                ((TextView) fragment.getView().findViewById(R.id.totalPriceText)).getText().toString());

        click(fragment, R.id.applyButton);
        assertNull("no start date for the 교원 slot: nothing is applied", delivered);

        fragment.slots[2].setPeriod(RegistrationPeriod.EARLY);
        click(fragment, R.id.applyButton);
        assertNotNull(delivered);
        assertEquals(PricePlan.KYOWON120, delivered[2].getPlan());
        assertEquals(2, delivered[2].getCount());
        assertEquals(1, delivered[3].getCount());
    }

    @Test
    public void clearingHandsBackEverySlotAtZero() {
        SlotSelectFragment fragment = show(slot(PricePlan.KYOWON85V3, 1, RegistrationPeriod.LATE));
        click(fragment, R.id.clearButton);
        assertNotNull(delivered);
        assertEquals(PricePlan.byGroup(1).length, delivered.length);
        for (CartItem item : delivered) {
            assertEquals(0, item.getCount());
            assertEquals(RegistrationPeriod.NONE, item.getPeriod());
        }
    }
}
