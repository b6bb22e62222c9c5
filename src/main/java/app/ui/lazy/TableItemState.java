/*
 * Immutable value for a table item: a non-null title, a float weight and a visibility flag,
 * compared, hashed and printed by all three fields.
 */
package app.ui.lazy;

import kotlin.jvm.internal.Intrinsics;

public final class TableItemState {
    private final boolean isShow;
    private final String title;
    private final float weight;

    public TableItemState(String str, float f, boolean z) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.weight = f;
        this.isShow = z;
    }

    public final String getTitle() {
        return this.title;
    }

    public final float getWeight() {
        return this.weight;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableItemState)) {
            return false;
        }
        TableItemState tableItemState = (TableItemState) obj;
        if (!Intrinsics.areEqual(this.title, tableItemState.title)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits value used in hashCode, so equal objects always hash alike.
        if (Float.compare(this.weight, tableItemState.weight) != 0) {
            return false;
        }
        return this.isShow == tableItemState.isShow;
    }

    @Override
    public int hashCode() {
        // Folds the title hash, the weight bits and the flag with multiplier 31, in the same field
        // order equals checks.
        return (((this.title.hashCode() * 31) + Float.floatToIntBits(this.weight)) * 31) + Boolean.hashCode(this.isShow);
    }

    @Override
    public String toString() {
        return "TableItemState(title=" + this.title + ", weight=" + this.weight + ", isShow=" + this.isShow + ")";
    }
}
