/*
 * Immutable UI state for the onboarding screen: a loading flag and three non-null strings. Values
 * change only by copying, and equals, hashCode and toString all cover the same four fields.
 */
package mcare.onboarding.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainMcareUiState {
    private final String bizNo;
    private final boolean isLoading;
    private final String mIdx;
    private final String storeName;

    /**
     * Each mask bit keeps the current value for one argument: 1 for isLoading, 2 for mIdx, 4 for
     * storeName and 8 for bizNo. For example, mask 14 keeps all three strings and takes only the
     * new isLoading.
     */
    public static MainMcareUiState copy$default(MainMcareUiState mainMcareUiState, boolean isLoading, String mIdx, String storeName, String bizNo, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isLoading = mainMcareUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            mIdx = mainMcareUiState.mIdx;
        }
        if ((mask & 4) != 0) {
            storeName = mainMcareUiState.storeName;
        }
        if ((mask & 8) != 0) {
            bizNo = mainMcareUiState.bizNo;
        }
        return mainMcareUiState.copy(isLoading, mIdx, storeName, bizNo);
    }

    /**
     * Applies the same non-null checks as the constructor, so a copy can never hold a null string.
     */
    public final MainMcareUiState copy(boolean isLoading, String mIdx, String storeName, String bizNo) {
        Intrinsics.checkNotNullParameter(mIdx, "mIdx");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        return new MainMcareUiState(isLoading, mIdx, storeName, bizNo);
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getMIdx() {
        return this.mIdx;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order isLoading, mIdx, storeName, bizNo,
        // consistent with equals.
        return (((((Boolean.hashCode(this.isLoading) * 31) + this.mIdx.hashCode()) * 31) + this.storeName.hashCode()) * 31) + this.bizNo.hashCode();
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public String toString() {
        return "MainMcareUiState(isLoading=" + this.isLoading + ", mIdx=" + this.mIdx + ", storeName=" + this.storeName + ", bizNo=" + this.bizNo + ")";
    }

    public MainMcareUiState(boolean isLoading, String mIdx, String storeName, String bizNo) {
        Intrinsics.checkNotNullParameter(mIdx, "mIdx");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        this.isLoading = isLoading;
        this.mIdx = mIdx;
        this.storeName = storeName;
        this.bizNo = bizNo;
    }

    /**
     * A set mask bit replaces that argument with its default: false for the flag and an empty
     * string for each text field. Mask 15, as the preview passes, gives false and three empty
     * strings.
     */
    public MainMcareUiState(boolean isLoading, String mIdx, String storeName, String bizNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : mIdx, (mask & 4) != 0 ? "" : storeName, (mask & 8) != 0 ? "" : bizNo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainMcareUiState)) {
            return false;
        }
        MainMcareUiState mainMcareUiState = (MainMcareUiState) other;
        // The flag is compared first, then the three strings. Any mismatch returns false.
        if (this.isLoading != mainMcareUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mIdx, mainMcareUiState.mIdx) || !Intrinsics.areEqual(this.storeName, mainMcareUiState.storeName) || !Intrinsics.areEqual(this.bizNo, mainMcareUiState.bizNo)) {
            return false;
        }
        return true;
    }
}
