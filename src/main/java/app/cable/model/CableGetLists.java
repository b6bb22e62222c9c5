/*
 * Pairs a total count with a list of CableGetList items; the count is stored as given and never
 * checked against the list's size.
 */
package app.cable.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CableGetLists {
    private final int totalCount;
    private final List<CableGetList> list;

    public CableGetLists(int totalCount, List<CableGetList> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.totalCount = totalCount;
        this.list = list;
    }

    public final List<CableGetList> getList() {
        return this.list;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CableGetLists)) {
            return false;
        } else {
            CableGetLists other = (CableGetLists) o;
            // The count is compared first, then the lists element by element through List.equals
            // and CableGetList.equals.
            if (this.totalCount != other.totalCount) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, other.list);
            }
        }
    }

    @Override
    public int hashCode() {
        int count = this.totalCount;
        // Equals 31 * totalCount + list.hashCode(); with totalCount 2 and an empty list (hash 1)
        // that gives 63.
        return this.list.hashCode() + count * 31;
    }

    @Override
    public String toString() {
        return "CableGetLists(totalCount=" + this.totalCount + ", list=" + this.list + ')';
    }
}
