package commission

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.commission.EnrollmentStatus
import app.commission.PerformanceSummary
import app.network2.BranoLixApi
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import service.ApiService

/**
 * View model of ZaltaNixFragment (the care product's sales / enrolment screen):
 * the shop from prefs, this month's sales summary (partner /performance/summary/mcs) and the paged enrolment
 * list (partner /enrollment/status/mcs, searched by the customer's phone), driven by [EnrollmentAction], with
 * [EnrollmentUiEffect]s for the loading dialog, messages and the two detail buttons.
 */
class ZaltaNixViewModel(
    private val assurantRepository: ApiService,
    private val mcareRepository: BranoLixApi,
    private val appContext: Context,
) : BaseViewModel() {

    private val state = MutableStateFlow(
        MCareCommissionDialogUiState(
            PrefStore.getPref(appContext, "mcare_store_name", ""), PrefStore.getPref(appContext, "mcare_store_bizno", ""),
            null, false, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, null, emptyList<Any>(),
            "", "", "",
        )
    )
    val uiState: StateFlow<MCareCommissionDialogUiState> = state.asStateFlow()

    private var storeCode = ""
    private var page = 1
    private var pageSize = 20
    private var hasMore = true
    private var loading = false
    private var loadGeneration = 0

    fun onAction(action: EnrollmentAction) {
        when (action) {
            is EnrollmentAction.InitializeEnrollment -> {
                page = action.curPage
                pageSize = action.numPerPage
                loadSummary()
                loadEnrollments(page, append = false)
            }
            is EnrollmentAction.LoadNextEnrollmentStatus -> if (!loading && hasMore) loadEnrollments(page + 1, append = true)
            is EnrollmentAction.SearchEnrollmentStatus -> {
                update(searchValue = action.customerPhoneSearchValue)
                loadEnrollments(1, append = false)
            }
            is EnrollmentAction.ClickProgressDetail -> send(EnrollmentUiEffect.OpenPerformanceDialog.INSTANCE)
            is EnrollmentAction.ClickSaleDetail -> send(EnrollmentUiEffect.OpenSettlementDialog.INSTANCE)
        }
    }

    private fun send(effect: EnrollmentUiEffect) {
        viewModelScope.launch { eventChannel.send(effect) }
    }

    private fun update(
        summary: PerformanceSummary? = state.value.currentSummary,
        items: List<*> = state.value.enrollmentItems,
        fromDate: String = state.value.enrollmentFromDate,
        toDate: String = state.value.enrollmentToDate,
        searchValue: String = state.value.enrollmentSearchValue,
    ) {
        val s = state.value
        state.value = s.copy(
            s.storeName, s.bizNo, s.serverDate, s.isLoading, s.commissionMonthStatus, s.settlementYmList,
            s.performanceYmList, s.settlementStatusList, summary, s.beforeSummary, s.commissionSummary, items,
            fromDate, toDate, searchValue,
        )
    }

    private suspend fun token(): String {
        if (storeCode.isBlank()) storeCode = mcareRepository.loadBranoLixCount().data
        return storeCode
    }

    /** This month's sales summary; a failure leaves the header empty. */
    private fun loadSummary() {
        val bizNo = state.value.bizNo
        if (bizNo.isBlank()) return
        viewModelScope.launch {
            runCatching {
                val yearMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
                assurantRepository.fetchCategoryItems(mcareRepository.loadFavorites(), token(), bizNo, yearMonth, 1, 1)
                    as PerformanceSummary
            }.onSuccess { update(summary = it) }
        }
    }

    /** One page of the shop's enrolments; page 1 replaces the list, later pages append. */
    private fun loadEnrollments(requestPage: Int, append: Boolean) {
        val bizNo = state.value.bizNo
        if (bizNo.isBlank()) {
            send(EnrollmentUiEffect.ShowMessage("등록된 판매점 정보가 없습니다."))
            return
        }
        loading = true
        val generation = ++loadGeneration
        viewModelScope.launch {
            eventChannel.send(EnrollmentUiEffect.ShowLoading.INSTANCE)
            try {
                // The period filter is the state's (empty: every enrolment); the search is the customer's phone.
                val s = state.value
                val result = assurantRepository.fetchSalesRecord(
                    mcareRepository.loadFavorites(), token(), bizNo, s.enrollmentSearchValue.ifBlank { null },
                    s.enrollmentFromDate.ifBlank { null }, s.enrollmentToDate.ifBlank { null }, requestPage, pageSize,
                ) as EnrollmentStatus
                if (generation != loadGeneration) return@launch
                val items = if (append) state.value.enrollmentItems + result.items.orEmpty() else result.items.orEmpty()
                page = result.paging?.currentPage ?: requestPage
                hasMore = result.paging != null && result.paging.currentPage < result.paging.totalPage
                update(items = items)
            } catch (e: Exception) {
                if (generation == loadGeneration) eventChannel.send(EnrollmentUiEffect.ShowMessage("가입 현황을 불러오지 못했습니다."))
            } finally {
                if (generation == loadGeneration) loading = false
                eventChannel.send(EnrollmentUiEffect.DismissLoading.INSTANCE)
            }
        }
    }
}
