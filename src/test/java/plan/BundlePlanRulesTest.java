package plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.carrier.Carrier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bundle kinds read from a group name, their labels, and the U+ 투게더 (SharedPlan) per-line amounts. */
@RunWith(RobolectricTestRunner.class)
public class BundlePlanRulesTest {

    @Test
    public void groupNameGivesTheBundleKind() {
        assertEquals(PlanType.TYPE_UTOGETHER, PlanType.fromName("U+투게더 결합"));
        assertEquals(PlanType.TYPE_PRICESUM, PlanType.fromName("new 온가족 플랜"));
        assertEquals(PlanType.TYPE_NORMAL, PlanType.fromName("어느 결합"));
        assertEquals(PlanType.TYPE_NONE, PlanType.fromName(""));
    }

    @Test
    public void ktNamesPickTheDiscountModeAndLabel() {
        SharedPlan fixed = new SharedPlan(Carrier.KT, "정액결합할인", null, null, null);
        assertEquals(PlanMode.FLAT_RATE, fixed.getDiscountType());
        SharedPlan premium = new SharedPlan(Carrier.KT, "프리미엄 가족결합", null, null, null);
        assertTrue(premium.isPremium());

        SharedPlan kt = new SharedPlan(Carrier.KT, "결합", null, null, null);
        SharedPlan lg = new SharedPlan(Carrier.LG, "결합", null, null, null);
        assertEquals("동일할인", kt.discountTypeLabel());
        assertEquals("균등할인", lg.discountTypeLabel());
    }

    @Test
    public void togetherAmountByLineCount() {
        SharedPlan plan = new SharedPlan(Carrier.LG, "U+ 투게더", null, null, null);
        assertEquals(0, plan.computeFee(1, false));
        assertEquals(2 * 9091, plan.computeFee(2, false));
        assertEquals(3 * 12727, plan.computeFee(3, false));
        assertEquals(4 * 18182, plan.computeFee(4, false));
        assertEquals(18181, SharedPlan.feeForCount(5));
    }
}
