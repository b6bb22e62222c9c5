/*
 * Callbacks that BaseCalendarView fires for a tapped day, a picked date, and the apply and cancel
 * buttons.
 */
package app.core.monkeysphone.widget.calendar;

public interface CalendarListener {
    void onDaySelected(CalendarDay calendarDay);

    void onDateChanged(int year, int month, int day, int selectedMonth);

    void onApply(int year, int month, int day, int selectedMonth);

    void onCancel();
}
