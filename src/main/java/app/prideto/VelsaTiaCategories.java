/*
 * Immutable value object for one category: an index, a display name and a selection flag.
 * Equality, hashing and the string form cover all three fields, and copy$default keeps the fields
 * its mask marks.
 */
package app.prideto;

import kotlin.jvm.internal.Intrinsics;

/**
 * 프린트 카테고리 데이터 클래스
 *
 * @param categoryIdx 카테고리 인덱스
 * @param categoryName 카테고리 이름
 * @param isSelected 카테고리 선택 여부
 */
public final class VelsaTiaCategories {
   private final String categoryIdx;
   private final String categoryName;
   /**
    * Included in equality, so toggling selection yields an unequal object.
    */
   private final boolean isSelected;

   public VelsaTiaCategories(String categoryIdx, String categoryName, boolean isSelected) {
      // Both strings are required; only the selection flag is a primitive.
      Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");

      this.categoryIdx = categoryIdx;
      this.categoryName = categoryName;
      this.isSelected = isSelected;
   }

   public String getCategoryIdx() {
      return this.categoryIdx;
   }

   public String getCategoryName() {
      return this.categoryName;
   }

   public boolean isSelected() {
      return this.isSelected;
   }

   public VelsaTiaCategories copy(String categoryIdx, String categoryName, boolean isSelected) {
      Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      return new VelsaTiaCategories(categoryIdx, categoryName, isSelected);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VelsaTiaCategories)) {
         return false;
      } else {
         VelsaTiaCategories that = (VelsaTiaCategories)other;
         if (!Intrinsics.areEqual(this.categoryIdx, that.categoryIdx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
            return false;
         } else {
            return this.isSelected == that.isSelected;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same fields as equals, folded with the multiplier 31.
      int result = this.categoryIdx.hashCode();
      result = result * 31 + this.categoryName.hashCode();
      return result * 31 + Boolean.hashCode(this.isSelected);
   }

   @Override
   public String toString() {
      String idx = this.categoryIdx;
      String name = this.categoryName;
      boolean selected = this.isSelected;
      return "VelsaTiaCategories(categoryIdx=" + idx + ", categoryName=" + name + ", isSelected=" + selected + ")";
   }

   /**
    * Mask bit 1 keeps the index, 2 keeps the name and 4 keeps the selection. For example, mask 3
    * flips only isSelected when a new flag is passed.
    */
   public static VelsaTiaCategories copy$default(VelsaTiaCategories original, String categoryIdx, String categoryName, boolean isSelected, int mask, Object marker) {
      if ((mask & 1) != 0) {
         categoryIdx = original.categoryIdx;
      }

      if ((mask & 2) != 0) {
         categoryName = original.categoryName;
      }

      if ((mask & 4) != 0) {
         isSelected = original.isSelected;
      }

      return original.copy(categoryIdx, categoryName, isSelected);
   }
}
