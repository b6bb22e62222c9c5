/*
 * Wraps one page of enrollment-progress results: a raw List of items, an optional Paging value,
 * and the call outcome as a success flag, a required message and an optional errorCode. The object
 * is immutable and exposes only items and paging through getters. The outcome fields are reachable
 * only through equals, hashCode and toString.
 */
package app.commission;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 가입진행현황 조회 응답 정보
 */
public final class EnrollmentStatus {
    /**
     * 가입진행현황 목록
     */
    private final List items;
    /**
     * 페이지네이션
     */
    private final Paging paging;
    /**
     * 가입진행현황 조회 성공여부
     */
    private final boolean success;
    /**
     * 가입진행현황 조회 실패 시 메시지
     */
    private final String message;
    /**
     * 가입진행현황 조회 실패 시 에러 코드
     */
    private final String errorCode;

    /**
     * items and message are required, while paging and errorCode may be null. The list is kept by
     * reference rather than copied.
     */
    public EnrollmentStatus(List items, Paging paging, boolean success, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(message, "message");
        this.items = items;
        this.paging = paging;
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * 가입진행현황 목록
     */
    public final List getItems() {
        return this.items;
    }

    /**
     * 페이지네이션
     */
    public final Paging getPaging() {
        return this.paging;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnrollmentStatus)) {
            return false;
        }
        EnrollmentStatus otherEnrollmentStatus = (EnrollmentStatus) other;
        // Lists compare through their own equals, which for a List means the same elements in the
        // same order.
        if (!Intrinsics.areEqual(this.items, otherEnrollmentStatus.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, otherEnrollmentStatus.paging)) {
            return false;
        }
        if (this.success != otherEnrollmentStatus.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherEnrollmentStatus.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, otherEnrollmentStatus.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.items.hashCode()).hashCode();
        // A null paging contributes 0, matching equals, which treats two null pagings as equal.
        int i = (result * 31) + (this.paging == null ? 0 : Integer.valueOf(this.paging.hashCode()).hashCode());
        int objectHashCode = Boolean.valueOf(this.success).hashCode();
        int objectHashCode2 = Integer.valueOf(this.message.hashCode()).hashCode();
        int i2 = ((((i * 31) + objectHashCode) * 31) + objectHashCode2) * 31;
        // errorCode likewise adds 0 when null, so a failed and a successful page differ through
        // the flag and message terms.
        String str = this.errorCode;
        return i2 + (str != null ? Integer.valueOf(str.hashCode()).hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EnrollmentStatus(items=" + this.items + ", paging=" + this.paging + ", success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}
