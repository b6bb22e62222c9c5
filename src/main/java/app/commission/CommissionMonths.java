/*
 * Wraps a typed list of CommissionMonth entries with optional paging, a success flag, a message
 * and an optional error code as one immutable result. Only the list has a getter. The other fields
 * take part only in equals, hashCode and toString.
 */
package app.commission;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionMonths {
   /**
    * Unlike the raw lists in CommissionDetail and CommissionSummary, this list declares its
    * element type.
    */
   private final List<CommissionMonth> months;
   private final Paging paging;
   private final boolean success;
   private final String message;
   private final String errorCode;

   public CommissionMonths(List<CommissionMonth> months, Paging paging, boolean success, String message, String errorCode) {
      this.months = months;
      this.paging = paging;
      this.success = success;
      this.message = message;
      this.errorCode = errorCode;
   }

   public final List<CommissionMonth> getMonths() {
      return this.months;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionMonths)) {
         return false;
      } else {
         CommissionMonths months = (CommissionMonths)other;
         // List equality compares elements in order, so the same months in a different order make
         // the two results unequal.
         if (!Intrinsics.areEqual(this.months, months.months)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paging, months.paging)) {
            return false;
         } else if (this.success != months.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, months.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorCode, months.errorCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // months and message are dereferenced and must be non-null here. paging and errorCode
      // contribute 0 when null.
      int result = this.months.hashCode() * 31;
      Paging paging = this.paging;
      result = (((result + (paging == null ? 0 : paging.hashCode())) * 31 + Boolean.hashCode(this.success)) * 31 + this.message.hashCode()) * 31;
      String errorCode = this.errorCode;
      return result + (errorCode != null ? errorCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CommissionMonths(months=" + this.months + ", paging=" + this.paging + ", success=" + this.success + ", message=" + this.message + ", errorCode="
            + this.errorCode + ")";
   }
}
