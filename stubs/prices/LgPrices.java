package prices;

import app.penalty.model.PenaltyMonth;

/**
 * STAND-IN for the LG U+ early-termination penalty table (not in the tree):
 * one bracket over the whole contract, as CommonPrices gives it. No per-carrier numbers.
 */
public final class LgPrices {

    private LgPrices() {
    }

    public static PenaltyMonth of(int months, int discount, int contractMonths) {
        return CommonPrices.of(months, discount, contractMonths);
    }

    /** Kotlin default-argument form: mask bit 4 leaves the contract at its default 24 months. */
    public static PenaltyMonth ofDefaultContract(int months, int discount, int contractMonths, int mask, Object marker) {
        return CommonPrices.of(months, discount, (mask & 4) != 0 ? 24 : contractMonths);
    }
}
