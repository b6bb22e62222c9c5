package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchListErrorHandler(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        // The current list is reloaded so the error state carries it along
        // (when the reload fails too, the failure carries only the exception).
        try {
            val list = viewModel.repository.loadAll()
            viewModel.recordMutable.update { UiState.Failure(RecordListError(throwable, list)) }
        } catch (e: Exception) {
            viewModel.recordMutable.update { UiState.Failure(ThrowableError(throwable)) }
        }
    }
}
