package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * One month of the commission month list (CommissionMonths): the settlement month, the month whose
 * sales it settles (both yyyyMM, "" when absent) and the settlement status, in the order of the
 * server's answer.
 */
public final class CommissionMonth {
   private final String settlementYm;
   private final String performanceYm;
   private final String status;

   public CommissionMonth(String settlementYm, String performanceYm, String status) {
      Intrinsics.checkNotNullParameter(settlementYm, "settlementYm");
      Intrinsics.checkNotNullParameter(performanceYm, "performanceYm");
      Intrinsics.checkNotNullParameter(status, "status");
      this.settlementYm = settlementYm;
      this.performanceYm = performanceYm;
      this.status = status;
   }

   public final String getSettlementYm() {
      return this.settlementYm;
   }

   public final String getPerformanceYm() {
      return this.performanceYm;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionMonth)) {
         return false;
      } else {
         CommissionMonth month = (CommissionMonth)other;
         return Intrinsics.areEqual(this.settlementYm, month.settlementYm)
               && Intrinsics.areEqual(this.performanceYm, month.performanceYm)
               && Intrinsics.areEqual(this.status, month.status);
      }
   }

   @Override
   public int hashCode() {
      return (this.settlementYm.hashCode() * 31 + this.performanceYm.hashCode()) * 31 + this.status.hashCode();
   }

   @Override
   public String toString() {
      return "CommissionMonth(settlementYm=" + this.settlementYm + ", performanceYm=" + this.performanceYm + ", status=" + this.status + ")";
   }
}
