package prices;

import app.penalty.model.PenaltyMonth;

/**
 * STAND-IN for the Telink early-termination penalty table (not in the tree):
 * one bracket over the whole contract, as CommonPrices gives it. No per-carrier numbers.
 */
public final class TelinkPrices {

    private TelinkPrices() {
    }

    public static PenaltyMonth ofTwelveMonths(int months, int discount, int contractMonths) {
        return CommonPrices.of(months, discount, contractMonths);
    }

    public static PenaltyMonth ofTwentyFourMonths(int months, int discount) {
        return CommonPrices.of(months, discount, 24);
    }
}
