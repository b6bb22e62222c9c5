/*
 * Holds one selectable category entry as an immutable value: a non-null category index string, a
 * non-null wire type string and a selected flag. Changes are made by building a new instance
 * through copy or copy$default. Equals, hashCode and toString all cover the same three fields, so
 * two entries with matching fields are interchangeable as map keys or set elements.
 */
package app.penalty.guide;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePenaltyCategories {
    private final boolean selected;
    private final String categoryIdx;
    private final String wireType;

    /**
     * Both strings are rejected on null before anything is stored, so every getter returns a
     * non-null value.
     */
    public GuidePenaltyCategories(String categoryIdx, String wireType, boolean selected) {
        Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
        Intrinsics.checkNotNullParameter(wireType, "wireType");
        this.categoryIdx = categoryIdx;
        this.wireType = wireType;
        this.selected = selected;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static /* synthetic */ GuidePenaltyCategories copy$default(GuidePenaltyCategories guidePenaltyCategories, String categoryIdx, String wireType, boolean selected, int mask, Object marker) {
        // Bits map as 1 categoryIdx, 2 wireType and 4 selected; for example mask 5 keeps the
        // current index and flag and takes the passed wireType.
        if ((mask & 1) != 0) {
            categoryIdx = guidePenaltyCategories.categoryIdx;
        }
        if ((mask & 2) != 0) {
            wireType = guidePenaltyCategories.wireType;
        }
        if ((mask & 4) != 0) {
            selected = guidePenaltyCategories.selected;
        }
        return guidePenaltyCategories.copy(categoryIdx, wireType, selected);
    }

    public final GuidePenaltyCategories copy(String categoryIdx, String wireType, boolean selected) {
        Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
        Intrinsics.checkNotNullParameter(wireType, "wireType");
        return new GuidePenaltyCategories(categoryIdx, wireType, selected);
    }

    public final String getCategoryIdx() {
        return this.categoryIdx;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getWireType() {
        return this.wireType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidePenaltyCategories)) {
            return false;
        }
        GuidePenaltyCategories that = (GuidePenaltyCategories) other;
        if (!Intrinsics.areEqual(this.categoryIdx, that.categoryIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wireType, that.wireType)) {
            return false;
        }
        return this.selected == that.selected;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the order categoryIdx, wireType, selected;
        // Boolean.hashCode adds 1231 for true and 1237 for false, and int overflow simply wraps.
        int hashCode = ((this.categoryIdx.hashCode() * 31) + this.wireType.hashCode()) * 31;
        return hashCode + Boolean.hashCode(this.selected);
    }

    public String toString() {
        return "GuidePenaltyCategories(categoryIdx=" + this.categoryIdx + ", wireType=" + this.wireType + ", isSelected=" + this.selected + ')';
    }
}
