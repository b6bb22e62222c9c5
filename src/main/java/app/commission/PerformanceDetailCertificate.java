/*
 * Describes one certificate line in a settlement statement detail. It holds the sale date,
 * customer name and phone, a typed certificate status with its raw label, the sales commission,
 * the cancellation date, the clawback amount, and a typed commission status with its raw value.
 * All ten fields are required, fixed at construction, and each has a getter. Both the typed status
 * and its raw string are kept, and equality and hashing depend on both. Two entries with the same
 * typed status but different raw labels are therefore not equal.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * 정산서 상세의 증서 상세 정보
 */
public final class PerformanceDetailCertificate {
    /**
     * 개통일자
     */
    private final String salesDate;
    /**
     * 고객명
     */
    private final String customerName;
    /**
     * 전화번호
     */
    private final String customerPhoneNo;
    /**
     * 증서 상태
     */
    private final CertificateStatus certificateStatus;
    /**
     * 증서 상태 레이블 원본값
     */
    private final String certificateStatusRaw;
    /**
     * 개통 수수료 금액
     */
    private final long salesCommissionAmt;
    /**
     * 해지일자
     */
    private final String cancellationDate;
    /**
     * 환수 수수료 금액
     */
    private final long clawbackCommissionAmount;
    /**
     * 수수료 상태
     */
    private final CommissionStatus commissionStatus;
    /**
     * 수수료 상태 원본값
     */
    private final String commissionStatusRaw;

    /**
     * Every reference argument is checked for null, cancellationDate included. The two amounts are
     * primitive longs and accept any value, including zero or a negative amount.
     */
    public PerformanceDetailCertificate(String salesDate, String customerName, String customerPhoneNo, CertificateStatus certificateStatus, String certificateStatusRaw, long salesCommissionAmt, String cancellationDate, long clawbackCommissionAmount, CommissionStatus commissionStatus, String commissionStatusRaw) {
        Intrinsics.checkNotNullParameter(salesDate, "salesDate");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(customerPhoneNo, "customerPhoneNo");
        Intrinsics.checkNotNullParameter(certificateStatus, "certificateStatus");
        Intrinsics.checkNotNullParameter(certificateStatusRaw, "certificateStatusRaw");
        Intrinsics.checkNotNullParameter(cancellationDate, "cancellationDate");
        Intrinsics.checkNotNullParameter(commissionStatus, "commissionStatus");
        Intrinsics.checkNotNullParameter(commissionStatusRaw, "commissionStatusRaw");
        this.salesDate = salesDate;
        this.customerName = customerName;
        this.customerPhoneNo = customerPhoneNo;
        this.certificateStatus = certificateStatus;
        this.certificateStatusRaw = certificateStatusRaw;
        this.salesCommissionAmt = salesCommissionAmt;
        this.cancellationDate = cancellationDate;
        this.clawbackCommissionAmount = clawbackCommissionAmount;
        this.commissionStatus = commissionStatus;
        this.commissionStatusRaw = commissionStatusRaw;
    }

    /**
     * 해지일자
     */
    public final String getCancellationDate() {
        return this.cancellationDate;
    }

    /**
     * 증서 상태
     */
    public final CertificateStatus getCertificateStatus() {
        return this.certificateStatus;
    }

    /**
     * 증서 상태 레이블 원본값
     */
    public final String getCertificateStatusRaw() {
        return this.certificateStatusRaw;
    }

    /**
     * 환수 수수료 금액
     */
    public final long getClawbackCommissionAmount() {
        return this.clawbackCommissionAmount;
    }

    /**
     * 수수료 상태
     */
    public final CommissionStatus getCommissionStatus() {
        return this.commissionStatus;
    }

