package settlement;

import e6.t_2;

/**
 * One month entry. All four fields must be non-null, and equals compares every field.
 */
final class SettlementMonthItem {
   private final String displayYm;
   private final String settlementYm;
   private final String performanceYm;
   private final String status;

   public SettlementMonthItem(String displayYm, String settlementYm, String performanceYm, String status) {
      // These checks run before assignment, so no field can ever hold null.
      t_2.e(displayYm, "displayYm");
      t_2.e(settlementYm, "settlementYm");
      t_2.e(performanceYm, "performanceYm");
      t_2.e(status, "status");
      this.displayYm = displayYm;
      this.settlementYm = settlementYm;
      this.performanceYm = performanceYm;
      this.status = status;
   }

   public final String getDisplayYm() {
      return this.displayYm;
   }

   public final String getPerformanceYm() {
      return this.performanceYm;
   }

   public final String getSettlementYm() {
      return this.settlementYm;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettlementMonthItem)) {
         return false;
      } else {
         SettlementMonthItem item = (SettlementMonthItem)other;
         if (!t_2.a(this.displayYm, item.displayYm)) {
            return false;
         } else if (!t_2.a(this.settlementYm, item.settlementYm)) {
            return false;
         } else if (!t_2.a(this.performanceYm, item.performanceYm)) {
            return false;
         } else if (!t_2.a(this.status, item.status)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.displayYm.hashCode();
      // Order matters: displayYm, settlementYm, performanceYm, status, each step multiplying by
      // 31. Reordering changes the hash but not equality.
      return ((result * 31 + this.settlementYm.hashCode()) * 31 + this.performanceYm.hashCode()) * 31 + this.status.hashCode();
   }

   @Override
   public String toString() {
      return "SettlementMonthItem(displayYm=" + this.displayYm + ", settlementYm=" + this.settlementYm + ", performanceYm=" + this.performanceYm + ", status=" + this.status + ")";
   }
}
