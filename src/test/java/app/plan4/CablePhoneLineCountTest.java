package app.plan4;

import static org.junit.Assert.assertEquals;

import app.carrier.Carrier;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The wired form's phone counts (DocumentGenerator reads them from the customer's ProductInfo2): each row of plan
 * entries belongs to the phone line at the same position of the bundle, internet phones (NET_TELL) and plain phones
 * are counted apart, and only active entries count, checked or unchecked as asked.
 */
public class CablePhoneLineCountTest {

    private static Product line(ServiceType type) {
        Product p = new Product();
        p.setPlanName("line");
        p.setCategory(type);
        return p;
    }

    private static ProductInfo2 customer(ArrayList planEntries) {
        ProductBundle bundle = new ProductBundle();
        bundle.setBottomAt(0, line(ServiceType.NET_TELL), false);
        bundle.setBottomAt(1, line(ServiceType.TELL), false);
        return new ProductInfo2(Carrier.LG, Carrier.LG, "홍길동", "1", "010", "", bundle, null, null, null, null, null,
                null, null, null, null, planEntries, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void rowsFollowTheirPhoneLineType() {
        ArrayList rows = new ArrayList(Arrays.asList(
                new ArrayList(Arrays.asList(new ItemInfo("a", 2, true, true), new ItemInfo("b", 1, true, false))),
                new ArrayList(Arrays.asList(new ItemInfo("c", 4, true, true), new ItemInfo("d", 8, false, true)))));
        ProductInfo2 info = customer(rows);
        // NET_TELL row (line 0): checked 2, unchecked 1
        assertEquals(2, info.sumNetTellCounts(true, true, false));
        assertEquals(1, info.sumNetTellCounts(true, false, true));
        assertEquals(3, info.sumNetTellCounts(true, true, true));
        // TELL row (line 1): the inactive entry (flagA false) never counts
        assertEquals(4, info.sumNetTellCounts(false, true, true));
        // two phone lines in the bundle
        assertEquals(2, info.getTotal());
    }
}
