package data;

/**
 * The payment of a TV-plus settop box chosen on the detail screen (MobileDetailActivity.applySettopSelection stores
 * it on the plan beside the settop code, name and price): the payment's name and monthly amount.
 */
public class TvPlusPayment {
    private final String name;
    private final int amount;

    public TvPlusPayment(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
