/*
 * Emits, as its single value, the Boolean returned by the repository's clearAll call.
 */
package app.recorder

import kotlinx.coroutines.flow.FlowCollector

internal class ClearCacheFlow(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.repository.clearAll())
    }
}
