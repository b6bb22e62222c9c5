package app.plan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.carrier.Carrier;

import org.junit.Test;

/**
 * The wired bundle's form flags (FcdForm's fcd_apply_iot, DocumentGenerator's wired-application page) read the IoT
 * selection of the customer's bundle — the IoT fee/package items and the terminals — while the phone lines are
 * counted apart (getTotal, the "전화 신청" count).
 */
public class IotFormFlagTest {

    private static ProductInfo2 customer(ProductBundle bundle) {
        return new ProductInfo2(Carrier.SKT, Carrier.SKB, "홍길동", "1", "010", "", bundle, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    private static Product phoneLine() {
        Product p = new Product();
        p.setPlanName("집전화");
        p.setCategory(ServiceType.TELL);
        return p;
    }

    @Test
    public void phoneLinesAloneAreNoIotSelection() {
        ProductBundle bundle = new ProductBundle();
        bundle.setBottomAt(0, phoneLine(), false);
        ProductInfo2 info = customer(bundle);
        assertEquals(1, info.getTotal());
        assertFalse(info.hasRestriction());
    }

    @Test
    public void anIotItemOrTerminalIsTheIotSelection() {
        ProductBundle fee = new ProductBundle();
        NumberedDocument iotFee = new NumberedDocument();
        iotFee.setSortOrder(1);
        fee.getTvBundles().add(iotFee);
        assertTrue(customer(fee).hasRestriction());
        assertEquals(0, customer(fee).getTotal());

        ProductBundle terminal = new ProductBundle();
        ExtendedDocument camera = new ExtendedDocument();
        camera.setSortOrder(2);
        terminal.getNetBundles().add(camera);
        assertTrue(customer(terminal).hasRestriction());
    }
}
