package app.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import carrier.TkTypesKt;

/** The carrier codes the server sends and the plan codes a chosen carrier maps to. */
public class CarrierRulesTest {
    @Test
    public void numericCodesRoundTrip() {
        for (String code : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "11", "12", "13", "14", "15"}) {
            Carrier[] pair = Carrier.carriersForCode(code);
            assertEquals(code, Carrier.carrierCode(pair[0], pair[1]));
        }
    }

    @Test
    public void everyPhoneChoiceMapsToAnAcceptedPlanCode() {
        for (Carrier main : Carrier.mainCarriers()) {
            Carrier[] subs = main == Carrier.Hello ? main.subCarriers() : new Carrier[]{null};
            for (Carrier sub : subs) {
                assertTrue(main + "/" + sub, Carrier.isSelectable(main, sub));
                assertTrue(main + "/" + sub, Carrier.isValidPlanCode("PHONE", Carrier.legacyCode(main, sub)));
            }
        }
        assertFalse(Carrier.isSelectable(Carrier.Hello, null));
    }

    @Test
    public void badgeTypesFitOnlyTheirTelecoms() {
        assertTrue(TkTypesKt.matchesPrefix("PHONE", "HEL_KT"));
        assertTrue(TkTypesKt.matchesPrefix("CABLE", "SKB"));
        assertFalse(TkTypesKt.matchesPrefix("CABLE", "HEL_KT"));
        assertEquals(10, Carrier.rateFor(Carrier.UMobi));
        assertEquals(1000, Carrier.rateFor(Carrier.Telink));
        assertEquals(100, Carrier.rateFor(Carrier.KT));
    }

    @Test
    public void lgYoAmountsSwitchAtTheFeeThreshold() {
        assertEquals(5000, LgYoPlans.lgYoAmount(LgYoPlans.internetPlan, true, 43999));
        assertEquals(8000, LgYoPlans.lgYoAmount(LgYoPlans.internetPlan, true, 44000));
        assertEquals(0, LgYoPlans.lgYoAmount(LgYoPlans.tvPlan, false, 61999));
        assertEquals(10000, LgYoPlans.lgYoAmount(LgYoPlans.allPlan, false, 62000));
    }
}
