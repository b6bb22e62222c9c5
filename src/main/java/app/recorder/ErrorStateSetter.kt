package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch-style handler: replaces the record state with a ThrowableError failure, ignoring the
 * collector and any earlier state.
 */
internal class ErrorStateSetter(
    private val viewModel: RecordsViewModel
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recordMutable.update {
            UiState.Failure(ThrowableError(throwable))
        }
    }
}
