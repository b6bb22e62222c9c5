/*
 * Carries one page of a settlement statement's certificate entries: a raw List of certificates, an
 * optional CertificatePaging value, and the outcome as a success flag, a required message and an
 * optional errorCode. Besides getters, equals, hashCode and toString, it offers copy, which builds
 * a new instance from the given values. A static helper fills in the unchanged fields from a bit
 * mask before delegating to copy, so the original instance is never modified.
 */
package app.commission;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 정산서 상세 응답 정보
 */
public final class PerformanceDetail {
    /**
     * 정산서 상세의 증서 목록
     */
    private final List certificates;
    /**
     * 페이지네이션 정보
     */
    private final CertificatePaging paging;
    /**
     * 정산서 상세 조회 성공여부
     */
    private final boolean success;
    /**
     * 정산서 상세 조회 실패 시 메시지
     */
    private final String message;
    /**
     * 정산서 상세 조회 실패 시 에러 코드
     */
    private final String errorCode;

    /**
     * certificates and message are required, while paging and errorCode may be null. The list is
     * kept by reference rather than copied.
     */
    public PerformanceDetail(List certificates, CertificatePaging paging, boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        Intrinsics.checkNotNullParameter(message, "message");
        this.certificates = certificates;
        this.paging = paging;
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Each set bit in mask i keeps this object's value instead of the matching argument: 1
     * certificates, 2 paging, 4 success, 8 message, 16 errorCode. Example: i = 30 (2+4+8+16) keeps
     * everything except certificates, so only the list is replaced. i = 31 gives a copy equal to
     * the original.
     */
    public static /* synthetic */ PerformanceDetail copy$default(PerformanceDetail performanceDetail, List list, CertificatePaging certificatePaging, boolean z, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = performanceDetail.certificates;
        }
        if ((i & 2) != 0) {
            certificatePaging = performanceDetail.paging;
        }
        if ((i & 4) != 0) {
            z = performanceDetail.success;
        }
        if ((i & 8) != 0) {
            str = performanceDetail.message;
        }
        if ((i & 16) != 0) {
            str2 = performanceDetail.errorCode;
        }
        return performanceDetail.copy(list, certificatePaging, z, str, str2);
    }

    /**
     * Checks the same two required arguments as the constructor, so a null certificates or message
     * fails here first. The constructor then checks them again.
     */
    public final PerformanceDetail copy(List certificates, CertificatePaging paging, boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        Intrinsics.checkNotNullParameter(message, "message");
        return new PerformanceDetail(certificates, paging, success, message, errorCode);
    }

    /**
     * 정산서 상세의 증서 목록
     */
    public final List getCertificates() {
        return this.certificates;
    }

    /**
     * 페이지네이션 정보
     */
    public final CertificatePaging getPaging() {
        return this.paging;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceDetail)) {
            return false;
        }
        PerformanceDetail otherPerformanceDetail = (PerformanceDetail) other;
        // The certificate lists compare element by element in order, through List.equals.
        if (!Intrinsics.areEqual(this.certificates, otherPerformanceDetail.certificates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, otherPerformanceDetail.paging)) {
            return false;
        }
        if (this.success != otherPerformanceDetail.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherPerformanceDetail.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, otherPerformanceDetail.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.certificates.hashCode()).hashCode();
        // A null paging hashes as 0, consistent with equals treating two nulls as equal.
        int i = (result * 31) + (this.paging == null ? 0 : Integer.valueOf(this.paging.hashCode()).hashCode());
        int objectHashCode = Boolean.valueOf(this.success).hashCode();
        int objectHashCode2 = Integer.valueOf(this.message.hashCode()).hashCode();
        int i2 = ((((i * 31) + objectHashCode) * 31) + objectHashCode2) * 31;
        // errorCode adds 0 when null.
        String str = this.errorCode;
        return i2 + (str != null ? Integer.valueOf(str.hashCode()).hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PerformanceDetail(certificates=" + this.certificates + ", paging=" + this.paging + ", success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}
