/*
 * Immutable pair of a result string and a list, both required non-null at construction. copy makes
 * a new instance from the given values, and copyWithDefaults fills fields from the current
 * instance by bitmask. equals, hashCode and toString all cover both fields.
 */
package app.card4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SimpleCardDataList {

    private final String result;

    private final List list;

    public SimpleCardDataList(String result, List list) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(list, "list");
        this.result = result;
        this.list = list;
    }

    public final String getResult() {
        return this.result;
    }

    public final List getList() {
        return this.list;
    }

    public final SimpleCardDataList copy(String result, List list) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(list, "list");
        return new SimpleCardDataList(result, list);
    }

    /**
     * Bit 1 keeps the current result and bit 2 the current list, so mask 3 returns an equal copy
     * of this instance whatever values are passed.
     */
    public static SimpleCardDataList copyWithDefaults(SimpleCardDataList instance, String result, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            result = instance.result;
        }
        if ((mask & 2) != 0) {
            list = instance.list;
        }
        return instance.copy(result, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleCardDataList)) {
            return false;
        }
        SimpleCardDataList other = (SimpleCardDataList) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a result hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67; both fields feed
        // in, matching equals.
        return (this.result.hashCode() * 31) + this.list.hashCode();
    }

    public String toString() {
        return "SimpleCardDataList(result=" + this.result + ", list=" + this.list + ')';
    }
}
