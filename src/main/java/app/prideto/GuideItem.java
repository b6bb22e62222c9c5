/*
 * Immutable value object for one list entry. It holds an index, title, detail text, image
 * reference, a text flag about a single image, and a selection state. Equality, hashing and the
 * string form cover all six fields. copy$default lets callers replace only some fields; every
 * field not marked for replacement keeps the original's value.
 */
package app.prideto;

import kotlin.jvm.internal.Intrinsics;

/**
 * 프린트 목록 데이터 클래스
 *
 * @param contentIdx 목록 인덱스
 * @param contentTitle 목록 이름
 * @param contentDetail 상세 설명
 * @param contentImg 이미지
 * @param contentIsOneImg 단일 이미지 여부
 * @param isSelected 아이템 선택 여부
 */
public final class GuideItem {
   private final String contentIdx;
   private final String contentTitle;
   private final String contentDetail;
   private final String contentImg;
   /**
    * Kept as text, not as a boolean, so callers must compare it as a string.
    */
   private final String contentIsOneImg;
   /**
    * Part of equality, so the same item selected and unselected are unequal.
    */
   private final boolean isSelected;

   /**
    * Every string is checked for null; only the boolean needs no check.
    */
   public GuideItem(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, boolean isSelected) {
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
      this.isSelected = isSelected;
   }

   public String getContentIdx() {
      return this.contentIdx;
   }

   public String getContentTitle() {
      return this.contentTitle;
   }

   public String getContentDetail() {
      return this.contentDetail;
   }

   public String getContentImg() {
      return this.contentImg;
   }

   public String getContentIsOneImg() {
      return this.contentIsOneImg;
   }

   public boolean isSelected() {
      return this.isSelected;
   }

   /**
    * Rechecks nulls because callers can pass new values for every field.
    */
   public GuideItem copy(String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, boolean isSelected) {
      Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
      Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
      Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
      Intrinsics.checkNotNullParameter(contentImg, "contentImg");
      Intrinsics.checkNotNullParameter(contentIsOneImg, "contentIsOneImg");
      return new GuideItem(contentIdx, contentTitle, contentDetail, contentImg, contentIsOneImg, isSelected);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuideItem)) {
         return false;
      } else {
         GuideItem that = (GuideItem)other;
         if (!Intrinsics.areEqual(this.contentIdx, that.contentIdx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentTitle, that.contentTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDetail, that.contentDetail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentImg, that.contentImg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentIsOneImg, that.contentIsOneImg)) {
            return false;
         } else {
            // Checked last, after all the string fields.
            return this.isSelected == that.isSelected;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier chain over the same fields equals uses, which keeps equal items
      // hashing alike.
      int result = this.contentIdx.hashCode();
      result = result * 31 + this.contentTitle.hashCode();
      result = result * 31 + this.contentDetail.hashCode();
      result = result * 31 + this.contentImg.hashCode();
      result = result * 31 + this.contentIsOneImg.hashCode();
      return result * 31 + Boolean.hashCode(this.isSelected);
   }

   @Override
   public String toString() {
      String idx = this.contentIdx;
      String title = this.contentTitle;
      String detail = this.contentDetail;
      String img = this.contentImg;
      String isOneImg = this.contentIsOneImg;
      boolean selected = this.isSelected;
      // The output starts with the label VelsaTiaContents, not GuideItem, so searches in logs must
      // use that text.
      return "VelsaTiaContents(contentIdx=" + idx + ", contentTitle=" + title + ", contentDetail=" + detail + ", contentImg=" + img + ", contentIsOneImg=" + isOneImg + ", isSelected=" + selected + ")";
   }

   /**
    * Bit i of mask means the caller left parameter i unset: 1 is idx, 2 is title, 4 is detail, 8
    * is img, 16 is isOneImg and 32 is isSelected. For example, mask 62 keeps everything but
    * contentIdx from original.
    */
   public static GuideItem copy$default(GuideItem original, String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, boolean isSelected, int mask, Object marker) {
      if ((mask & 1) != 0) {
         contentIdx = original.contentIdx;
      }

      if ((mask & 2) != 0) {
         contentTitle = original.contentTitle;
      }

      if ((mask & 4) != 0) {
         contentDetail = original.contentDetail;
      }

      if ((mask & 8) != 0) {
         contentImg = original.contentImg;
      }

      if ((mask & 16) != 0) {
         contentIsOneImg = original.contentIsOneImg;
      }

      if ((mask & 32) != 0) {
         isSelected = original.isSelected;
      }

      return original.copy(contentIdx, contentTitle, contentDetail, contentImg, contentIsOneImg, isSelected);
   }
}
