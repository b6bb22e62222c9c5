package app.datetime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The month and day as "MM/dd", e.g. "09/12" for 12 September: the short date label of the
 * support-price detail's calendar card (MidaNoDetailFragment).
 */
fun LocalDateTime.getMMDDDateString(): String = format(DateTimeFormatter.ofPattern("MM/dd"))
