/*
 * Immutable screen state for the commission view: store name, business number and monthly
 * commission text, which are never null, plus an optional summary and detail. A defaulting
 * constructor and copy$default pick, parameter by parameter from a bitmask, between a given value
 * and a default or existing one. equals and hashCode compare all five fields, so two states with
 * the same content are equal.
 */
package app.zaltanix;

import app.commission.PerformanceDetail;
import app.commission.PerformanceSummary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class McareCommissionUiState {
    private final String storeName;
    private final String bizNo;
    private final String monthCommission;
    private final PerformanceSummary summary;
    private final PerformanceDetail detail;

    /**
     * The three strings are checked and throw if null; summary and detail may be null, meaning not
     * loaded.
     */
    public McareCommissionUiState(String storeName, String bizNo, String monthCommission, PerformanceSummary summary, PerformanceDetail detail) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(monthCommission, "monthCommission");
        this.storeName = storeName;
        this.bizNo = bizNo;
        this.monthCommission = monthCommission;
        this.summary = summary;
        this.detail = detail;
    }

    /**
     * Bit 1 is storeName, 2 bizNo, 4 monthCommission, 8 summary, 16 detail; a set bit uses "" or
     * null. For example, mask 24 keeps the three strings and leaves summary and detail null.
     */
    public /* synthetic */ McareCommissionUiState(String str, String str2, String str3, PerformanceSummary s, PerformanceDetail d, int i, DefaultConstructorMarker kVar) {
        this(
                (i & 1) != 0 ? "" : str,
                (i & 2) != 0 ? "" : str2,
                (i & 4) != 0 ? "" : str3,
                (i & 8) != 0 ? null : s,
                (i & 16) != 0 ? null : d
        );
    }

    /**
     * A set bit keeps the existing field; mask 30 keeps all but storeName, so only the store name
     * is replaced.
     */
    public static /* synthetic */ McareCommissionUiState copy$default(McareCommissionUiState state, String str, String str2, String str3, PerformanceSummary s, PerformanceDetail d, int i, Object obj) {
        return state.copy(
                (i & 1) != 0 ? state.storeName : str,
                (i & 2) != 0 ? state.bizNo : str2,
                (i & 4) != 0 ? state.monthCommission : str3,
                (i & 8) != 0 ? state.summary : s,
                (i & 16) != 0 ? state.detail : d
        );
    }

    /**
     * Re-runs the null checks, so a copy can never hold a null string.
     */
    public final McareCommissionUiState copy(String storeName, String bizNo, String monthCommission, PerformanceSummary summary, PerformanceDetail detail) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(monthCommission, "monthCommission");
        return new McareCommissionUiState(storeName, bizNo, monthCommission, summary, detail);
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getMonthCommission() {
        return this.monthCommission;
    }

    public final PerformanceSummary getSummary() {
        return this.summary;
    }

    public final PerformanceDetail getDetail() {
        return this.detail;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McareCommissionUiState that)) {
            return false;
        }
        // Field-by-field comparison; Intrinsics.areEqual treats two nulls as equal for the
        // optional summary and detail.
        if (!Intrinsics.areEqual(this.storeName, that.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizNo, that.bizNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthCommission, that.monthCommission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, that.detail);
    }

    /**
     * Uses the 31-multiplier chain over the fields in declaration order, with a null summary or
     * detail adding 0.
     */
    public int hashCode() {
        int result = this.storeName.hashCode();
        result = 31 * result + this.bizNo.hashCode();
        result = 31 * result + this.monthCommission.hashCode();
        result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
        return 31 * result + (this.detail != null ? this.detail.hashCode() : 0);
    }

    public String toString() {
        return "McareCommissionPerformanceUiState(storeName=" + this.storeName + ", bizNo=" + this.bizNo + ", monthCommission=" + this.monthCommission + ", summary=" + this.summary + ", detail=" + this.detail + ")";
    }
}
