package app.calendar2

/** The picker's state: the chosen year, month (1-12) and day, and how many years from now the year picker offers. */
data class DateUiState(
    val year: Int,
    val month: Int,
    val day: Int,
    val entireYears: Int,
)
