/*
 * Backs a detail screen for one daily change and a calendar date, both restored from
 * SavedStateHandle, and loads that change's spec details and its list of changes when constructed.
 * Each load is a flow pipeline built from helper collector and handler objects that receive this
 * view model, and results are published as UiState through the mutable state flows. Selections
 * such as carriers, spec index, page and date live in plain vars that UI calls change. Many
 * getters cast detailUiState to Success, so they throw or fall back before a load succeeds.
 * Dialogs and navigation are sent as one-off events through eventChannel.
 */
package app.support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.core.monkeysphone.R
import sjw.core.monkeysphone.data.exception.EmptyResponseBodyException
import app.fake.RemoteDataSource
import app.media.DeviceTypeLabels
import app.form.FormFields.toStringMap
import app.plan4.ProductDetail
import app.plan4.UiState
import app.config.RemoteConfigRepository
import app.repository6.DataRepository
import data.repository2.PenaltyRepository
import app.repository.MidaNoChangeRepository
import app.util3.isYes
import app.util3.LocalDateTimeKt.truncateToDay
import app.viewmodel.BaseViewModel
import calendar.CalendarDate
import app.support.price.MidaNoDailyChange
import app.support.MidaNoEvent.NavigateToMobileDetail
import app.support.MidaNoEvent.ShowCalendarDialog
import app.support.MidaNoEvent.ShowValvoriaListDialog
import app.support.MidaNoEvent.ShowValvoriaSpecDialog
import app.support.MidaNoEvent.ShowSubTelecomChoiceDialog
import app.support.MidaNoEvent.ShowTelecomChoiceDialog
import app.carrier.Carrier
import price.display.formatDate
import midano.MidaNoDetailDalmelinChange
import midano.MidaNoDetailDalmelinChanges
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime

/**
 * The SavedStateHandle is read only while constructing, through the two keys defined in the
 * companion object.
 */
