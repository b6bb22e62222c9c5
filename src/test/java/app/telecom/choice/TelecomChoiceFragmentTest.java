package app.telecom.choice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.carrier.Carrier;

public class TelecomChoiceFragmentTest {
    @Test
    public void offersTheCarriersOfTheMode() {
        assertArrayEquals(Carrier.mainCarriers(), TelecomChoiceFragment.carriersFor(true, false));
        assertArrayEquals(new Carrier[]{Carrier.SKB, Carrier.KT, Carrier.LG, Carrier.Hello, Carrier.Skylife},
                TelecomChoiceFragment.carriersFor(false, false));
        assertArrayEquals(new Carrier[]{Carrier.SKT, Carrier.KT, Carrier.LG}, TelecomChoiceFragment.carriersFor(false, true));
    }

    @Test
    public void badgeOfACarrierSumsItsSubKeysUnlessItHasItsOwn() {
        // The keys the detail screens write: "PHONE_" + code, "PHONE_HEL_" + network, "CABLE_" + code.
        Map<String, Integer> badges = new HashMap<>();
        badges.put("PHONE_HEL_KT", 2);
        badges.put("PHONE_HEL_LG", 3);
        badges.put("PHONE_KT", 1);
        badges.put("PHONE_KT_OLD", 7);
        badges.put("CABLE_KT", 4);
        assertEquals("PHONE_HEL", TelecomChoiceFragment.badgeKey(true, Carrier.Hello));
        assertEquals(5, TelecomChoiceFragment.badgeCount(badges, TelecomChoiceFragment.badgeKey(true, Carrier.Hello)));
        assertEquals(1, TelecomChoiceFragment.badgeCount(badges, TelecomChoiceFragment.badgeKey(true, Carrier.KT)));
        assertEquals(4, TelecomChoiceFragment.badgeCount(badges, TelecomChoiceFragment.badgeKey(false, Carrier.KT)));
        assertEquals(0, TelecomChoiceFragment.badgeCount(badges, TelecomChoiceFragment.badgeKey(true, Carrier.LG)));
    }
}
