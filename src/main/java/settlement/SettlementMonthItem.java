/*
 * Package-private immutable record of one month row with four required strings: displayYm,
 * settlementYm, performanceYm and status. Each constructor argument is null-checked before any
 * field is set, and equality, hashing and toString use all four values.
 */
package settlement;

import kotlin.jvm.internal.Intrinsics;

final class SettlementMonthItem {
   private final String displayYm;
   private final String settlementYm;
   private final String performanceYm;
   private final String status;

   public SettlementMonthItem(String displayYm, String settlementYm, String performanceYm, String status) {
      // Each check throws on null before any assignment, so no half-filled item exists.
      Intrinsics.checkNotNullParameter(displayYm, "displayYm");
      Intrinsics.checkNotNullParameter(settlementYm, "settlementYm");
      Intrinsics.checkNotNullParameter(performanceYm, "performanceYm");
      Intrinsics.checkNotNullParameter(status, "status");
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
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.displayYm, item.displayYm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.settlementYm, item.settlementYm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.performanceYm, item.performanceYm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, item.status)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.displayYm.hashCode();
      // Folds each field's hash as result * 31 + next; fields "a", "b", "c", "d" give ((97 * 31 +
      // 98) * 31 + 99) * 31 + 100 = 2987074.
      return ((result * 31 + this.settlementYm.hashCode()) * 31 + this.performanceYm.hashCode()) * 31 + this.status.hashCode();
   }

   @Override
   public String toString() {
      return "SettlementMonthItem(displayYm=" + this.displayYm + ", settlementYm=" + this.settlementYm + ", performanceYm=" + this.performanceYm + ", status=" + this.status + ")";
   }
}
