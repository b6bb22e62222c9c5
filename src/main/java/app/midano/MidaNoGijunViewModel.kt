/*
 * Keeps one PriceSetting inside a UiState.Success flow and lets the settings screen read and
 * change it. The setting starts from the SavedStateHandle entry, or from a default on the DATE
 * tab. Setters replace the whole state through uiState. Readers and the in-place toggles go
 * through uiStateFlow. The launch methods work out a date, serial or tab and send a SettingAction
 * on eventChannel. launchRefresh runs isPeriodExpired, clearPeriodStart and computeDisplayRange in
 * turn, so an unusable period loses its endDate and the end calendar reopens.
 */
package app.midano

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import calendar.CalendarDate
import app.media.DateFormats
import app.plan4.Coupon
import app.plan4.UiState
import app.setting.PriceSetting
import app.util3.minusYears
import app.util3.truncateToDay
import app.viewmodel.BaseViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import normero.model.NormeRoChangeType
import normero.model.NormeRoSettingValvoria
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import normero.model.copy
import app.setting.copy

class MidaNoGijunViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        /**
         * javaClass is evaluated inside the companion object, so TAG is the companion's class
         * name, ending in $Companion, and that name prefixes SAVED_STATE_KEY.
         */
        private val TAG = javaClass.name
        internal val SAVED_STATE_KEY = "${TAG}_SUPPORT_PRICE_GIJIUN_SIMPLE_SETTING"

        fun getSavedStateKey() = SAVED_STATE_KEY
    }

    private var uiState: MutableStateFlow<UiState>

    /**
     * Shares uiState through stateIn, which stops collecting 5 seconds after the last subscriber
     * leaves. Every write in this class stores a UiState.Success, and the unchecked casts below
     * rely on that; any other state would throw ClassCastException.
     */
    private var uiStateFlow: StateFlow<UiState>

    init {
        // A PriceSetting stored under the key wins; otherwise a PriceSetting with only tab set to
        // DATE is built.
        val initialValue = savedStateHandle.get<PriceSetting>(SAVED_STATE_KEY)
            ?: PriceSetting(
                tab = NormeRoSettingType.DATE
            )

        uiState = MutableStateFlow(UiState.Success(initialValue))

        uiStateFlow = uiState
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000L),
                uiState.value
            )
    }

    /**
     * 설정 화면의 UI 상태 StateFlow
     * */
    fun getStateFlowInstance() = uiStateFlow

    /**
     * endDate 가 startDate 보다 앞서는지 확인 (기간 정보가 없으면 true)
     * */
    private fun isPeriodExpired(): Boolean {
        val state = uiStateFlow.value as? UiState.Success<PriceSetting> ?: return true
        val current = state.data
        val dates = current.date ?: return true
        val start = dates.startDate ?: return true
        val end = dates.endDate ?: return true
        // Both dates use today at midnight with year, month and day replaced, so only calendar
        // days are compared. A day that does not exist in its month makes withDayOfMonth throw.
        // Example: start 03-10 and end 03-05 gives true; equal days give false, because isBefore
        // is strict.
        val sDate = LocalDateTime.now().truncateToDay()
            .withYear(start.year)
            .withMonth(start.month)
            .withDayOfMonth(start.day)

        val eDate = LocalDateTime.now().truncateToDay()
            .withYear(end.year)
            .withMonth(end.month)
            .withDayOfMonth(end.day)

        return eDate.isBefore(sDate)
    }

    /**
     * endDate 를 비우고 날짜 탭 상태로 갱신한 설정을 반환
     * */
    private fun clearPeriodStart(): PriceSetting {
        // The existing startDate is kept; with no date at all, both fields become null. The cast
        // holds because the lambda returns a Success.
        val st = uiState.updateAndGet { currentState ->
            val current = (uiStateFlow.value as UiState.Success<PriceSetting>).data
            val resetDate = current.date?.copy(endDate = null) ?: NormeRoSettingDate(null, null)
            UiState.Success(
                current.copy(
                    date = resetDate,
                    tab = NormeRoSettingType.DATE
                )
            )
        } as UiState.Success<PriceSetting>
        return st.data
    }

    /**
     * endDate(없으면 오늘 날짜)와 endDate 설정 여부를 반환
     * */
    private fun computeDisplayRange(setting: PriceSetting): Pair<CalendarDate, Boolean> {
        // A stored endDate is copied with its index and paired with true. Otherwise today at
        // midnight, without an index, is paired with false.
        val params = setting.date?.endDate?.let { date ->
            CalendarDate(
                date.year,
                date.month,
                date.day,
                date.index
            ) to true
        } ?: run {
            val tomorrow = LocalDateTime.now().truncateToDay()
            CalendarDate(
                tomorrow.year,
                tomorrow.monthValue,
                tomorrow.dayOfMonth
            ) to false
        }

        return params
    }

    /**
     * 현재 설정을 ApplySetting 이벤트로 전달
     * */
    fun launchLoadTab() = viewModelScope.launch {
        val current = uiStateFlow.value as UiState.Success<PriceSetting>
        eventChannel.send(SettingAction.ApplySetting(current.data))
    }

    fun launchSendCurrentPeriod() = viewModelScope.launch {

        // The date comes from getCurrentPeriod, so with no startDate the calendar opens on today.
        eventChannel.send(
            SettingAction.ShowStarCalendar(
                getCurrentPeriod()
            )
        )
    }

    /**
     * 변경 설정을 초기화하고 변경 탭 상태로 되돌림
     * */
    fun resetStartDate() {
        val current = uiStateFlow.value as UiState.Success<PriceSetting>
        // fillDefaults mutates the outgoing change object, and then the whole setting is replaced,
        // keeping only the CHANGE tab.
        current.data.change.fillDefaults()
        uiState.update {
            UiState.Success(PriceSetting(tab = NormeRoSettingType.CHANGE))
        }
    }

    /**
     * 날짜 탭 기본 상태로 되돌림
     * */
    fun resetEndDate() {
        uiState.update {
            UiState.Success(PriceSetting(tab = NormeRoSettingType.DATE))
        }
    }

    fun toggleValvoria() {
        val curState = uiStateFlow.value as UiState.Success<PriceSetting>
        // Mutates telecom in place without emitting a new state, so collectors of the flow are not
        // notified; callers read the result through isValvoriaEnabled and isSlotEnabled.
        curState.data.telecom.deselectAll()
    }

    fun selectType(type: NormeRoChangeType) {
        val current = uiStateFlow.value as UiState.Success<PriceSetting>
        // toggleSelection mutates in place without emitting; isStartDateEnabled and
        // isEndDateEnabled read the result.
        current.data.change.toggleSelection(type)
    }

    fun selectSlot(slot: Int) {
        val current = uiStateFlow.value as UiState.Success<PriceSetting>
        current.data.telecom.toggleAt(slot)
    }

    /**
     * 선택한 단말로 설정을 새로 만들고 단말 탭 상태로 전환
     * */
    fun setValvoria(valvoria: Coupon) {
        // Previous date and change selections are dropped; only the coupon and the VALVORIA tab
        // are set.
        uiState.update {
            UiState.Success(
                PriceSetting(
                    handset = NormeRoSettingValvoria(valvoria),
                    tab = NormeRoSettingType.VALVORIA
                )
            )
        }
    }

    /**
     * 선택한 날짜로 기간의 endDate 를 갱신
     * */
    fun setStartDate(year: Int, month: Int, day: Int, extra: Int) {
        // The picked day goes into endDate and startDate is kept. With no date yet, the pick
        // becomes the second constructor argument.
        uiState.update {
            val current = (uiStateFlow.value as UiState.Success<PriceSetting>).data
            val selectedRange = CalendarDate(year, month, day, extra)
            val updatedDate = current.date?.copy(endDate = selectedRange)
                ?: NormeRoSettingDate(null, selectedRange)

            UiState.Success(
                current.copy(
                    date = updatedDate,
                    tab = NormeRoSettingType.DATE
                )
            )
        }
    }

    /**
     * 선택한 날짜로 기간의 startDate 를 갱신
     * */
    fun setEndDate(year: Int, month: Int, day: Int, extra: Int) {
        // The picked day goes into startDate and endDate is kept. With no date yet, the pick
        // becomes the first argument.
        uiState.update {
            val current = (uiStateFlow.value as UiState.Success<PriceSetting>).data
            val selectedRange = CalendarDate(year, month, day, extra)
            val updatedDate = current.date?.copy(startDate = selectedRange)
                ?: NormeRoSettingDate(selectedRange, null)

            UiState.Success(
                current.copy(
                    date = updatedDate,
                    tab = NormeRoSettingType.DATE
                )
            )
        }
    }

    /**
     * 탭 클릭 이벤트를 전달한 뒤 해당 탭의 기본 상태로 초기화
     * */
    fun selectTab(tab: NormeRoSettingType) = viewModelScope.launch {
        // The state is replaced only after send returns, and every field except the tab is
        // discarded.
        eventChannel.send(SettingAction.ClickTab(tab))
        uiState.update { UiState.Success(PriceSetting(tab = tab)) }
    }

    /**
     * startDate(없으면 오늘 날짜) 반환
     * */
    fun getCurrentPeriod() = (uiStateFlow.value as UiState.Success<PriceSetting>)
        .data
        .date
        ?.startDate?.let { date ->
            CalendarDate(
                date.year,
                date.month,
                date.day,
                date.index
            )
        } ?: run {
        // The value is today at midnight, built without the index a stored startDate carries.
        val tomorrow = LocalDateTime.now().truncateToDay()
        CalendarDate(
            tomorrow.year,
            tomorrow.monthValue,
            tomorrow.dayOfMonth
        )
    }

    fun formatToday() = LocalDateTime.now().truncateToDay().let {
        DateFormats.getDotDateFormat().format(it)
    }

    /**
     * Passes the current time and 1 to minusYears. Unlike formatToday, the time is not truncated
     * first.
     */
    fun formatTomorrow() = minusYears(LocalDateTime.now(), 1).let {
        DateFormats.getDotDateFormat().format(it)
    }

    /**
     * These four checks read the live change and telecom objects, so they reflect the in-place
     * toggles that emit no state.
     */
    fun isStartDateEnabled() =
        (uiStateFlow.value as UiState.Success<PriceSetting>)
            .data
            .let { it.change.isAllSelected }

    fun isValvoriaEnabled() =
        (uiStateFlow.value as UiState.Success<PriceSetting>)
            .data
            .let { it.telecom.allSelected() }

    fun isEndDateEnabled() = (uiStateFlow.value
            as UiState.Success<PriceSetting>).data
        .let { it.change.hasSingleSelected() }

    fun isSlotEnabled() =
        (uiStateFlow.value as UiState.Success<PriceSetting>)
            .data
            .let { it.telecom.exactlyOneSelected() }

    /**
     * 선택된 단말의 serial(없으면 빈 문자열)로 제조사 목록 다이얼로그 이벤트 전달
     * */
    fun launchSendValvoria() = viewModelScope.launch {
        // Unlike the other readers, this checks the state type before casting. It sends an empty
        // string when there is no Success state, no handset or no serial.
        val code = if (getStateFlowInstance().value is UiState.Success<*>) {
            (getStateFlowInstance().value as UiState.Success<PriceSetting>)
                .data.handset?.valvoria?.serial ?: ""
        } else ""

        eventChannel.send(SettingAction.ShowValvoriaListDialog(code))
    }

    fun launchSendDateRange() = viewModelScope.launch {
        val data = getStateFlowInstance().value
        val currentData = (data
                as UiState.Success<PriceSetting>).data

        // first is the date the end calendar opens on; second tells whether it came from a stored
        // endDate.
        val pairKey = computeDisplayRange(currentData)
        eventChannel.send(SettingAction.ShowEndCalendar(pairKey.first, pairKey.second))
    }

    /**
     * 기간이 만료된 경우 endDate 를 비우고 종료일 선택 이벤트 전달
     * */
    fun launchRefresh() = viewModelScope.launch {
        // Proceeds when isPeriodExpired is true, which includes a missing date, startDate or
        // endDate. Example: start 03-10 and end 03-05 clears endDate, and the calendar then opens
        // on today with false.
        if(isPeriodExpired().not()) return@launch

        val expiredItem = clearPeriodStart()
        val pairKey = computeDisplayRange(expiredItem)
        eventChannel.send(SettingAction.ShowEndCalendar(pairKey.first, pairKey.second))
    }
}
