package app.plan4;

/**
 * A cable line item with its own name and count (an installation package or a piece of equipment);
 * ProductBundle.createItem turns it into a Product whose amounts are multiplied by the count.
 */
public class Telecom extends Product {
    protected String name;
    protected int quantity = 1;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getBasePrice() {
        return basePrice;
    }
}
