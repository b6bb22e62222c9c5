/*
 * Holds the support-price settings screen as state flows for the setting, preview, result and
 * summary, plus a notice text. Launch methods pass the view model to top-level helpers, which
 * write into the internal flows; the save methods return cold flows that call the repository only
 * when they are collected. applyPreview and applyResult send copies of the current preview or
 * setting through eventChannel. handleRequest loads one day's changes into the summary state as
 * detail rows.
 */
package app.settings

import app.plan4.UiState
import app.media.DateFormats
import app.repository.MidaNoChangeRepository
import app.setting.PriceSetting
import app.util3.minusYears2
import app.util3.truncateToDay
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.support.price.MidaNoDailyChange
import app.support.price.MidaNoDailyChanges
import kotlinx.coroutines.launch
import normero.model.NormeRoChangeType
import normero.model.NormeRoSettingChange
import normero.model.NormeRoSettingValvoria
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import normero.model.TelecomSettingList
import normero.model.copy
import app.setting.copy

class SimpleSettingViewModel(
    internal val repository: MidaNoChangeRepository
) : BaseViewModel() {

    /**
     * The text argument is passed to handleRequest as the date to load; the returned Job lets the
     * caller cancel the load.
     */
    internal fun launchIssue(
        request: MidaNoGijunItemUiState,
        index: Int,
        text: String,
        setting: PriceSetting
    ): Job {
        return viewModelScope.launch {
            handleRequest(setting, text, this@SimpleSettingViewModel, request, index)
        }
    }

    /**
     * Used as the default end of saveRange when no end date is set.
     */
    internal fun todayText() =
        DateFormats.getIsoDateFormat().format(LocalDateTime.now().truncateToDay())

    /**
     * Used as the default start of saveRange when no start date is set.
     */
    internal fun lastYearText() =
        DateFormats.getIsoDateFormat().format(LocalDateTime.now().minusYears2(1L))

    /**
     * Nothing is saved until the flow is collected. Any change type missing from the map is sent
     * as an empty mark.
     */
    internal suspend fun saveFilters(change: NormeRoSettingChange) = flow {
        val changes = change.changes
        emit(
            repository.saveFilters(
                newMark = changes[NormeRoChangeType.NEW]?.selectedMark.orEmpty(),
                preReservationMark = changes[NormeRoChangeType.PRE_RESERVATION]?.selectedMark.orEmpty(),
                chulgoDownMark = changes[NormeRoChangeType.CHULGO_DOWN]?.selectedMark.orEmpty(),
                gongsiDownMark = changes[NormeRoChangeType.GONGSI_DOWN]?.selectedMark.orEmpty(),
                gongsiUpMark = changes[NormeRoChangeType.GONGSI_UP]?.selectedMark.orEmpty()
            )
        )
    }

    /**
     * A null setting or a missing code text both send an empty start date.
     */
    internal suspend fun saveDate(valvoria: NormeRoSettingValvoria?) = flow {
        emit(
            repository.saveDate(
                startDate = valvoria?.valvoria?.codeText.orEmpty()
            )
        )
    }

    /**
     * Each bound falls back on its own: a setting with only a start date sends that start and
     * today as the end.
     */
    internal suspend fun saveRange(date: NormeRoSettingDate?) = flow {
        emit(
            repository.saveRange(
                startDate = date?.startDate?.format() ?: lastYearText(),
                endDate = date?.endDate?.format() ?: todayText()
            )
        )
    }

    internal suspend fun saveNotice(telecom: TelecomSettingList) = flow {
        emit(
            repository.saveNotice(
                selectedText = telecom.joinSelectedCodes()
            )
        )
    }

    /**
     * Starts with the fixed date-criteria text; only setNotice replaces it.
     */
    private val _noticeFlow =
        MutableStateFlow("간단설정 | 날짜 기준 (최근 1년)")

    val noticeFlow: StateFlow<String> =
        _noticeFlow.asStateFlow()

    fun applySetting(setting: PriceSetting): Job {
        return viewModelScope.launch {
            InvokeOnKind(setting, this@SimpleSettingViewModel)(this)
        }
    }

    /** 초기 그리드 조건 */
    private val _settingFlow = MutableStateFlow<UiState>(
        UiState.Success(
            PriceSetting(
                date = NormeRoSettingDate(null, null),
                tab = NormeRoSettingType.DATE
            )
        )
    )

    /**
     * stateIn with WhileSubscribed(5000) keeps collecting for 5 seconds after the last subscriber
     * leaves. With no collector, settingFlow.value stops following _settingFlow and keeps its last
     * shared value, and applyResult reads that value.
     */
    val settingFlow: StateFlow<UiState> = _settingFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _settingFlow.value)

    /**
     * Internal so that handleRequest and the other top-level helpers can write it directly.
     */
    internal val _previewFlow =
        MutableStateFlow<UiState>(UiState.Loading)

    val previewFlow: StateFlow<UiState> = _previewFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _previewFlow.value)

    /**
     * Written by code outside this class.
     */
    internal val _resultFlow =
        MutableStateFlow<UiState>(UiState.Loading)

    val resultFlow: StateFlow<UiState> = _resultFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _resultFlow.value)

    /**
     * Receives the detail rows that handleRequest loads.
     */
    internal val _summaryFlow =
        MutableStateFlow<UiState>(UiState.Loading)

    val summaryFlow: StateFlow<UiState> = _summaryFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _summaryFlow.value)

    /**
     * The reset event is sent before the flows change, so the screen clears at once; then the
     * setting goes back to the date tab with no bounds, and the preview waits in Loading.
     */
    fun loadInitial(): Job {
        return viewModelScope.launch {
            val initialSetting = PriceSetting(
                date = NormeRoSettingDate(null, null),
                tab = NormeRoSettingType.DATE
            )

            // 화면 즉시 표시
            eventChannel.send(MidaNoSettingAction.ResetSetting.INSTANCE)

            _settingFlow.update { UiState.Success(initialSetting) }
            _previewFlow.update { UiState.Loading }

            // applySetting starts its own job, so loadInitial's job ends without waiting for the
            // setting to apply.
            applySetting(initialSetting)
        }
    }

    /**
     * If the preview is not Success, null is sent. A Success whose data is not a PriceSetting
     * throws on the cast.
     */
    fun applyPreview(): Job {
        return viewModelScope.launch {
            val prev = (previewFlow.value as? UiState.Success<*>)?.data as PriceSetting?
            eventChannel.send(
                MidaNoSettingAction.ShowDetailSetting(
                    prev?.copy(
                        date = prev.date?.copy(),
                        telecom = prev.telecom.duplicate(),
                        handset = prev.handset?.copy(),
                        change = prev.change.copy(HashMap(prev.change.changes))
                    )
                )
            )
        }
    }

    /**
     * The date is always rebuilt, so a setting with no date is sent with both bounds null. The
     * change map goes into a new HashMap, so edits to the sent map don't reach the stored setting.
     */
    fun applyResult(): Job {
        return viewModelScope.launch {
            val result = (settingFlow.value as? UiState.Success<*>)?.data as PriceSetting?
            eventChannel.send(
                MidaNoSettingAction.ShowSimpleSetting(
                    result?.copy(
                        date = NormeRoSettingDate(
                            result.date?.startDate?.copy(),
                            result.date?.endDate?.copy()
                        ),
                        telecom = result.telecom.duplicate(),
                        handset = result.handset?.copy(),
                        change = result.change.copy(HashMap(result.change.changes))
                    )
                )
            )
        }
    }

    /* -------------------------------------------------------------- *
     |  5. PUBLIC API – 설정 이벤트 전파
     * -------------------------------------------------------------- */

    fun applySettingAsync(gijun: PriceSetting): Job {

        return viewModelScope.launch {

            RunFlow(gijun, this@SimpleSettingViewModel)(this)

        }
    }

    /**
     * This is the reverse of updateGijun: the setting is placed in the preview, and the setting
     * flow waits in Loading.
     */
    fun updateGijunAndReset(gijun: PriceSetting) {
        _previewFlow.update { UiState.Success(gijun) }
        _settingFlow.update { UiState.Loading }
    }

    fun setNotice(notice: String) {
        _noticeFlow.update { notice }
    }

    /**
     * The setting flow takes the setting, and the preview goes back to Loading.
     */
    fun updateGijun(gijun: PriceSetting) {
        _settingFlow.update { UiState.Success(gijun) }
        _previewFlow.update { UiState.Loading }
    }

    companion object

}

