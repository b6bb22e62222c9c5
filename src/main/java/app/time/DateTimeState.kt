package app.time

/**
 * The server date and time shown by the print preview (ServerDateTimeViewModel's state; NewPrintFragment stamps it on
 * every page), each part as the server gave it. Empty until the first fetch.
 */
data class DateTimeState(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val hour: String = "",
    val minute: String = "",
    val second: String = "",
)
