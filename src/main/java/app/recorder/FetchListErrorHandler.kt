package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchListErrorHandler(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        // The current list is reloaded so the error state carries it along
        val list = viewModel.repository.loadAll()
        // If this second loadAll throws too, that exception escapes the handler and no failure
        // state is set.
        viewModel.recordMutable.update { UiState.Failure(RecordListError(throwable, list)) }
    }
}
