/*
 * Error handler that prints the stack trace, then replaces subsidyStateFlow with a Failure holding
 * the same Throwable, discarding the previous state.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetErrorStateLambda(private val viewModel: DalmelinViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
        viewModel.subsidyStateFlow.update { UiState.Failure(error) }
    }
}
