package settlement

import app.commission.CommissionDetail
import app.commission.CommissionMonth
import app.commission.CommissionMonths
import app.commission.CommissionSummary
import app.commission.PerformanceDetail
import app.commission.PerformanceSummary

/**
 * State of the care-product settlement screen (McareStoreViewModel -> SettlementGuideChoiceFragment): the shop, its
 * settlement account, the month list with the chosen month, and what was loaded for that month: the commission
 * summary and detail pages for a settled month, the performance summary and detail pages (with the previous
 * settlement's summary) for a month still in performance or in progress, and the month's commission text.
 */
data class SettlementDialogUiState(
    val storeName: String = "",
    val bizNo: String = "",
    val isLoading: Boolean = false,
    val months: CommissionMonths? = null,
    val selectedMonthIndex: Int = 0,
    val commissionSummary: CommissionSummary? = null,
    val previousSettlementSummary: CommissionSummary? = null,
    val commissionDetail: CommissionDetail? = null,
    val performanceSummary: PerformanceSummary? = null,
    val performanceDetail: PerformanceDetail? = null,
    val monthCommission: String = "",
    val bankName: String = "",
    val bankAccountNo: String = "",
    val bankAccountName: String = "",
) {
    /** The chosen entry of the month list, or null while the list is empty. */
    val selectedMonth: CommissionMonth?
        get() = months?.months?.getOrNull(selectedMonthIndex)

    /** The chosen month's settlement status (PERFORMANCE, IN_PROGRESS, ...). */
    val selectedMonthStatus: String?
        get() = selectedMonth?.status

    /** The chosen settlement month (yyyyMM), as the month list names it. */
    val selectedMonthTitle: String?
        get() = selectedMonth?.settlementYm

    /** The month whose sales the chosen settlement month settles (yyyyMM). */
    val selectedMonthSubtitle: String?
        get() = selectedMonth?.performanceYm
}
