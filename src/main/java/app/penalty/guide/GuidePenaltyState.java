/*
 * Bundles a non-null title, a mobile-mode flag and two list values that may be null into one
 * immutable value. Changes produce new instances via copy or copy$default. Equals, hashCode and
 * toString treat the lists as ordinary fields, so state equality depends on the list types' own
 * equals and hashCode.
 */
package app.penalty.guide;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePenaltyState {
    private final GuidePenaltyCategoryList categories;
    private final GuidePenaltyContentList contents;
    private final boolean mobileMode;
    private final String title;

    /**
     * Only title is null-checked; categories and contents are stored as given and may be null,
     * which equals and hashCode both handle.
     */
    public GuidePenaltyState(String title, boolean mobileMode, GuidePenaltyCategoryList guidePenaltyCategoryList, GuidePenaltyContentList guidePenaltyContentList) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.mobileMode = mobileMode;
        this.categories = guidePenaltyCategoryList;
        this.contents = guidePenaltyContentList;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static /* synthetic */ GuidePenaltyState copy$default(GuidePenaltyState guidePenaltyState, String title, boolean mobileMode, GuidePenaltyCategoryList guidePenaltyCategoryList, GuidePenaltyContentList guidePenaltyContentList, int mask, Object marker) {
        // Bits map as 1 title, 2 mobileMode, 4 categories and 8 contents; mask 11 keeps the title,
        // mode and contents and takes the passed category list, which may be null.
        if ((mask & 1) != 0) {
            title = guidePenaltyState.title;
        }
        if ((mask & 2) != 0) {
            mobileMode = guidePenaltyState.mobileMode;
        }
        if ((mask & 4) != 0) {
            guidePenaltyCategoryList = guidePenaltyState.categories;
        }
        if ((mask & 8) != 0) {
            guidePenaltyContentList = guidePenaltyState.contents;
        }
        return guidePenaltyState.copy(title, mobileMode, guidePenaltyCategoryList, guidePenaltyContentList);
    }

    public final GuidePenaltyState copy(String title, boolean mobileMode, GuidePenaltyCategoryList guidePenaltyCategoryList, GuidePenaltyContentList guidePenaltyContentList) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new GuidePenaltyState(title, mobileMode, guidePenaltyCategoryList, guidePenaltyContentList);
    }

    public final GuidePenaltyCategoryList getCategories() {
        return this.categories;
    }

    public final GuidePenaltyContentList getContents() {
        return this.contents;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidePenaltyState)) {
            return false;
        }
        GuidePenaltyState that = (GuidePenaltyState) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.mobileMode != that.mobileMode) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and a null against a non-null list as
        // unequal, so the possibly null fields need no extra guard.
        if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contents, that.contents)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = ((this.title.hashCode() * 31) + Boolean.hashCode(this.mobileMode)) * 31;
        GuidePenaltyCategoryList guidePenaltyCategoryList = this.categories;
        // A null list contributes 0 before the next multiply, so a state with both lists null
        // hashes as ((titleHash*31 + modeHash)*31)*31.
        result = (result + (guidePenaltyCategoryList == null ? 0 : guidePenaltyCategoryList.hashCode())) * 31;
        GuidePenaltyContentList guidePenaltyContentList = this.contents;
        return result + (guidePenaltyContentList != null ? guidePenaltyContentList.hashCode() : 0);
    }

    public String toString() {
        return "GuidePenaltyState(title=" + this.title + ", isMobileMode=" + this.mobileMode + ", categories=" + this.categories + ", contents=" + this.contents + ')';
    }
}
