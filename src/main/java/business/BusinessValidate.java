/*
 * Immutable holder for a status code, a request count, a valid count and a list of items. The
 * status code and list must be non-null when constructed. equals, hashCode and toString use all
 * four fields, and only the list has a getter.
 */
package business;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class BusinessValidate {
    private final String statusCode;
    private final int requestCount;
    private final int validCount;
    /**
     * Raw, unchecked List kept by reference. Changes the caller makes to it afterwards alter what
     * getItems returns and what equals and hashCode see.
     */
    private final List items; // Use List to represent a collection

    // Constructor
    public BusinessValidate(String statusCode, int requestCount, int validCount, List items) {
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(items, "items");
        this.statusCode = statusCode;
        this.requestCount = requestCount;
        this.validCount = validCount;
        this.items = items;
    }

    // Get items list
    public List getItems() {
        return this.items;
    }

    // Equals method
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BusinessValidate)) return false;
        BusinessValidate that = (BusinessValidate) other;
        if (!Intrinsics.areEqual(this.statusCode, that.statusCode)) return false;
        // The counts are compared in the order requestCount then validCount, the same order
        // hashCode folds them.
        if (this.requestCount != that.requestCount) return false;
        if (this.validCount != that.validCount) return false;
        return Intrinsics.areEqual(this.items, that.items);
    }

    // HashCode method
    @Override
    public int hashCode() {
        // Starts from the status code hash and folds in the counts and then the list hash, each
        // time multiplying by 31. Overflow wraps without error.
        int result = this.statusCode.hashCode();
        result = 31 * result + Integer.hashCode(this.requestCount);
        result = 31 * result + Integer.hashCode(this.validCount);
        result = 31 * result + this.items.hashCode();
        return result;
    }

    // ToString method
    @Override
    public String toString() {
        return "BusinessValidate(statusCode=" + statusCode +
                ", requestCount=" + requestCount +
                ", validCount=" + validCount +
                ", items=" + items + ")";
    }
}
