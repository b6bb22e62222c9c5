/*
 * Holds one immutable store-application record made of identifying strings, status text with an
 * optional reason, optional onboarding dates and a success flag. Only bizNo, status and storeName
 * have getters. The other fields are read only through equals, hashCode and toString. Two records
 * are equal only when all eight fields match.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

public final class CheckApplyStore {
   private final String bizNo;
   private final String storeName;
   private final String envelopId;
   private final String status;
   private final String statusReason;
   private final String onbdStartDate;
   private final String onbdEndDate;
   private final boolean success;

   public CheckApplyStore(String bizNo, String storeName, String envelopId, String status, String statusReason, String onbdStartDate, String onbdEndDate, boolean success) {
      this.bizNo = bizNo;
      this.storeName = storeName;
      this.envelopId = envelopId;
      this.status = status;
      this.statusReason = statusReason;
      this.onbdStartDate = onbdStartDate;
      this.onbdEndDate = onbdEndDate;
      this.success = success;
   }

   public final String getBizNo() {
      return this.bizNo;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getStoreName() {
      return this.storeName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckApplyStore)) {
         return false;
      } else {
         CheckApplyStore store = (CheckApplyStore)other;
         if (!Intrinsics.areEqual(this.bizNo, store.bizNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.storeName, store.storeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.envelopId, store.envelopId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, store.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusReason, store.statusReason)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onbdStartDate, store.onbdStartDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onbdEndDate, store.onbdEndDate)) {
            return false;
         } else {
            // success is compared last, after all seven string fields. areEqual treats two nulls
            // as equal, so records that both lack a statusReason or a date can still be equal.
            return this.success == store.success;
         }
      }
   }

   @Override
   public int hashCode() {
      // bizNo, storeName, envelopId and status are dereferenced directly here, so hashCode needs
      // all four to be non-null. The nullable fields below contribute 0 instead.
      int result = (((this.bizNo.hashCode() * 31 + this.storeName.hashCode()) * 31 + this.envelopId.hashCode()) * 31 + this.status.hashCode()) * 31;
      String statusReason = this.statusReason;
      result = (result + (statusReason == null ? 0 : statusReason.hashCode())) * 31;
      String onbdStartDate = this.onbdStartDate;
      result = (result + (onbdStartDate == null ? 0 : onbdStartDate.hashCode())) * 31;
      String onbdEndDate = this.onbdEndDate;
      result = (result + (onbdEndDate == null ? 0 : onbdEndDate.hashCode())) * 31;
      // Boolean.hashCode yields 1231 for true and 1237 for false, so two records that differ only
      // in success still hash differently.
      return result + Boolean.hashCode(this.success);
   }

   @Override
   public String toString() {
      // Null fields print as the text null, and every field appears, including bizNo and
      // envelopId.
      return "CheckApplyStore(bizNo=" + this.bizNo + ", storeName=" + this.storeName + ", envelopId=" + this.envelopId + ", status=" + this.status
            + ", statusReason=" + this.statusReason + ", onbdStartDate=" + this.onbdStartDate + ", onbdEndDate=" + this.onbdEndDate + ", success=" + this.success + ")";
   }
}
