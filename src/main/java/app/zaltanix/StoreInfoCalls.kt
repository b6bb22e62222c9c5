package app.zaltanix

import app.commission.CertificatePaging
import app.commission.PerformanceDetail
import app.commission.PerformanceSummary
import app.viewmodel.BaseViewModel
import model.ApiResponse2
import service.ApiService

/*
 * The Kotlin-side members that StoreInfoViewModel (the care product's sales detail screen) calls by name on the Java
 * classes it uses: the state's named constructor and copy, the detail's copy with a new certificate list, the paging
 * block's page numbers, the month commission's value, the two partner requests with the view model's argument names,
 * and sending a one-off effect to the screen. Each forwards to the Java member it stands for.
 */

/**
 * The state with its defaults: empty strings, summary and detail not yet loaded (called with named arguments; the month
 * commission comes last so this differs from the Java constructor's own parameter list).
 */
internal fun McareCommissionUiState(
    storeName: String = "",
    bizNo: String = "",
    summary: PerformanceSummary? = null,
    detail: PerformanceDetail? = null,
    monthCommission: String = ""
): McareCommissionUiState = McareCommissionUiState(storeName, bizNo, monthCommission, summary, detail, 0, null)

/** A copy that keeps every field not named. */
internal fun McareCommissionUiState.copy(
    storeName: String = this.storeName,
    bizNo: String = this.bizNo,
    monthCommission: String = this.monthCommission,
    summary: PerformanceSummary? = this.summary,
    detail: PerformanceDetail? = this.detail
): McareCommissionUiState = copy(storeName, bizNo, monthCommission, summary, detail)

/** The same detail with another certificate list (the paging block and the result fields are kept). */
internal fun PerformanceDetail.copy(certificates: List<*>): PerformanceDetail =
    PerformanceDetail.`copy$default`(this, certificates, null, false, null, null, 0x1e, null)

/** The page the server answered. */
internal val CertificatePaging.page: Int get() = currentPage

/** The number of pages the server has. */
internal val CertificatePaging.totalPages: Int get() = totalPage

/** The month's commission text (modeGetMonthCommission). */
internal val ApiResponse2.data: String get() = commission

/**
 * The server time as the view model reads it: a date text, the server clock's answer's text (ServerTimeResponse.data,
 * "yyyy-MM-dd HH:mm:ss", what the app's server-time repository answers), or "" otherwise.
 */
internal fun serverTimeText(value: Any?): String = when (value) {
    is String -> value
    is app.servertime.ServerTimeResponse -> value.data ?: ""
    else -> ""
}

/**
 * The partner API's sales detail (/performance/detail): the partner address (favorites: BranoLixApi.loadFavorites), the
 * bearer key (ssGrpCd, the view model's storeCode: loadBranoLixCount), the shop's business number, the month (yyyyMM),
 * then the sale-date and certificate-status filters, the page and its size (MonkeyApi.getPerformanceDetail's order).
 */
internal suspend fun ApiService.fetchUsageStats(
    favorites: String,
    ssGrpCd: String,
    htnoStrCd: String,
    salesYm: String,
    prodNm: String?,
    firstCrtfcNo: String?,
    page: Int,
    maxPages: Int
): PerformanceDetail = fetchUsageStats(favorites, ssGrpCd, htnoStrCd, salesYm, prodNm, firstCrtfcNo, page, maxPages)

/** The partner API's sales summary (/performance/summary/mcs), with the same first four values. */
internal suspend fun ApiService.fetchCategoryItems(
    favorites: String,
    ssGrpCd: String,
    htnoStrCd: String,
    salesYm: String,
    page: Int,
    size: Int
): PerformanceSummary = fetchCategoryItems(favorites, ssGrpCd, htnoStrCd, salesYm, page, size)

/** Sends a one-off effect to the screen (the view model's event channel). */
internal suspend fun BaseViewModel.emitEvent(effect: Any) {
    eventChannel.send(effect)
}
