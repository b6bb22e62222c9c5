/*
 * Holds one immutable record of a model's prices for a carrier: paired price strings, an optional
 * sub-carrier, index strings, seven boolean flags and a delete flag. It can travel through an
 * Android Parcel: writeToParcel and MidaNoDailyChangeCreator.createFromParcel handle the fields in
 * the same order, writing carriers as enum constant names and booleans as ints. equals, hashCode
 * and toString each cover all 24 fields, so two records are equal only when every value matches.
 * No method changes an instance after construction.
 */
package app.support.price;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.carrier.Carrier;

public final class MidaNoDailyChange implements Parcelable {
   public static final int $stable;
   /**
    * Android looks up this public static CREATOR field to rebuild instances from a Parcel; its
    * reads must mirror what writeToParcel writes.
    */
   public static final Creator<MidaNoDailyChange> CREATOR = new MidaNoDailyChangeCreator();
   /**
    * Fields are declared alphabetically, while the constructor, equals, hashCode, toString and the
    * parcel code all use constructor order. The price fields are plain strings that this class
    * never parses, so their format is whatever the caller supplies.
    */
   @NotNull
   private final String changeNumPrePrice;
   @NotNull
   private final String changeNumPrice;
   private final boolean chulgoDown;
   @NotNull
   private final String chulgoPrePrice;
   @NotNull
   private final String chulgoPrice;
   @NotNull
   private final String deviceChangePrePrice;
   @NotNull
   private final String deviceChangePrice;
   /**
    * The seven flags are independent values. Nothing here prevents gongsiUp and gongsiDown, or
    * gongsiCheckable and gongsiNotCheckable, from both being true.
    */
   private final boolean gongsiCheckable;
   private final boolean gongsiDown;
   private final boolean gongsiNotCheckable;
   private final boolean gongsiUp;
   @NotNull
   private final String idx;
   private final boolean isDelete;
   @NotNull
   private final String joinPrePrice;
   @NotNull
   private final String joinPrice;
   @NotNull
   private final String mdIdx;
   @NotNull
   private final String model;
   @NotNull
   private final String modelName;
   private final boolean newRelease;
   private final boolean preReservation;
   @NotNull
   private final String psIdx;
   private final Carrier subTelecom;
   @NotNull
   private final Carrier telecom;
   @NotNull
   private final String valdaro;

   static {
      $stable = 8;
   }

   /**
    * Checks the fifteen reference parameters other than subTelecom and throws before assigning any
    * field if one of them is null. The primitive booleans need no check. createFromParcel relies
    * on this parameter order.
    */
   public MidaNoDailyChange(@NotNull Carrier telecom, Carrier subTelecom, @NotNull String model, @NotNull String modelName, @NotNull String chulgoPrice, @NotNull String chulgoPrePrice, @NotNull String deviceChangePrice, @NotNull String deviceChangePrePrice, @NotNull String joinPrice, @NotNull String joinPrePrice, @NotNull String changeNumPrice, @NotNull String changeNumPrePrice, @NotNull String valdaro, @NotNull String mdIdx, @NotNull String psIdx, boolean newRelease, boolean preReservation, boolean chulgoDown, boolean gongsiUp, boolean gongsiDown, boolean gongsiCheckable, boolean gongsiNotCheckable, @NotNull String idx, boolean isDelete) {
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(modelName, "modelName");
      Intrinsics.checkNotNullParameter(chulgoPrice, "chulgoPrice");
      Intrinsics.checkNotNullParameter(chulgoPrePrice, "chulgoPrePrice");
      Intrinsics.checkNotNullParameter(deviceChangePrice, "deviceChangePrice");
      Intrinsics.checkNotNullParameter(deviceChangePrePrice, "deviceChangePrePrice");
      Intrinsics.checkNotNullParameter(joinPrice, "joinPrice");
      Intrinsics.checkNotNullParameter(joinPrePrice, "joinPrePrice");
      Intrinsics.checkNotNullParameter(changeNumPrice, "changeNumPrice");
      Intrinsics.checkNotNullParameter(changeNumPrePrice, "changeNumPrePrice");
      Intrinsics.checkNotNullParameter(valdaro, "valdaro");
      Intrinsics.checkNotNullParameter(mdIdx, "mdIdx");
      Intrinsics.checkNotNullParameter(psIdx, "psIdx");
      Intrinsics.checkNotNullParameter(idx, "idx");
      this.telecom = telecom;
      this.subTelecom = subTelecom;
      this.model = model;
      this.modelName = modelName;
      this.chulgoPrice = chulgoPrice;
      this.chulgoPrePrice = chulgoPrePrice;
      this.deviceChangePrice = deviceChangePrice;
      this.deviceChangePrePrice = deviceChangePrePrice;
      this.joinPrice = joinPrice;
      this.joinPrePrice = joinPrePrice;
      this.changeNumPrice = changeNumPrice;
      this.changeNumPrePrice = changeNumPrePrice;
      this.valdaro = valdaro;
      this.mdIdx = mdIdx;
      this.psIdx = psIdx;
      this.newRelease = newRelease;
      this.preReservation = preReservation;
      this.chulgoDown = chulgoDown;
      this.gongsiUp = gongsiUp;
      this.gongsiDown = gongsiDown;
      this.gongsiCheckable = gongsiCheckable;
      this.gongsiNotCheckable = gongsiNotCheckable;
      this.idx = idx;
      this.isDelete = isDelete;
   }

