/*
 * Holds one guide content entry as an immutable value made of five non-null strings (index, title,
 * detail, image and the contentIsOneImg string) plus a selected flag. The constructor and copy
 * both reject null strings, so instances only ever hold non-null text. Updates go through copy, or
 * through copy$default when only some fields change. Equals, hashCode and toString each cover all
 * six fields in the same order, which keeps equal entries equal in hash-based collections.
 */
package app.penalty.guide;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePenaltyContents {
    private final String contentDetail;
    private final String contentIdx;
    private final String contentImg;
    private final String contentIsOneImg;
    private final String contentTitle;
    private final boolean selected;

    /**
     * Null checks run in parameter order, so when several strings are null the failure names the
     * first one in the list.
     */
    public GuidePenaltyContents(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, boolean selected) {
        Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");
        Intrinsics.checkNotNullParameter(contentIsOneImg, "contentIsOneImg");
        this.contentIdx = contentIdx;
        this.contentTitle = contentTitle;
        this.contentDetail = contentDetail;
        this.contentImg = contentImg;
        this.contentIsOneImg = contentIsOneImg;
        this.selected = selected;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static /* synthetic */ GuidePenaltyContents copy$default(GuidePenaltyContents guidePenaltyContents, String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, boolean selected, int mask, Object marker) {
        // Bits map as 1 contentIdx, 2 contentTitle, 4 contentDetail, 8 contentImg, 16
        // contentIsOneImg and 32 selected; mask 62 keeps everything except contentIdx, so only the
        // passed index is used.
        if ((mask & 1) != 0) {
            contentIdx = guidePenaltyContents.contentIdx;
        }
        if ((mask & 2) != 0) {
            contentTitle = guidePenaltyContents.contentTitle;
        }
        if ((mask & 4) != 0) {
            contentDetail = guidePenaltyContents.contentDetail;
        }
        if ((mask & 8) != 0) {
            contentImg = guidePenaltyContents.contentImg;
        }
        if ((mask & 16) != 0) {
            contentIsOneImg = guidePenaltyContents.contentIsOneImg;
        }
        if ((mask & 32) != 0) {
            selected = guidePenaltyContents.selected;
        }
        return guidePenaltyContents.copy(contentIdx, contentTitle, contentDetail, contentImg, contentIsOneImg, selected);
    }

    /**
     * Runs the same null checks before delegating to the constructor, so a copy can never hold a
     * null string.
     */
    public final GuidePenaltyContents copy(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, boolean selected) {
        Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");
        Intrinsics.checkNotNullParameter(contentIsOneImg, "contentIsOneImg");
        return new GuidePenaltyContents(contentIdx, contentTitle, contentDetail, contentImg, contentIsOneImg, selected);
    }

    public final String getContentDetail() {
        return this.contentDetail;
    }

    public final String getContentIdx() {
        return this.contentIdx;
    }

    public final String getContentImg() {
        return this.contentImg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidePenaltyContents)) {
            return false;
        }
        GuidePenaltyContents that = (GuidePenaltyContents) other;
        if (!Intrinsics.areEqual(this.contentIdx, that.contentIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentTitle, that.contentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDetail, that.contentDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentImg, that.contentImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentIsOneImg, that.contentIsOneImg)) {
            return false;
        }
        // The five strings are compared first with Intrinsics.areEqual, and the flag decides the
        // result only when all of them match.
        return this.selected == that.selected;
    }

    public final String getContentIsOneImg() {
        return this.contentIsOneImg;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public int hashCode() {
        // Applies the 31 multiplier after each field in declaration order, then adds
        // Boolean.hashCode of selected (1231 for true, 1237 for false). Overflow wraps without
        // error, and equal objects give equal results because the same six fields feed both
        // methods.
        int hashCode = ((((((((this.contentIdx.hashCode() * 31) + this.contentTitle.hashCode()) * 31) + this.contentDetail.hashCode()) * 31) + this.contentImg.hashCode()) * 31) + this.contentIsOneImg.hashCode()) * 31;
        return hashCode + Boolean.hashCode(this.selected);
    }

    public String toString() {
        // The flag is printed under the label isSelected, not under the field name.
        return "GuidePenaltyContents(contentIdx=" + this.contentIdx + ", contentTitle=" + this.contentTitle + ", contentDetail=" + this.contentDetail + ", contentImg=" + this.contentImg + ", contentIsOneImg=" + this.contentIsOneImg + ", isSelected=" + this.selected + ')';
    }
}
