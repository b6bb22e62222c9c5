package app.time2

import app.callback.Callback
import app.datetime.ServerDateTimeDomain
import app.datetime.mapper.toDomain
import app.model.datetime.ServerDateAndTimeResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.CancellationException

class GetServerDateTimeUseCase(
    private val serverTimeRepository: Callback
) {

    private fun currentSeoulTimestamp() = LocalDateTime.now(ZoneId.of("Asia/Seoul")).let {
        ServerDateTimeDomain(
            it.year.toString(),
            it.monthValue.toString().padStart(2, '0'),
            it.dayOfMonth.toString().padStart(2, '0'),
            it.hour.toString().padStart(2, '0'),
            it.minute.toString().padStart(2, '0'),
            it.second.toString().padStart(2, '0')
        )
    }

    // Falls back to the local Seoul time when the server time cannot be fetched
    suspend fun fetchServerTime() = runCatching {
        // Callback is Java with a raw Continuation, so its answer comes back untyped: the primary call answers the
        // server's date and time.
        (serverTimeRepository.onClickPrimary() as ServerDateAndTimeResponse)
            .toDomain()
    }.getOrElse { error ->
        if (error is CancellationException) throw error
        currentSeoulTimestamp()
    }

}
