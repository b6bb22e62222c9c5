package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

internal class FetchData(
    private val dalmelin: DalmelinViewModel,
    private val code: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Emits exactly one fetchMessage result, using code and dalmelin.tag2.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // API 호출 (favoriteRepository)
        val pidx = dalmelin.favoriteRepository.fetchMessage(code, dalmelin.tag2)
        collector.emit(pidx)
    }
}
