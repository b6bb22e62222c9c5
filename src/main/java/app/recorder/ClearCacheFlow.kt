package app.recorder

import kotlinx.coroutines.flow.FlowCollector

internal class ClearCacheFlow(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits the result of clearAll as the flow's single value; an exception skips the
        // emission.
        collector.emit(viewModel.repository.clearAll())
    }
}
