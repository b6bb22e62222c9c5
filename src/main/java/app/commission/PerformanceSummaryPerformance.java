/*
 * Represents one row of a settlement statement list. The row holds settlement and performance
 * year-month strings, a business number, a branch name, sales and cancellation counts, and four
 * monetary amounts kept as longs. The amounts are stored as given, with no arithmetic relating
 * them in this class. Getters exist only for the two counts, the settlement amount and the
 * clawback amount. equals, hashCode and toString cover all ten fields.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * 정산서 목록 항목
 */
public final class PerformanceSummaryPerformance {
    /**
     * 정산년월
     */
    private final String settlementYm;
    /**
     * 실적년월
     */
    private final String performanceYm;
    /**
     * 사업자번호
     */
    private final String bizNo;
    /**
     * 지사명
     */
    private final String branchName;
    /**
     * 개통건수
     */
    private final int salesCount;
    /**
     * 해지건수
     */
    private final int cancelCount;
    /**
     * 정산금액
     */
    private final long settleAmt;
    /**
     * 부가세액
     */
    private final long vatAmt;
    /**
     * 지급액
     */
    private final long paymentAmt;
    /**
     * 환수금액
     */
    private final long clawbackAmt;

    /**
     * The four strings are required. The counts and amounts are primitives, so they cannot be
     * null, and any value is accepted, including zero or a negative number.
     */
    public PerformanceSummaryPerformance(String settlementYm, String performanceYm, String bizNo, String branchName, int salesCount, int cancelCount, long settleAmt, long vatAmt, long paymentAmt, long clawbackAmt) {
        Intrinsics.checkNotNullParameter(settlementYm, "settlementYm");
        Intrinsics.checkNotNullParameter(performanceYm, "performanceYm");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        this.settlementYm = settlementYm;
        this.performanceYm = performanceYm;
        this.bizNo = bizNo;
        this.branchName = branchName;
        this.salesCount = salesCount;
        this.cancelCount = cancelCount;
        this.settleAmt = settleAmt;
        this.vatAmt = vatAmt;
        this.paymentAmt = paymentAmt;
        this.clawbackAmt = clawbackAmt;
    }

    /**
     * 해지건수
     */
    public final int getCancelCount() {
        return this.cancelCount;
    }

    /**
     * 환수금액
     */
    public final long getClawbackAmt() {
        return this.clawbackAmt;
    }

    /**
     * 개통건수
     */
    public final int getSalesCount() {
        return this.salesCount;
    }

    /**
     * 정산금액
     */
    public final long getSettleAmt() {
        return this.settleAmt;
    }

    /**
     * Counts and amounts compare with != as primitives, and the strings compare with null-safe
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceSummaryPerformance)) {
            return false;
        }
        PerformanceSummaryPerformance otherPerformanceSummaryPerformance = (PerformanceSummaryPerformance) other;
        if (!Intrinsics.areEqual(this.settlementYm, otherPerformanceSummaryPerformance.settlementYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceYm, otherPerformanceSummaryPerformance.performanceYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizNo, otherPerformanceSummaryPerformance.bizNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, otherPerformanceSummaryPerformance.branchName)) {
            return false;
        }
        if (this.salesCount != otherPerformanceSummaryPerformance.salesCount) {
            return false;
        }
        if (this.cancelCount != otherPerformanceSummaryPerformance.cancelCount) {
            return false;
        }
        if (this.settleAmt != otherPerformanceSummaryPerformance.settleAmt) {
            return false;
        }
        if (this.vatAmt != otherPerformanceSummaryPerformance.vatAmt) {
            return false;
        }
        if (this.paymentAmt != otherPerformanceSummaryPerformance.paymentAmt) {
            return false;
        }
        if (this.clawbackAmt != otherPerformanceSummaryPerformance.clawbackAmt) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 step, and int overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.settlementYm.hashCode()).hashCode();
        int objectHashCode = Integer.valueOf(this.performanceYm.hashCode()).hashCode();
        int objectHashCode2 = Integer.valueOf(this.bizNo.hashCode()).hashCode();
        int objectHashCode3 = Integer.valueOf(this.branchName.hashCode()).hashCode();
        // The int counts are added directly, and the longs go through Long.hashCode. Example: with
        // a running value of 0 before salesCount, salesCount 3 and cancelCount 1 give (0 * 31 + 3)
        // * 31 + 1 = 94.
        int i = ((((((((((((((((result * 31) + objectHashCode) * 31) + objectHashCode2) * 31) + objectHashCode3) * 31) + this.salesCount) * 31) + this.cancelCount) * 31) + Long.valueOf(this.settleAmt).hashCode()) * 31) + Long.valueOf(this.vatAmt).hashCode()) * 31) + Long.valueOf(this.paymentAmt).hashCode()) * 31;
        // clawbackAmt is last and added without a further multiply. An amount of 20000 adds 20000,
        // since its high 32 bits are zero.
        return i + Long.valueOf(this.clawbackAmt).hashCode();
    }

    /**
     * Prints the counts as ints and the amounts as plain longs, with no currency formatting.
     */
    @Override
    public String toString() {
        return "PerformanceSummaryPerformance(settlementYm=" + this.settlementYm + ", performanceYm=" + this.performanceYm + ", bizNo=" + this.bizNo + ", branchName=" + this.branchName + ", salesCount=" + this.salesCount + ", cancelCount=" + this.cancelCount + ", settleAmt=" + this.settleAmt + ", vatAmt=" + this.vatAmt + ", paymentAmt=" + this.paymentAmt + ", clawbackAmt=" + this.clawbackAmt + ")";
    }
}
