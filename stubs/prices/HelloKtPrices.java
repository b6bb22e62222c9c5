package prices;

import app.penalty.model.PenaltyMonth;

/**
 * STAND-IN for the Hello mobile (KT network) early-termination penalty table (not in the tree):
 * one bracket over the whole contract, as CommonPrices gives it. No per-carrier numbers.
 */
public final class HelloKtPrices {

    private HelloKtPrices() {
    }

    public static PenaltyMonth ofTwelveMonths(int months, int discount, int contractMonths) {
        return CommonPrices.of(months, discount, contractMonths);
    }

    public static PenaltyMonth ofTwentyFourMonths(int months, int discount) {
        return CommonPrices.of(months, discount, 24);
    }

    /** The table PenaltyCalculator picks by its boolean for Hello on KT: the same 24-month bracket here. */
    public static PenaltyMonth ofFlagged(int months, int discount) {
        return CommonPrices.of(months, discount, 24);
    }
}
