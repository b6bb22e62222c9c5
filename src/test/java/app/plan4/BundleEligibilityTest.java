package app.plan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.carrier.Carrier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The per-carrier rules that decide whether a line gets a bundle discount (PlanDetail), and the VAT rounding. */
@RunWith(RobolectricTestRunner.class)
public class BundleEligibilityTest {

    @Test
    public void devicesEachCarrierCovers() {
        assertFalse(PlanDetail.isPlanAllowed(Carrier.SKT, DeviceType.TABLET));
        assertFalse(PlanDetail.isPlanAllowed(Carrier.KT, DeviceType.EGG));
        assertFalse(PlanDetail.isPlanAllowed(Carrier.LG, DeviceType.PHONE3G));
        assertTrue(PlanDetail.isPlanAllowed(Carrier.LG, DeviceType.PHONE5G));
        assertTrue(PlanDetail.isPlanAllowed(Carrier.Hello, DeviceType.TABLET));
    }

    @Test
    public void priceThresholdsOfTheNamedBundles() {
        // SK 한가족할인: 44,546 for a 5G phone, 46,000 otherwise; kids' devices never.
        assertTrue(PlanDetail.checkPromotion(Carrier.SKT, "온가족 한가족할인", "5GX", DeviceType.PHONE5G, 44546));
        assertFalse(PlanDetail.checkPromotion(Carrier.SKT, "온가족 한가족할인", "LTE", DeviceType.PHONE4G, 45999));
        assertFalse(PlanDetail.checkPromotion(Carrier.SKT, "온가족 한가족할인", "", DeviceType.KIDSJOON, 90000));
        // KT premium single: 59,900 on 4G, 70,000 on 5G.
        assertTrue(PlanDetail.checkPromotion(Carrier.KT, "프리미엄 싱글결합", "", DeviceType.PHONE4G, 59900));
        assertFalse(PlanDetail.checkPromotion(Carrier.KT, "프리미엄 싱글결합", "", DeviceType.PHONE4G, 59899));
        assertFalse(PlanDetail.checkPromotion(Carrier.KT, "프리미엄 싱글결합", "", DeviceType.PHONE5G, 69999));
        // LG U+ 투게더: a 5G phone above 77,250, or the two named LTE plans at any price.
        assertFalse(PlanDetail.checkPromotion(Carrier.LG, "U+ 투게더", "", DeviceType.PHONE5G, 77250));
        assertTrue(PlanDetail.checkPromotion(Carrier.LG, "U+ 투게더", "", DeviceType.PHONE5G, 77251));
        assertTrue(PlanDetail.checkPromotion(Carrier.LG, "U+ 투게더", "LTE 프리미어 에센셜", DeviceType.PHONE4G, 0));
        // LG 한방에Home2 with a small data plan is always out.
        assertFalse(PlanDetail.checkPromotion(Carrier.LG, "한방에Home2", "데이터플랜300MB", DeviceType.PHONE4G, 99000));
        // Other LG bundles: 33,637 or more.
        assertTrue(PlanDetail.checkPromotion(Carrier.LG, "가족결합", "5G 스탠다드", DeviceType.PHONE5G, 33637));
        assertFalse(PlanDetail.checkPromotion(Carrier.LG, "가족결합", "5G 슬림", DeviceType.PHONE5G, 33636));
    }

    @Test
    public void priceWithTaxAddsTenPercentAndFloorsToTen() {
        PlanDetail plan = new PlanDetail();
        plan.setCount(1234);
        assertEquals(1350, plan.getPriceWithTax(true));
        assertEquals(1234, plan.getPriceWithTax(false));
    }
}
