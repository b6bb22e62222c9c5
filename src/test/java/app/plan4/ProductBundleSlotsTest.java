package app.plan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The wired bundle keeps each product line with its companion at the same index (internet + Wi-Fi,
 * TV + set-top, phone + its device); applyItems drops the empty lines and keeps the pairs together,
 * and the other lists of the bundle stay untouched.
 */
public class ProductBundleSlotsTest {

    private static Product named(String planName) {
        Product product = new Product();
        product.setPlanName(planName);
        return product;
    }

    @Test
    public void emptyLinesAreDroppedAndCompanionsStayWithTheirLine() {
        ProductBundle bundle = new ProductBundle();
        Product netA = named("기가 인터넷");
        Product netB = named("500M 인터넷");
        Product wifiA = named("기가 와이파이");
        Product wifiOfEmpty = named("와이파이 기본");
        Product wifiB = named("와이파이 프리미엄");

        bundle.applyItems(new Product[]{netA, named(""), netB},
                new Product[]{wifiA, wifiOfEmpty, wifiB}, ServiceType.NET, false);

        assertEquals(2, bundle.countMainItems());
        assertSame(netA, bundle.getMainItem(0));
        assertSame(netB, bundle.getMainItem(1));
        assertNull(bundle.getMainItems()[2]);
        // the Wi-Fi of the dropped line goes with it
        assertSame(wifiA, bundle.getSubItem(0));
        assertSame(wifiB, bundle.getSubItem(1));
        assertEquals(2, bundle.countSubItems());
    }

    @Test
    public void eachServiceTypeFillsItsOwnPair() {
        ProductBundle bundle = new ProductBundle();
        Product tv = named("B tv 이코노미");
        Product settop = named("UHD 셋톱");
        Product phone = named("인터넷전화");
        Product phoneDevice = named("전화기");

        bundle.applyItems(new Product[]{tv}, new Product[]{settop}, ServiceType.TV, false);
        bundle.applyItems(new Product[]{phone}, new Product[]{phoneDevice}, ServiceType.TELL, false);
        bundle.applyItems(new Product[]{named("CCTV")}, new Product[]{named("녹화기")}, ServiceType.CCTV, false);

        assertSame(tv, bundle.getFirstRowItem(0));
        assertSame(settop, bundle.getRightItem(0));
        assertSame(phone, bundle.getBottomItem(0));
        assertSame(phoneDevice, bundle.getPairedItem(0));
        assertEquals(0, bundle.countMainItems());
        assertEquals(1, bundle.countFirstRow());
        assertEquals(1, bundle.countBottomItems());
    }
}
