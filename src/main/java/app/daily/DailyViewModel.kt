/*
 * Keeps a selected day and loads that day's changes from the repository into a UI state flow,
 * while separately publishing a weekday-formatted date string. startCollecting reads selectedDate
 * when it runs, so setDate alone neither reloads nor updates the date text; callers follow it with
 * startCollecting and refreshDateState, while resetToToday reloads by itself. Navigation and
 * calendar requests are sent as events carrying a freshly built copy of the selected date key.
 */
package app.daily

import androidx.lifecycle.viewModelScope
import calendar.CalendarDate
import app.plan4.UiState
import app.repository.MidaNoChangeRepository
import app.support.price.MidaNoDailyChange
import app.util3.truncateToDay
import app.viewmodel.BaseViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.Job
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

/**
 * 日次支援価格変更の ViewModel。
 *
 * 既定の日付は本日とし、カレンダーでの日付変更に対応しています。
 */
class DailyViewModel(
    private val repository: MidaNoChangeRepository
) : BaseViewModel() {

    private var cachedDateKey: String? = null
    /**
     * Weekday-formatted text stored by setDate; null means it is derived from selectedDate on
     * demand.
     */
    private var cachedDate: String? = null

    private var selectedDate: LocalDateTime = LocalDateTime.now().truncateToDay()
    /**
     * Mirrors selectedDate as a calendar key; only setDate attaches a code, while the initial
     * value and resetToToday omit it.
     */
    private var selectedDateKey: CalendarDate = CalendarDate(
        selectedDate.year,
        selectedDate.monthValue,
        selectedDate.dayOfMonth
    )

    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Upstream stays active for five seconds after the last subscriber leaves, so brief UI
     * recreation keeps the current state.
     */
    val state: StateFlow<UiState> = uiStateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = uiStateFlow.value
    )

    /**
     * Built before init runs, when cachedDate is still null, so it starts with today's formatted
     * date.
     */
    private val cachedDateState = MutableStateFlow(cachedDate ?: formatDate())
    val dateStream: StateFlow<String> = cachedDateState.asStateFlow()

    init {
        startCollecting()
    }

    fun submitChange(dailyChange: MidaNoDailyChange): Job =
        viewModelScope.launch {
            eventChannel.send(
                MidaNoDailyEvent.NavigateToDetail(
                    dailyChange,
                    selectedDateKeyCopy()
                )
            )
        }

    fun requestRefresh(): Job =
        viewModelScope.launch {
            eventChannel.send(MidaNoDailyEvent.ShowCalendar(selectedDateKeyCopy()))
        }

    /**
     * 日付をリセットして本日に戻します。
     */
    fun resetToToday() {
        cachedDate = null
        cachedDateKey = null
        selectedDate = LocalDateTime.now().truncateToDay()
        selectedDateKey = CalendarDate(
            selectedDate.year,
            selectedDate.monthValue,
            selectedDate.dayOfMonth
        )
        startCollecting()
    }

    /**
     * 表示する日付を設定します。
     *
     * @param year 年
     * @param month 月
     * @param day 日
     * @param code 日付に付与するコード
     */
    fun setDate(
        year: Int,
        month: Int,
        day: Int,
        code: Int
    ) {
        // Day is set last, so clamping by withMonth is overwritten: starting on Jan 31,
        // setDate(2024, 2, 29) gives Feb 29. A day the month lacks, such as 31 for April, throws
        // DateTimeException.
        val updatedDate = selectedDate
            .withYear(year)
            .withMonth(month)
            .withDayOfMonth(day)
        selectedDate = updatedDate
        selectedDateKey = CalendarDate(
            updatedDate.year,
            updatedDate.monthValue,
            updatedDate.dayOfMonth,
            code
        )
        // Only stores the new values; nothing is emitted or reloaded here.
        cachedDate = formatDate()
        cachedDateKey = formatDateStrings()
    }

    fun refreshDateState() {
        // Publishes the text stored by setDate if present, otherwise formats the current
        // selectedDate.
        cachedDateState.update { cachedDate ?: formatDate() }
    }

    /**
     * 選択中の日付の変更一覧を読み込み、UI 状態に反映します。
     */
    fun startCollecting(): Job = viewModelScope.launch {
        // The date string is computed when the flow is collected, so the load uses selectedDate as
        // it is at launch.
        flow { emit(repository.getDailyChanges(formatDateStrings())) }
            .onStart {
                // Moves from Loading to Idle as the request begins.
                uiStateFlow.update { UiState.Idle }
            }
            .catch { throwable ->
                uiStateFlow.update { UiState.Failure(throwable) }
            }
            .collect { changes ->
                uiStateFlow.update {
                    // Date text is recomputed from selectedDate rather than taken from cachedDate.
                    UiState.Success(
                        MidaNoDailyUiState(
                            changes,
                            formatDate()
                        )
                    )
                }
            }
    }

    /**
     * Builds a new instance, so each event receives its own key.
     */
    private fun selectedDateKeyCopy(): CalendarDate =
        CalendarDate(
            selectedDateKey.year,
            selectedDateKey.month,
            selectedDateKey.day,
            selectedDateKey.index
        )

    private fun formatDate(): String =
        price.display.formatDateWithWeekday(selectedDate)

    private fun formatDateStrings(): String =
        price.display.formatDate(
            selectedDate.year,
            selectedDate.monthValue,
            selectedDate.dayOfMonth
        )
}
