/*
 * Fetches a list from the favorites repository for the given category and group index, using the
 * view model's tag, and emits it once as Any?.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitRequestLambda(
    private val viewModel: DalmelinViewModel,
    private val category: String,
    private val groupIdx: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val message =
            viewModel.favoriteRepository.fetchList(category, viewModel.tag, groupIdx)
        collector.emit(message)
    }
}
