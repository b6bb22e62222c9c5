/*
 * Wraps one page of settlement statements: a raw List of performance entries, an optional Paging
 * value, and the outcome as a success flag, a required message and an optional errorCode. Only the
 * list has a getter. Paging and the outcome fields are reachable only through equals, hashCode and
 * toString.
 */
package app.commission;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 정산서 응답 정보
 */
public final class PerformanceSummary {
    /**
     * 정산서 목록
     */
    private final List performances;
    /**
     * 페이지네이션 정보
     */
    private final Paging paging;
    /**
     * 정산서 목록 조회 성공여부
     */
    private final boolean success;
    /**
     * 정산서 목록 조회 실패 시 메시지
     */
    private final String message;
    /**
     * 정산서 목록 조회 실패 시 에러 코드
     */
    private final String errorCode;

    /**
     * performances and message are required, while paging and errorCode may be null. The list is
     * stored by reference, not copied.
     */
    public PerformanceSummary(List performances, Paging paging, boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(performances, "performances");
        Intrinsics.checkNotNullParameter(message, "message");
        this.performances = performances;
        this.paging = paging;
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * 정산서 목록
     */
    public final List getPerformances() {
        return this.performances;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceSummary)) {
            return false;
        }
        PerformanceSummary otherPerformanceSummary = (PerformanceSummary) other;
        // The list comparison follows List.equals: the same elements in the same order.
        if (!Intrinsics.areEqual(this.performances, otherPerformanceSummary.performances)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, otherPerformanceSummary.paging)) {
            return false;
        }
        if (this.success != otherPerformanceSummary.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherPerformanceSummary.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, otherPerformanceSummary.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.performances.hashCode()).hashCode();
        // A null paging contributes 0 to the hash.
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
        return "PerformanceSummary(performances=" + this.performances + ", paging=" + this.paging + ", success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}