   @NotNull
   public final String getChangeNumPrePrice() {
      return this.changeNumPrePrice;
   }

   @NotNull
   public final String getChangeNumPrice() {
      return this.changeNumPrice;
   }

   @NotNull
   public final String getChulgoPrePrice() {
      return this.chulgoPrePrice;
   }

   @NotNull
   public final String getChulgoPrice() {
      return this.chulgoPrice;
   }

   @NotNull
   public final String getDeviceChangePrePrice() {
      return this.deviceChangePrePrice;
   }

   @NotNull
   public final String getDeviceChangePrice() {
      return this.deviceChangePrice;
   }

   @NotNull
   public final String getIdx() {
      return this.idx;
   }

   @NotNull
   public final String getJoinPrePrice() {
      return this.joinPrePrice;
   }

   @NotNull
   public final String getJoinPrice() {
      return this.joinPrice;
   }

   @NotNull
   public final String getMdIdx() {
      return this.mdIdx;
   }

   @NotNull
   public final String getModel() {
      return this.model;
   }

   @NotNull
   public final String getModelName() {
      return this.modelName;
   }

   public final boolean isNewRelease() {
      return this.newRelease;
   }

   public final boolean isPreReservation() {
      return this.preReservation;
   }

   @NotNull
   public final String getPsIdx() {
      return this.psIdx;
   }

   public final Carrier getSubTelecom() {
      return this.subTelecom;
   }

   @NotNull
   public final Carrier getTelecom() {
      return this.telecom;
   }

   @NotNull
   public final String getValdaro() {
      return this.valdaro;
   }

   public final boolean isChulgoDown() {
      return this.chulgoDown;
   }

   public final boolean isDelete() {
      return this.isDelete;
   }

   public final boolean isGongsiCheckable() {
      return this.gongsiCheckable;
   }

   public final boolean isGongsiDown() {
      return this.gongsiDown;
   }

   public final boolean isGongsiNotCheckable() {
      return this.gongsiNotCheckable;
   }

   public final boolean isGongsiUp() {
      return this.gongsiUp;
   }

