/*
 * Wraps a raw list of search dropdown entries in an immutable holder whose equality and hash come
 * from the list. copy and copy$default replace the list.
 */
package app.valvoria.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ValvoriaSearchDropdownDatas {

    private final List list;

    public ValvoriaSearchDropdownDatas(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    // A set bit 1 in mask keeps the list of datas instead of the given one
    public static ValvoriaSearchDropdownDatas copy$default(ValvoriaSearchDropdownDatas datas, List list, int mask,
                                                         Object unused) {
        return datas.copy((mask & 1) != 0 ? datas.list : list);
    }

    /**
     * Only the holder is new; the list reference passed in is stored as is.
     */
    public final ValvoriaSearchDropdownDatas copy(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new ValvoriaSearchDropdownDatas(list);
    }

    public final List getList() {
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaSearchDropdownDatas)) {
            return false;
        }
        ValvoriaSearchDropdownDatas valvoriaSearchDropdownDatas = (ValvoriaSearchDropdownDatas) obj;
        // Two holders are equal exactly when their lists hold equal elements in the same order.
        if (!Intrinsics.areEqual(list, valvoriaSearchDropdownDatas.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both defer to the list.
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSearchDropdownDatas(list=" + list + ")";
    }
}
