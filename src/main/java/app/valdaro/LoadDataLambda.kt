package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one message fetched for the given message and the view model's tag2, then completes.
 */
internal class LoadDataLambda(private val viewModel: DalmelinViewModel, private val message: String) :
    suspend FlowCollector<Any?>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val message =
            viewModel.favoriteRepository.fetchMessage(message, viewModel.tag2)
        collector.emit(message)
    }
}
