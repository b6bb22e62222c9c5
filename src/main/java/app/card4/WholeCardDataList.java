/*
 * Immutable wrapper around one list of whole card data, rejected if null at construction.
 * Equality, hash and text form delegate to the list. copyWithDefaults with bit 1 set keeps the
 * current list and ignores the one passed in.
 */
package app.card4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WholeCardDataList {

    /**
     * Held by reference, so later changes the caller makes to the list show through getList.
     */
    private final List list;

    public WholeCardDataList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List getList() {
        return this.list;
    }

    public final WholeCardDataList copy(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new WholeCardDataList(list);
    }

    public static WholeCardDataList copyWithDefaults(WholeCardDataList instance, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = instance.list;
        }
        return instance.copy(list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WholeCardDataList)) {
            return false;
        }
        WholeCardDataList other = (WholeCardDataList) obj;
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "WholeCardDataList(list=" + this.list + ')';
    }
}
