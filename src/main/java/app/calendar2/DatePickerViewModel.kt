/*
 * Holds the date picker's selection, seeded from SavedStateHandle with 0 for any missing key, and
 * turns picker changes into DateChange events on eventChannel. Nothing here assigns a new value to
 * the state flow after construction. setMonth and setYearMonth update only a private working copy
 * and emit events, so the pickers refill through events rather than through state.
 */
package app.calendar2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DatePickerViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * state stays shared while collectors exist and for 5 seconds after the last one leaves;
     * currentState is copied from it once and is the only thing the setters change.
     */
    private val stateFlow = MutableStateFlow(
        DateUiState(
            year = savedStateHandle[KEY_YEAR] ?: 0,
            month = savedStateHandle[KEY_MONTH] ?: 0,
            day = savedStateHandle[KEY_DAY] ?: 0,
            entireYears = savedStateHandle[KEY_ENTIRE_YEARS] ?: 0
        )
    )

    // Exposed immutable UI state
    val state: StateFlow<DateUiState> = stateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = stateFlow.value
    )

    // 当前选择，随 picker 变化更新
    private var currentState = DateUiState(
        state.value.year,
        state.value.month,
        state.value.day,
        state.value.entireYears
    )

    /**
     * Launched on viewModelScope; the event carries the year last recorded in currentState, not a
     * value read from the picker.
     */
    fun setMonth(month: Int) = viewModelScope.launch {
        currentState = currentState.copy(month = month)
        eventChannel.send(
            DateChange.MonthChange(
                currentState.year,
                currentState.month
            )
        )
    }


    fun setYearMonth(year: Int, month: Int) = viewModelScope.launch {
        currentState = currentState.copy(year = year, month = month)
        // entireYears is taken from state, which these setters never change.
        eventChannel.send(
            DateChange.YearChange(
                currentState.year,
                currentState.month,
                state.value.entireYears
            )
        )
    }

    companion object {
        private val KEY_PREFIX = javaClass.name

        // SavedStateHandle 中保存选择状态所用的键
        private val KEY_ENTIRE_YEARS = "${KEY_PREFIX}_KEY_CALENDAR_PICKER_ENTIRE_YEARS"
        private val KEY_YEAR = "${KEY_PREFIX}_KEY_CALENDAR_PICKER_YEAR"
        private val KEY_MONTH = "${KEY_PREFIX}_KEY_CALENDAR_PICKER_MONTH"
        private val KEY_DAY = "${KEY_PREFIX}_KEY_CALENDAR_PICKER_DAY"

        /**
         * Public accessors, so callers can store initial values under the same keys the handle
         * reads.
         */
        val entireYearsKey: String get() = KEY_ENTIRE_YEARS
        val yearKey: String get() = KEY_YEAR
        val monthKey: String get() = KEY_MONTH
        val dayKey: String get() = KEY_DAY

    }
}
