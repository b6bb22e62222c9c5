/*
 * Wraps one page of commission summary entries with optional paging, a success flag, a message and
 * an optional error code as an immutable value. copy creates a fresh instance from explicit
 * values. copy$default takes each masked position from an existing instance, so only the unmasked
 * fields change.
 */
package app.commission;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionSummary {
   /**
    * Raw List: no element type is enforced here. equals and hashCode rely on the list's own
    * implementations.
    */
   private final List commissions;
   private final Paging paging;
   private final boolean success;
   private final String message;
   private final String errorCode;

   public CommissionSummary(List commissions, Paging paging, boolean success, String message, String errorCode) {
      this.commissions = commissions;
      this.paging = paging;
      this.success = success;
      this.message = message;
      this.errorCode = errorCode;
   }

   /**
    * Set bits select values from summary: 1 commissions, 2 paging, 4 success, 8 message, 0x10
    * errorCode. With mask 0x0F, only errorCode comes from the argument, so the copy differs from
    * summary in errorCode alone.
    */
   public static CommissionSummary copy$default(CommissionSummary summary, List commissions, Paging paging, boolean success, String message, String errorCode, int mask, Object marker) {
      return summary.copy((mask & 1) != 0 ? summary.commissions : commissions, (mask & 2) != 0 ? summary.paging : paging, (mask & 4) != 0 ? summary.success : success,
            (mask & 8) != 0 ? summary.message : message, (mask & 0x10) != 0 ? summary.errorCode : errorCode);
   }

   public final CommissionSummary copy(List commissions, Paging paging, boolean success, String message, String errorCode) {
      return new CommissionSummary(commissions, paging, success, message, errorCode);
   }

   public final List getCommissions() {
      return this.commissions;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionSummary)) {
         return false;
      } else {
         CommissionSummary summary = (CommissionSummary)other;
         if (!Intrinsics.areEqual(this.commissions, summary.commissions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paging, summary.paging)) {
            return false;
         } else if (this.success != summary.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, summary.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorCode, summary.errorCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // commissions and message must be non-null because they are dereferenced. paging and
      // errorCode add 0 when null.
      int result = this.commissions.hashCode() * 31;
      Paging paging = this.paging;
      result = (((result + (paging == null ? 0 : paging.hashCode())) * 31 + Boolean.hashCode(this.success)) * 31 + this.message.hashCode()) * 31;
      String errorCode = this.errorCode;
      return result + (errorCode != null ? errorCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CommissionSummary(commissions=" + this.commissions + ", paging=" + this.paging + ", success=" + this.success + ", message=" + this.message
            + ", errorCode=" + this.errorCode + ")";
   }
}
