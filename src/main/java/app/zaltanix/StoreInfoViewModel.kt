/*
 * A view model that builds one state flow for a store screen from a month commission value, a
 * summary and a paged detail list, all keyed on the state's bizNo and a year-month. The Initialize
 * action starts a shared year-month job from server time, fetches the store code, loads the
 * commission and summary, and resets the query to load the first detail page; LoadNextDetail then
 * appends later pages. The two list loaders fill in the store code if it is still blank and await
 * the same year-month job. They do nothing while bizNo is blank. Each request is wrapped in
 * ShowLoading and DismissLoading effects, and the page, hasMore and loading fields carry paging
 * state between calls.
 */
package app.zaltanix

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.callback.Callback
import app.network2.BranoLixApi
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import service.ApiService

class StoreInfoViewModel(
    private val assurantRepository: ApiService,
    private val mcareRepository: BranoLixApi,
    private val serverTimeRepository: Callback,
    private val appContext: Context
) : BaseViewModel() {
    /**
     * Read from preferences once, when the view model is constructed.
     */
    val memberId: String = PrefStore.getMemberIdx(appContext)
    var storeCode: String = ""
        private set
    // Resolves the year-month (yyyyMM) from the server time once per view model
    private var loadJob: Deferred<String>? = null
    /**
     * A blank stored name falls back to DEFAULT_STORE_NAME. bizNo defaults to empty, which blocks
     * both list loads until setStore supplies one.
     */
    private val uiState = MutableStateFlow(
        McareCommissionUiState(
            storeName = PrefStore.getPref(
                appContext,
                "mcare_store_name",
                DEFAULT_STORE_NAME
            ).ifBlank { DEFAULT_STORE_NAME },
            bizNo = PrefStore.getPref(appContext, "mcare_store_bizno", "")
        )
    )

    val stateFlow: StateFlow<McareCommissionUiState> = uiState.asStateFlow()
    private var page = 1
    private var pageSize = 30
    private var hasMore = true
    private var loading = false
    /**
     * These are query filters passed as prodNm and firstCrtfcNo, separate from the storeName and
     * bizNo held in uiState.
     */
    private var storeName: String? = null
    private var bizNo: String? = null
    private suspend fun currentYearMonth(): String {
        // Before startYearMonthJob runs, this uses the device clock's month. After that, every
        // caller awaits the same deferred result.
        return loadJob?.await() ?: YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
    }

    private fun startYearMonthJob() {
        // Repeated Initialize actions reuse the first job instead of asking for server time again.
        if (loadJob != null) return
        loadJob = viewModelScope.async {
            // Any exception in fetching or parsing falls back to the local month, so the deferred
            // value always completes with a six-digit string.
            runCatching { normalizeYearMonth(serverTimeText(serverTimeRepository.onClickSecondary())) }
                .getOrElse { YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM")) }
        }
    }
    private fun loadNextPage() {
        if (loading) return
        // hasMore is cleared once the response shows the last page, or when a response has no
        // paging info.
        if (!hasMore) return
        loadPage(
            requestPage = page + 1,
            requestSize = pageSize,
            requestStoreName = storeName,
            requestBizNo = bizNo,
            append = true
        )
    }

    /**
     * Stores the query for later loadNextPage calls, re-enables paging and replaces the list
     * rather than appending.
     */
    private fun applyQuery(page: Int, pageSize: Int, storeName: String?, bizNo: String?) {
        this.page = page
        this.pageSize = pageSize
        this.storeName = storeName
        this.bizNo = bizNo
        hasMore = true
        loadPage(page, pageSize, storeName, bizNo, append = false)
    }
    private fun formatYearMonth(yearMonth: String): String {
        // For example "202405" becomes "2024-05". Any value not exactly six characters long is
        // swapped for the current local month.
        val safeYearMonth = if (yearMonth.length == 6) {
            yearMonth
        } else {
            YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
        }
        return "${safeYearMonth.take(4)}-${safeYearMonth.takeLast(2)}"
    }
    private fun normalizeYearMonth(value: String): String {
        // For example "2024-05-17 10:00" keeps the digits "20240517...", and take(6) gives
        // "202405". Fewer than six digits falls back to the local month.
        val numericValue = value.filter { it.isDigit() }.take(6)
        return if (numericValue.length == 6) numericValue else YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
    }

    private fun fetchStoreCode() {
        // A failed fetch leaves storeCode blank, and the list loaders then try to fetch it again.
        if (storeCode.isNotBlank()) return
        viewModelScope.launch {
            runCatching { mcareRepository.loadBranoLixCount().data }
                .onSuccess { data -> storeCode = data }
        }
    }

    private fun refreshStoreName() {
        viewModelScope.launch {
            val monthResult = runCatching {
                // The commission request takes the dashed "yyyy-MM" form, while the list requests
                // pass plain yyyyMM.
                val yearMonth = formatYearMonth(currentYearMonth())
                mcareRepository.loadBranoLixDetail(yearMonth).data
            }
            monthResult.onSuccess { data ->
                uiState.update { state -> state.copy(monthCommission = data) }
            }.onFailure {
                // On failure the commission is cleared to an empty string rather than keeping a
                // stale value.
                uiState.update { state -> state.copy(monthCommission = "") }
            }
        }
    }

    private fun loadPage(
        requestPage: Int,
        requestSize: Int,
        requestStoreName: String?,
        requestBizNo: String?,
        append: Boolean
    ) {
        val targetBizNo = uiState.value.bizNo
        // Returns before launching anything, so no loading effect is emitted.
        if (targetBizNo.isBlank()) return
        viewModelScope.launch {
            // If a request is already in flight, this launch exits without emitting effects or
            // changing state.
            if (loading) return@launch
            loading = true
            emitEvent(McareEffect.ShowLoading.INSTANCE)
            try {
                if (storeCode.isBlank()) {
                    storeCode = mcareRepository.loadBranoLixCount().data
                }
                val favorites = mcareRepository.loadFavorites()
                val yearMonth = currentYearMonth()

                val response = assurantRepository.fetchUsageStats(
                    favorites = favorites,
                    ssGrpCd = storeCode,
                    htnoStrCd = targetBizNo,
                    salesYm = yearMonth,
                    prodNm = requestStoreName,
                    firstCrtfcNo = requestBizNo,
                    page = requestPage,
                    maxPages = requestSize
                )
                // When appending, existing certificates come first, followed by the new ones. All
                // other fields come from the latest response.
                val merged = if (append) {
                    val current = uiState.value.detail
                    response.copy(certificates = (current?.certificates.orEmpty() + response.certificates))
                } else {
                    response
                }
                // Prefers the page the server reports, and falls back to the requested page.
                page = response.paging?.page ?: requestPage
                // For example, page 2 of 5 keeps hasMore true, while page 5 of 5 or missing paging
                // sets it to false.
                hasMore = response.paging != null && response.paging.page < response.paging.totalPages
                uiState.update { state -> state.copy(detail = merged) }
            } catch (e: Throwable) {
                // Any failure clears the whole detail, including pages appended earlier.
                uiState.update { state -> state.copy(detail = null) }
            } finally {
                // Runs on success and on failure, so the loading indicator is dismissed and the
                // loading flag is released.
                emitEvent(McareEffect.DismissLoading.INSTANCE)
                loading = false
            }
        }
    }
    /**
     * Loads the summary for the same store and month. Unlike loadPage it ignores the loading flag
     * and keeps no paging state.
     */
    private fun loadCachedPage(requestPage: Int, requestSize: Int) {
        val targetBizNo = uiState.value.bizNo
        if (targetBizNo.isBlank()) return

        viewModelScope.launch {
            emitEvent(McareEffect.ShowLoading.INSTANCE)
            try {
                if (storeCode.isBlank()) {
                    storeCode = mcareRepository.loadBranoLixCount().data
                }
                val favorites = mcareRepository.loadFavorites()
                val yearMonth = currentYearMonth()
                val summary = assurantRepository.fetchCategoryItems(
                    favorites = favorites,
                    ssGrpCd = storeCode,
                    htnoStrCd = targetBizNo,
                    salesYm = yearMonth,
                    page = requestPage,
                    size = requestSize
                )
                uiState.update { state -> state.copy(summary = summary) }
            } catch (e: Throwable) {
                uiState.update { state -> state.copy(summary = null) }
            } finally {
                emitEvent(McareEffect.DismissLoading.INSTANCE)
            }
        }
    }

    fun onAction(action: McareEvent) {
        when (action) {
            is McareEvent.Initialize -> {
                // Started first, so every later currentYearMonth call in this action awaits the
                // server month rather than the device month.
                startYearMonthJob()
                fetchStoreCode()
                refreshStoreName()
                // The summary and the first detail page use the same curPage and numPerPage
                // values.
                loadCachedPage(action.curPage, action.numPerPage)
                applyQuery(action.curPage, action.numPerPage, action.salesDate, action.certificateStatus)
            }
            McareEvent.LoadNextDetail.INSTANCE -> loadNextPage()
            McareEvent.ClickClose.INSTANCE -> viewModelScope.launch { emitEvent(McareEffect.Dismiss.INSTANCE) }
            McareEvent.ClickStoreName.INSTANCE -> viewModelScope.launch { emitEvent(McareEffect.OpenRegisterStoreDialog.INSTANCE) }
            McareEvent.ClickPolicy.INSTANCE -> viewModelScope.launch { emitEvent(McareEffect.OpenPolicyDialog.INSTANCE) }
        }
    }

    /**
     * Updates the displayed store and the bizNo that the list loads need. It starts no load by
     * itself.
     */
    fun setStore(storeName: String, bizNo: String) {
        uiState.update { it.copy(storeName = storeName, bizNo = bizNo) }
    }

    private companion object {
        /**
         * Shown whenever the stored store name is missing or blank.
         */
        const val DEFAULT_STORE_NAME = "판매점 미등록"
    }
}
