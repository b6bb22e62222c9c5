package app.datetime.mapper

import app.datetime.ServerDateTimeDomain
import app.model.datetime.ServerDateAndTimeResponse

/**
 * The server's date ("yyyy-MM-dd") and time ("HH:mm:ss") split into the six parts the print pages stamp.
 * GUESS: the separators; nothing in the tree shows the answer of _app/ServerTime/modeGetDateTime. A missing or
 * malformed part throws, and GetServerDateTimeUseCase then falls back to the local Seoul time.
 */
fun ServerDateAndTimeResponse.toDomain(): ServerDateTimeDomain {
    val dateParts = requireNotNull(date) { "no date" }.trim().split("-")
    val timeParts = requireNotNull(time) { "no time" }.trim().split(":")
    require(dateParts.size == 3 && timeParts.size == 3) { "unexpected server date/time: $date $time" }
    return ServerDateTimeDomain(dateParts[0], dateParts[1], dateParts[2], timeParts[0], timeParts[1], timeParts[2])
}
