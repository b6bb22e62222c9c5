/*
 * Holds one immutable commission-settlement row of text fields (months, business, branch and bank
 * details, invoice status, eligibility flag), two int counts and a set of long amounts from net
 * commission to payment. Each amount is stored exactly as given, and no arithmetic here links one
 * to another. Getters expose the settlement month, both counts, net commission, prior carry-over,
 * clawback and settle amount. The remaining fields are reached only through equals, hashCode and
 * toString.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionSummaryCommission {
   /**
    * Month values are kept as text. No format is parsed or checked in this class, and the same
    * holds for performanceYm.
    */
   private final String settlementYm;
   private final String performanceYm;
   private final String bizNo;
   private final String branchName;
   private final String bankAccountName;
   private final String bankName;
   private final String bankAccountNo;
   /**
    * Counts are ints, while every monetary field below is a long.
    */
   private final int salesCount;
   private final int cancelCount;
   /**
    * The amounts are independent. Nothing here checks, for example, that paymentAmt relates to
    * settleAmt plus vatAmt.
    */
   private final long netCommissionAmt;
   private final long carryOverAmtPrior;
   private final long carryOverAmtNext;
   private final long clawbackAmt;
   private final long settleAmt;
   private final long vatAmt;
   private final long paymentAmt;
   private final String invoiceStatus;
   /**
    * An eligibility flag kept as a String rather than a boolean. Its values are not interpreted in
    * this class.
    */
   private final String paymentEligibleYn;

   public CommissionSummaryCommission(String settlementYm, String performanceYm, String bizNo, String branchName, String bankAccountName, String bankName, String bankAccountNo, int salesCount, int cancelCount, long netCommissionAmt, long carryOverAmtPrior, long carryOverAmtNext, long clawbackAmt, long settleAmt, long vatAmt, long paymentAmt, String invoiceStatus, String paymentEligibleYn) {
      this.settlementYm = settlementYm;
      this.performanceYm = performanceYm;
      this.bizNo = bizNo;
      this.branchName = branchName;
      this.bankAccountName = bankAccountName;
      this.bankName = bankName;
      this.bankAccountNo = bankAccountNo;
      this.salesCount = salesCount;
      this.cancelCount = cancelCount;
      this.netCommissionAmt = netCommissionAmt;
      this.carryOverAmtPrior = carryOverAmtPrior;
      this.carryOverAmtNext = carryOverAmtNext;
      this.clawbackAmt = clawbackAmt;
      this.settleAmt = settleAmt;
      this.vatAmt = vatAmt;
      this.paymentAmt = paymentAmt;
      this.invoiceStatus = invoiceStatus;
      this.paymentEligibleYn = paymentEligibleYn;
   }

   public final int getCancelCount() {
      return this.cancelCount;
   }

   public final long getCarryOverAmtPrior() {
      return this.carryOverAmtPrior;
   }

   public final long getClawbackAmt() {
      return this.clawbackAmt;
   }

   public final long getNetCommissionAmt() {
      return this.netCommissionAmt;
   }

   public final int getSalesCount() {
      return this.salesCount;
   }

   public final long getSettleAmt() {
      return this.settleAmt;
   }

   public final String getSettlementYm() {
      return this.settlementYm;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionSummaryCommission)) {
         return false;
      } else {
         CommissionSummaryCommission commission = (CommissionSummaryCommission)other;
         if (!Intrinsics.areEqual(this.settlementYm, commission.settlementYm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.performanceYm, commission.performanceYm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bizNo, commission.bizNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branchName, commission.branchName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAccountName, commission.bankAccountName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankName, commission.bankName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAccountNo, commission.bankAccountNo)) {
            return false;
         } else if (this.salesCount != commission.salesCount) {
            return false;
         } else if (this.cancelCount != commission.cancelCount) {
            return false;
         } else if (this.netCommissionAmt != commission.netCommissionAmt) {
            return false;
         } else if (this.carryOverAmtPrior != commission.carryOverAmtPrior) {
            return false;
         } else if (this.carryOverAmtNext != commission.carryOverAmtNext) {
            return false;
         } else if (this.clawbackAmt != commission.clawbackAmt) {
            return false;
         } else if (this.settleAmt != commission.settleAmt) {
            return false;
         } else if (this.vatAmt != commission.vatAmt) {
            return false;
         } else if (this.paymentAmt != commission.paymentAmt) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceStatus, commission.invoiceStatus)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paymentEligibleYn, commission.paymentEligibleYn);
         }
      }
   }

   @Override
   public int hashCode() {
      // All nine string fields are dereferenced, so hashCode needs each of them to be non-null.
      int result = this.settlementYm.hashCode();
      // Counts add in as their int value, and amounts go through Long.hashCode. The constructor
      // accepts any long, including negatives: for -1, the fold gives (int)(-1 ^ (-1 >>> 32)) = 0.
      // The repeated * 31 wraps silently on int overflow.
      return ((((((((((((((((result * 31 + this.performanceYm.hashCode()) * 31 + this.bizNo.hashCode()) * 31 + this.branchName.hashCode()) * 31
            + this.bankAccountName.hashCode()) * 31 + this.bankName.hashCode()) * 31 + this.bankAccountNo.hashCode()) * 31 + this.salesCount) * 31
            + this.cancelCount) * 31 + Long.hashCode(this.netCommissionAmt)) * 31 + Long.hashCode(this.carryOverAmtPrior)) * 31
            + Long.hashCode(this.carryOverAmtNext)) * 31 + Long.hashCode(this.clawbackAmt)) * 31 + Long.hashCode(this.settleAmt)) * 31
            + Long.hashCode(this.vatAmt)) * 31 + Long.hashCode(this.paymentAmt)) * 31 + this.invoiceStatus.hashCode()) * 31 + this.paymentEligibleYn.hashCode();
   }

   @Override
   public String toString() {
      // Prints bank account number, account name and bizNo exactly as stored.
      return "CommissionSummaryCommission(settlementYm=" + this.settlementYm + ", performanceYm=" + this.performanceYm + ", bizNo=" + this.bizNo
            + ", branchName=" + this.branchName + ", bankAccountName=" + this.bankAccountName + ", bankName=" + this.bankName + ", bankAccountNo=" + this.bankAccountNo
            + ", salesCount=" + this.salesCount + ", cancelCount=" + this.cancelCount + ", netCommissionAmt=" + this.netCommissionAmt + ", carryOverAmtPrior=" + this.carryOverAmtPrior
            + ", carryOverAmtNext=" + this.carryOverAmtNext + ", clawbackAmt=" + this.clawbackAmt + ", settleAmt=" + this.settleAmt + ", vatAmt=" + this.vatAmt
            + ", paymentAmt=" + this.paymentAmt + ", invoiceStatus=" + this.invoiceStatus + ", paymentEligibleYn=" + this.paymentEligibleYn + ")";
   }
}
