package prices;

import app.penalty.model.PenaltyMonth;

/**
 * STAND-IN for the carriers' early-termination penalty tables (package prices): the tables are not
 * in the tree and cannot be worked out from the code. This plain
 * stand-in gives one bracket over the whole contract, built from the call's own arguments: from
 * month 0 to the contract's months, no gap, ratio 1.0 (the discount received so far is returned),
 * ending at the contract's end. No per-carrier numbers. The other classes of this package return
 * the same bracket for their contract lengths.
 */
public final class CommonPrices {

    private CommonPrices() {
    }

    /**
     * months: the month of the contract the penalty is asked for; discount: the monthly discount;
     * contractMonths: the contract's length in months.
     */
    public static PenaltyMonth of(int months, int discount, int contractMonths) {
        return new PenaltyMonth(0, contractMonths, 0, 1.0F, discount, months, contractMonths, 0);
    }
}
