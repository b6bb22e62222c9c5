/*
 * Catch handler that wraps any throwable in a GenericError failure and stores it in the
 * single-record state, emitting nothing further.
 */
package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SavePageErrorHandler(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recordMutable.update { UiState.Failure(GenericError(throwable)) }
    }
}
