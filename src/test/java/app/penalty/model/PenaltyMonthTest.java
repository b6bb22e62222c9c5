package app.penalty.model;

import static org.junit.Assert.assertEquals;

import app.carrier.Carrier;
import org.junit.Test;

/** The expected early-termination penalty and the remaining monthly discount of one contract month. */
public class PenaltyMonthTest {

    private static PenaltyMonth month(int gap, float ratio, int discount, int current, int end) {
        return new PenaltyMonth(1, end, gap, ratio, discount, current, end, 0);
    }

    @Test
    public void carrierPenaltyIsFullEarlyThenProratedAndZeroAfterTheTerm() {
        // Within the first 6 months of a 24-month contract the whole discount received is owed.
        assertEquals(50_000, month(0, 1f, 10_000, 5, 24).calculatePenalty(Carrier.SKT, null, 0, 24));
        // Month 10: 10000 * 10 * (24 - 10) / 24 = 58333, plus the base penalty.
        assertEquals(58_333 + 1_000, month(0, 1f, 10_000, 10, 24).calculatePenalty(Carrier.KT, null, 1_000, 24));
        // Past the contract term nothing is owed.
        assertEquals(0, month(0, 1f, 10_000, 25, 24).calculatePenalty(Carrier.LG, null, 1_000, 24));
        // A 12-month contract has a 3-month full-penalty window.
        assertEquals(30_000, month(0, 1f, 10_000, 3, 12).calculatePenalty(Carrier.SKT, null, 0, 12));
    }

    @Test
    public void budgetCarrierUsesGapAndRatio() {
        // (10000 * (10 - 6)) * 0.5 + base
        assertEquals(20_000 + 500, month(6, 0.5f, 10_000, 10, 24).calculatePenalty(Carrier.Telink, null, 500, 24));
    }

    @Test
    public void monthlyDiscountShrinksWithTheRemainingMonths() {
        assertEquals(10_000, month(0, 1f, 10_000, 6, 24).calculateMonthlyDiscount(Carrier.SKT, 24));
        assertEquals(5_000, month(0, 1f, 10_000, 12, 24).calculateMonthlyDiscount(Carrier.SKT, 24));
        // KT on a 12-month contract scales from month 4: round(9000 * 8 / 12) = 6000.
        assertEquals(6_000, month(0, 1f, 9_000, 4, 12).calculateMonthlyDiscount(Carrier.KT, 12));
        // MMobile scales from the first month, truncated: 10000 * 23 / 24 = 9583.
        assertEquals(9_583, month(0, 1f, 10_000, 1, 24).calculateRatioDiscount(Carrier.MMobile));
    }
}
