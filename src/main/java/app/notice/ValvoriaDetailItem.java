/*
 * Immutable pairing of optional device detail data with a required contract type, compared as a
 * value over both fields. The defaults constructor lets callers omit either argument.
 * getChChulgoData reads one field through the optional data, so callers need not check it for
 * null.
 */
package app.notice;

import app.valvoria.model.ValvoriaDetailData;

import app.plan4.ContractType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ValvoriaDetailItem {
   private final ValvoriaDetailData valvoriaDetailItem;
   private final ContractType discountType;

   public ValvoriaDetailItem(ValvoriaDetailData valvoriaDetailItem, ContractType discountType) {
      // valvoriaDetailItem may be null; discountType may not.
      Intrinsics.checkNotNullParameter(discountType, "discountType");
      this.valvoriaDetailItem = valvoriaDetailItem;
      this.discountType = discountType;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public ValvoriaDetailItem(ValvoriaDetailData valvoriaDetailItem, ContractType discountType, int mask, DefaultConstructorMarker marker) {
      // For example, mask 3 yields (null, ContractType.GONGSI), mask 2 keeps the given data but
      // uses GONGSI, and mask 0 keeps both. The marker argument is never read.
      this((mask & 1) != 0 ? null : valvoriaDetailItem, (mask & 2) != 0 ? ContractType.GONGSI : discountType);
   }

   /**
    * Unlike the defaults constructor, copy applies no defaults: both values are taken exactly as
    * given, and a null discount type is rejected.
    */
   public final ValvoriaDetailItem copy(ValvoriaDetailData valvoriaDetailItem, ContractType discountType) {
      Intrinsics.checkNotNullParameter(discountType, "discountType");
      return new ValvoriaDetailItem(valvoriaDetailItem, discountType);
   }

   public final ValvoriaDetailData getValvoriaDetailItem() {
      return this.valvoriaDetailItem;
   }

   public final ContractType getDiscountType() {
      return this.discountType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValvoriaDetailItem)) {
         return false;
      } else {
         ValvoriaDetailItem item = (ValvoriaDetailItem)other;
         if (!Intrinsics.areEqual(this.valvoriaDetailItem, item.valvoriaDetailItem)) {
            return false;
         } else {
            // Contract types are compared with ==, so two items are equal only when both hold the
            // very same ContractType value.
            return this.discountType == item.discountType;
         }
      }
   }

   @Override
   public int hashCode() {
      ValvoriaDetailData data = this.valvoriaDetailItem;
      int result;
      // With no detail data the hash is 0 * 31 plus the contract type's hash, which is just the
      // contract type's hash.
      if (data == null) {
         result = 0;
      } else {
         result = data.hashCode();
      }

      return result * 31 + this.discountType.hashCode();
   }

   @Override
   public String toString() {
      return "ValvoriaDetailItem(valvoriaDetailItem=" + this.valvoriaDetailItem + ", discountType=" + this.discountType + ")";
   }

   /** The chosen device's release date (CH_chulgo_date), as MobileDetailActivity reads it. */
   public final String getChChulgoData() {
      // Missing detail data yields null rather than throwing.
      return valvoriaDetailItem == null ? null : valvoriaDetailItem.getChChulgoData();
   }
}
