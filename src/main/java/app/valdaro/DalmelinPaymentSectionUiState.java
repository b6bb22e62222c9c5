/*
 * Holds the state of one payment section: an optional section object and a loading flag, as a
 * value type whose equality, hash and text all come from those two fields. New states are made
 * through copy or copy$default, where a bitmask chooses which values come from the old state.
 */
package app.valdaro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dalmelin.DalmelinPaymentSection;

public final class DalmelinPaymentSectionUiState {
    private DalmelinPaymentSection data;
    private final boolean isLoading;

    // Defaults: no data, loading
    public DalmelinPaymentSectionUiState(DalmelinPaymentSection dalmelinPaymentSection, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces the passed section with null, and bit 2 replaces z with true. For
        // example, i = 2 with section s gives (s, true), and i = 3 gives (null, true).
        this((i & 1) != 0 ? null : dalmelinPaymentSection, (i & 2) != 0 ? true : z);
    }

    public DalmelinPaymentSectionUiState(DalmelinPaymentSection data, boolean isLoading) {
        this.data = data;
        this.isLoading = isLoading;
    }

    public final DalmelinPaymentSection getData() {
        return this.data;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Each set bit keeps the source's field instead of the argument, so i = 1 with z = false gives
     * the same section with isLoading false. obj is never read.
     */
    public static DalmelinPaymentSectionUiState copy$default(DalmelinPaymentSectionUiState dalmelinPaymentSectionUiState, DalmelinPaymentSection dalmelinPaymentSection, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            dalmelinPaymentSection = dalmelinPaymentSectionUiState.data;
        }
        if ((i & 2) != 0) {
            z = dalmelinPaymentSectionUiState.isLoading;
        }
        return dalmelinPaymentSectionUiState.copy(dalmelinPaymentSection, z);
    }

    public final DalmelinPaymentSectionUiState copy(DalmelinPaymentSection data, boolean isLoading) {
        return new DalmelinPaymentSectionUiState(data, isLoading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalmelinPaymentSectionUiState)) {
            return false;
        }
        DalmelinPaymentSectionUiState dalmelinPaymentSectionUiState = (DalmelinPaymentSectionUiState) other;
        // areEqual treats two null sections as equal, so two states with no section are equal when
        // their flags match.
        if (!Intrinsics.areEqual(this.data, dalmelinPaymentSectionUiState.data)) {
            return false;
        }
        if (this.isLoading != dalmelinPaymentSectionUiState.isLoading) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        DalmelinPaymentSection dalmelinPaymentSection = this.data;
        // A null section contributes 0 before the flag's hash is added.
        return ((dalmelinPaymentSection == null ? 0 : dalmelinPaymentSection.hashCode()) * 31) + Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        DalmelinPaymentSection dalmelinPaymentSection = this.data;
        return "DalmelinPaymentSectionUiState(data=" + dalmelinPaymentSection + ", isLoading=" + this.isLoading + ")";
    }
}
