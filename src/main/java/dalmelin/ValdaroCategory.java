/*
 * Holds an idx, a name and a selected flag as an immutable value, so changing the selection means
 * copying into a new instance. The static copy and the second constructor take a bit mask in which
 * bits 1, 2 and 4 stand for idx, name and isSelected. The copy keeps the current value for each
 * set bit. The constructor uses false for isSelected when bit 4 is set.
 */
package dalmelin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValdaroCategory {
    @NotNull
    private final String idx;
    @NotNull
    private final String name;
    private final boolean isSelected;

    @NotNull
    public final String getIdx() {
        return this.idx;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @NotNull
    public final ValdaroCategory copy(@NotNull String idx, @NotNull String name, boolean isSelected) {
        // These checks reject a null idx or name before building, whereas the constructor stores
        // whatever it gets.
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ValdaroCategory(idx, name, isSelected);
    }

    // Copies the category, taking the current value for every field whose bit is set in mask.
    public static ValdaroCategory copy(ValdaroCategory category, String idx, String name, boolean isSelected, int mask, Object unused) {
        // Example: copy(category, null, null, true, 3, null) keeps the current idx and name, so
        // the null arguments never reach the checks, and it sets isSelected to true.
        if ((mask & 1) != 0) {
            idx = category.idx;
        }

        if ((mask & 2) != 0) {
            name = category.name;
        }

        if ((mask & 4) != 0) {
            isSelected = category.isSelected;
        }

        return category.copy(idx, name, isSelected);
    }

    @NotNull
    public String toString() {
        return "ValdaroCategory(idx=" + this.idx + ", name=" + this.name + ", isSelected=" + this.isSelected + ")";
    }

    public int hashCode() {
        // Example: the final step adds 1231 when isSelected is true and 1237 when it is false, so
        // categories that differ only in selection get different hashes.
        int result = this.idx.hashCode() * 31 + this.name.hashCode();
        return result * 31 + Boolean.hashCode(this.isSelected);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValdaroCategory)) {
            return false;
        } else {
            ValdaroCategory category = (ValdaroCategory) other;
            // All three fields must match, so a selected and an unselected category with the same
            // idx and name are unequal.
            if (!Intrinsics.areEqual(this.idx, category.idx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, category.name)) {
                return false;
            } else {
                return this.isSelected == category.isSelected;
            }
        }
    }

    public ValdaroCategory(@NotNull String idx, @NotNull String name, boolean isSelected) {
        super();
        this.idx = idx;
        this.name = name;
        this.isSelected = isSelected;
    }

    // isSelected defaults to false when its bit is set in mask.
    public ValdaroCategory(String idx, String name, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 with isSelected true still yields false; the other mask bits and the
        // marker are ignored.
        this(idx, name, (mask & 4) != 0 ? false : isSelected);
    }
}
