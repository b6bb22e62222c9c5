/*
 * Immutable snapshot of one screen's state: a title, a required and an optional Carrier, a
 * mobile-mode flag, a page type, optional category and content lists, and an isNew string. Changes
 * are made by building a new instance through copy or copyDefaults. Equality, hashing and toString
 * cover all eight fields. Only title, telecom, pageType and isNew are null-checked; subTelecom,
 * categories and contents may be null, and equals, hashCode and toString each accept that.
 */
package app.guide.model2;

import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;

public final class RalteRoState {
   private final RalteRoCategoryList categories;
   private final RalteRoContentList contents;
   private final boolean isMobileMode;
   private final String isNew;
   private final String pageType;
   private final Carrier subTelecom;
   private final Carrier telecom;
   private final String title;

   /**
    * A null title, telecom, pageType or isNew throws here; the other three accept null.
    */
   public RalteRoState(String title, Carrier telecom, Carrier subTelecom, boolean isMobileMode, String pageType, RalteRoCategoryList categories, RalteRoContentList contents, String isNew) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      Intrinsics.checkNotNullParameter(pageType, "pageType");
      Intrinsics.checkNotNullParameter(isNew, "isNew");
      this.title = title;
      this.telecom = telecom;
      this.subTelecom = subTelecom;
      this.isMobileMode = isMobileMode;
      this.pageType = pageType;
      this.categories = categories;
      this.contents = contents;
      this.isNew = isNew;
   }

   /**
    * Default-argument bridge for copy: a set bit in mask keeps the value from state instead of the
    * argument. Bits 1 to 128 map to title, telecom, subTelecom, isMobileMode, pageType,
    * categories, contents and isNew. For example, mask 191 (all bits but 64) swaps in new contents
    * and keeps everything else.
    */
   public static RalteRoState copyDefaults(RalteRoState state, String title, Carrier telecom, Carrier subTelecom, boolean isMobileMode, String pageType, RalteRoCategoryList categories, RalteRoContentList contents, String isNew, int mask, Object marker) {
      if((mask & 1) != 0) {
         title = state.title;
      }

      if((mask & 2) != 0) {
         telecom = state.telecom;
      }

      if((mask & 4) != 0) {
         subTelecom = state.subTelecom;
      }

      if((mask & 8) != 0) {
         isMobileMode = state.isMobileMode;
      }

      if((mask & 16) != 0) {
         pageType = state.pageType;
      }

      if((mask & 32) != 0) {
         categories = state.categories;
      }

      if((mask & 64) != 0) {
         contents = state.contents;
      }

      if((mask & 128) != 0) {
         isNew = state.isNew;
      }

      return state.copy(title, telecom, subTelecom, isMobileMode, pageType, categories, contents, isNew);
   }

   /**
    * Builds a new state with the same four null checks as the constructor; the current one stays
    * unchanged.
    */
   public final RalteRoState copy(String title, Carrier telecom, Carrier subTelecom, boolean isMobileMode, String pageType, RalteRoCategoryList categories, RalteRoContentList contents, String isNew) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      Intrinsics.checkNotNullParameter(pageType, "pageType");
      Intrinsics.checkNotNullParameter(isNew, "isNew");
      return new RalteRoState(title, telecom, subTelecom, isMobileMode, pageType, categories, contents, isNew);
   }

   public final RalteRoCategoryList getCategories() {
      return this.categories;
   }

   public final RalteRoContentList getContents() {
      return this.contents;
   }

   public final String getPageType() {
      return this.pageType;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RalteRoState)) {
         return false;
      } else {
         RalteRoState state = (RalteRoState)other;
         if(!Intrinsics.areEqual(this.title, state.title)) {
            return false;
         } else if(this.telecom != state.telecom) {
            return false;
         } else if(this.subTelecom != state.subTelecom) {
            return false;
         } else if(this.isMobileMode != state.isMobileMode) {
            return false;
         } else if(!Intrinsics.areEqual(this.pageType, state.pageType)) {
            // The lists and strings go through areEqual, which treats two nulls as equal.
            return false;
         } else if(!Intrinsics.areEqual(this.categories, state.categories)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contents, state.contents)) {
            return false;
         } else if(!Intrinsics.areEqual(this.isNew, state.isNew)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final Carrier getSubTelecom() {
      return this.subTelecom;
   }

   public final Carrier getTelecom() {
      return this.telecom;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Applies the 31-multiplier fold over the fields in declaration order, with each null field
    * contributing 0. For example, a state with no subTelecom, categories or contents still hashes
    * from title, telecom, isMobileMode, pageType and isNew.
    */
   public int hashCode() {
      int titleHash = this.title.hashCode();
      int telecomHash = this.telecom.hashCode();
      Carrier subTelecom = this.subTelecom;
      int subTelecomHash;
      if(subTelecom == null) {
         subTelecomHash = 0;
      } else {
         subTelecomHash = subTelecom.hashCode();
      }

      int mobileModeHash = Boolean.hashCode(this.isMobileMode);
      // Expands to ((((title*31 + telecom)*31 + subTelecom)*31 + mobileMode)*31 + pageType), and
      // the next lines continue the same fold.
      int result = this.pageType.hashCode() + ((subTelecomHash + (titleHash * 31 + telecomHash) * 31) * 31 + mobileModeHash) * 31;
      RalteRoCategoryList categories = this.categories;
      result = result * 31 + (categories == null ? 0 : categories.hashCode());
      RalteRoContentList contents = this.contents;
      result = result * 31 + (contents == null ? 0 : contents.hashCode());
      return result * 31 + this.isNew.hashCode();
   }

   public final boolean isMobileMode() {
      return this.isMobileMode;
   }

   /**
    * Null optional fields print as null, and the Carrier and list values print through their own
    * toString.
    */
   @Override
   public String toString() {
      String title = this.title;
      Carrier telecom = this.telecom;
      Carrier subTelecom = this.subTelecom;
      boolean isMobileMode = this.isMobileMode;
      String pageType = this.pageType;
      RalteRoCategoryList categories = this.categories;
      RalteRoContentList contents = this.contents;
      String isNew = this.isNew;
      StringBuilder builder = new StringBuilder("RalteRoState(title=");
      builder.append(title);
      builder.append(", telecom=");
      builder.append(telecom);
      builder.append(", subTelecom=");
      builder.append(subTelecom);
      builder.append(", isMobileMode=");
      builder.append(isMobileMode);
      builder.append(", pageType=");
      builder.append(pageType);
      builder.append(", categories=");
      builder.append(categories);
      builder.append(", contents=");
      builder.append(contents);
      builder.append(", isNew=");
      builder.append(isNew);
      builder.append(")");
      return builder.toString();
   }
}
