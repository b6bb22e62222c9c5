package app.util3

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The same instant in Korea's time (Asia/Seoul): a time read from the device's clock in its own
 * zone, moved to the zone the app's dates are in (the server's dates and PrefStore's "today" are
 * Seoul dates). On a device set to Seoul it is unchanged. (Written for MidaNoDetailFragment.)
 */
fun LocalDateTime.adjustTimeZone(): LocalDateTime =
    atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("Asia/Seoul")).toLocalDateTime()
