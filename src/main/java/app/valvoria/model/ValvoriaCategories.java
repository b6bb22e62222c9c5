/*
 * Holds a list of ValvoriaCategory entries together with the index of the category to start on, as
 * an immutable value with data-class equality, hashing and copy helpers.
 */
package app.valvoria.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ValvoriaCategories {

    @NotNull
    private final List list;

    /**
     * Index of the default category. The mask constructor falls back to 1 when it is left out, and
     * nothing here checks it against the list size.
     */
    private final int defaultCategoryIdx;

    public ValvoriaCategories(@NotNull List list, int defaultCategoryIdx) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.defaultCategoryIdx = defaultCategoryIdx;
    }

    /**
     * Returns the stored list itself, typed as List<ValvoriaCategory> although the field and
     * constructor take a raw List whose element types are not checked.
     */
    @NotNull
    public final List<ValvoriaCategory> getList() {
        return list;
    }

    /** A copy with the same list and default tab (what the list flows hand to the screen). */
    public final ValvoriaCategories copy() {
        return new ValvoriaCategories(list, defaultCategoryIdx);
    }

    public final int getDefaultCategoryIdx() {
        return defaultCategoryIdx;
    }

    @NotNull
    public final ValvoriaCategories copy(@NotNull List list, int defaultCategoryIdx) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new ValvoriaCategories(list, defaultCategoryIdx);
    }

    /**
     * Kotlin default-argument helper: bit 1 of mask keeps the current list and bit 2 keeps the
     * current index; for example, mask 2 with a new list returns that list paired with this
     * instance's index.
     */
    public static ValvoriaCategories copy$default(ValvoriaCategories $this, List list, int defaultCategoryIdx, int mask, Object object) {
        if((mask & 1) != 0) list = $this.list;
        if((mask & 2) != 0) defaultCategoryIdx = $this.defaultCategoryIdx;
        return $this.copy(list, defaultCategoryIdx);
    }

    @Override
    @NotNull
    public String toString() {
        return "ValvoriaCategories(list=" + list + ", defaultCategoryIdx=" + defaultCategoryIdx + ')';
    }

    @Override
    public int hashCode() {
        // Computes list.hashCode()*31 + index, so instances that equals treats as equal share a
        // hash; a list hashing to 5 with index 1 gives 156.
        return list.hashCode() * 31 + defaultCategoryIdx;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only to another ValvoriaCategories whose list is equal by equals and whose index
        // is the same int.
        return this == other
                ? true
                : other instanceof ValvoriaCategories
                && Intrinsics.areEqual(list, ((ValvoriaCategories) other).list)
                && defaultCategoryIdx == ((ValvoriaCategories) other).defaultCategoryIdx;
    }

    // Default-argument constructor: defaultCategoryIdx falls back to 1 when bit 2 of the mask is set.
    public ValvoriaCategories(List list, int defaultCategoryIdx, int mask, DefaultConstructorMarker marker) {
        this(list, (mask & 2) != 0 ? 1 : defaultCategoryIdx);
    }
}
