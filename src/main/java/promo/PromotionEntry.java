package promo;

/**
 * One row of the price breakdown of an add-on service promotion: its code (the row text), its name (the month
 * it applies to) and the amount charged. Rows with the same code and name are merged.
 */
public final class PromotionEntry {
    private final String code;
    private final String name;
    private final int amount;

    public PromotionEntry(String code, String name, int amount) {
        this.code = code;
        this.name = name;
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }
}
