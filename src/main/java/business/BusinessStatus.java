/*
 * Immutable holder for a status code, a match count, a request count and a list of items. The two
 * reference fields are checked for null before anything is stored. Equality, hash code and text
 * form use all four fields. Only the item list has a getter; the code and counts are visible only
 * through equals, hashCode and toString.
 */
package business;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class BusinessStatus {
    private final String statusCode;
    private final int matchCount;
    private final int requestCount;
    /**
     * A raw List whose element type is never checked. The caller's reference is stored as given,
     * so later changes to that list show up in getItems, equals and hashCode.
     */
    private final List items;

    // Constructor
    public BusinessStatus(String statusCode, int matchCount, int requestCount, List items) {
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(items, "items");
        this.statusCode = statusCode;
        this.matchCount = matchCount;
        this.requestCount = requestCount;
        this.items = items;
    }

    // Get items list
    public List getItems() {
        return this.items;
    }

    // Equals method
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BusinessStatus)) return false;
        BusinessStatus other = (BusinessStatus) o;
        if (!Intrinsics.areEqual(this.statusCode, other.statusCode)) return false;
        if (this.matchCount != other.matchCount) return false;
        if (this.requestCount != other.requestCount) return false;
        return Intrinsics.areEqual(this.items, other.items);
    }

    // HashCode method
    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order equals compares them, so equal objects
        // hash alike. Counts 2 and 3 with code hash h give ((h*31+2)*31+3)*31 plus the list hash,
        // and int overflow wraps silently.
        int result = this.statusCode.hashCode();
        result = 31 * result + Integer.hashCode(this.matchCount);
        result = 31 * result + Integer.hashCode(this.requestCount);
        result = 31 * result + this.items.hashCode();
        return result;
    }

    // ToString method
    @Override
    public String toString() {
        return "BusinessStatus(statusCode=" + this.statusCode + ", matchCount=" + this.matchCount +
                ", requestCount=" + this.requestCount + ", items=" + this.items + ")";
    }
}
