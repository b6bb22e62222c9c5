/*
 * Holds one sub-maker record of three nullable strings (an index, a name and an image URL) and
 * carries it between Android components as a Parcelable. writeToParcel and CREATOR must agree on
 * field order, and equals, hashCode and toString each cover the same three fields, so a field
 * added later has to be added to each of these.
 */
package maker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SecondMaker implements Parcelable {

   public static final int $stable = 8;
    /**
     * Rebuilds an instance by reading three strings in the order writeToParcel wrote them: index,
     * name, image URL. A null written for a field reads back as null, since nothing here rejects
     * nulls.
     */
    public static final Creator<SecondMaker> CREATOR = new Creator<SecondMaker>() {
         public SecondMaker createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new SecondMaker(in.readString(), in.readString(), in.readString());
         }

         public SecondMaker[] newArray(int size) {
            return new SecondMaker[size];
         }
      };
   private final String secondMakerIdx;
   private String secondMakerName;
   private final String secondMakerImageUrl;

   /**
    * No argument is checked, so any field may be null; equals, hashCode and toString all allow for
    * that.
    */
   public SecondMaker(String secondMakerIdx, String secondMakerName, String secondMakerImageUrl) {
      this.secondMakerIdx = secondMakerIdx;
      this.secondMakerName = secondMakerName;
      this.secondMakerImageUrl = secondMakerImageUrl;
   }

   public final String getSecondMakerIdx() {
      return this.secondMakerIdx;
   }

   /** The sub-maker index (mks_idx) under the name DeviceSpecView reads it by. */
   public final String getIdx() {
      return this.secondMakerIdx;
   }

   public final String getSecondMakerImageUrl() {
      return this.secondMakerImageUrl;
   }

   public final String getSecondMakerName() {
      return this.secondMakerName;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Two records are equal when all three fields match, with null matching only null.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SecondMaker)) {
         return false;
      } else {
         SecondMaker maker = (SecondMaker)other;
         if (!Intrinsics.areEqual(this.secondMakerIdx, maker.secondMakerIdx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondMakerName, maker.secondMakerName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.secondMakerImageUrl, maker.secondMakerImageUrl);
         }
      }
   }

   /**
    * Combines the field hashes as ((idx * 31) + name) * 31 + imageUrl, using 0 for a null field.
    * For example, an index of "a" (hash 97) with two nulls gives 97 * 31 = 3007, then 3007 * 31 =
    * 93217.
    */
   public int hashCode() {
      String idx = this.secondMakerIdx;
      int imageHash = 0;
      int result;
      if (idx == null) {
         result = 0;
      } else {
         result = idx.hashCode();
      }

      result *= 31;
      String value = this.secondMakerName;
      int nameHash;
      if (value == null) {
         nameHash = 0;
      } else {
         nameHash = value.hashCode();
      }

      result = (result + nameHash) * 31;
      value = this.secondMakerImageUrl;
      if (value != null) {
         imageHash = value.hashCode();
      }

      return result + imageHash;
   }

   public String toString() {
      String idx = this.secondMakerIdx;
      StringBuilder builder = new StringBuilder();
      builder.append("SecondMakerData(secondMakerIdx=");
      builder.append(idx);
      builder.append(", secondMakerName=");
      builder.append(this.secondMakerName);
      builder.append(", secondMakerImageUrl=");
      builder.append(this.secondMakerImageUrl);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Writes the fields in the order CREATOR reads them back; flags are ignored.
    */
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.secondMakerIdx);
      dest.writeString(this.secondMakerName);
      dest.writeString(this.secondMakerImageUrl);
   }

}
