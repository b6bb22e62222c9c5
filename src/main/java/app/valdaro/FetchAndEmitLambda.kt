/*
 * Fetches details from favoriteRepository using key, the view model's tag as read at invocation
 * time, and code, then emits that one result.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

internal class FetchAndEmitLambda(private val viewModel: DalmelinViewModel, private val key: String, private val code: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository = viewModel.favoriteRepository
        val tag = viewModel.tag
        val result = repository.fetchDetails(key, tag, code) // 데이터 로드
        collector.emit(result)
    }
}
