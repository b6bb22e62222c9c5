package app.plan4;

import static org.junit.Assert.assertEquals;

import app.carrier.Carrier;
import app.insurance.Insurance;
import app.media.PromotionCalcKt;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The monthly price of a picked insurance or add-on service is stored with setPrice (ProductParser's INS_price /
 * ES_price, the insurance list's toRequest) and its display order with setRank (ES_order); the fee calculations must
 * price the item at its price, not at its order.
 */
public class OptionPriceTest {

    @Test
    public void thePickedInsuranceIsChargedAtItsMonthlyPrice() {
        Insurance insurance = new Insurance("260", 2, "T ALL 케어 플러스", app.insurance4.OsType.ANDROID, 9900, "<p>분실·파손</p>",
                "detail", "PHONE", "갤럭시 케어 Lite", "RELEASE", "3", "MORE", "1", "LESS", "3,7", new ArrayList<>());
        TariffPlan plan = new TariffPlan();
        plan.setFeeInfo(insurance.toRequest());
        assertEquals(9900, plan.getFeeAmount(false));
    }

    @Test
    public void anAddOnServiceIsProratedFromItsPriceNotItsOrder() {
        PlanItem2 service = new PlanItem2();
        service.setPrice(3000);
        service.setRank(2);
        // 3000 / 30 days * 17 days, rounded down to ten won.
        assertEquals(1700, PromotionCalcKt.calcDataAmount(service, Carrier.SKT, 30, 17));
        // A fee row the detail screen builds itself (e.g. the join fee) carries its price the same way.
        // A prepaid monthly row is not prorated.
        assertEquals(7700, PromotionCalcKt.calcDataAmount(
                new PlanItem2("Nano", 7700, api.response.ProductParser.PrepayType.PRE_MONTH), Carrier.SKT, 30, 17));
    }
}
