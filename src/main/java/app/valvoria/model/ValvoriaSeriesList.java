package app.valvoria.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Wrapper around one list, stored and returned as passed. Changing it later changes equals and
 * hashCode.
 */
public final class ValvoriaSeriesList {
    private final List list;

    public ValvoriaSeriesList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    // A set bit 1 in mask keeps the list of seriesList instead of the given one
    public static ValvoriaSeriesList copy$default(ValvoriaSeriesList seriesList, List list, int mask, Object unused) {
        return seriesList.copy((mask & 1) != 0 ? seriesList.list : list);
    }

    /** A copy with every field as it is (what the view model's flows hand to the screen). */
    public final ValvoriaSeriesList copy() {
        return new ValvoriaSeriesList(list);
    }

    public final ValvoriaSeriesList copy(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new ValvoriaSeriesList(list);
    }

    public final List getList() {
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaSeriesList)) {
            return false;
        }
        ValvoriaSeriesList valvoriaSeriesList = (ValvoriaSeriesList) obj;
        // Delegates to the list's own equality: same elements in the same order.
        if (!Intrinsics.areEqual(list, valvoriaSeriesList.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSeriesList(list=" + list + ")";
    }
}
