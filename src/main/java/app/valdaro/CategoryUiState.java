/*
 * Immutable snapshot of a list plus a loading flag, with value equality over both. copy$default
 * resolves a bit mask against an existing instance and then calls copy, which checks again that
 * the list is non-null. The mask constructor instead fills unset arguments with defaults.
 */
package app.valdaro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import dalmelin.ItemLink;

import java.util.List;

public final class CategoryUiState {
    private final boolean isLoading;
    private final List list;

    // Keeps the current value for every argument whose bit is set in mask.
    public static CategoryUiState copy$default(CategoryUiState categoryUiState, List list, boolean isLoading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = categoryUiState.list;
        }
        if ((mask & 2) != 0) {
            isLoading = categoryUiState.isLoading;
        }
        return categoryUiState.copy(list, isLoading);
    }

    public final CategoryUiState copy(List list, boolean isLoading) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new CategoryUiState(list, isLoading);
    }

    public final List getList() {
        return this.list;
    }

    public int hashCode() {
        // Computes 31 * list hash plus Boolean.hashCode of the flag, in step with the two fields
        // equals compares.
        return (this.list.hashCode() * 31) + Boolean.hashCode(this.isLoading);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public String toString() {
        return "CategoryUiState(list=" + this.list + ", isLoading=" + this.isLoading + ")";
    }

    public CategoryUiState(List list, boolean isLoading) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.isLoading = isLoading;
    }

    // Uses the default list and true for every argument whose bit is set in mask.
    public CategoryUiState(List list, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // The default list comes from an ItemLink built around an empty list, and the loading flag
        // defaults to true, so mask 3 yields a loading state with that list.
        this((mask & 1) != 0 ? new ItemLink(CollectionsKt.emptyList()).getList() : list, (mask & 2) != 0 ? true : isLoading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryUiState)) {
            return false;
        }
        CategoryUiState categoryUiState = (CategoryUiState) other;
        return Intrinsics.areEqual(this.list, categoryUiState.list) && this.isLoading == categoryUiState.isLoading;
    }
}
