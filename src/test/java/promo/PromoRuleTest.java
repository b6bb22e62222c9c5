package promo;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Add-on service promotion codes and the rule saved with a consultation. */
@RunWith(RobolectricTestRunner.class)
public class PromoRuleTest {

    @Test
    public void codesAndTheirDefaults() {
        assertEquals(CriteriaType.JOIN_MONTH, PromoParser.parseCriteriaType(" join_month "));
        assertEquals(CriteriaType.JOIN_DAY, PromoParser.parseCriteriaType(""));
        assertEquals(PeriodType.DAY, PromoParser.parsePeriodType("DAY"));
        assertEquals(PeriodType.KEEP, PromoParser.parsePeriodType(null));
    }

    @Test
    public void ruleSurvivesAParcel() {
        PromoRule rule = new PromoRule(Arrays.asList("P1", "P2"), CriteriaType.JOIN_MONTH, PeriodType.MONTH, 3, 0);
        Parcel parcel = Parcel.obtain();
        rule.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(rule, PromoRule.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