@HiltViewModel
class MidaNoDetailViewModel @Inject constructor(
    internal val midaNoChangeRepository: MidaNoChangeRepository,
    internal val valvoriaRepository: DataRepository,
    internal val dalmelinRepository: RemoteDataSource,
    private val standardDalmelinRepository: PenaltyRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // ==================== 1. 프로퍼티 선언 ====================

    internal var selectedIndex = 0
    /**
     * Zero-based page counter that the limit getters turn into item counts; nextPage raises it and
     * resetPaging sets it back to 0.
     */
    private var page = 0
    /**
     * Set by updateChangeIndex and set back to 0 by resetSelectedSpec.
     */
    internal var selectedChangeIndex = 0

    /**
     * Null when the key is absent; then loadSpecs does nothing and the carriers and psIdx below
     * also start null.
     */
    internal var detailState: MidaNoDailyChange? =
        savedStateHandle.get<MidaNoDailyChange>(SELECTED_CHANGE_KEY)

    private val dateState: CalendarDate? =
        savedStateHandle.get<CalendarDate>(SELECTED_DATE_KEY)

    /**
     * Each date field comes from the saved date if there is one and from today otherwise. It is
     * computed once, so syncCurrentDate always goes back to this value and not to a date set later
     * through updateSelectedDate.
     */
    private val selectedDateTime = truncateToDay(LocalDateTime.now())
        .withYear(dateState?.year ?: LocalDateTime.now().year)
        .withMonth(dateState?.month ?: LocalDateTime.now().monthValue)
        .withDayOfMonth(dateState?.day ?: LocalDateTime.now().dayOfMonth)

    /**
     * Starts out equal to selectedDateTime, rebuilt from today's date with the same year, month
     * and day.
     */
    private val mutableSelectedDate = MutableStateFlow(
        truncateToDay(LocalDateTime.now())
            .withYear(selectedDateTime.year)
            .withMonth(selectedDateTime.monthValue)
            .withDayOfMonth(selectedDateTime.dayOfMonth)
    )
    private val selectedDate: StateFlow<LocalDateTime> = mutableSelectedDate.asStateFlow()

    /**
     * Calendar selection handed to the calendar dialog; the index comes from the saved date and
     * defaults to 0.
     */
    internal var currentDate = CalendarDate(
        selectedDate.value.year,
        selectedDate.value.monthValue,
        selectedDate.value.dayOfMonth,
        dateState?.index ?: 0
    )

    internal val mutableDetailState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * With WhileSubscribed(5000), this flow follows mutableDetailState only while it has a
     * collector and for 5 seconds after the last one leaves, so reading value with no collector
     * gives the last cached state.
     */
    val detailUiState: StateFlow<UiState> = mutableDetailState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = mutableDetailState.value
    )

    /**
     * These three start from the saved change and change as the user picks carriers or specs.
     */
    internal var telecom: Carrier? = detailState?.telecom
    internal var subTelecom: Carrier? = detailState?.subTelecom
    internal var psIdx: String? = detailState?.psIdx

    /**
     * These states start as Idle, as the detail state does.
     */
    internal val mutableDalmelinChangesState = MutableStateFlow<UiState>(UiState.Idle)
    private val dalmelinChangesUiState: StateFlow<UiState> = mutableDalmelinChangesState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = mutableDalmelinChangesState.value
    )

    internal val mutableTelecomState = MutableStateFlow<UiState>(UiState.Idle)
    private val telecomUiState: StateFlow<UiState> = mutableTelecomState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = mutableTelecomState.value
    )

    // ==================== 2. init 블록 ====================

    init {
        // The change list is requested before the specs, both from the saved selection and without
        // resetting it.
        loadDalmelinChanges(resetSelection = false)
        loadSpecs()
    }

    // ==================== 3. 초기화 함수 ====================

    internal fun calculatePageCount(itemCount: Int): Int {
        // Rounds up to whole pages, for example 25 items give 2 + 1 = 3 pages, 20 give 2, and 0
        // give 0.
        return itemCount / PAGE_SIZE + if (itemCount % PAGE_SIZE == 0) 0 else 1
    }

    /**
     * The psIdx parameter hides the property of the same name. The load runs only when a saved
     * change with a non-null psIdx exists, and both that saved index and the argument, which may
     * be null, go to the fetch collector.
     */
    private fun loadSpecs(psIdx: String? = null) = viewModelScope.launch {
        detailState?.let { state ->
            state.psIdx?.let { statePsIdx ->
                flow(FetchStateCollector(this@MidaNoDetailViewModel, psIdx, statePsIdx))
                    .catch(ErrorStateHandler(this@MidaNoDetailViewModel))
                    .collect(StateEmitter(this@MidaNoDetailViewModel))
            }
        }
    }

    // ==================== 4. private 함수 ====================

    private fun syncCurrentDate() {
        // Throws away any date set by updateSelectedDate and restores the date fixed at
        // construction.
        mutableSelectedDate.update {
            truncateToDay(LocalDateTime.now())
                .withYear(selectedDateTime.year)
                .withMonth(selectedDateTime.monthValue)
                .withDayOfMonth(selectedDateTime.dayOfMonth)
        }
    }

    /**
     * Replaces whatever setCurrentDate stored with the saved date, and does nothing if no date was
     * saved.
     */
    private fun saveSelectedDate() {
        dateState?.let {
            currentDate = CalendarDate(it.year, it.month, it.day, it.index)
        }
    }

    /**
     * Drops carriers picked with selectTelecom and goes back to the ones in the saved change.
     */
    private fun reloadTelecoms() {
        telecom = detailState?.telecom
        subTelecom = detailState?.subTelecom
    }

    // ==================== 5. public 함수 ====================

    fun updateSelectedDate(year: Int, month: Int, day: Int) {
        // Only the emitted selected date changes; currentDate must be set apart through
        // setCurrentDate.
        mutableSelectedDate.update {
            truncateToDay(LocalDateTime.now())
                .withYear(year)
                .withMonth(month)
                .withDayOfMonth(day)
        }
    }

    fun setCurrentDate(year: Int, month: Int, day: Int, index: Int) {
        currentDate = CalendarDate(year = year, month = month, day = day, index = index)
    }

    fun selectTelecom(telecom: Carrier, subTelecom: Carrier?) {
        this.telecom = telecom
        this.subTelecom = subTelecom
    }

    /**
     * Uses "-1" when no saved change or saved psIdx exists.
     */
    fun resetSelectedSpec() {
        psIdx = detailState?.psIdx ?: "-1"
        selectedChangeIndex = 0
    }

    /**
     * Returns the launched Job. resetSelection is passed on to the fetch collector; refresh passes
     * true, while init and selectSpec pass false.
     */
    fun loadDalmelinChanges(resetSelection: Boolean) = viewModelScope.launch {
        flow(ParamsFetchCollector(this@MidaNoDetailViewModel, resetSelection))
            .onStart(IdleStateHandler(this@MidaNoDetailViewModel))
            .catch(ErrorLogHandler(this@MidaNoDetailViewModel))
            .collect(ToggleStateCollector(this@MidaNoDetailViewModel))
    }

    fun submitSpec() = viewModelScope.launch {
        // The carrier code comes from both the main and the sub carrier, so selectTelecom must run
        // first.
        val telecomIdx = Carrier.carrierCode(telecom, subTelecom)
        // Throws a ClassCastException if the details have not loaded as Success, and
        // requireNotNull throws when phoneSpec or its index is null.
        val specIdx = requireNotNull(
            (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>)
                .data.valvoriaSpec.phoneSpec?.phoneSpecIdx
        )

        // Inside run, result and this refer to the fetched response, which is passed to the
        // telecom collectors.
        valvoriaRepository.fetchList(telecomIdx, specIdx).run {
            if (result.isYes()) {
                flow(TelecomFetchCollector(this@MidaNoDetailViewModel, this))
                    .onStart(ResetStateHandler(this@MidaNoDetailViewModel))
                    .catch(FetchErrorHandler(this@MidaNoDetailViewModel))
                    .collect(ResultStateCollector(this@MidaNoDetailViewModel, this))
            } else {
                // This failure goes to the telecom state, whereas the same failure in selectSpec
                // goes to the detail state.
                mutableTelecomState.update {
                    UiState.Failure(EmptyResponseBodyException("선택하신 통신사에는 해당 단말기가 없습니다."))
                }
            }
        }
    }

    /**
     * Item count up to the end of the current page, for example page 1 gives 1 * 10 + 10 = 20,
     * while getItemLimit gives 10.
     */
    fun getNextPageLimit(): Int = page * PAGE_SIZE + PAGE_SIZE

    fun getItemLimit(): Int = page * PAGE_SIZE

    fun getSelectedDateState(): StateFlow<LocalDateTime> = selectedDate

    /**
     * Any failure, including details that are not loaded, gives null instead of a pair.
     */
    fun buildSpecSummary(): Pair<String, List<String>>? {
        return try {
            val state = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
            val specName = state.phoneSpec?.name + " 이미지 보기"
            // Keeps only image URLs that are neither null nor blank and are not the
            // "_spec_img_not_registered" placeholder.
            val imageUrls = state.phoneImages.map { image -> image.url }.filter { url ->
                !url.isNullOrBlank() && url != "_spec_img_not_registered"
            }
            specName to imageUrls
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Needs loaded details, since the cast throws otherwise.
     */
    fun getSpecUnitPrice(): ProductDetail {
        val specList = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
        return specList.toRequest()
    }

    fun getFormattedDate(): String {
        val date = selectedDate.value
        return formatDate(date.year, date.monthValue, date.dayOfMonth)
    }

    fun getChangeIndex(): Int = selectedChangeIndex

    fun getTelecomId(): Int? = subTelecom?.bannerRes()

    // KT uses a dedicated icon instead of the carrier's own logo
    fun getTelecomIconRes(): Int? = when (telecom) {
        Carrier.KT -> R.drawable.img_bj_kt
        else -> telecom?.logoRes()
    }

    fun getDalmelinChange(position: Int): MidaNoDetailDalmelinChange {
        val dalmelinChanges =
            (dalmelinChangesUiState.value as UiState.Success<MidaNoDetailDalmelinChanges>).data
        // Reads the entry at position from the loaded list; both the Success cast and the index
        // can throw.
        return dalmelinChanges.yogumjes[position] as MidaNoDetailDalmelinChange
    }

    fun getDalmelinChangePageCount(): Int {
        val dalmelinChanges =
            (dalmelinChangesUiState.value as UiState.Success<MidaNoDetailDalmelinChanges>).data
        // Caps the count at one page, for example 37 changes give 10 and 4 give 4.
        return dalmelinChanges.totalCount.coerceAtMost(PAGE_SIZE)
    }

    fun isTelecomStateSuccess(): StateFlow<UiState> = telecomUiState

    fun isDalmelinChangesStateSuccess(): StateFlow<UiState> = dalmelinChangesUiState

    // Counts as selected when the state cannot be read
    fun isDalmelinChangeSelected(index: Int): Boolean {
        return try {
            val dalmelinChanges =
                (dalmelinChangesUiState.value as UiState.Success<MidaNoDetailDalmelinChanges>).data
            // Only the index equal to totalCount counts as selected.
            index == dalmelinChanges.totalCount
        } catch (_: Exception) {
            true
        }
    }

    fun isFirstPage(): Boolean = page == 0

    fun isSelectedIndex(index: Int): Boolean = index == selectedIndex

    /**
     * Nothing is sent when the spec name is null, while a failed read sends an empty name.
     */
    fun updateSpecImage() = viewModelScope.launch {
        try {
            val specList = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
            specList.phoneSpec?.name?.let { specName ->
                eventChannel.send(NavigateToMobileDetail(specName))
            }
        } catch (_: Exception) {
            eventChannel.send(NavigateToMobileDetail(""))
        }
    }

    fun nextPage() {
        page++
    }

    /**
     * The order matters: carriers and dates are reset from saved state first, then
     * resetSelectedSpec sets psIdx before loadSpecs runs without an argument and the change list
     * is reloaded with its selection reset.
     */
    fun refresh() {
        reloadTelecoms()
        syncCurrentDate()
        saveSelectedDate()
        resetSelectedSpec()
        loadSpecs()
        loadDalmelinChanges(true)
    }

    /**
     * Goes back to the first page and the first item; selectSpec calls this before loading a new
     * spec.
     */
    fun resetPaging() {
        selectedIndex = 0
        page = 0
    }

    fun updateChangeIndex(index: Int) {
        selectedChangeIndex = index
    }

    /**
     * Sends a fresh copy of currentDate together with psIdx and the carrier code.
     */
    fun saveDateSelection() = viewModelScope.launch {
        val dateState =
            CalendarDate(currentDate.year, currentDate.month, currentDate.day, currentDate.index)
        eventChannel.send(
            ShowCalendarDialog(
                dateState, // midaNoDate
                psIdx,
                Carrier.carrierCode(telecom, subTelecom) // tkIdx
            )
        )
    }

    /**
     * Builds the request from the carrier code and mIdx and waits for the fetch. The maker label
     * is empty unless the details have loaded.
     */
    fun loadMappedChanges(mIdx: String) = viewModelScope.launch {
        val body = toStringMap(
            "MCDP_tk_idx" to Carrier.carrierCode(telecom, subTelecom),
            "MCDP_m_idx" to mIdx
        )

        val yogums = standardDalmelinRepository.fetch(body)
        val makerName = if (detailUiState.value is UiState.Success<*>) {
            val specList = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
            DeviceTypeLabels.getDeviceTypeLabel(specList.phoneSpec?.makerIdx)
        } else {
            ""
        }

        eventChannel.send(
            ShowValvoriaListDialog(
                telecom,
                subTelecom,
                yogums, // standardSpecificDalmelin
                makerName
            )
        )
    }

    /**
     * If the details cannot be read, the dialog still opens with a null spec.
     */
    fun updateSelectedSpec() = viewModelScope.launch {
        try {
            val specList = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
            eventChannel.send(ShowValvoriaSpecDialog(specList.phoneSpec))
        } catch (_: Exception) {
            eventChannel.send(ShowValvoriaSpecDialog(null))
        }
    }

    /**
     * Nothing is sent when the spec index is null; a failed read sends an empty index instead.
     */
    fun updateTelecomSelection() = viewModelScope.launch {
        try {
            val specList = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
            specList.phoneSpec?.phoneSpecIdx?.let { psIdx ->
                eventChannel.send(
                    ShowSubTelecomChoiceDialog(
                        telecom,
                        psIdx // specIdx
                    )
                )
            }
        } catch (_: Exception) {
            eventChannel.send(ShowSubTelecomChoiceDialog(telecom, ""))
        }
    }

    /**
     * Same fallbacks as updateTelecomSelection, but only the spec index is sent.
     */
    fun updateSpecName() = viewModelScope.launch {
        try {
            val specList = (detailUiState.value as UiState.Success<MidaNoDetailValvoriaState>).data.valvoriaSpec
            specList.phoneSpec?.phoneSpecIdx?.let { psIdx ->
                eventChannel.send(ShowTelecomChoiceDialog(psIdx))
            }
        } catch (_: Exception) {
            eventChannel.send(ShowTelecomChoiceDialog(""))
        }
    }

    /**
     * Checks first that the current carrier code has this spec. If so, it resets paging, stores
     * the index and reloads both lists without resetting the selection; otherwise the detail state
     * becomes Failure.
     */
    fun selectSpec(specIdx: String) = viewModelScope.launch {
        val telecomIdx = Carrier.carrierCode(telecom, subTelecom)

        valvoriaRepository.fetchList(telecomIdx, specIdx).run {
            if (result.isYes()) {
                resetPaging()
                psIdx = specIdx
                loadSpecs(specIdx)
                loadDalmelinChanges(false)
            } else {
                mutableDetailState.update {
                    UiState.Failure(EmptyResponseBodyException("선택하신 통신사에는 해당 단말기가 없습니다."))
                }
            }
        }
    }

    // ==================== 6. companion object ====================

    companion object {
        /**
         * Items per page, used by every page calculation above.
         */
        private const val PAGE_SIZE = 10
        /**
         * Inside the companion object, this is the companion itself, so the prefix is the
         * companion's class name.
         */
        private val CLASS_NAME = this::class.java.name
        private val SELECTED_DATE_KEY = "${CLASS_NAME}_SUPPORT_PRICE_DETAIL_SELECTED_DATE"
        private val SELECTED_CHANGE_KEY = "${CLASS_NAME}_SUPPORT_PRICE_DETAIL_SELECTED_CHANGE"

        /**
         * Lets callers put the date and the change into saved state under the same keys this view
         * model reads.
         */
        fun getSelectedDateKey() = SELECTED_DATE_KEY

        fun getSelectedChangeKey() = SELECTED_CHANGE_KEY
    }
}