    /**
     * Compares all ten fields. The two amounts compare as primitive longs, and the two status
     * objects by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceDetailCertificate)) {
            return false;
        }
        PerformanceDetailCertificate otherPerformanceDetailCertificate = (PerformanceDetailCertificate) other;
        if (!Intrinsics.areEqual(this.salesDate, otherPerformanceDetailCertificate.salesDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, otherPerformanceDetailCertificate.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerPhoneNo, otherPerformanceDetailCertificate.customerPhoneNo)) {
            return false;
        }
        // certificateStatus is compared by identity with !=, not with equals.
        if (this.certificateStatus != otherPerformanceDetailCertificate.certificateStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificateStatusRaw, otherPerformanceDetailCertificate.certificateStatusRaw)) {
            return false;
        }
        if (this.salesCommissionAmt != otherPerformanceDetailCertificate.salesCommissionAmt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancellationDate, otherPerformanceDetailCertificate.cancellationDate)) {
            return false;
        }
        if (this.clawbackCommissionAmount != otherPerformanceDetailCertificate.clawbackCommissionAmount) {
            return false;
        }
        // commissionStatus follows the same identity comparison as certificateStatus.
        if (this.commissionStatus != otherPerformanceDetailCertificate.commissionStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionStatusRaw, otherPerformanceDetailCertificate.commissionStatusRaw)) {
            return false;
        }
        return true;
    }

    /**
     * 수수료 상태 원본값
     */
    public final String getCommissionStatusRaw() {
        return this.commissionStatusRaw;
    }

    /**
     * 고객명
     */
    public final String getCustomerName() {
        return this.customerName;
    }

    /**
     * 전화번호
     */
    public final String getCustomerPhoneNo() {
        return this.customerPhoneNo;
    }

    /**
     * 31-based fold over all ten fields in declaration order. Long.valueOf(x).hashCode() is
     * (int)(x ^ (x >>> 32)). An amount of 1500 therefore contributes 1500, while -1 contributes 0
     * because its high and low 32 bits cancel.
     */
    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.salesDate.hashCode()).hashCode();
        int objectHashCode = Integer.valueOf(this.customerName.hashCode()).hashCode();
        int objectHashCode2 = Integer.valueOf(this.customerPhoneNo.hashCode()).hashCode();
        int objectHashCode3 = Integer.valueOf(this.certificateStatus.hashCode()).hashCode();
        int objectHashCode4 = Integer.valueOf(this.certificateStatusRaw.hashCode()).hashCode();
        int i = (((((((((((((result * 31) + objectHashCode) * 31) + objectHashCode2) * 31) + objectHashCode3) * 31) + objectHashCode4) * 31) + Long.valueOf(this.salesCommissionAmt).hashCode()) * 31) + Integer.valueOf(this.cancellationDate.hashCode()).hashCode()) * 31) + Long.valueOf(this.clawbackCommissionAmount).hashCode();
        // commissionStatus uses its own hashCode. The constructor has already ensured it is not
        // null.
        int objectHashCode5 = Integer.valueOf(this.commissionStatus.hashCode()).hashCode();
        return (((i * 31) + objectHashCode5) * 31) + Integer.valueOf(this.commissionStatusRaw.hashCode()).hashCode();
    }

    /**
     * 개통 수수료 금액
     */
    public final long getSalesCommissionAmt() {
        return this.salesCommissionAmt;
    }

    /**
     * 개통일자
     */
    public final String getSalesDate() {
        return this.salesDate;
    }

    /**
     * The status fields print through their own toString, followed by their raw strings.
     */
    @Override
    public String toString() {
        return "PerformanceDetailCertificate(salesDate=" + this.salesDate + ", customerName=" + this.customerName + ", customerPhoneNo=" + this.customerPhoneNo + ", certificateStatus=" + this.certificateStatus + ", certificateStatusRaw=" + this.certificateStatusRaw + ", salesCommissionAmt=" + this.salesCommissionAmt + ", cancellationDate=" + this.cancellationDate + ", clawbackCommissionAmount=" + this.clawbackCommissionAmount + ", commissionStatus=" + this.commissionStatus + ", commissionStatusRaw=" + this.commissionStatusRaw + ")";
    }
}
