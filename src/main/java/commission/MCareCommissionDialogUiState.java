/*
 * Immutable snapshot of what the commission dialog shows: store identity, server date, a loading
 * flag, month status, three option lists, current and previous performance summaries, a commission
 * summary, and the enrollment list with its date range and search text. The full constructor and
 * copy reject null for the store name, business number, every list and the three enrollment
 * strings. Server date, month status and the three summaries may be null. Fields are final, so a
 * changed state is always a new instance made through a constructor, copy or copy$default. equals,
 * hashCode and toString all walk the same fifteen fields in the same order.
 */
package commission;

import app.commission.CommissionSummary;
import app.commission.PerformanceSummary;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MCareCommissionDialogUiState {
    private final String storeName;
    private final String bizNo;
    /**
     * Nullable; the defaulting constructor gives null here, not an empty string, when this
     * argument is skipped.
     */
    private final String serverDate;
    private final boolean isLoading;
    /**
     * Nullable like serverDate, and not null-checked by the constructor or copy.
     */
    private final String commissionMonthStatus;
    /**
     * Raw lists with no declared element type; the constructor keeps the references it is given
     * instead of copying them.
     */
    private final List settlementYmList;
    private final List performanceYmList;
    private final List settlementStatusList;
    /**
     * The three summaries may all be null; hashCode counts a null summary as 0 and toString prints
     * it as null.
     */
    private final PerformanceSummary currentSummary;
    private final PerformanceSummary beforeSummary;
    private final CommissionSummary commissionSummary;
    private final List enrollmentItems;
    /**
     * Never null; the defaulting constructor gives an empty string for this and the other two
     * enrollment strings.
     */
    private final String enrollmentFromDate;
    private final String enrollmentToDate;
    private final String enrollmentSearchValue;

    /**
     * Throws through Kotlin's parameter check as soon as any of the nine non-null arguments is
     * null, before any field is assigned, so no half-built instance escapes.
     */
    public MCareCommissionDialogUiState(String storeName, String bizNo, String serverDate, boolean isLoading, String commissionMonthStatus, List settlementYmList, List performanceYmList, List settlementStatusList, PerformanceSummary currentSummary, PerformanceSummary beforeSummary, CommissionSummary commissionSummary, List enrollmentItems, String enrollmentFromDate, String enrollmentToDate, String enrollmentSearchValue) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(settlementYmList, "settlementYmList");
        Intrinsics.checkNotNullParameter(performanceYmList, "performanceYmList");
        Intrinsics.checkNotNullParameter(settlementStatusList, "settlementStatusList");
        Intrinsics.checkNotNullParameter(enrollmentItems, "enrollmentItems");
        Intrinsics.checkNotNullParameter(enrollmentFromDate, "enrollmentFromDate");
        Intrinsics.checkNotNullParameter(enrollmentToDate, "enrollmentToDate");
        Intrinsics.checkNotNullParameter(enrollmentSearchValue, "enrollmentSearchValue");
        this.storeName = storeName;
        this.bizNo = bizNo;
        this.serverDate = serverDate;
        this.isLoading = isLoading;
        this.commissionMonthStatus = commissionMonthStatus;
        this.settlementYmList = settlementYmList;
        this.performanceYmList = performanceYmList;
        this.settlementStatusList = settlementStatusList;
        this.currentSummary = currentSummary;
        this.beforeSummary = beforeSummary;
        this.commissionSummary = commissionSummary;
        this.enrollmentItems = enrollmentItems;
        this.enrollmentFromDate = enrollmentFromDate;
        this.enrollmentToDate = enrollmentToDate;
        this.enrollmentSearchValue = enrollmentSearchValue;
    }

    /**
     * Default-argument entry point: each set bit in mask replaces the matching argument with its
     * default, from bit 1 for storeName up to bit 16384 for enrollmentSearchValue, in parameter
     * order. Strings default to empty, except serverDate and commissionMonthStatus, which default
     * to null. Lists default to an empty list, isLoading to false and the summaries to null.
     * Example: mask 32767 sets all fifteen bits and yields an all-default state; mask 8 alone only
     * forces isLoading to false. The marker argument is not read.
     */
    public /* synthetic */ MCareCommissionDialogUiState(String storeName, String bizNo, String serverDate, boolean isLoading, String commissionMonthStatus, List settlementYmList, List performanceYmList, List settlementStatusList, PerformanceSummary currentSummary, PerformanceSummary beforeSummary, CommissionSummary commissionSummary, List enrollmentItems, String enrollmentFromDate, String enrollmentToDate, String enrollmentSearchValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : storeName, (mask & 2) != 0 ? "" : bizNo, (mask & 4) != 0 ? null : serverDate, (mask & 8) != 0 ? false : isLoading, (mask & 16) != 0 ? null : commissionMonthStatus, (mask & 32) != 0 ? CollectionsKt.emptyList() : settlementYmList, (mask & 64) != 0 ? CollectionsKt.emptyList() : performanceYmList, (mask & 128) != 0 ? CollectionsKt.emptyList() : settlementStatusList, (mask & 256) != 0 ? null : currentSummary, (mask & 512) != 0 ? null : beforeSummary, (mask & 1024) == 0 ? commissionSummary : null, (mask & 2048) != 0 ? CollectionsKt.emptyList() : enrollmentItems, (mask & 4096) != 0 ? "" : enrollmentFromDate, (mask & 8192) != 0 ? "" : enrollmentToDate, (mask & 16384) != 0 ? "" : enrollmentSearchValue);
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getServerDate() {
        return this.serverDate;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final String getCommissionMonthStatus() {
        return this.commissionMonthStatus;
    }

    public final List getSettlementYmList() {
        return this.settlementYmList;
    }

    public final List getPerformanceYmList() {
        return this.performanceYmList;
    }

    public final List getSettlementStatusList() {
        return this.settlementStatusList;
    }

    public final PerformanceSummary getCurrentSummary() {
        return this.currentSummary;
    }

    public final PerformanceSummary getBeforeSummary() {
        return this.beforeSummary;
    }

    public final CommissionSummary getCommissionSummary() {
        return this.commissionSummary;
    }

    public final List getEnrollmentItems() {
        return this.enrollmentItems;
    }

    public final String getEnrollmentFromDate() {
        return this.enrollmentFromDate;
    }

    public final String getEnrollmentToDate() {
        return this.enrollmentToDate;
    }

    public final String getEnrollmentSearchValue() {
        return this.enrollmentSearchValue;
    }

    /**
     * Default-argument form of copy, with the bit meaning reversed: a set bit keeps this state's
     * current value, and a clear bit takes the passed argument. Example: mask 32759, which is all
     * fifteen bits except 8, keeps every field but replaces isLoading with the given flag. The
     * selected values still pass through copy's null checks, so a clear bit paired with a null
     * storeName throws.
     */
    public static /* synthetic */ MCareCommissionDialogUiState copy$default(MCareCommissionDialogUiState state, String storeName, String bizNo, String serverDate, boolean isLoading, String commissionMonthStatus, List settlementYmList, List performanceYmList, List settlementStatusList, PerformanceSummary currentSummary, PerformanceSummary beforeSummary, CommissionSummary commissionSummary, List enrollmentItems, String enrollmentFromDate, String enrollmentToDate, String enrollmentSearchValue, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.storeName : storeName, (mask & 2) != 0 ? state.bizNo : bizNo, (mask & 4) != 0 ? state.serverDate : serverDate, (mask & 8) != 0 ? state.isLoading : isLoading, (mask & 16) != 0 ? state.commissionMonthStatus : commissionMonthStatus, (mask & 32) != 0 ? state.settlementYmList : settlementYmList, (mask & 64) != 0 ? state.performanceYmList : performanceYmList, (mask & 128) != 0 ? state.settlementStatusList : settlementStatusList, (mask & 256) != 0 ? state.currentSummary : currentSummary, (mask & 512) != 0 ? state.beforeSummary : beforeSummary, (mask & 1024) != 0 ? state.commissionSummary : commissionSummary, (mask & 2048) != 0 ? state.enrollmentItems : enrollmentItems, (mask & 4096) != 0 ? state.enrollmentFromDate : enrollmentFromDate, (mask & 8192) != 0 ? state.enrollmentToDate : enrollmentToDate, (mask & 16384) != 0 ? state.enrollmentSearchValue : enrollmentSearchValue);
    }

    /**
     * Builds a new instance after the same non-null checks as the constructor and leaves the
     * receiver untouched; lists and summaries are shared by reference with the new state.
     */
    public final MCareCommissionDialogUiState copy(String storeName, String bizNo, String serverDate, boolean isLoading, String commissionMonthStatus, List settlementYmList, List performanceYmList, List settlementStatusList, PerformanceSummary currentSummary, PerformanceSummary beforeSummary, CommissionSummary commissionSummary, List enrollmentItems, String enrollmentFromDate, String enrollmentToDate, String enrollmentSearchValue) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(settlementYmList, "settlementYmList");
        Intrinsics.checkNotNullParameter(performanceYmList, "performanceYmList");
        Intrinsics.checkNotNullParameter(settlementStatusList, "settlementStatusList");
        Intrinsics.checkNotNullParameter(enrollmentItems, "enrollmentItems");
        Intrinsics.checkNotNullParameter(enrollmentFromDate, "enrollmentFromDate");
        Intrinsics.checkNotNullParameter(enrollmentToDate, "enrollmentToDate");
        Intrinsics.checkNotNullParameter(enrollmentSearchValue, "enrollmentSearchValue");
        return new MCareCommissionDialogUiState(storeName, bizNo, serverDate, isLoading, commissionMonthStatus, settlementYmList, performanceYmList, settlementStatusList, currentSummary, beforeSummary, commissionSummary, enrollmentItems, enrollmentFromDate, enrollmentToDate, enrollmentSearchValue);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Kotlin's
     * areEqual treats two nulls as equal and otherwise calls equals, so lists compare by content
     * under the List contract and summaries compare by their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MCareCommissionDialogUiState)) {
            return false;
        }
        MCareCommissionDialogUiState state = (MCareCommissionDialogUiState) other;
        if (!Intrinsics.areEqual(this.storeName, state.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizNo, state.bizNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverDate, state.serverDate)) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionMonthStatus, state.commissionMonthStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settlementYmList, state.settlementYmList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceYmList, state.performanceYmList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settlementStatusList, state.settlementStatusList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSummary, state.currentSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beforeSummary, state.beforeSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionSummary, state.commissionSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enrollmentItems, state.enrollmentItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enrollmentFromDate, state.enrollmentFromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enrollmentToDate, state.enrollmentToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enrollmentSearchValue, state.enrollmentSearchValue)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier hash over the same fifteen fields that equals compares, so
     * equal states give equal hashes, and int overflow wraps without error. Example: two states
     * that differ only in isLoading differ by Boolean.hashCode, 1231 for true against 1237 for
     * false, multiplied by 31 once for each later field.
     */
    public int hashCode() {
        int result = ((this.storeName.hashCode() * 31) + this.bizNo.hashCode()) * 31;
        String serverDate = this.serverDate;
        // The null guards matter only for the nullable fields; storeName and bizNo above are
        // hashed directly because the constructor guarantees they are non-null.
        int result1 = (((result + (serverDate == null ? 0 : serverDate.hashCode())) * 31) + Boolean.hashCode(this.isLoading)) * 31;
        String commissionMonthStatus = this.commissionMonthStatus;
        int result2 = (((((((result1 + (commissionMonthStatus == null ? 0 : commissionMonthStatus.hashCode())) * 31) + this.settlementYmList.hashCode()) * 31) + this.performanceYmList.hashCode()) * 31) + this.settlementStatusList.hashCode()) * 31;
        PerformanceSummary currentSummary = this.currentSummary;
        int result3 = (result2 + (currentSummary == null ? 0 : currentSummary.hashCode())) * 31;
        PerformanceSummary beforeSummary = this.beforeSummary;
        int result4 = (result3 + (beforeSummary == null ? 0 : beforeSummary.hashCode())) * 31;
        CommissionSummary commissionSummary = this.commissionSummary;
        return ((((((((result4 + (commissionSummary != null ? commissionSummary.hashCode() : 0)) * 31) + this.enrollmentItems.hashCode()) * 31) + this.enrollmentFromDate.hashCode()) * 31) + this.enrollmentToDate.hashCode()) * 31) + this.enrollmentSearchValue.hashCode();
    }

    /**
     * Prints every field as name=value in declaration order; lists and summaries appear through
     * their own toString, and null fields print as null.
     */
    public String toString() {
        String storeName = this.storeName;
        String bizNo = this.bizNo;
        String serverDate = this.serverDate;
        boolean isLoading = this.isLoading;
        String commissionMonthStatus = this.commissionMonthStatus;
        List settlementYmList = this.settlementYmList;
        List performanceYmList = this.performanceYmList;
        List settlementStatusList = this.settlementStatusList;
        PerformanceSummary currentSummary = this.currentSummary;
        PerformanceSummary beforeSummary = this.beforeSummary;
        CommissionSummary commissionSummary = this.commissionSummary;
        List enrollmentItems = this.enrollmentItems;
        return "MCareCommissionDialogUiState(storeName=" + storeName + ", bizNo=" + bizNo + ", serverDate=" + serverDate + ", isLoading=" + isLoading + ", commissionMonthStatus=" + commissionMonthStatus + ", settlementYmList=" + settlementYmList + ", performanceYmList=" + performanceYmList + ", settlementStatusList=" + settlementStatusList + ", currentSummary=" + currentSummary + ", beforeSummary=" + beforeSummary + ", commissionSummary=" + commissionSummary + ", enrollmentItems=" + enrollmentItems + ", enrollmentFromDate=" + this.enrollmentFromDate + ", enrollmentToDate=" + this.enrollmentToDate + ", enrollmentSearchValue=" + this.enrollmentSearchValue + ")";
    }
}
