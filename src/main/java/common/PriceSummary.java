package common;

/**
 * The figures MobileDetailActivity checks before it keeps a device-upgrade (rental) program on a plan change: the
 * program's price ceiling (the limit) and the plan price (the total, with or without VAT). When the total is above
 * the limit the program stays only if it allows the choice (선택약정) discount. Built by TariffPlan.getPriceSummary().
 */
public class PriceSummary {
    private final Limit limit;
    private final int total;
    private final int totalWithTax;

    public PriceSummary(int limit, int total, int totalWithTax) {
        this.limit = new Limit(limit);
        this.total = total;
        this.totalWithTax = totalWithTax;
    }

    public Limit getLimit() {
        return limit;
    }

    /** The plan price, with VAT when tax. */
    public int getTotal(boolean tax) {
        return tax ? totalWithTax : total;
    }

    /** The program's price ceiling. */
    public static final class Limit {
        private final double value;

        Limit(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
