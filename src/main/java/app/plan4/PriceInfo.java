/*
 * Extends Dimensions with a double amount that defaults to 0.0.
 */
package app.plan4;

public class PriceInfo extends Dimensions{
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
