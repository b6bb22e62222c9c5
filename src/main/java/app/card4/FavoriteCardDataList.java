/*
 * Immutable wrapper around one list of favourite card data, rejected if null at construction.
 * Equality and hash delegate to the list, so two wrappers over lists with equal elements in the
 * same order are equal. copyWithDefaults with bit 1 set reuses the current list.
 */
package app.card4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteCardDataList {

    /**
     * Held by reference, so later changes the caller makes to the list show through getList.
     */
    private final List list;

    public FavoriteCardDataList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List getList() {
        return this.list;
    }

    public final FavoriteCardDataList copy(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new FavoriteCardDataList(list);
    }

    public static FavoriteCardDataList copyWithDefaults(FavoriteCardDataList instance, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = instance.list;
        }
        return instance.copy(list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCardDataList)) {
            return false;
        }
        FavoriteCardDataList other = (FavoriteCardDataList) obj;
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "FavoriteCardDataList(list=" + this.list + ')';
    }
}
