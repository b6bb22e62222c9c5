/*
 * Immutable value that pairs an optional calendar date with a selected-month flag. Equality and
 * hashing use both fields, so two states built from equal inputs compare equal.
 */
package calendar.ui;

import kotlin.jvm.internal.Intrinsics;

import calendar.CalendarDate;

public final class NormalCalendarUiState {
    private final CalendarDate calendarDate;
    private final boolean isSelectedMonth;

    public NormalCalendarUiState(CalendarDate calendarDate, boolean isSelectedMonth) {
        this.calendarDate = calendarDate;
        this.isSelectedMonth = isSelectedMonth;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NormalCalendarUiState)) {
            return false;
        }
        // areEqual tolerates null, so two states that both have no date count as equal on this
        // field.
        if(!Intrinsics.areEqual(this.calendarDate, ((NormalCalendarUiState)other).calendarDate)) {
            return false;
        }
        return this.isSelectedMonth == ((NormalCalendarUiState)other).isSelectedMonth ? true : false;
    }

    @Override
    public int hashCode() {
        int calendarDateHash = this.calendarDate == null ? 0 : this.calendarDate.hashCode();
        // Null date hashes as 0, and Boolean.hashCode gives 1231 for true and 1237 for false; a
        // null date with true hashes to 0*31 + 1231 = 1231.
        return calendarDateHash * 0x1F + Boolean.hashCode(this.isSelectedMonth);
    }

    @Override
    public String toString() {
        return "NormalCalendarUiState(calendarDate=" + this.calendarDate + ", isSelectedMonth=" + this.isSelectedMonth + ")";
    }
}
