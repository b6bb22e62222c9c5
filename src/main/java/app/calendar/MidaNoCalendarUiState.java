/*
 * Immutable UI value pairing a CalendarDate, which may be null, with a flag marking whether that
 * date is in the selected month. Equality, hashing and text output all use both fields.
 */
package app.calendar;

import calendar.CalendarDate;

import kotlin.jvm.internal.Intrinsics;

public final class MidaNoCalendarUiState {

    private final CalendarDate calendarDate;
    private final boolean selectedMonth;

    public MidaNoCalendarUiState(CalendarDate calendarDate, boolean selectedMonth) {
        this.calendarDate = calendarDate;
        this.selectedMonth = selectedMonth;
    }

    public CalendarDate getCalendarDate() {
        return calendarDate;
    }

    public boolean isSelectedMonth() {
        return selectedMonth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidaNoCalendarUiState)) {
            return false;
        }
        MidaNoCalendarUiState otherState = (MidaNoCalendarUiState) other;
        // Intrinsics.areEqual treats two null dates as equal and otherwise defers to
        // CalendarDate.equals.
        if (!Intrinsics.areEqual(calendarDate, otherState.calendarDate)) {
            return false;
        }
        return selectedMonth == otherState.selectedMonth;
    }

    @Override
    public int hashCode() {
        // A null date hashes as 0. For example, a null date with selectedMonth true gives 0 * 31 +
        // 1231 = 1231, and with false it gives 1237.
        return (calendarDate == null ? 0 : calendarDate.hashCode()) * 31 + Boolean.hashCode(selectedMonth);
    }

    @Override
    public String toString() {
        return "MidaNoCalendarUiState(calendarDate=" + calendarDate + ", isSelectedMonth=" + selectedMonth + ")";
    }
}
