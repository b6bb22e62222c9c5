package summary;

/**
 * The device purchase figures the discount sheet shows: the purchase limit and the purchase
 * amount (the total) of the consultation.
 */
public class PurchaseSummary {
    private final int limit;
    private final int total;

    public PurchaseSummary(int limit, int total) {
        this.limit = limit;
        this.total = total;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }
}
