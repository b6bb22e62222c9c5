/*
 * Holds one content entry for the life-service page as an immutable value made of an index, a
 * title, an image and a selected flag. Construction and the instance copy reject null strings
 * through Kotlin null checks. The static copy fills each argument whose mask bit is set from the
 * source, then builds a new object through the instance copy. equals, hashCode and toString all
 * cover the same four fields.
 */
package app.guide.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 라이프 서비스 콘텐츠 페이지 데이터
 * @property contentIdx 콘텐츠 번호
 * @property contentTitle 콘텐츠명
 * @property contentImg 콘텐츠 이미지
 * @property isSelected 콘텐츠 선택 상태
 */
public final class GuideLifeServiceContents {

    private final boolean isSelected;
    private final String contentIdx;
    private final String contentTitle;
    private final String contentImg;

    public GuideLifeServiceContents(String contentIdx, String contentTitle, String contentImg, boolean isSelected) {
        Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");

        this.contentIdx = contentIdx;
        this.contentTitle = contentTitle;
        this.contentImg = contentImg;
        this.isSelected = isSelected;
    }

    /**
     * Bits map to parameters in order: 1 is contentIdx, 2 is contentTitle, 4 is contentImg and 8
     * is isSelected. For example, mask 14 (2+4+8) keeps the source's title, image and flag and
     * takes only the given contentIdx.
     */
    public static GuideLifeServiceContents copy(GuideLifeServiceContents source, String contentIdx, String contentTitle, String contentImg, boolean isSelected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            contentIdx = source.contentIdx;
        }

        if ((mask & 2) != 0) {
            contentTitle = source.contentTitle;
        }

        if ((mask & 4) != 0) {
            contentImg = source.contentImg;
        }

        if ((mask & 8) != 0) {
            isSelected = source.isSelected;
        }

        return source.copy(contentIdx, contentTitle, contentImg, isSelected);
    }

    public final GuideLifeServiceContents copy(String contentIdx, String contentTitle, String contentImg, boolean isSelected) {
        Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");

        return new GuideLifeServiceContents(contentIdx, contentTitle, contentImg, isSelected);
    }

    public final String getContentIdx() {
        return this.contentIdx;
    }

    public final String getContentImg() {
        return this.contentImg;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    /**
     * Only another GuideLifeServiceContents can be equal, so a GuideLifeServiceCategories holding
     * the same four values is not.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuideLifeServiceContents)) return false;
        GuideLifeServiceContents that = (GuideLifeServiceContents) other;
        if (!Intrinsics.areEqual(this.contentIdx, that.contentIdx)) return false;
        if (!Intrinsics.areEqual(this.contentTitle, that.contentTitle)) return false;
        if (!Intrinsics.areEqual(this.contentImg, that.contentImg)) return false;
        if (this.isSelected != that.isSelected) return false;
        return true;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public int hashCode() {
        // Matches equals field by field with multiplier 31; the strings are never null, so their
        // hashCode is called directly.
        return ((this.contentIdx.hashCode() * 31 + this.contentTitle.hashCode()) * 31 + this.contentImg.hashCode()) * 31 + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return "GuideLifeServiceContents(contentIdx=" + this.contentIdx + ", contentTitle=" + this.contentTitle + ", contentImg=" + this.contentImg + ", isSelected=" + this.isSelected + ")";
    }
}
