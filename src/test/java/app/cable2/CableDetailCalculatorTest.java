package app.cable2;

import static org.junit.Assert.assertEquals;

import app.carrier.Carrier;
import app.carrier.PlanCost;
import app.penalty.model.PenaltyCableMonthly;
import app.penalty.model.PenaltyIotHub;
import app.plan4.ItemInfo;
import app.plan4.ProductBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The cable penalty table (the penalty screens read it through CableDetailCalculator): one row per month from month 6
 * to the end of the contract, the summary is the last month's row, and the fee limit follows the line counts.
 */
public class CableDetailCalculatorTest {

    private static PlanCost cost() {
        return new PlanCost(Carrier.KT, 3, 36, 12, 24, 0, new PenaltyIotHub());
    }

    @Test
    public void monthsOneToFiveAreCarriedButNotReported() {
        List rows = CableDetailCalculator.collectDetails(new ProductBundle(), cost(), 1, 12, Carrier.KT, 0, 0, 0, 0, new ArrayList());
        assertEquals(7, rows.size());
        assertEquals(6, ((PenaltyCableMonthly) rows.get(0)).getMonth());
        assertEquals(12, ((PenaltyCableMonthly) rows.get(6)).getMonth());
    }

    @Test
    public void summaryIsTheLastMonthAndNoBundleGivesZero() {
        PenaltyCableMonthly last = CableDetailCalculator.computeSummary(new ProductBundle(), cost(), Carrier.KT, 24);
        assertEquals(24, last.getMonth());
        List rows = CableDetailCalculator.collectDetails(new ProductBundle(), cost(), 1, 24, Carrier.KT, 0, 0, 0, 0, new ArrayList());
        assertEquals(rows.get(rows.size() - 1), last);

        PenaltyCableMonthly none = CableDetailCalculator.computeSummary(null, cost(), Carrier.KT, 24);
        assertEquals(0, none.getMonth());
        assertEquals(0, none.getTotalPrice());
    }

    @Test
    public void limitIsTheAmountPlusTaxUnlessTheOtherLinesOutweighTheFirst() {
        // others 10 + 1 = 11 do not exceed the first line (50 + 5): the amount plus 10%
        List small = Arrays.asList(Arrays.asList(new ItemInfo("a", 50, true, true), new ItemInfo("b", 10, true, true)));
        assertEquals(110, CableDetailCalculator.calculateLimit(small, 100, true));
        // others 33 + 33 = 66 exceed 55: the first line's count (plus 10% when asked)
        List big = Arrays.asList(Arrays.asList(new ItemInfo("a", 50, true, true), new ItemInfo("b", 30, true, true),
                new ItemInfo("c", 30, true, true)));
        assertEquals(55, CableDetailCalculator.calculateLimit(big, 100, true));
        assertEquals(50, CableDetailCalculator.calculateLimit(big, 100, false));
        assertEquals(0, CableDetailCalculator.calculateLimit(null, 100, true));
    }
}
