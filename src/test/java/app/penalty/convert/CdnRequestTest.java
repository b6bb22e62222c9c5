package app.penalty.convert;

import static org.junit.Assert.assertEquals;

import app.cache.CableDiscountSource;
import app.cache.NoticeDataItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The member's standard notice schedule is saved as a JSON array of CDN_* maps, one per carrier, in the schedule's
 * order (ApiRepository sends PenaltyMapper.buildCdnRequest's text as the note body).
 */
public class CdnRequestTest {

    @Test
    public void eachCarrierBecomesOneCdnMapInOrder() {
        CableDiscountSource source = new CableDiscountSource(Arrays.asList(
                new NoticeDataItem("1", "2026-01-31", "2026-02-28", "2026-03-31"),
                new NoticeDataItem("3", "", "2026-05-01", "")));
        assertEquals("[{\"CDN_tk_idx\":\"1\",\"CDN_mobile_change\":\"2026-01-31\",\"CDN_cable_dissolve\":\"2026-02-28\","
                        + "\"CDN_cable_change\":\"2026-03-31\"},{\"CDN_tk_idx\":\"3\",\"CDN_mobile_change\":\"\","
                        + "\"CDN_cable_dissolve\":\"2026-05-01\",\"CDN_cable_change\":\"\"}]",
                PenaltyMapper.buildCdnRequest(source));
    }

    @Test
    public void anEmptyScheduleIsAnEmptyArray() {
        assertEquals("[]", PenaltyMapper.buildCdnRequest(new CableDiscountSource(new ArrayList<>())));
        assertEquals("[]", PenaltyMapper.buildCdnRequest(new CableDiscountSource(null)));
    }
}
