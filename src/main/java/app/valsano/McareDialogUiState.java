/*
 * Immutable snapshot of a dialog's state: storeName, bizNo, a loading flag, whether the insurance
 * type filter shows, the chosen OsType, and separate iOS and Android insurance lists. A change is
 * made by building a new instance with copy or copy$default. equals and hashCode compare every
 * field, so two states holding the same values are equal.
 */
package app.valsano;

import app.insurance4.OsType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class McareDialogUiState {
    private final String storeName;
    private final String bizNo;
    private final boolean isLoading;
    private final boolean showInsuranceTypeFilter;
    /**
     * May be null, meaning no type is chosen; it is the only field the constructor lets be null.
     */
    private final OsType selectedInsuranceType;
    /**
     * Declared as raw lists; the getters below present both as lists of Insurance entries.
     */
    private final List iosInsurances;
    private final List androidInsurances;

    /**
     * Rejects null for both strings and both lists; the selected type is left unchecked.
     */
    public McareDialogUiState(String storeName, String bizNo, boolean isLoading, boolean showInsuranceTypeFilter, OsType selectedInsuranceType, List iosInsurances, List androidInsurances) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(iosInsurances, "iosInsurances");
        Intrinsics.checkNotNullParameter(androidInsurances, "androidInsurances");
        this.storeName = storeName;
        this.bizNo = bizNo;
        this.isLoading = isLoading;
        this.showInsuranceTypeFilter = showInsuranceTypeFilter;
        this.selectedInsuranceType = selectedInsuranceType;
        this.iosInsurances = iosInsurances;
        this.androidInsurances = androidInsurances;
    }

    /**
     * Builds a fresh instance from all seven values; the receiver's own fields are not read.
     */
    public final McareDialogUiState copy(String storeName, String bizNo, boolean isLoading, boolean showInsuranceTypeFilter, OsType selectedInsuranceType, List iosInsurances, List androidInsurances) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(iosInsurances, "iosInsurances");
        Intrinsics.checkNotNullParameter(androidInsurances, "androidInsurances");
        return new McareDialogUiState(storeName, bizNo, isLoading, showInsuranceTypeFilter, selectedInsuranceType, iosInsurances, androidInsurances);
    }

    // $FF: synthetic method
    public static McareDialogUiState copy$default(McareDialogUiState state, String storeName, String bizNo, boolean isLoading, boolean showInsuranceTypeFilter, OsType selectedInsuranceType, List iosInsurances, List androidInsurances, int mask, Object unused) {
        // Each set mask bit keeps the current state's value for that field: 1 storeName, 2 bizNo,
        // 4 isLoading, 8 showInsuranceTypeFilter, 16 selectedInsuranceType, 32 iosInsurances, 64
        // androidInsurances. Example: mask 123 sets every bit except 4, so the result differs from
        // state only in isLoading.
        if ((mask & 1) != 0) {
            storeName = state.storeName;
        }

        if ((mask & 2) != 0) {
            bizNo = state.bizNo;
        }

        if ((mask & 4) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 8) != 0) {
            showInsuranceTypeFilter = state.showInsuranceTypeFilter;
        }

        if ((mask & 16) != 0) {
            selectedInsuranceType = state.selectedInsuranceType;
        }

        if ((mask & 32) != 0) {
            iosInsurances = state.iosInsurances;
        }

        if ((mask & 64) != 0) {
            androidInsurances = state.androidInsurances;
        }

        // Going through copy repeats the non-null checks, so an explicit null list still fails
        // here.
        return state.copy(storeName, bizNo, isLoading, showInsuranceTypeFilter, selectedInsuranceType, iosInsurances, androidInsurances);
    }

    public String toString() {
        return "MCareDialogUiState(storeName=" + this.storeName + ", bizNo=" + this.bizNo + ", isLoading=" + this.isLoading + ", showInsuranceTypeFilter=" + this.showInsuranceTypeFilter + ", selectedInsuranceType=" + this.selectedInsuranceType + ", iosInsurances=" + this.iosInsurances + ", androidInsurances=" + this.androidInsurances + ")";
    }

    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier; a null selected
        // type contributes 0.
        int result = this.storeName.hashCode();
        result = result * 31 + this.bizNo.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.showInsuranceTypeFilter);
        result = result * 31 + (this.selectedInsuranceType == null ? 0 : this.selectedInsuranceType.hashCode());
        result = result * 31 + this.iosInsurances.hashCode();
        result = result * 31 + this.androidInsurances.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof McareDialogUiState) {
                McareDialogUiState state = (McareDialogUiState) other;
                // The enum is compared by identity and the strings and lists by equals, so lists
                // with the same elements in the same order count as equal.
                if (Intrinsics.areEqual(this.storeName, state.storeName) && Intrinsics.areEqual(this.bizNo, state.bizNo) && this.isLoading == state.isLoading && this.showInsuranceTypeFilter == state.showInsuranceTypeFilter && this.selectedInsuranceType == state.selectedInsuranceType && Intrinsics.areEqual(this.iosInsurances, state.iosInsurances) && Intrinsics.areEqual(this.androidInsurances, state.androidInsurances)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // $FF: synthetic method
    public McareDialogUiState(String storeName, String bizNo, boolean isLoading, boolean showInsuranceTypeFilter, OsType selectedInsuranceType, List iosInsurances, List androidInsurances, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as copy$default, but here set bits choose defaults: empty
        // strings, false flags, no selected type and empty lists. Example: mask 127 builds the
        // fully empty initial state.
        this((mask & 1) != 0 ? "" : storeName,
                (mask & 2) != 0 ? "" : bizNo,
                (mask & 4) != 0 ? false : isLoading,
                (mask & 8) != 0 ? false : showInsuranceTypeFilter,
                (mask & 16) != 0 ? null : selectedInsuranceType,
                (mask & 32) != 0 ? CollectionsKt.emptyList() : iosInsurances,
                (mask & 64) != 0 ? CollectionsKt.emptyList() : androidInsurances);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final boolean getShowInsuranceTypeFilter() {
        return this.showInsuranceTypeFilter;
    }

    public final OsType getSelectedInsuranceType() {
        return this.selectedInsuranceType;
    }

    /**
     * Returns the stored lists themselves, not copies.
     */
    public final List<model.Insurance> getIosInsurances() {
        return this.iosInsurances;
    }

    public final List<model.Insurance> getAndroidInsurances() {
        return this.androidInsurances;
    }
}
