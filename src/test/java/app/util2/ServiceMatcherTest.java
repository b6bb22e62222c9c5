package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.carrier.Carrier;
import notice.CableNotice;

/**
 * A wired consultation shows the first must-read notice whose PN_tk_idx list holds the carrier's tk_idx code
 * (or "ALL") and whose PN_ps_idx list holds the service code (or "ALL").
 */
public class ServiceMatcherTest {

    private static CableNotice notice(int idx, String tk, String ps) {
        return new CableNotice(idx, tk, ps, "notice " + idx, "2026-12-14");
    }

    @Test
    public void matchesOnTheTkIdxCodeOfCarrierAndSubCarrier() {
        // Hello over KT is tk_idx "8", Hello over LG is "12", LG alone is "3".
        List<CableNotice> notices = Arrays.asList(
                notice(1, "3", "ALL"),
                notice(2, "7,8", "P10"),
                notice(3, "ALL", "P20"));

        assertEquals("notice 2", ServiceMatcher.findMatchingService("P10", Carrier.Hello, Carrier.KT, notices).getMessage());
        assertEquals("notice 1", ServiceMatcher.findMatchingService("P10", Carrier.LG, null, notices).getMessage());
        assertEquals("notice 3", ServiceMatcher.findMatchingService("P20", Carrier.SKT, null, notices).getMessage());
        assertNull(ServiceMatcher.findMatchingService("P30", Carrier.SKT, null, notices));
    }

    @Test
    public void noServiceCodeOrMissingListsGiveNoNotice() {
        List<CableNotice> notices = Arrays.asList(notice(1, null, "ALL"), notice(2, "ALL", null));
        assertNull(ServiceMatcher.findMatchingService(null, Carrier.KT, null,
                Arrays.asList(notice(3, "ALL", "ALL"))));
        assertNull(ServiceMatcher.findMatchingService("P10", Carrier.KT, null, notices));
    }
}
