package app.discount;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The fee rounding every bundle-discount screen shows its fees through (the monthly bill). */
public class PlanSelectDialogTest {

    @Test
    public void roundsToTheNearestTenWon() {
        assertEquals(12340, PlanSelectDialog.roundFee(12344));
        assertEquals(12350, PlanSelectDialog.roundFee(12346));
        assertEquals(48400, PlanSelectDialog.roundFee(48399));
    }

    @Test
    public void keepsAFeeAlreadyDivisibleByFive() {
        assertEquals(12345, PlanSelectDialog.roundFee(12345));
        assertEquals(44000, PlanSelectDialog.roundFee(44000));
        assertEquals(0, PlanSelectDialog.roundFee(0));
    }
}
