/*
 * Immutable value pairing an edited MealEntry with the adapter position it belongs at, so the list
 * can replace that slot. Two states are equal only when both the entry and the position match.
 */
package app.pagecache.flow;

import app.meal.MealEntry;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatedSangyongguUiState {
    public UpdatedSangyongguUiState(MealEntry sangyonggu, int i) {
        Intrinsics.checkNotNullParameter(sangyonggu, "sangyonggu");
        this.sangyonggu = sangyonggu;
        // The position is stored as given; nothing checks it against the list size.
        position = i;
    }

    private final MealEntry sangyonggu;
    private final int position;

    public final int getPosition() {
        return position;
    }

    public final MealEntry getSangyonggu() {
        return this.sangyonggu;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdatedSangyongguUiState)) return false;

        UpdatedSangyongguUiState other = (UpdatedSangyongguUiState) obj;
        if (!Intrinsics.areEqual(sangyonggu, other.sangyonggu))  return false;

        return position == other.position;
    }

    public int hashCode() {
        // The hash is the entry's hash times 31 plus the position; for example, hash 5 at position
        // 3 gives 158.
        int result = sangyonggu.hashCode();
        return result * 31 + position;
    }

    public String toString() {
        return "UpdatedSangyongguUiState(" +
                "sangyonggu=" + sangyonggu + ", " +
                "position=" + position + ")";
    }
}
