/*
 * Drives a settlement dialog's state. UI events enter through dispatch, which moves the selected
 * month, requests data or sends one-off effects through eventChannel, and every result lands in
 * one MutableStateFlow exposed as stateFlow. For the chosen month, loadOverview resolves a cached
 * session and then takes one of two paths by month status: either a commission summary with paged
 * commission details, or a performance summary with paged performance details. Both paged loaders
 * share currentPage, pageSize, autoAdvance and the isRefreshing flag, so one page request runs at
 * a time and LoadNextDetail appends a page only while the last answer reported more. Initialize
 * builds a month list when none exists, which gives requests a month to key on. The copy helpers
 * at the end replace a single list in a response and keep the rest.
 */
package settlement

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.callback.Callback
import app.commission.CommissionMonth
import app.commission.CommissionMonths
import app.commission.CommissionSummary
import app.commission.CommissionSummaryCommission
import app.commission.CommissionDetail
import app.commission.PerformanceDetail
import app.network2.BranoLixApi
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import service.ApiService

/**
 * Coordinates settlement monthly data and the selected store context.
 */
class McareStoreViewModel(
    private val assurantRepository: ApiService,
    private val mcareRepository: BranoLixApi,
    private val serverTimeRepository: Callback,
    private val appContext: Context
) : BaseViewModel() {
    /**
     * The starting state is read from prefs once, at construction. A store name that is missing or
     * blank falls back to the same placeholder text. bizNo starts empty when nothing is stored,
     * and that blocks every request until updateStoreInfo sets it.
     */
    private val uiState = MutableStateFlow(
        SettlementDialogUiState(
            storeName = PrefStore.getPref(appContext, PREF_KEY_STORE_NAME, "판매점 미등록").ifBlank { "판매점 미등록" },
            bizNo = PrefStore.getPref(appContext, PREF_KEY_BIZNO, ""),
            isLoading = false
        )
    )
    /**
     * A read-only view for the UI. Every write goes through uiState.update.
     */
    val stateFlow: StateFlow<SettlementDialogUiState> = uiState.asStateFlow()

    /**
     * Paging cursor shared by loadMcareData and fetchSettlementPage. Initialize overwrites both
     * values, and each month load resets currentPage to 1.
     */
    private var pageSize = 30
    private var currentPage = 1
    /**
     * Each page answer recomputes this: it is true only while paging reports currentPage <
     * totalPage. It is also set back to true before each first-page load.
     */
    private var autoAdvance = true
    /**
     * A single in-flight guard covering both paged loaders. A second page request returns at once
     * while this is set.
     */
    private var isRefreshing = false
    /**
     * The bizNo whose bank account was last fetched. A repeat lookup for the same bizNo is
     * skipped.
     */
    private var lastRequestKey = ""
    /**
     * Filled on the first resolveSession and reused afterwards. Nothing here clears it.
     */
    private var cachedStoreInfo: AssurantSession? = null

    /**
     * Yields "" until a session has been resolved.
     */
    val activeStoreKey: String
        get() = cachedStoreInfo?.token ?: ""

    val memberIdx: String = PrefStore.getMemberIdx(appContext)

    /**
     * Handles one UI event.
     */
    fun dispatch(event: UiEvent) {
        // Month navigation always goes through SelectMonthIndex, so each move clamps the index and
        // then reloads.
        when (event) {
            is UiEvent.Initialize -> restoreSavedState(event.curPage, event.numPerPage)
            is UiEvent.SelectMonthIndex -> {
                // Example: with 5 months, index 7 clamps to 4 and index -1 to 0. With no months,
                // maxIndex is 0, so any index becomes 0.
                val months = uiState.value.months?.months ?: emptyList()
                val maxIndex = (months.size - 1).coerceAtLeast(0)
                val normalized = event.index.coerceIn(0, maxIndex)
                uiState.update { it.copy(selectedMonthIndex = normalized) }
                refreshData()
            }
            // At index 0, only a message is sent and no reload happens. Otherwise the index moves
            // back by one.
            UiEvent.ClickPrevMonth.INSTANCE -> {
                val currentIndex = uiState.value.selectedMonthIndex
                if (currentIndex <= 0) {
                    viewModelScope.launch {
                        eventChannel.send(SettlementEffect.ShowMessage("이전 월이 없습니다."))
                    }
                } else {
                    dispatch(UiEvent.SelectMonthIndex(currentIndex - 1))
                }
            }

            // Example: with 3 months, index 2 sends a message and index 1 selects 2. An empty list
            // always sends the message.
            UiEvent.ClickNextMonth.INSTANCE -> {
                val monthCount = uiState.value.months?.months?.size ?: 0
                val maxIndex = (monthCount - 1).coerceAtLeast(0)
                val currentIndex = uiState.value.selectedMonthIndex
                if (monthCount == 0 || currentIndex >= maxIndex) {
                    viewModelScope.launch {
                        eventChannel.send(SettlementEffect.ShowMessage("다음 월이 없습니다."))
                    }
                } else {
                    dispatch(UiEvent.SelectMonthIndex(currentIndex + 1))
                }
            }

            // Requests the next page only if no request is running and the last page said more
            // remain.
            UiEvent.LoadNextDetail.INSTANCE -> {
                autoAdvancePage()
            }

            // These clicks only send effects. Opening the dialogs is left to the effect's
            // receiver.
            UiEvent.ClickStoreName.INSTANCE -> viewModelScope.launch {
                eventChannel.send(SettlementEffect.OpenRegisterStoreDialog)
            }

            UiEvent.ClickMyBank.INSTANCE -> viewModelScope.launch {
                eventChannel.send(SettlementEffect.ShowMyBankDialog)
            }

            UiEvent.ClickGuide.INSTANCE -> viewModelScope.launch {
                eventChannel.send(SettlementEffect.ShowSettlementGuideChoiceDialog)
            }

            is UiEvent.FetchGuide -> loadGuide(event.type)
            UiEvent.ClickInquiry.INSTANCE -> viewModelScope.launch {
                eventChannel.send(SettlementEffect.ShowInquiryDialog)
            }
            // The choice between the request screen and the unavailable dialog depends on the
            // server's day of month.
            UiEvent.ClickRequest.INSTANCE -> publishStatus()
        }
    }

    /**
     * Runs nothing without a bizNo. Inside the runCatching, any failure is dropped silently, yet
     * DismissLoading is still sent afterwards.
     */
    private fun restoreSavedState(curPage: Int, numPerPage: Int) {
        val bizNo = uiState.value.bizNo
        if (bizNo.isBlank()) return
        viewModelScope.launch {
            eventChannel.send(SettlementEffect.ShowLoading)
            runCatching {
                // Passing empty lists to buildMonthList yields just the current month, so a month
                // is selected before loadOverview reads it.
                if (uiState.value.months?.months.isNullOrEmpty()) {
                    buildMonthList(emptyList(), emptyList(), emptyList(), 0)
                }
                uiState.update { it.copy(isLoading = true) }
                // These paging values hold only until loadOverview, which resets currentPage to 1
                // and autoAdvance to true before its first page.
                currentPage = curPage
                pageSize = numPerPage
                autoAdvance = true
                // Bank details are looked up before the overview, and at most once per bizNo.
                lookupPhoneLast4(bizNo)
                loadOverview()
            }
            eventChannel.send(SettlementEffect.DismissLoading)
        }
    }

    /**
     * Reloads the selected month. It needs both a bizNo and a settlement month, otherwise no
     * request is made.
     */
    private fun refreshData() {
        val state = uiState.value
        val bizNo = state.bizNo
        val ym = getSettlementMessage(state)
        if (bizNo.isBlank() || ym.isBlank()) return
        viewModelScope.launch {
            eventChannel.send(SettlementEffect.ShowLoading)
            runCatching {
                loadOverview()
            }.onFailure {
                uiState.update {
                    it.copy(
                        commissionSummary = null,
                        previousSettlementSummary = null,
                        commissionDetail = null,
                        performanceSummary = null,
                        performanceDetail = null
                    )
                }
            }
            eventChannel.send(SettlementEffect.DismissLoading)
        }
    }

    /**
     * Reads the state once at entry. Because of that, a month change during the suspensions below
     * does not change which month this call loads.
     */
    private suspend fun loadOverview() {
        val state = uiState.value
        val bizNo = state.bizNo
        val ym = state.selectedMonthSubtitle.orEmpty()
        val settlementYm = getSettlementMessage(state)
        if (bizNo.isBlank() || settlementYm.isBlank()) return
        // The session is resolved before any request, since every call below needs its baseUrl and
        // token.
        val session = resolveSession()
        // The month title is turned into "yyyy-MM" for this lookup. A failure here only blanks
        // monthCommission.
        fetchStoreInfo(state.selectedMonthTitle.orEmpty())
        // For a PERFORMANCE or IN_PROGRESS month, the settlement month is loaded and the
        // commission path is skipped entirely.
        if (isPerformanceOrInProgress(state)) {
            loadSettlementFlow(session, bizNo, settlementYm)
            return
        }
        if (ym.isBlank()) return
        // Fetches page 1 with 12 rows. A failure here propagates to the caller's runCatching.
        val summary = assurantRepository.fetchTicketPage(session.baseUrl, session.token, bizNo, ym, 1, 12)
        // Merges in the previous month's summary rows, if that month can be fetched.
        val mergedSummary = mergePerformance(summary, session, bizNo, ym)
        uiState.update {
            it.copy(
                commissionSummary = mergedSummary,
                previousSettlementSummary = null,
                performanceSummary = null,
                performanceDetail = null
            )
        }
        // A month change always starts again at page 1, replacing any earlier details rather than
        // appending to them.
        currentPage = 1
        autoAdvance = true
        loadMcareData(currentPage, pageSize, false)
    }

    /**
     * Fetches the guide for a given type code and sends its title and content. Any failure,
     * including a missing guide, shows a message instead.
     */
    private fun loadGuide(type: String) {
        viewModelScope.launch {
            eventChannel.send(SettlementEffect.ShowLoading)

            runCatching {
                val branoLix = mcareRepository.loadBranoLixByCode(type)
                eventChannel.send(SettlementEffect.ShowSettlementGuide(branoLix.title, branoLix.content))
            }.onFailure {
                eventChannel.send(SettlementEffect.ShowMessage("등록된 가이드가 없습니다."))
            }

            eventChannel.send(SettlementEffect.DismissLoading)
        }
    }

    /**
     * Chooses the effect from the day of month that isInSettlementWindow reports.
     */
    private fun publishStatus() {
        viewModelScope.launch {
            val isWindow = isInSettlementWindow()
            if (isWindow) {
                eventChannel.send(SettlementEffect.OpenHometax)
            } else {
                eventChannel.send(SettlementEffect.ShowSettlementRequestUnavailableDialog)
            }
        }
    }

    /**
     * Loads one page of commission details for the selected month. When isAppend is true, the new
     * rows are added after the rows already shown.
     */
    private suspend fun loadMcareData(curPage: Int, numPerPage: Int, isAppend: Boolean) {
        val bizNo = uiState.value.bizNo
        // A null subtitle returns before isRefreshing is set, so the guard is never left stuck.
        val ym = uiState.value.selectedMonthSubtitle ?: return
        if (bizNo.isBlank() || ym.isBlank()) return
        if (isRefreshing) return
        isRefreshing = true

        runCatching {
            val session = resolveSession()
            val detail = assurantRepository.fetchHistoryRecords(session.baseUrl, session.token, bizNo, ym, null, null, curPage, numPerPage)
            // Appending concatenates the old certificates with the new ones. Without append, the
            // page replaces them.
            val merged = if (isAppend) {
                detail.copy(certificates =
                    (uiState.value.commissionDetail?.certificates ?: emptyList<Any?>()) + detail.certificates
                )
            } else {
                detail
            }
            val paging = detail.paging
            currentPage = paging?.currentPage ?: curPage
            // Example: paging 2 of 3 gives true, 3 of 3 gives false, and a null paging gives
            // false.
            autoAdvance = paging != null && paging.currentPage < paging.totalPage
            uiState.update { it.copy(commissionDetail = merged) }
        }.onFailure {
            // A failed page stops auto-advance and clears commissionDetail, including any rows
            // appended earlier.
            autoAdvance = false
            uiState.update { it.copy(commissionDetail = null) }
        }
        // Reached on success and on failure alike, because runCatching absorbs the exception.
        isRefreshing = false
    }

    /**
     * Path for months that have no settlement yet: a performance summary plus paged performance
     * details. The commission fields are cleared.
     */
    private suspend fun loadSettlementFlow(session: AssurantSession, bizNo: String, settlementYm: String) {
        // Failure here is not caught in this method, so refreshData's onFailure clears every
        // field.
        val performance = assurantRepository.fetchCategoryItems(session.baseUrl, session.token, bizNo, settlementYm, 1, 12)
        // Runs for the same settlement month with one row. A failure yields null and does not stop
        // the load.
        val previous = fetchPerformance(session, bizNo, settlementYm)
        uiState.update {
            it.copy(
                commissionSummary = null,
                previousSettlementSummary = previous,
                commissionDetail = null,
                performanceSummary = performance
            )
        }
        currentPage = 1
        autoAdvance = true
        fetchSettlementPage(settlementYm, currentPage, pageSize, false)
    }

    /**
     * Returns a one-row summary for the given month, or null if the request fails.
     */
    private suspend fun fetchPerformance(session: AssurantSession, bizNo: String, ym: String): CommissionSummary? {
        return runCatching {
            assurantRepository.fetchTicketPage(session.baseUrl, session.token, bizNo, ym, 1, 1)
        }.getOrNull()
    }

    /**
     * Appends the previous month's summary rows after the current ones. If that fetch fails, the
     * summary is returned unchanged.
     */
    private suspend fun mergePerformance(summary: CommissionSummary, session: AssurantSession, bizNo: String, ym: String): CommissionSummary {
        val previousYm = previousMonth(ym)
        // previousMonth returns its input when parsing fails, so an unparseable ym skips the extra
        // fetch.
        if (previousYm == ym) return summary
        val previous = runCatching {
            assurantRepository.fetchTicketPage(session.baseUrl, session.token, bizNo, previousYm, 1, 1)
        }.getOrNull()
        if (previous == null) return summary
        // distinctBy keeps the first row for each settlementYm, so the current month's rows win
        // over any duplicates from the previous month.
        val merged = (summary.commissions + previous.commissions).distinctBy { (it as CommissionSummaryCommission).settlementYm }
        return summary.copy(commissions = merged)
    }

    /**
     * Only the first call makes requests: baseUrl from loadBranoLixCount and the token from
     * loadFavorites. After that the cached pair is returned.
     */
    private suspend fun resolveSession(): AssurantSession {
        cachedStoreInfo?.let { return it }

        val baseUrl = mcareRepository.loadBranoLixCount().data
        val token = mcareRepository.loadFavorites()
        val session = AssurantSession(baseUrl, token)
        cachedStoreInfo = session
        return session
    }

    /**
     * The server date comes first. If it is missing or cannot be read, today's day in the
     * Asia/Seoul zone is used instead.
     */
    private suspend fun isInSettlementWindow(): Boolean {
        val today = parseDate(runCatching { serverTimeText(serverTimeRepository.onClickSecondary()) }.getOrNull())
        val day = today?.dayOfMonth ?: LocalDate.now(ZoneId.of("Asia/Seoul")).dayOfMonth
        // The window covers days 6 to 10 inclusive. For example, day 5 is outside it and day 10 is
        // inside.
        return day in 6..10
    }

    /**
     * Fills monthCommission for the given month. A failure sets it to "" and does not throw.
     */
    private suspend fun fetchStoreInfo(ym: String) {
        runCatching {
            val detail = mcareRepository.loadBranoLixDetail(normalizeYearMonth(ym))
            uiState.update { it.copy(monthCommission = detail.commission) }
        }.onFailure {
            uiState.update { it.copy(monthCommission = "") }
        }
    }

    /**
     * Mirrors loadMcareData for performance details, with the same guard, append and autoAdvance
     * rules. It takes the month as a parameter and writes performanceDetail.
     */
    private suspend fun fetchSettlementPage(ym: String, curPage: Int, numPerPage: Int, isAppend: Boolean) {
        val bizNo = uiState.value.bizNo
        if (bizNo.isBlank() || ym.isBlank()) return
        if (isRefreshing) return
        isRefreshing = true

        runCatching {
            val session = resolveSession()
            val detail = assurantRepository.fetchUsageStats(session.baseUrl, session.token, bizNo, ym, null, null, curPage, numPerPage)
            val merged = if (isAppend) {
                detail.copy(certificates =
                    (uiState.value.performanceDetail?.certificates ?: emptyList<Any?>()) + detail.certificates
                )
            } else {
                detail
            }
            val paging = detail.paging
            currentPage = paging?.currentPage ?: curPage
            autoAdvance = paging != null && paging.currentPage < paging.totalPage
            uiState.update { it.copy(performanceDetail = merged) }
        }.onFailure {
            autoAdvance = false
            uiState.update { it.copy(performanceDetail = null) }
        }
        isRefreshing = false
    }

    /**
     * Advances by one page, appending, under the same isRefreshing and autoAdvance checks that the
     * loaders rely on.
     */
    private fun autoAdvancePage() {
        if (isRefreshing) return
        if (!autoAdvance) return
        refreshIfConfigured(currentPage + 1, pageSize, true)
    }

    /**
     * Picks the paged loader from the month's status, so the next page matches the path
     * loadOverview took.
     */
    private fun refreshIfConfigured(curPage: Int, numPerPage: Int, isAppend: Boolean) {
        val state = uiState.value
        val ym = state.selectedMonthSubtitle.orEmpty()
        val settlementYm = getSettlementMessage(state)
        if (state.bizNo.isBlank() || settlementYm.isBlank()) return
        viewModelScope.launch {
            // The check is repeated inside the coroutine because another load may have started
            // between this launch and the caller's check.
            if (isRefreshing) return@launch
            eventChannel.send(SettlementEffect.ShowLoading)
            // finally makes sure DismissLoading is sent even when the loader throws or the
            // coroutine is cancelled.
            try {
                if (isPerformanceOrInProgress(state)) fetchSettlementPage(settlementYm, curPage, numPerPage, isAppend)
                else if (ym.isNotBlank()) loadMcareData(curPage, numPerPage, isAppend)
            } finally {
                eventChannel.send(SettlementEffect.DismissLoading)
            }
        }
    }

    /**
     * Tries an ISO date first. If that fails, the first eight digits are read as yyyyMMdd. Any
     * remaining failure gives null.
     */
    private fun parseDate(raw: String?): LocalDate? {
        if (raw.isNullOrBlank()) return null
        return runCatching {
            LocalDate.parse(raw, DateTimeFormatter.ISO_LOCAL_DATE)
        }.recoverCatching {
            // Only the date's eight digits: the server's clock also answers the time ("2026-03-07 10:15:00").
            raw.filter { ch -> ch.isDigit() }.take(8)
                .let { digits -> LocalDate.parse(digits, DateTimeFormatter.BASIC_ISO_DATE) }
        }.getOrNull()
    }

    /**
     * The server clock's answer as text: the app's server-time repository (callback.CallbackImpl) answers its
     * ServerTimeResponse (data: "yyyy-MM-dd HH:mm:ss"); a repository that answers the text itself is read as it is.
     */
    private fun serverTimeText(answer: Any?): String? = when (answer) {
        is app.servertime.ServerTimeResponse -> answer.data
        else -> answer as String?
    }

    /**
     * Changing bizNo resets lastRequestKey, so the next Initialize fetches bank details again. The
     * cached session is kept.
     */
    fun updateStoreInfo(storeName: String, bizNo: String) {
        if (uiState.value.bizNo != bizNo) {
            lastRequestKey = ""
        }
        uiState.update { it.copy(storeName = storeName, bizNo = bizNo) }
    }

    /**
     * Fetches the store's bank account using the stored phone digits. If the pref is null, the !!
     * throws, runCatching absorbs it, and lastRequestKey stays unset, so a later call tries again.
     */
    private suspend fun lookupPhoneLast4(bizNo: String) {
        if (bizNo.isBlank()) return
        if (bizNo == lastRequestKey) return
        runCatching {
            val session = resolveSession()
            val phone = PrefStore.getPref(appContext, "mcare_phone_last4")
            val account = assurantRepository.updateProfile(session.baseUrl, session.token, bizNo, phone!!)
            uiState.update {
                it.copy(
                    bankName = account.bankName.ifBlank { it.bankName },
                    bankAccountNo = account.bankAccountNo.ifBlank { it.bankAccountNo },
                    bankAccountName = account.bankAccountName.ifBlank { it.bankAccountName }
                )
            }
            // Set only after a successful update, which is what marks this bizNo as done.
            lastRequestKey = bizNo
        }
    }

    /**
     * Example: "2024년 03월" gives digits "202403", which becomes "2024-03". With fewer than six
     * digits, the current month is used instead.
     */
    private fun normalizeYearMonth(value: String): String {
        val digits = value.filter { it.isDigit() }.take(6)
        val normalized = if (digits.length == 6) digits else currentYearMonth()
        return normalized.take(4) + "-" + normalized.takeLast(2)
    }

    /**
     * Builds the month selector from parallel lists indexed by the settlement list. The
     * performance and status lists may be shorter, and missing entries read as "". The current
     * month is always added.
     */
    fun buildMonthList(
        settlementYmList: List<String>,
        performanceYmList: List<String>,
        settlementStatusList: List<String>,
        monthIndex: Int
    ) {
        val currentYm = currentYearMonth()
        val items = mutableListOf<SettlementMonthItem>()
        for (i in settlementYmList.indices) {
            val settlementYm = settlementYmList.getOrNull(i).orEmpty()
            val performanceYm = performanceYmList.getOrNull(i).orEmpty()
            val status = settlementStatusList.getOrNull(i).orEmpty()
            val displayYm = if (settlementYm.isNotBlank()) settlementYm else performanceYm
            // Plain string comparison is enough here because yyyyMM is fixed-width. For example,
            // "202312" < "202401" and so stays, while future months are dropped.
            if (displayYm.isNotBlank() && displayYm.compareTo(currentYm) <= 0) {
                items += SettlementMonthItem(displayYm, settlementYm, performanceYm, status)
            }
        }

        val selectedYm = items.getOrNull(monthIndex)?.displayYm
        // The current month gets the previous month as its performance month and an empty status.
        val currentMonthItem = SettlementMonthItem(currentYm, currentYm, previousMonth(currentYm), "")
        val displayItems = if (items.isEmpty()) {
            listOf(currentMonthItem)
        } else {
            (items + currentMonthItem).distinctBy { it.displayYm }
        }.sortedWith(ItemComparator())

        val monthList = CommissionMonths(
            displayItems.map {
                CommissionMonth(it.settlementYm, it.performanceYm, it.status)
            },
            null,
            true,
            "",
            null
        )
        val currentIndex = displayItems.indexOfFirst { it.displayYm == currentYm }
        val selectedIndex = if (selectedYm == null) -1 else displayItems.indexOfFirst { it.displayYm == selectedYm }
        // The current month's index takes priority, then the month that was selected before, then
        // the raw monthIndex. The result is clamped to the list's bounds.
        val fallbackIndex = when {
            currentIndex >= 0 -> currentIndex
            selectedIndex >= 0 -> selectedIndex
            else -> monthIndex
        }
        val safeIndex = fallbackIndex.coerceIn(0, (monthList.months.size - 1).coerceAtLeast(0))
        uiState.update { it.copy(months = monthList, selectedMonthIndex = safeIndex) }
    }

    /**
     * Uses the device clock's default zone, unlike the Asia/Seoul fallback used for the window
     * check.
     */
    private fun currentYearMonth(): String {
        return YearMonth.now().format(YM_FORMATTER)
    }

    /**
     * Example: "202401" gives "202312". Unparseable text comes back unchanged, and
     * mergePerformance relies on that.
     */
    private fun previousMonth(value: String): String {
        return runCatching {
            YearMonth.parse(value, YM_FORMATTER).minusMonths(1).format(YM_FORMATTER)
        }.getOrDefault(value)
    }

    /** The chosen month's settlement month (yyyyMM), "" while no month is chosen: the key of every request. */
    private fun getSettlementMessage(state: SettlementDialogUiState): String =
        state.selectedMonth?.settlementYm.orEmpty()

    /**
     * A month still in performance or in progress has no settlement yet: it shows the performance figures (as
     * SettlementGuideChoiceFragment's isPerformanceState reads the same status).
     */
    private fun isPerformanceOrInProgress(state: SettlementDialogUiState): Boolean =
        state.selectedMonthStatus == "PERFORMANCE" || state.selectedMonthStatus == "IN_PROGRESS"

    /**
     * Pref keys read at construction, plus the yyyyMM format shared by every month calculation.
     */
    companion object {
        private const val PREF_KEY_STORE_NAME = "mcare_store_name"
        private const val PREF_KEY_BIZNO = "mcare_store_bizno"

        private val YM_FORMATTER = DateTimeFormatter.ofPattern("yyyyMM")
    }
}

/**
 * CommissionSummary, CommissionDetail and PerformanceDetail are Java classes: their copy takes every field in order and
 * they have no getters for success/message/errorCode, so a copy with one new list goes through copy\$default (mask: keep
 * the other four fields).
 */
private fun CommissionSummary.copy(commissions: List<*>): CommissionSummary =
    CommissionSummary.`copy$default`(this, commissions, null, false, null, null, 0x1e, null)

/**
 * Replaces only certificates, the same way the summary copy above replaces commissions.
 */
private fun CommissionDetail.copy(certificates: List<*>): CommissionDetail =
    CommissionDetail.`copy$default`(this, certificates, null, false, null, null, 0x1e, null)

/**
 * Same as above for performance details, keeping every other field.
 */
private fun PerformanceDetail.copy(certificates: List<*>): PerformanceDetail =
    PerformanceDetail.`copy$default`(this, certificates, null, false, null, null, 0x1e, null)
