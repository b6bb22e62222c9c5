/*
 * Holds one promotion's five strings (promotionIdx, telcomIdx, title, content and image path) and
 * passes them between Android components as a Parcelable. The constructor requires every field to
 * be non-null, and CREATOR goes through it too, so a parcel holding a null string fails to
 * unparcel. Only the image path and title have getters; the other three fields take part only in
 * equality, hashing, toString and parcelling.
 */
package promotion;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MobilePromotionDetail implements Parcelable {

   public static final int $stable = 8;
   public static final Parcelable.Creator<MobilePromotionDetail> CREATOR = new Creator();
   private final String content;
   private final String imgPath;
   private final String promotionIdx;
   private final String telcomIdx;
   private final String title;

   /**
    * Each argument is checked first, so a null throws before any field is set, and the fields are
    * never null afterwards.
    */
   public MobilePromotionDetail(String promotionIdx, String telcomIdx, String title, String content, String imgPath) {
      Intrinsics.checkNotNullParameter(promotionIdx, "promotionIdx");
      Intrinsics.checkNotNullParameter(telcomIdx, "telcomIdx");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(imgPath, "imgPath");
      this.promotionIdx = promotionIdx;
      this.telcomIdx = telcomIdx;
      this.title = title;
      this.content = content;
      this.imgPath = imgPath;
   }

   public final String getImgPath() {
      return this.imgPath;
   }

   public final String getTitle() {
      return this.title;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Equal only when all five fields match; the first mismatch returns false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MobilePromotionDetail)) {
         return false;
      } else {
         MobilePromotionDetail detail = (MobilePromotionDetail)other;
         if (!Intrinsics.areEqual(this.promotionIdx, detail.promotionIdx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.telcomIdx, detail.telcomIdx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, detail.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, detail.content)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imgPath, detail.imgPath);
         }
      }
   }

   public int hashCode() {
      // Calls hashCode on each field directly, which the constructor's null checks allow. Each
      // step multiplies by 31 and adds the next field, so "1" as promotionIdx (hash 49) with four
      // empty strings gives 49 * 31^4 = 45252529.
      return (((this.promotionIdx.hashCode() * 31 + this.telcomIdx.hashCode()) * 31 + this.title.hashCode()) * 31 + this.content.hashCode()) * 31 + this.imgPath.hashCode();
   }

   public String toString() {
      String promotionIdx = this.promotionIdx;
      String telcomIdx = this.telcomIdx;
      String title = this.title;
      String content = this.content;
      String imgPath = this.imgPath;
      StringBuilder builder = new StringBuilder();
      builder.append("MobilePromotionDetail(promotionIdx=");
      builder.append(promotionIdx);
      builder.append(", telcomIdx=");
      builder.append(telcomIdx);
      builder.append(", title=");
      builder.append(title);
      builder.append(", content=");
      builder.append(content);
      builder.append(", imgPath=");
      builder.append(imgPath);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Writes the five strings in the order Creator reads them; changing one order without the other
    * shifts every value into the wrong field.
    */
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.promotionIdx);
      dest.writeString(this.telcomIdx);
      dest.writeString(this.title);
      dest.writeString(this.content);
      dest.writeString(this.imgPath);
   }

   public static final class Creator implements Parcelable.Creator<MobilePromotionDetail> {
      public MobilePromotionDetail createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // readString may return null here, and the constructor then throws rather than building a
         // detail with a missing field.
         return new MobilePromotionDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      public MobilePromotionDetail[] newArray(int size) {
         return new MobilePromotionDetail[size];
      }
   }
}