/**
 * The "by criteria" list of the support-price changes: the setting it was asked with and one date row
 * per changed day (MidaNoGijunFragment gives the adapter the setting first, then the rows).
 */
data class SimpleSettingResult(
    val setting: PriceSetting,
    val items: List<MidaNoGijunItemUiState>,
)

/**
 * Opens a date row of the "by criteria" list: the changes of that day ([date], yyyy-MM-dd) are loaded and
 * published to the summary state as detail rows (view type 1) to insert below the row at [index];
 * Loading first (ClearLoading), a failure stays in the summary state (SetFailure).
 * GUESS: the day's changes come from getDailyChanges, the same call as the daily tab; [setting] is kept
 * with the request but the call takes no filter.
 */
internal suspend fun handleRequest(
    setting: PriceSetting,
    date: String,
    viewModel: SimpleSettingViewModel,
    request: MidaNoGijunItemUiState,
    index: Int,
) {
    /**
     * The rows take their date from request.date, not from the date argument. For example, 2
     * changes opened at index 4 publish Success(MidaNoGijunChangeUiState(4, two rows)). A failed
     * cast inside collect is downstream of catch, so SetFailure does not handle it.
     */
    flow<Any?> { emit(viewModel.repository.getDailyChanges(date)) }
        .onStart(ClearLoading(viewModel))
        .catch(SetFailure(viewModel))
        .collect { changes ->
            val rows = (changes as MidaNoDailyChanges).changes.map { change ->
                MidaNoGijunItemUiState(change as MidaNoDailyChange, request.date, 1)
            }
            // Replaces the previous summary, so only the most recently opened date's rows are
            // held.
            viewModel._summaryFlow.update { UiState.Success(MidaNoGijunChangeUiState(index, rows)) }
        }
}
