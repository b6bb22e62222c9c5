/*
 * Immutable value type for one category entry: an index string, a name, a selection flag and an
 * isNew string. Equality, hashing and toString cover all four fields. copy and copyDefaults build
 * changed instances instead of mutating, so toggling selection means replacing the object in
 * whatever holds it.
 */
package app.guide.model2;

import kotlin.jvm.internal.Intrinsics;

public final class RalteRoCategory {
   private final String categoryIdx;
   private final String categoryName;
   private final boolean isSelected;
   private final String isNew;

   /**
    * The three string fields must be non-null; a null one throws before any field is set.
    */
   public RalteRoCategory(String categoryIdx, String categoryName, boolean isSelected, String isNew) {
      Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      Intrinsics.checkNotNullParameter(isNew, "isNew");
      this.categoryIdx = categoryIdx;
      this.categoryName = categoryName;
      this.isSelected = isSelected;
      this.isNew = isNew;
   }

   /**
    * Default-argument bridge for copy: each set bit in mask means that argument was omitted, so
    * the current value is kept. Bits 1, 2, 4 and 8 map to categoryIdx, categoryName, isSelected
    * and isNew. For example, mask 11 (1+2+8) keeps everything but isSelected, so only the passed
    * flag changes.
    */
   public static RalteRoCategory copyDefaults(RalteRoCategory category, String categoryIdx, String categoryName, boolean isSelected, String isNew, int mask, Object marker) {
      if((mask & 1) != 0) {
         categoryIdx = category.categoryIdx;
      }

      if((mask & 2) != 0) {
         categoryName = category.categoryName;
      }

      if((mask & 4) != 0) {
         isSelected = category.isSelected;
      }

      if((mask & 8) != 0) {
         isNew = category.isNew;
      }

      return category.copy(categoryIdx, categoryName, isSelected, isNew);
   }

   public final RalteRoCategory copy(String categoryIdx, String categoryName, boolean isSelected, String isNew) {
      Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      Intrinsics.checkNotNullParameter(isNew, "isNew");
      return new RalteRoCategory(categoryIdx, categoryName, isSelected, isNew);
   }

   public final String getCategoryIdx() {
      return this.categoryIdx;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }

   public final String getIsNew() {
      return this.isNew;
   }

   /**
    * Two categories are equal only when all four fields match; areEqual is a null-tolerant equals.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RalteRoCategory)) {
         return false;
      } else {
         RalteRoCategory category = (RalteRoCategory)other;
         if(!Intrinsics.areEqual(this.categoryIdx, category.categoryIdx)) {
            return false;
         } else if(!Intrinsics.areEqual(this.categoryName, category.categoryName)) {
            return false;
         } else if(this.isSelected != category.isSelected) {
            return false;
         } else if(!Intrinsics.areEqual(this.isNew, category.isNew)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final boolean getIsSelected() {
      return this.isSelected;
   }

   /**
    * Folds the field hashes with multiplier 31 in field order, as ((idx*31 + name)*31 +
    * selected)*31 + isNew, so objects equal under equals hash the same. Boolean.hashCode gives
    * 1231 for true and 1237 for false.
    */
   public int hashCode() {
      int idxHash = this.categoryIdx.hashCode();
      int nameHash = this.categoryName.hashCode();
      return this.isNew.hashCode() + (Boolean.hashCode(this.isSelected) + (idxHash * 31 + nameHash) * 31) * 31;
   }

   @Override
   public String toString() {
      String categoryIdx = this.categoryIdx;
      String categoryName = this.categoryName;
      boolean isSelected = this.isSelected;
      String isNew = this.isNew;
      // The printed label reads RalteRoCategories, not the class name.
      StringBuilder builder = new StringBuilder("RalteRoCategories(categoryIdx=");
      builder.append(categoryIdx);
      builder.append(", categoryName=");
      builder.append(categoryName);
      builder.append(", isSelected=");
      builder.append(isSelected);
      builder.append(", isNew=");
      builder.append(isNew);
      builder.append(")");
      return builder.toString();
   }
}
