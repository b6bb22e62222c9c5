/*
 * Holds one month's cable prices as an immutable value: a month number plus internet, IPTV,
 * smart-home and phone prices. All five are set once through the constructor and read back through
 * getters. getTotalPrice adds the four prices, while equals, hashCode and toString cover all five
 * fields, so objects with the same month and prices compare equal.
 */
package app.penalty.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PenaltyCableMonthly {
    private final int month;

    private final int internetPrice;

    private final int iptvPrice;

    private final int smarthomePrice;

    private final int phonePrice;

    public PenaltyCableMonthly(
            final int month,
            final int internetPrice,
            final int iptvPrice,
            final int smarthomePrice,
            final int phonePrice
    ) {
        this.month = month;
        this.internetPrice = internetPrice;
        this.iptvPrice = iptvPrice;
        this.smarthomePrice = smarthomePrice;
        this.phonePrice = phonePrice;
    }

    public final int getInternetPrice() {
        return this.internetPrice;
    }

    public final int getIptvPrice() {
        return this.iptvPrice;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getPhonePrice() {
        return this.phonePrice;
    }

    public final int getSmarthomePrice() {
        return this.smarthomePrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PenaltyCableMonthly)) {
            return false;
        }
        PenaltyCableMonthly cableMonthly = (PenaltyCableMonthly) other;
        if (this.month != cableMonthly.month) {
            return false;
        }
        if (this.internetPrice != cableMonthly.internetPrice) {
            return false;
        }
        if (this.iptvPrice != cableMonthly.iptvPrice) {
            return false;
        }
        if (this.smarthomePrice != cableMonthly.smarthomePrice) {
            return false;
        }
        return this.phonePrice == cableMonthly.phonePrice;
    }

    public final int getTotalPrice() {
        // Month is left out of the sum; e.g. prices 20000, 10000, 5000 and 3000 give 38000. The
        // addition is plain int arithmetic, so a sum beyond Integer.MAX_VALUE wraps to a negative
        // value.
        return this.internetPrice + this.iptvPrice + this.smarthomePrice + this.phonePrice;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so equal objects always hash alike.
        int result = this.month;
        result = result * 31 + this.internetPrice;
        result = result * 31 + this.iptvPrice;
        result = result * 31 + this.smarthomePrice;
        result = result * 31 + this.phonePrice;
        return result;
    }

    @Override
    public String toString() {
        return "PenaltyCableMonthly(month=" + this.month
                + ", internetPrice=" + this.internetPrice
                + ", iptvPrice=" + this.iptvPrice
                + ", smarthomePrice=" + this.smarthomePrice
                + ", phonePrice=" + this.phonePrice
                + ")";
    }

    /**
     * Each mask bit replaces one argument with 0 before delegating: 1 month, 2 internet, 4 IPTV, 8
     * smart-home, 16 phone. For example, mask 6 keeps month, smart-home and phone but zeroes
     * internet and IPTV.
     */
    public /* synthetic */ PenaltyCableMonthly(int month, int internetPrice, int iptvPrice, int smarthomePrice, int phonePrice, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? 0 : month,
                (mask & 2) != 0 ? 0 : internetPrice,
                (mask & 4) != 0 ? 0 : iptvPrice,
                (mask & 8) != 0 ? 0 : smarthomePrice,
                (mask & 16) != 0 ? 0 : phonePrice
        );
    }
}
