package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch-style handler: any throwable becomes an ExceptionWrapper failure in the record state, replacing
 * the previous value.
 */
internal class ListFetchErrorHandler(
    private val viewModel: RecordsViewModel
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recordMutable.update {
            UiState.Failure(ExceptionWrapper(throwable))
        }
    }
}
