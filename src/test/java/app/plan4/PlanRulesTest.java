package app.plan4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.response.DocumentFetchTask;
import app.carrier.Carrier;
import app.insurance4.InsertItem;

import org.junit.Test;

/**
 * PlanRules picks the optional pages of a carrier's subscription form from what the customer chose on the plan: the
 * insurance (TariffPlan's fee info), the device and the USIM. The variants of one product must not overlap, or the
 * form would print two care-product pages.
 */
public class PlanRulesTest {

    private static TariffPlan planWithInsurance(String title, String description) {
        InsertItem insurance = new InsertItem();
        insurance.setCode("301");
        insurance.setTitle(title);
        insurance.setDescription(description);
        TariffPlan plan = new TariffPlan();
        plan.setFeeInfo(insurance);
        return plan;
    }

    private static PlanRules rules(Carrier carrier, TariffPlan plan) {
        return new PlanRules(carrier, carrier, "010-0000-0000", "", "", null, plan, "", DocumentFetchTask.CompanyType.GONGSI);
    }

    private static CouponDetail device(String maker, String name) {
        CouponDetail device = new CouponDetail();
        device.setSerial(maker);
        device.setName(name);
        device.setTitle("MODEL-1");
        return device;
    }

    @Test
    public void ktPhoneCareVariantsPickExactlyOnePage() {
        PlanRules simple = rules(Carrier.KT, planWithInsurance("365 폰케어 심플", "갤럭시 S25"));
        assertTrue(simple.isKtSimplePlan());
        assertFalse(simple.isKt365PhoneCare());
        assertFalse(simple.isKtFoldVariant());

        PlanRules fold8 = rules(Carrier.KT, planWithInsurance("365 폰케어", "폴드8 전용"));
        assertTrue(fold8.isKtFoldVariant());
        assertFalse(fold8.isKt365PhoneCare());

        PlanRules plain = rules(Carrier.KT, planWithInsurance("365 폰케어", "갤럭시 S25"));
        assertTrue(plain.isKt365PhoneCare());
        assertFalse(plain.isKtFoldVariant());
        assertFalse(plain.isKtSimplePlan());
        // The same insurance under another carrier gives no KT page.
        assertFalse(rules(Carrier.SKT, planWithInsurance("365 폰케어", "갤럭시 S25")).isKt365PhoneCare());
    }

    @Test
    public void theEsimPageFollowsTheUsimChoiceAndTheMaker() {
        TariffPlan plan = planWithInsurance("", "");
        plan.setContractInfo(device("애플", "아이폰 16"));
        plan.setUsimType("eSIM(후납)");
        PlanRules apple = rules(Carrier.SKT, plan);
        assertTrue(apple.isEsim(true));
        assertFalse(apple.isEsim(false));

        plan.setUsimType("나노유심(후납)");
        assertFalse(apple.isEsim(true));
        assertFalse(apple.isEsim(false));

        // A device sold as an eSIM model takes the page whatever the maker.
        plan.setContractInfo(device("삼성", "갤럭시 S25 eSIM"));
        assertTrue(rules(Carrier.SKT, plan).isEsim(false));
    }

    @Test
    public void theUsimChoiceSurvivesTheCopyTheFormWorksOn() {
        TariffPlan plan = planWithInsurance("", "");
        plan.setContractInfo(device("미구매", "유심단독"));
        plan.setUsimType("eSIM");
        TariffPlan copy = new TariffPlan(plan);
        assertTrue(rules(Carrier.MMobile, copy).isNotPurchased());
        assertTrue(rules(Carrier.MMobile, copy).isMMobileUsimOnly());
        assertTrue(rules(Carrier.MMobile, copy).isEsim(false));
    }
}
