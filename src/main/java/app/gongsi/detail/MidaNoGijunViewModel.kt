/*
 * Holds a price-setting detail screen's state as a PriceSetting wrapped in UiState.Success, seeded
 * from SavedStateHandle or from a default setting on the DATE tab. Update methods replace that
 * state through _uiState. The send methods launch coroutines in viewModelScope that read the
 * current setting and push SettingAction events into eventChannel. Date handling is shared:
 * selectedDate and buildRequestPeriod fall back to today, truncated to the day, when nothing is
 * stored, and sendConfirmEvent resets the date setting before asking for the end calendar. Most
 * readers cast uiState.value straight to UiState.Success.
 */
package app.gongsi.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import calendar.CalendarDate
import app.media.DateFormats
import app.plan4.Coupon
import app.plan4.UiState
import app.setting.PriceSetting
import app.util3.minusYears2
import app.util3.truncateToDay
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
import app.midano.SettingAction
import java.time.LocalDateTime

class MidaNoGijunViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Private mutable source behind uiState; every write in this class wraps a PriceSetting in
     * UiState.Success.
     */
    private var _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    companion object {
        private val className = javaClass.name
        // javaClass is evaluated inside the companion object, so the prefix is the companion's
        // class name; key exposes the same string that init reads.
        private val stateKey = "${className}_SUPPROT_PRICE_GIJIUN_DETAIL_SETTING"

        val key get() = stateKey
    }

    init {
        // A PriceSetting saved under stateKey takes precedence; otherwise a fresh setting opened
        // on the DATE tab is used.
        val init: PriceSetting = savedStateHandle[stateKey] ?: PriceSetting(tab = NormeRoSettingType.DATE)

        _uiState = MutableStateFlow(UiState.Success(init))

        uiState = _uiState.asStateFlow()
    }

    /**
     * Start date of the stored period, or today when there is no date or no start date; the
     * fallback builds CalendarDate from today's year, month and day without the fourth argument.
     */
    val selectedDate: CalendarDate
        get() = (uiState.value as UiState.Success<PriceSetting>).data.date?.startDate?.let {
            CalendarDate(it.year, it.month, it.day, it.index)
        } ?: LocalDateTime.now().truncateToDay().let{
            CalendarDate(it.year, it.monthValue, it.dayOfMonth)
        }

    val todayText: String get() = DateFormats.getDotDateFormat().format(LocalDateTime.now().truncateToDay())
    val tomorrowText: String get() = DateFormats.getDotDateFormat().format(LocalDateTime.now().minusYears2(1L))

    /**
     * The four checks below read selection state from the current setting and assume uiState holds
     * UiState.Success.
     */
    fun isValvoriaEnabled() = (uiState.value as UiState.Success<PriceSetting>).data.change.isAllSelected()

    fun isGijunEnabled(): Boolean = (uiState.value as UiState.Success<PriceSetting>).data.telecom.allSelected()

    fun isSecondEnabled(): Boolean = (uiState.value as UiState.Success<PriceSetting>).data.change.hasSingleSelected()

    fun isOtherEnabled(): Boolean = (uiState.value as UiState.Success<PriceSetting>).data.telecom.exactlyOneSelected()

    fun clearSetting() {
        val current = (uiState.value as UiState.Success<PriceSetting>).data

        // Only handset is cleared; date, telecom, change and tab carry over from the current
        // setting.
        _uiState.update { UiState.Success(current.copy(handset = null)) }
    }

    fun resetSetting() {
        // Unlike clearSetting, this discards every field and returns to the default setting on the
        // DATE tab.
        _uiState.update { UiState.Success(PriceSetting(tab = NormeRoSettingType.DATE)) }
    }

    fun clearGijunList(){
        val current = (uiState.value as UiState.Success<PriceSetting>).data

        current.telecom.deselectAll()
    }

    fun updateType(type: NormeRoChangeType){
        val current = (uiState.value as UiState.Success<PriceSetting>).data

        current.change.toggleSelection(type)
    }

    fun setGijunIndex(index: Int){
        val current = (uiState.value as UiState.Success<PriceSetting>).data

        current.telecom.toggleAt(index)
    }

    fun updateValvoria(valvoria: Coupon) {
        _uiState.update {
            // Copies date, telecom and change so the new state does not share them with the
            // previous one, and switches to the VALVORIA tab.
            UiState.Success(with((uiState.value as UiState.Success<PriceSetting>).data) {
                copy(
                    date = date?.copy(),
                    telecom = telecom.duplicate(),
                    handset = NormeRoSettingValvoria(valvoria),
                    change = change.clearSelection(),
                    tab = NormeRoSettingType.VALVORIA
                )
            })
        }
    }

    fun updateStartDate(year: Int, month: Int, day: Int, type: Int){
        _uiState.update {
            val current = (uiState.value as UiState.Success<PriceSetting>).data
            val sdate = CalendarDate(year, month, day, type)

            with(current) {
                UiState.Success(
                    copy(
                        date = date?.copy(endDate = sdate) ?: NormeRoSettingDate(null, sdate)
                    )
                )
            }
        }
    }

    fun updateEndDate(year: Int, month: Int, day: Int, type: Int) {
        _uiState.update {
            val current = (uiState.value as UiState.Success<PriceSetting>).data
            val edate = CalendarDate(year, month, day, type)

            with(current) {
                UiState.Success(
                    copy(
                        date = date?.copy(startDate = edate) ?: NormeRoSettingDate(edate, null)
                    )
                )
            }
        }
    }

    // True when no complete period is set or the end date lies before the start date.
    private fun isPeriodExpired(): Boolean {
        val data = (uiState.value as? UiState.Success<PriceSetting>)?.data ?: return true
        val date = data.date ?: return true
        val sDate = date.startDate ?: return true
        val eDate = date.endDate ?: return true
        // Both dates are placed onto today's LocalDateTime truncated to the day, so only year,
        // month and day are compared; equal dates give false.
        val sdate = LocalDateTime.now().truncateToDay()
            .withYear(sDate.year).withMonth(sDate.month).withDayOfMonth(sDate.day)
        val edate = LocalDateTime.now().truncateToDay()
            .withYear(eDate.year).withMonth(eDate.month).withDayOfMonth(eDate.day)

        return edate.isBefore(sdate)
    }

    /**
     * Keeps the start date but drops the end date, or creates an empty date setting when none
     * exists, switches to the DATE tab, stores the result and returns the stored PriceSetting.
     */
    private fun resetDateSetting(): PriceSetting = _uiState.updateAndGet {
        val current = (uiState.value as UiState.Success<PriceSetting>).data
        val setting = with(current) {
            val date = date?.copy(endDate = null) ?: NormeRoSettingDate(null, null)
            copy(date = date, tab = NormeRoSettingType.DATE)
        }

        UiState.Success(setting)
    }.let { (it as UiState.Success<PriceSetting>).data }

    /**
     * Returns the stored end date paired with true, or today paired with false; right after
     * resetDateSetting the end date is null, so the second case applies.
     */
    private fun buildRequestPeriod(current: PriceSetting): Pair<CalendarDate, Boolean> {
        return current.date?.endDate?.let { endDate ->
            CalendarDate(endDate.year, endDate.month, endDate.day, endDate.index) to true
        } ?: LocalDateTime.now().truncateToDay().let {
            CalendarDate(it.year, it.monthValue, it.dayOfMonth) to false
        }
    }

    fun sendTextEvent(): Job = viewModelScope.launch {
        val data = if (uiState.value is UiState.Success<*>)
            (uiState.value as UiState.Success<PriceSetting>).data
        else
            null
        // Falls back to an empty string when the state is not Success or no valvoria is set.
        val text = data?.handset?.valvoria?.serial ?: ""

        eventChannel.send(SettingAction.ShowValvoriaListDialog(text))
    }

    fun sendDateEvent(): Job = viewModelScope.launch {
        // Sends the start date, or today when none is stored, for the start calendar to open on.
        eventChannel.send(SettingAction.ShowStarCalendar(selectedDate))
    }

    fun sendResultEvent(): Job = viewModelScope.launch {
        val current = (uiState.value as UiState.Success<PriceSetting>).data
        // full is true only when an end date is already stored.
        val (period, full) = buildRequestPeriod(current)

        eventChannel.send(SettingAction.ShowEndCalendar(period, full))
    }

    fun sendConfirmEvent(): Job = viewModelScope.launch {
        // Continues only when isPeriodExpired reports a missing, incomplete or reversed period; a
        // valid period sends nothing.
        if(!isPeriodExpired()) return@launch

        // Must run before buildRequestPeriod so the request comes from the reset setting, whose
        // end date is null, giving today paired with false.
        val current = resetDateSetting()
        val (period, full) = buildRequestPeriod(current)

        eventChannel.send(SettingAction.ShowEndCalendar(period, full))
    }

    fun sendSaveEvent(): Job = viewModelScope.launch {
        val current = (uiState.value as UiState.Success<PriceSetting>).data
        // The setting sent with ApplySetting carries telecom.duplicate() and
        // change.clearSelection() in place of the current values; other fields are copied as they
        // are.
        val clone = with(current) {
            copy(
                telecom = telecom.duplicate(),
                change = change.clearSelection()
            )
        }

        eventChannel.send(SettingAction.ApplySetting(clone))
    }

    fun clearValues(){
        // fillDefaults runs on the change object held by the current setting before a copy of that
        // setting is published as a new Success state.
        val current = (uiState.value as UiState.Success<PriceSetting>).data.also {
            it.change.fillDefaults()
        }

        _uiState.update { UiState.Success(current.copy()) }
    }
}
