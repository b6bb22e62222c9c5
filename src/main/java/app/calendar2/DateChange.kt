package app.calendar2

/** One-off picker changes that DatePickerViewModel sends for the fragment to apply to its pickers. */
sealed interface DateChange {
    /** The month changed within the same year. */
    data class MonthChange(val year: Int, val month: Int) : DateChange

    /** The year changed: the month and day pickers are rebuilt for it. */
    data class YearChange(val year: Int, val month: Int, val entireYears: Int) : DateChange
}
