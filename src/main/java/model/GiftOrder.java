package model;

/** How many of one gift are bought (구좌); the form prints count times the gift's price. Written for app.invoice.ContractFormPdf. */
public class GiftOrder {
    private final Gift gift;
    private final int count;

    public GiftOrder(Gift gift, int count) {
        this.gift = gift;
        this.count = count;
    }

    public Gift getGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }
}
