package app.penalty.model;

import static org.junit.Assert.assertEquals;

import app.carrier.Carrier;
import org.junit.Test;

/** The wired (internet/TV) penalty at a given contract month, through the carrier's band table. */
public class PenaltyCableFactoryTest {

    @Test
    public void sktPenaltyIsLinearUpToMonthEightThenBandRatedPlusBase() {
        // Months 1..8: the whole monthly discount received so far.
        assertEquals(5_000, PenaltyCableFactory.createPenaltyMonth(Carrier.SKT, 5, 1_000, 0).calculatePenalty(Carrier.SKT, 3_000));
        // Month 12 falls in the 9..12 band (gap 8, ratio 0.9): 3000 + 4 * 1000 * 0.9.
        assertEquals(6_600, PenaltyCableFactory.createPenaltyMonth(Carrier.SKB, 12, 1_000, 0).calculatePenalty(Carrier.SKB, 3_000));
        // The discount returned shrinks with the months left: 12000 * (36 - 12) / (36 - 8).
        assertEquals(10_285, PenaltyCableFactory.createPenaltyMonth(Carrier.SKT, 12, 1_000, 0).calculateDiscount(Carrier.SKT, 0));
    }

    @Test
    public void helloSwitchesAtMonthSixAndOwesOnlyTheBaseFromMonthNineteen() {
        assertEquals(6_000, PenaltyCableFactory.createPenaltyMonth(Carrier.Hello, 6, 1_000, 0).calculatePenalty(Carrier.Hello, 2_000));
        // Month 10: band 7..12 (gap 6, ratio 0.9): 2000 + 4 * 1000 * 0.9.
        assertEquals(5_600, PenaltyCableFactory.createPenaltyMonth(Carrier.Hello, 10, 1_000, 0).calculatePenalty(Carrier.Hello, 2_000));
        // Month 20: band 19..24 has ratio 0.
        assertEquals(2_000, PenaltyCableFactory.createPenaltyMonth(Carrier.Hello, 20, 1_000, 0).calculatePenalty(Carrier.Hello, 2_000));
    }

    @Test
    public void unknownCarrierOwesNothing() {
        assertEquals(0, PenaltyCableFactory.createPenaltyMonth(null, 10, 1_000, 0).calculatePenalty(null, 2_000));
    }
}
