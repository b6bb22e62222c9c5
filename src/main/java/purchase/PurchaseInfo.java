package purchase;

/**
 * The purchase terms of the device on the detail screen: the limit a purchase may reach
 * (MobileDetailActivity pairs it with the plan's purchase amount in a PurchaseSummary).
 */
public class PurchaseInfo {
    private final int limit;

    public PurchaseInfo(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
