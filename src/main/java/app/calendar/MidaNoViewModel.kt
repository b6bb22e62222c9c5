/*
 * Loads the days with changes over a date window fixed at construction, and keeps two user-picked
 * calendar days for comparison. Saved-state values seed the calendar state, a flag and two filter
 * strings. The filter strings decide which repository call is made, and uiState wraps that call as
 * Idle, then Success or Error.
 */
package app.calendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.changed.ChangedDays
import app.core.monkeysphone.widget.calendar.CalendarDay
import calendar.CalendarDate
import app.plan4.UiState
import app.repository.MidaNoChangeRepository
import app.util3.truncateToDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MidaNoViewModel @Inject constructor(
    private val repository: MidaNoChangeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seeded from saved state. The month-selection flag falls back to false when its key is
     * absent.
     */
    private val _midaNoState = MutableStateFlow(
        MidaNoCalendarUiState(
            savedStateHandle[midaNoDateKey],
            savedStateHandle[calendarSelectedMonthKey] ?: false
        )
    )
    val midaNoState: StateFlow<MidaNoCalendarUiState> = _midaNoState

    /**
     * Read once from saved state. setHasCalendarDate changes only this field, not the saved-state
     * entry.
     */
    var hasCalendarDate = savedStateHandle[hasCalendarDateKey] ?: false
        private set

    private val calendarPsIdx: String = savedStateHandle[calendarPsIdxKey] ?: ""
    private val calendarTelecomIdx: String = savedStateHandle[calendarTelecomIdxKey] ?: ""
    private val initialStartDate = formatOneYearAgoStart(LocalDateTime.now().truncateToDay())
    private val initialEndDate = formatEndOfMonth(LocalDateTime.now().truncateToDay())
    private var clickedCalendarDay: CalendarDay? = null
    private var selectedDate: LocalDateTime? = null

    /**
     * Returns false until both setClickedCalendarDay and setSelectedDate have run. The clicked day
     * is rebuilt on today's date at midnight and the comparison is strict, so the same day gives
     * false. The day is set last, so any valid date comes out exact; a day that doesn't exist in
     * that month throws.
     */
    fun isBeforeSelectedDate(): Boolean {
        val calendarDay = clickedCalendarDay
        val selected = selectedDate
        if (selected == null || calendarDay == null) return false

        val input = LocalDateTime.now().truncateToDay()
            .withYear(calendarDay.year)
            .withMonth(calendarDay.month)
            .withDayOfMonth(calendarDay.day)
        return input.isBefore(selected)
    }

    fun setClickedCalendarDay(calendarDay: CalendarDay) {
        clickedCalendarDay = calendarDay
    }

    fun setSelectedDate(date: CalendarDate) {
        selectedDate = LocalDateTime.now().truncateToDay()
            .withYear(date.year)
            .withMonth(date.month)
            .withDayOfMonth(date.day)
    }

    fun setHasCalendarDate(value: Boolean) {
        hasCalendarDate = value
    }

    /**
     * Declared after the filter and date fields because property initializers run in order, and
     * loadPriceData reads those fields here. Upstream collection stops five seconds after the last
     * subscriber and restarts on resubscribe. After an error the flow completes and the state
     * stays Error.
     */
    val uiState: StateFlow<UiState> = loadPriceData()
        .map<ChangedDays, UiState> { UiState.Success(it) }
        .catch { emit(UiState.Error(it)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UiState.Idle
        )

    private fun loadPriceData(): Flow<ChangedDays> {
        return if (calendarPsIdx.isEmpty() && calendarTelecomIdx.isEmpty()) {
            repository.fetchChangedDays(initialStartDate, initialEndDate)
        } else {
            repository.fetchChangedDaysWithFilter(
                initialStartDate, initialEndDate, calendarPsIdx, calendarTelecomIdx
            )
        }
    }

    /**
     * Keeps the current month but moves to the previous year, with an unpadded day 1: month 3
     * gives "<previous year>-03-1".
     */
    private fun formatOneYearAgoStart(date: LocalDateTime): String {
        val year = date.minusYears(1).year
        val month = "%02d".format(date.monthValue)
        return "$year-$month-1"
    }

    private fun formatEndOfMonth(date: LocalDateTime): String {
        // atEndOfMonth accounts for month length and leap years, so month 2 of a leap year gives
        // day 29.
        val endDay = YearMonth.of(date.year, date.monthValue).atEndOfMonth().dayOfMonth
        val month = "%02d".format(date.monthValue)
        return "${date.year}-$month-$endDay"
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the prefix is the
         * companion's class name. Anything writing these keys must build them the same way.
         */
        private val keyPrefix = this::class.java.name
        val midaNoDateKey = "${keyPrefix}_KEY_CALENDAR_SUPPORT_PRICE_DATE"
        val hasCalendarDateKey = "${keyPrefix}_KEY_HAS_CALENDAR_DATE"
        val calendarPsIdxKey = "${keyPrefix}_KEY_CALENDAR_PS_IDX"
        val calendarTelecomIdxKey = "${keyPrefix}_KEY_CALENDAR_TELECOM_IDX"
        val calendarSelectedMonthKey = "${keyPrefix}_KEY_CALENDAR_IS_SELECTED_MONTH"
    }
}
