/*
 * Immutable value type for one content entry: seven required strings, a selection flag and an
 * isNew string. Equality, hashing and toString span all nine fields in declaration order. Changes
 * go through copy, copyDefaults or the defaulting constructor, and each returns a new instance.
 * Adding or removing a field means updating all of these together, or equal objects could hash
 * differently or copies could drop a value.
 */
package app.guide.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RalteRoContents {
   private final String contentDate;
   private final String contentDetail;
   private final String contentIdx;
   private final String contentImg;
   private final String contentIsOneImg;
   private final String contentIsPrintYN;
   private final String contentTitle;
   private final boolean isSelected;
   private final String isNew;

   /**
    * Every string argument must be non-null. The first null one throws, naming that parameter,
    * before any field is assigned.
    */
   public RalteRoContents(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentDate, String contentIsOneImg, String contentIsPrintYN, boolean isSelected, String isNew) {
      Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
      Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
      Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
      Intrinsics.checkNotNullParameter(contentImg, "contentImg");
      Intrinsics.checkNotNullParameter(contentDate, "contentDate");
      Intrinsics.checkNotNullParameter(contentIsOneImg, "contentIsOneImg");
      Intrinsics.checkNotNullParameter(contentIsPrintYN, "contentIsPrintYN");
      Intrinsics.checkNotNullParameter(isNew, "isNew");
      this.contentIdx = contentIdx;
      this.contentTitle = contentTitle;
      this.contentDetail = contentDetail;
      this.contentImg = contentImg;
      this.contentDate = contentDate;
      this.contentIsOneImg = contentIsOneImg;
      this.contentIsPrintYN = contentIsPrintYN;
      this.isSelected = isSelected;
      this.isNew = isNew;
   }

   /**
    * Default-argument bridge for copy: a set bit in mask means that argument was omitted, so the
    * value from contents is kept. Bits 1 through 256 map to the nine parameters in order. For
    * example, mask 383 (all bits but 128) keeps every field except isSelected, giving a copy with
    * only the selection flag replaced.
    */
   public static RalteRoContents copyDefaults(RalteRoContents contents, String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentDate, String contentIsOneImg, String contentIsPrintYN, boolean isSelected, String isNew, int mask, Object marker) {
      if((mask & 1) != 0) {
         contentIdx = contents.contentIdx;
      }

      if((mask & 2) != 0) {
         contentTitle = contents.contentTitle;
      }

      if((mask & 4) != 0) {
         contentDetail = contents.contentDetail;
      }

      if((mask & 8) != 0) {
         contentImg = contents.contentImg;
      }

      if((mask & 16) != 0) {
         contentDate = contents.contentDate;
      }

      if((mask & 32) != 0) {
         contentIsOneImg = contents.contentIsOneImg;
      }

      if((mask & 64) != 0) {
         contentIsPrintYN = contents.contentIsPrintYN;
      }

      if((mask & 128) != 0) {
         isSelected = contents.isSelected;
      }

      if((mask & 256) != 0) {
         isNew = contents.isNew;
      }

      return contents.copy(contentIdx, contentTitle, contentDetail, contentImg, contentDate, contentIsOneImg, contentIsPrintYN, isSelected, isNew);
   }

   /**
    * Returns a new object and leaves this one unchanged, repeating the constructor's non-null
    * checks.
    */
   public final RalteRoContents copy(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentDate, String contentIsOneImg, String contentIsPrintYN, boolean isSelected, String isNew) {
      Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
      Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
      Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
      Intrinsics.checkNotNullParameter(contentImg, "contentImg");
      Intrinsics.checkNotNullParameter(contentDate, "contentDate");
      Intrinsics.checkNotNullParameter(contentIsOneImg, "contentIsOneImg");
      Intrinsics.checkNotNullParameter(contentIsPrintYN, "contentIsPrintYN");
      Intrinsics.checkNotNullParameter(isNew, "isNew");
      return new RalteRoContents(contentIdx, contentTitle, contentDetail, contentImg, contentDate, contentIsOneImg, contentIsPrintYN, isSelected, isNew);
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

   /**
    * Compares the nine fields in declaration order and stops at the first mismatch; string fields
    * are matched by content, not identity.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RalteRoContents)) {
         return false;
      } else {
         RalteRoContents contents = (RalteRoContents)other;
         if(!Intrinsics.areEqual(this.contentIdx, contents.contentIdx)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contentTitle, contents.contentTitle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contentDetail, contents.contentDetail)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contentImg, contents.contentImg)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contentDate, contents.contentDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contentIsOneImg, contents.contentIsOneImg)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contentIsPrintYN, contents.contentIsPrintYN)) {
            return false;
         } else if(this.isSelected != contents.isSelected) {
            return false;
         } else if(!Intrinsics.areEqual(this.isNew, contents.isNew)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final String getContentIsOneImg() {
      return this.contentIsOneImg;
   }

   public final String getContentTitle() {
      return this.contentTitle;
   }

   public final String getIsNew() {
      return this.isNew;
   }

   /**
    * Uses the 31-multiplier fold starting from contentIdx, so each field's position affects the
    * result: swapping the title and detail values changes the hash. Overflow wraps as int
    * arithmetic does, which keeps the hash consistent with equals.
    */
   public int hashCode() {
      int idxHash = this.contentIdx.hashCode();
      int titleHash = this.contentTitle.hashCode();
      int detailHash = this.contentDetail.hashCode();
      int imgHash = this.contentImg.hashCode();
      int dateHash = this.contentDate.hashCode();
      int oneImgHash = this.contentIsOneImg.hashCode();
      int printHash = this.contentIsPrintYN.hashCode();
      return this.isNew.hashCode() + (Boolean.hashCode(this.isSelected) + (printHash + (oneImgHash + (dateHash + (imgHash + (detailHash + (titleHash + idxHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }

   public final boolean getIsSelected() {
      return this.isSelected;
   }

   /**
    * Lists every field with its name; the boolean prints as true or false and strings appear
    * unquoted.
    */
   @Override
   public String toString() {
      String contentIdx = this.contentIdx;
      String contentTitle = this.contentTitle;
      String contentDetail = this.contentDetail;
      String contentImg = this.contentImg;
      String contentDate = this.contentDate;
      String contentIsOneImg = this.contentIsOneImg;
      String contentIsPrintYN = this.contentIsPrintYN;
      boolean isSelected = this.isSelected;
      String isNew = this.isNew;
      StringBuilder builder = new StringBuilder("RalteRoContents(contentIdx=");
      builder.append(contentIdx);
      builder.append(", contentTitle=");
      builder.append(contentTitle);
      builder.append(", contentDetail=");
      builder.append(contentDetail);
      builder.append(", contentImg=");
      builder.append(contentImg);
      builder.append(", contentDate=");
      builder.append(contentDate);
      builder.append(", contentIsOneImg=");
      builder.append(contentIsOneImg);
      builder.append(", contentIsPrintYN=");
      builder.append(contentIsPrintYN);
      builder.append(", isSelected=");
      builder.append(isSelected);
      builder.append(", isNew=");
      builder.append(isNew);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Kotlin default-argument constructor: bit 0x80 in mask replaces isSelected with false, and bit
    * 0x100 replaces isNew with "N". The first seven arguments have no defaults and are always used
    * as given. For example, mask 0x180 builds an unselected entry marked "N", whatever was passed
    * for the last two.
    */
   public RalteRoContents(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentDate, String contentIsOneImg, String contentIsPrintYN, boolean isSelected, String isNew, int mask, DefaultConstructorMarker marker) {
      // The defaults are applied before delegating, so when that bit is set the primary
      // constructor's null check sees "N" and not the passed isNew.
      this(contentIdx, contentTitle, contentDetail, contentImg, contentDate, contentIsOneImg, contentIsPrintYN, (mask & 0x80) != 0 ? false : isSelected, (mask & 0x100) != 0 ? "N" : isNew);
   }
}
