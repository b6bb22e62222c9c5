package app.plan4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.insurance.Insurance;
import app.insurance4.InsertItem;
import app.insurance4.OsType;
import app.insurance4.ReleaseType;
import app.insurance4.UsageLevel;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The insurance a customer picks (the insurance list's Insurance, turned into the plan's fee info by toRequest) is
 * what PlanRules and the detail screen read back through TariffPlan: its code (INS_idx), title and content.
 */
public class InsuranceFeeInfoTest {

    private static Insurance insurance() {
        return new Insurance("260", 2, "T ALL 케어 플러스", OsType.ANDROID, 9900, "<p>분실·파손</p>", "detail", "PHONE",
                "갤럭시 케어 Lite", "RELEASE", "3", "MORE", "1", "LESS", "3,7", new ArrayList<>());
    }

    @Test
    public void thePickedInsuranceIsWhatThePlanReports() {
        TariffPlan plan = new TariffPlan();
        plan.setFeeInfo(insurance().toRequest());
        assertEquals("260", plan.getFeeLabel());
        assertEquals("T ALL 케어 플러스", plan.getAddonLabel());
        assertEquals("<p>분실·파손</p>", plan.getFeeDescription());
        assertEquals(OsType.ANDROID, plan.getFeeInfo().getPlatform());
    }

    @Test
    public void theRequestCarriesTheReleaseRulesAndPhones() {
        InsertItem item = insurance().toRequest();
        assertEquals(ReleaseType.RELEASE, item.getReleaseType());
        assertEquals(3, item.getPeriod());
        assertEquals(UsageLevel.MORE, item.getPrimaryLevel());
        assertEquals(UsageLevel.LESS, item.getSecondaryLevel());
        assertArrayEquals(new String[]{"3", "7"}, item.getCodes());
        assertEquals("갤럭시 케어 Lite", item.getName());
    }

    @Test
    public void noInsuranceMeansAnEmptyCodeAndTheDualNumberFeeSurvivesACopy() {
        TariffPlan plan = new TariffPlan();
        assertEquals("", plan.getFeeLabel());
        plan.setObraZoFee(3300);
        assertEquals(3300, new TariffPlan(plan).getObraZoFee());
    }
}