   /**
    * Compares the fields in constructor order and returns false at the first difference.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MidaNoDailyChange)) {
         return false;
      } else {
         MidaNoDailyChange that = (MidaNoDailyChange)other;
         // Carriers are compared with != because enum constants are single instances, so a null
         // subTelecom equals only another null.
         if (this.telecom != that.telecom) {
            return false;
         } else if (this.subTelecom != that.subTelecom) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modelName, that.modelName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chulgoPrice, that.chulgoPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chulgoPrePrice, that.chulgoPrePrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceChangePrice, that.deviceChangePrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceChangePrePrice, that.deviceChangePrePrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.joinPrice, that.joinPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.joinPrePrice, that.joinPrePrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changeNumPrice, that.changeNumPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changeNumPrePrice, that.changeNumPrePrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valdaro, that.valdaro)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mdIdx, that.mdIdx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.psIdx, that.psIdx)) {
            return false;
         } else if (this.newRelease != that.newRelease) {
            return false;
         } else if (this.preReservation != that.preReservation) {
            return false;
         } else if (this.chulgoDown != that.chulgoDown) {
            return false;
         } else if (this.gongsiUp != that.gongsiUp) {
            return false;
         } else if (this.gongsiDown != that.gongsiDown) {
            return false;
         } else if (this.gongsiCheckable != that.gongsiCheckable) {
            return false;
         } else if (this.gongsiNotCheckable != that.gongsiNotCheckable) {
            return false;
         } else if (!Intrinsics.areEqual(this.idx, that.idx)) {
            return false;
         } else {
            return this.isDelete == that.isDelete;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier hash over the same fields that equals compares, so equal
      // records get equal hashes. Int overflow simply wraps around.
      int result = this.telecom.hashCode();
      // A null subTelecom adds 0, so with a telecom hash h the running value after this step is h
      // * 31.
      result = result * 31 + (this.subTelecom == null ? 0 : this.subTelecom.hashCode());
      result = result * 31 + this.model.hashCode();
      result = result * 31 + this.modelName.hashCode();
      result = result * 31 + this.chulgoPrice.hashCode();
      result = result * 31 + this.chulgoPrePrice.hashCode();
      result = result * 31 + this.deviceChangePrice.hashCode();
      result = result * 31 + this.deviceChangePrePrice.hashCode();
      result = result * 31 + this.joinPrice.hashCode();
      result = result * 31 + this.joinPrePrice.hashCode();
      result = result * 31 + this.changeNumPrice.hashCode();
      result = result * 31 + this.changeNumPrePrice.hashCode();
      result = result * 31 + this.valdaro.hashCode();
      result = result * 31 + this.mdIdx.hashCode();
      result = result * 31 + this.psIdx.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      result = result * 31 + Boolean.hashCode(this.newRelease);
      result = result * 31 + Boolean.hashCode(this.preReservation);
      result = result * 31 + Boolean.hashCode(this.chulgoDown);
      result = result * 31 + Boolean.hashCode(this.gongsiUp);
      result = result * 31 + Boolean.hashCode(this.gongsiDown);
      result = result * 31 + Boolean.hashCode(this.gongsiCheckable);
      result = result * 31 + Boolean.hashCode(this.gongsiNotCheckable);
      result = result * 31 + this.idx.hashCode();
      return result * 31 + Boolean.hashCode(this.isDelete);
   }

   /**
    * Produces "MidaNoDailyChange(telecom=..., subTelecom=..., ...)" with every field in
    * constructor order. A null subTelecom prints as null, and carriers print through their own
    * toString.
    */
   @NotNull
   public String toString() {
      Carrier telecom = this.telecom;
      Carrier subTelecom = this.subTelecom;
      String model = this.model;
      String modelName = this.modelName;
      String chulgoPrice = this.chulgoPrice;
      String chulgoPrePrice = this.chulgoPrePrice;
      String deviceChangePrice = this.deviceChangePrice;
      String deviceChangePrePrice = this.deviceChangePrePrice;
      String joinPrice = this.joinPrice;
      String joinPrePrice = this.joinPrePrice;
      String changeNumPrice = this.changeNumPrice;
      String changeNumPrePrice = this.changeNumPrePrice;
      String valdaro = this.valdaro;
      String mdIdx = this.mdIdx;
      String psIdx = this.psIdx;
      boolean newRelease = this.newRelease;
      boolean preReservation = this.preReservation;
      boolean chulgoDown = this.chulgoDown;
      boolean gongsiUp = this.gongsiUp;
      boolean gongsiDown = this.gongsiDown;
      boolean gongsiCheckable = this.gongsiCheckable;
      boolean gongsiNotCheckable = this.gongsiNotCheckable;
      String idx = this.idx;
      boolean isDelete = this.isDelete;
      StringBuilder builder = new StringBuilder();
      builder.append("MidaNoDailyChange(telecom=");
      builder.append(telecom);
      builder.append(", subTelecom=");
      builder.append(subTelecom);
      builder.append(", model=");
      builder.append(model);
      builder.append(", modelName=");
      builder.append(modelName);
      builder.append(", chulgoPrice=");
      builder.append(chulgoPrice);
      builder.append(", chulgoPrePrice=");
      builder.append(chulgoPrePrice);
      builder.append(", deviceChangePrice=");
      builder.append(deviceChangePrice);
      builder.append(", deviceChangePrePrice=");
      builder.append(deviceChangePrePrice);
      builder.append(", joinPrice=");
      builder.append(joinPrice);
      builder.append(", joinPrePrice=");
      builder.append(joinPrePrice);
      builder.append(", changeNumPrice=");
      builder.append(changeNumPrice);
      builder.append(", changeNumPrePrice=");
      builder.append(changeNumPrePrice);
      builder.append(", valdaro=");
      builder.append(valdaro);
      builder.append(", mdIdx=");
      builder.append(mdIdx);
      builder.append(", psIdx=");
      builder.append(psIdx);
      builder.append(", newRelease=");
      builder.append(newRelease);
      builder.append(", preReservation=");
      builder.append(preReservation);
      builder.append(", chulgoDown=");
      builder.append(chulgoDown);
      builder.append(", gongsiUp=");
      builder.append(gongsiUp);
      builder.append(", gongsiDown=");
      builder.append(gongsiDown);
      builder.append(", gongsiCheckable=");
      builder.append(gongsiCheckable);
      builder.append(", gongsiNotCheckable=");
      builder.append(gongsiNotCheckable);
      builder.append(", idx=");
      builder.append(idx);
      builder.append(", isDelete=");
      builder.append(isDelete);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Returns 0 because no field holds a file descriptor.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
    * sequence. Adding, removing or moving a write without the matching read shifts every later
    * value.
    */
   public void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Carriers are written by constant name and read back with Carrier.valueOf, so renaming a
      // constant makes a parcel written under the old name fail to read.
      dest.writeString(this.telecom.name());
      // A leading flag marks whether the optional sub-carrier follows
      if (this.subTelecom == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeString(this.subTelecom.name());
      }

      dest.writeString(this.model);
      dest.writeString(this.modelName);
      dest.writeString(this.chulgoPrice);
      dest.writeString(this.chulgoPrePrice);
      dest.writeString(this.deviceChangePrice);
      dest.writeString(this.deviceChangePrePrice);
      dest.writeString(this.joinPrice);
      dest.writeString(this.joinPrePrice);
      dest.writeString(this.changeNumPrice);
      dest.writeString(this.changeNumPrePrice);
      dest.writeString(this.valdaro);
      dest.writeString(this.mdIdx);
      dest.writeString(this.psIdx);
      // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
      dest.writeInt(this.newRelease ? 1 : 0);
      dest.writeInt(this.preReservation ? 1 : 0);
      dest.writeInt(this.chulgoDown ? 1 : 0);
      dest.writeInt(this.gongsiUp ? 1 : 0);
      dest.writeInt(this.gongsiDown ? 1 : 0);
      dest.writeInt(this.gongsiCheckable ? 1 : 0);
      dest.writeInt(this.gongsiNotCheckable ? 1 : 0);
      dest.writeString(this.idx);
      dest.writeInt(this.isDelete ? 1 : 0);
   }

   /**
    * Implements the raw Creator type; the two overrides narrow their return types to
    * MidaNoDailyChange.
    */
   public static final class MidaNoDailyChangeCreator implements Creator {
      @Override
      @NotNull
      public MidaNoDailyChange createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the reads follow the write order
         // exactly. The sub-carrier flag is read first, and the name is read only when the flag is
         // nonzero, matching the two write branches. Carrier.valueOf throws if a name is null or
         // matches no constant.
         return new MidaNoDailyChange(Carrier.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Carrier.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
      }

      @Override
      @NotNull
      public MidaNoDailyChange[] newArray(int size) {
         // Returns an array of the requested size with every slot null, ready for the Parcel code
         // to fill.
         return new MidaNoDailyChange[size];
      }
   }
}
