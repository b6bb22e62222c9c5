/*
 * Holds promotion state: two lists plus loading and error flags, in a value type with structural
 * equality. Updates go through copy or copy$default, where each bit of a mask keeps one field from
 * the existing state. The lists are passed by reference, not copied.
 */
package app.valdaro;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromotionUiState {
    private final boolean hasPromotionListError;
    private final boolean isLoading;
    /**
     * Both lists are raw List types, so element types are not checked here; equality and hashing
     * use each list's own equals and hashCode.
     */
    private final List promotionAllList;
    private final List promotionList;

    // Defaults: empty lists, loading, no error
    public PromotionUiState(List list, List list2, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4 and 8 default promotionList, promotionAllList, isLoading and
        // hasPromotionListError, in that order; i = 15 gives (empty, empty, true, false).
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2, (i & 4) != 0 ? true : z, (i & 8) != 0 ? false : z2);
    }

    public PromotionUiState(List promotionList, List promotionAllList, boolean isLoading, boolean hasPromotionListError) {
        // Null lists are rejected, so hashCode can call them without a null guard.
        Intrinsics.checkNotNullParameter(promotionList, "promotionList");
        Intrinsics.checkNotNullParameter(promotionAllList, "promotionAllList");
        this.promotionList = promotionList;
        this.promotionAllList = promotionAllList;
        this.isLoading = isLoading;
        this.hasPromotionListError = hasPromotionListError;
    }

    public final List getPromotionList() {
        return this.promotionList;
    }

    public final List getPromotionAllList() {
        return this.promotionAllList;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean getHasPromotionListError() {
        return this.hasPromotionListError;
    }

    /**
     * For example, i = 11 (bits 1, 2 and 8) with z = false keeps both lists and the error flag and
     * only clears the loading flag, because bit 4 is not set.
     */
    public static PromotionUiState copy$default(PromotionUiState promotionUiState, List list, List list2, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = promotionUiState.promotionList;
        }
        if ((i & 2) != 0) {
            list2 = promotionUiState.promotionAllList;
        }
        if ((i & 4) != 0) {
            z = promotionUiState.isLoading;
        }
        if ((i & 8) != 0) {
            z2 = promotionUiState.hasPromotionListError;
        }
        return promotionUiState.copy(list, list2, z, z2);
    }

    public final PromotionUiState copy(List promotionList, List promotionAllList, boolean isLoading, boolean hasPromotionListError) {
        Intrinsics.checkNotNullParameter(promotionList, "promotionList");
        Intrinsics.checkNotNullParameter(promotionAllList, "promotionAllList");
        return new PromotionUiState(promotionList, promotionAllList, isLoading, hasPromotionListError);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionUiState)) {
            return false;
        }
        PromotionUiState promotionUiState = (PromotionUiState) other;
        if (!Intrinsics.areEqual(this.promotionList, promotionUiState.promotionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionAllList, promotionUiState.promotionAllList)) {
            return false;
        }
        if (this.isLoading != promotionUiState.isLoading) {
            return false;
        }
        if (this.hasPromotionListError != promotionUiState.hasPromotionListError) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four field hashes with the multiplier 31 in constructor order. A change to
        // either list changes the hash, so a state stored in a hash set must not have its lists
        // mutated.
        return (((((this.promotionList.hashCode() * 31) + this.promotionAllList.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.hasPromotionListError);
    }

    public String toString() {
        List list = this.promotionList;
        List list2 = this.promotionAllList;
        return "PromotionUiState(promotionList=" + list + ", promotionAllList=" + list2 + ", isLoading=" + this.isLoading + ", hasPromotionListError=" + this.hasPromotionListError + ")";
    }
}
