/*
 * Immutable value pairing a removed MealEntry with the list position it had, so an observer can
 * drop it from SangyongguAdapter at that index. Equality and hashing cover both fields, so
 * deleting the same entry at two different positions gives two distinct states.
 */
package app.pagecache.flow;

import app.meal.MealEntry;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedSangyongguUiState {
    public DeletedSangyongguUiState(MealEntry sangyonggu, int i) {
        Intrinsics.checkNotNullParameter(sangyonggu, "sangyonggu");
        this.sangyonggu = sangyonggu;
        this.position = i;
    }

    private final MealEntry sangyonggu;
    private final int position;

    public final int getPosition() {
        return position;
    }

    public final MealEntry getSangyonggu() {
        return sangyonggu;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeletedSangyongguUiState)) return false;

        DeletedSangyongguUiState other = (DeletedSangyongguUiState) obj;
        if (!Intrinsics.areEqual(this.sangyonggu, other.sangyonggu)) return false;
        return this.position == other.position;
    }

    public int hashCode() {
        // The hash is the entry's hash times 31 plus the position; for example, entry hash 10 at
        // position 2 gives 312.
        int result = sangyonggu.hashCode();
        return result * 31 + position;
    }

    public String toString() {
        return "DeletedSangyongguUiState(" +
                "sangyonggu=" + sangyonggu + ", " +
                "position=" + position + ")";
    }
}
