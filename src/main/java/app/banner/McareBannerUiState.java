/*
 * Immutable value holding a store name and a business number, both required non-null by the
 * constructor, with value-based equals, hashCode and toString. copy builds a fresh instance
 * through the same checks, and the mask constructor substitutes defaults before delegating to the
 * main constructor.
 */
package app.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class McareBannerUiState {
    private final String bizNo;
    private final String storeName;

    /**
     * Arguments are (storeName, bizNo), the same order as the constructor, and neither falls back
     * to the current value.
     */
    public final McareBannerUiState copy(String storeName, String bizNo) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        return new McareBannerUiState(storeName, bizNo);
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    /**
     * Combines both fields as 31 * storeName hash + bizNo hash, matching the two fields that
     * equals compares.
     */
    public int hashCode() {
        return (this.storeName.hashCode() * 31) + this.bizNo.hashCode();
    }

    public String toString() {
        return "McareBannerUiState(storeName=" + this.storeName + ", bizNo=" + this.bizNo + ")";
    }

    public McareBannerUiState(String storeName, String bizNo) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        this.storeName = storeName;
        this.bizNo = bizNo;
    }

    // Uses "" for every argument whose bit is set in mask.
    public McareBannerUiState(String storeName, String bizNo, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given storeName and replaces only bizNo; the marker is never
        // read.
        this((mask & 1) != 0 ? "" : storeName, (mask & 2) != 0 ? "" : bizNo);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McareBannerUiState)) {
            return false;
        }
        McareBannerUiState mcareBannerUiState = (McareBannerUiState) other;
        return Intrinsics.areEqual(this.storeName, mcareBannerUiState.storeName) && Intrinsics.areEqual(this.bizNo, mcareBannerUiState.bizNo);
    }
}
