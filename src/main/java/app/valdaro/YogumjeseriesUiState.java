/*
 * Immutable pairing of a list and a loading flag, with value equality over both fields.
 * copy$default takes each field from an existing instance when its mask bit is set and forwards to
 * copy. The non-null check in copy then applies to the merged list. The four-argument constructor
 * fills masked arguments with defaults.
 */
package app.valdaro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import java.util.List;

public final class YogumjeseriesUiState {
    private final boolean isLoading;
    private final List list;

    // Keeps the current value for every argument whose bit is set in mask.
    public static YogumjeseriesUiState copy$default(YogumjeseriesUiState yogumjeseriesUiState, List list, boolean isLoading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = yogumjeseriesUiState.list;
        }
        if ((mask & 2) != 0) {
            isLoading = yogumjeseriesUiState.isLoading;
        }
        return yogumjeseriesUiState.copy(list, isLoading);
    }

    public final YogumjeseriesUiState copy(List list, boolean isLoading) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new YogumjeseriesUiState(list, isLoading);
    }

    public final List getList() {
        return this.list;
    }

    public int hashCode() {
        // Computes 31 * list hash + Boolean.hashCode(isLoading), matching the fields equals
        // compares.
        return (this.list.hashCode() * 31) + Boolean.hashCode(this.isLoading);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public String toString() {
        return "YogumjeseriesUiState(list=" + this.list + ", isLoading=" + this.isLoading + ")";
    }

    public YogumjeseriesUiState(List list, boolean isLoading) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.isLoading = isLoading;
    }

    // Uses the default list and true for every argument whose bit is set in mask.
    public YogumjeseriesUiState(List list, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // Mask 3 gives an empty list with isLoading true; the marker is never read.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? true : isLoading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YogumjeseriesUiState)) {
            return false;
        }
        YogumjeseriesUiState yogumjeseriesUiState = (YogumjeseriesUiState) other;
        return Intrinsics.areEqual(this.list, yogumjeseriesUiState.list) && this.isLoading == yogumjeseriesUiState.isLoading;
    }
}
