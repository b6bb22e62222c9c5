/*
 * Holds one category entry for the life-service page as an immutable value made of an index, a
 * name, an image and a selected flag. The constructor and the instance copy run Kotlin null checks
 * on the three strings, so a null string throws and every stored string is non-null. The static
 * copy takes each argument whose mask bit is set from the source, then passes the result to the
 * instance copy, which builds a new object. equals, hashCode and toString all use the same four
 * fields, so entries with equal values compare and hash alike.
 */
package app.guide.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 라이프 서비스 카테고리 페이지 데이터
 * @property categoryIdx 카테고리 번호
 * @property categoryName 카테고리명
 * @property categoryImg 카테고리 이미지
 * @property isSelected 카테고리 선택 상태
 */
public final class GuideLifeServiceCategories {
    private final boolean isSelected;
    private final String categoryIdx;
    private final String categoryName;
    private final String categoryImg;

    public GuideLifeServiceCategories(String categoryIdx, String categoryName, String categoryImg, boolean isSelected) {
        Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryImg, "categoryImg");
        this.categoryIdx = categoryIdx;
        this.categoryName = categoryName;
        this.categoryImg = categoryImg;
        this.isSelected = isSelected;
    }

    /**
     * Bit 1 keeps the source's categoryIdx, bit 2 its categoryName, bit 4 its categoryImg and bit
     * 8 its isSelected; a clear bit uses the passed argument instead. For example, mask 7 with
     * isSelected true returns the source's three strings with the flag set. A clear bit paired
     * with a null string fails the null check in the instance copy.
     */
    public static GuideLifeServiceCategories copy(GuideLifeServiceCategories source, String categoryIdx, String categoryName, String categoryImg, boolean isSelected, int mask, Object marker) {
        if ((mask & 1) != 0 ) {
            categoryIdx = source.categoryIdx;
        }

        if ((mask & 2) != 0 ) {
            categoryName = source.categoryName;
        }

        if ((mask & 4) != 0 ) {
            categoryImg = source.categoryImg;
        }

        if ((mask & 8) != 0 ) {
            isSelected = source.isSelected;
        }

        return source.copy(categoryIdx, categoryName, categoryImg, isSelected);
    }

    public final GuideLifeServiceCategories copy(String categoryIdx, String categoryName, String categoryImg, boolean isSelected) {
        Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryImg, "categoryImg");

        return new GuideLifeServiceCategories(categoryIdx, categoryName, categoryImg, isSelected);
    }


    public final String getCategoryIdx() {
        return this.categoryIdx;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuideLifeServiceCategories)) return false;
        GuideLifeServiceCategories that = (GuideLifeServiceCategories)other;
        if (!Intrinsics.areEqual(this.categoryIdx, that.categoryIdx)) return false;
        if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) return false;
        if (!Intrinsics.areEqual(this.categoryImg, that.categoryImg)) return false;
        if (this.isSelected != that.isSelected) return false;
        return true;
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31 in the order that equals checks them; no null
        // guard is needed because the constructor rejects null strings.
        return ((this.categoryIdx.hashCode() * 31 + this.categoryName.hashCode()) * 31 + this.categoryImg.hashCode()) * 31 + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return "GuideLifeServiceCategories(categoryIdx=" + this.categoryIdx + ", categoryName=" + this.categoryName + ", categoryImg=" + this.categoryImg + ", isSelected=" + this.isSelected + ")";
    }
}
