/*
 * Describes one enrollment in progress: its temporary certificate number, start time, customer
 * phone and name, and five status strings. The statuses cover ID verification, token issue,
 * payment check, contract creation and final completion. Values are fixed at construction and each
 * has a getter. The statuses are plain strings, so no ordering between the stages is enforced
 * here. equals, hashCode and toString all cover the nine fields in declaration order.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * 가입진행현황 조회 항목
 */
public final class EnrollmentStatusItem {
    /**
     * 임시 증서번호
     */
    private final String tempCertNumber;
    /**
     * 가입 시작일시
     */
    private final String enrollStartAt;
    /**
     * 고객 전화번호
     */
    private final String customerPhoneNumber;
    /**
     * 고객 이름
     */
    private final String customerName;
    /**
     * ID 인증 상태
     */
    private final String idVerificationStatus;
    /**
     * 토큰 발급 상태
     */
    private final String pgTokenStatus;
    /**
     * 결제 확인 상태
     */
    private final String pgPaymentStatus;
    /**
     * 계약 생성 상태
     */
    private final String conStatus;
    /**
     * 최종 완료 상태
     */
    private final String completeStatus;

    /**
     * customerName is the only argument allowed to be null. The other eight are checked in
     * parameter order, and the first null one stops construction before any field is assigned.
     */
    public EnrollmentStatusItem(String tempCertNumber, String enrollStartAt, String customerPhoneNumber, String customerName, String idVerificationStatus, String pgTokenStatus, String pgPaymentStatus, String conStatus, String completeStatus) {
        Intrinsics.checkNotNullParameter(tempCertNumber, "tempCertNumber");
        Intrinsics.checkNotNullParameter(enrollStartAt, "enrollStartAt");
        Intrinsics.checkNotNullParameter(customerPhoneNumber, "customerPhoneNumber");
        Intrinsics.checkNotNullParameter(idVerificationStatus, "idVerificationStatus");
        Intrinsics.checkNotNullParameter(pgTokenStatus, "pgTokenStatus");
        Intrinsics.checkNotNullParameter(pgPaymentStatus, "pgPaymentStatus");
        Intrinsics.checkNotNullParameter(conStatus, "conStatus");
        Intrinsics.checkNotNullParameter(completeStatus, "completeStatus");
        this.tempCertNumber = tempCertNumber;
        this.enrollStartAt = enrollStartAt;
        this.customerPhoneNumber = customerPhoneNumber;
        this.customerName = customerName;
        this.idVerificationStatus = idVerificationStatus;
        this.pgTokenStatus = pgTokenStatus;
        this.pgPaymentStatus = pgPaymentStatus;
        this.conStatus = conStatus;
        this.completeStatus = completeStatus;
    }

    /**
     * 최종 완료 상태
     */
    public final String getCompleteStatus() {
        return this.completeStatus;
    }

    /**
     * 계약 생성 상태
     */
    public final String getConStatus() {
        return this.conStatus;
    }

    /**
     * 고객 이름
     */
    public final String getCustomerName() {
        return this.customerName;
    }

    /**
     * 고객 전화번호
     */
    public final String getCustomerPhoneNumber() {
        return this.customerPhoneNumber;
    }

    /**
     * 가입 시작일시
     */
    public final String getEnrollStartAt() {
        return this.enrollStartAt;
    }

    /**
     * Equal only when all nine strings match. A null customerName equals only another null
     * customerName.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnrollmentStatusItem)) {
            return false;
        }
        EnrollmentStatusItem otherEnrollmentStatusItem = (EnrollmentStatusItem) other;
        if (!Intrinsics.areEqual(this.tempCertNumber, otherEnrollmentStatusItem.tempCertNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enrollStartAt, otherEnrollmentStatusItem.enrollStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerPhoneNumber, otherEnrollmentStatusItem.customerPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, otherEnrollmentStatusItem.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idVerificationStatus, otherEnrollmentStatusItem.idVerificationStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pgTokenStatus, otherEnrollmentStatusItem.pgTokenStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pgPaymentStatus, otherEnrollmentStatusItem.pgPaymentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conStatus, otherEnrollmentStatusItem.conStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeStatus, otherEnrollmentStatusItem.completeStatus)) {
            return false;
        }
        return true;
    }

    /**
     * ID 인증 상태
     */
    public final String getIdVerificationStatus() {
        return this.idVerificationStatus;
    }

    /**
     * 결제 확인 상태
     */
    public final String getPgPaymentStatus() {
        return this.pgPaymentStatus;
    }

    /**
     * 토큰 발급 상태
     */
    public final String getPgTokenStatus() {
        return this.pgTokenStatus;
    }

    /**
     * The expressions are arranged differently from the other types, but addition commutes. The
     * result is still the 31-based fold of the fields in declaration order.
     */
    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.tempCertNumber.hashCode()).hashCode();
        int objectHashCode = Integer.valueOf(this.enrollStartAt.hashCode()).hashCode();
        int objectHashCode2 = Integer.valueOf(this.customerPhoneNumber.hashCode()).hashCode();
        int i = (((result * 31) + objectHashCode) * 31) + objectHashCode2;
        // customerName adds 0 when null and its String hash otherwise. Example: with a running
        // value of 10 and customerName "A", this step yields 10 * 31 + 65 = 375.
        int objectHashCode3 = (this.customerName == null ? 0 : Integer.valueOf(this.customerName.hashCode()).hashCode()) + (i * 31);
        int objectHashCode4 = Integer.valueOf(this.idVerificationStatus.hashCode()).hashCode();
        int objectHashCode5 = Integer.valueOf(this.pgTokenStatus.hashCode()).hashCode();
        int objectHashCode6 = Integer.valueOf(this.pgPaymentStatus.hashCode()).hashCode();
        int objectHashCode7 = Integer.valueOf(this.conStatus.hashCode()).hashCode();
        // completeStatus is the final term and is added without a further multiply by 31.
        return Integer.valueOf(this.completeStatus.hashCode()).hashCode() + (((((((((objectHashCode3 * 31) + objectHashCode4) * 31) + objectHashCode5) * 31) + objectHashCode6) * 31) + objectHashCode7) * 31);
    }

    /**
     * 임시 증서번호
     */
    public final String getTempCertNumber() {
        return this.tempCertNumber;
    }

    /**
     * A null customerName prints as the text null.
     */
    @Override
    public String toString() {
        return "EnrollmentStatusItem(tempCertNumber=" + this.tempCertNumber + ", enrollStartAt=" + this.enrollStartAt + ", customerPhoneNumber=" + this.customerPhoneNumber + ", customerName=" + this.customerName + ", idVerificationStatus=" + this.idVerificationStatus + ", pgTokenStatus=" + this.pgTokenStatus + ", pgPaymentStatus=" + this.pgPaymentStatus + ", conStatus=" + this.conStatus + ", completeStatus=" + this.completeStatus + ")";
    }
}
