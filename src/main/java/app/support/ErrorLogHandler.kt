/*
 * Error block in the shape Flow.catch accepts: it prints the cause's stack trace, then sets the
 * view model's changes state to Failure with that cause.
 */
package app.support

import midano.MidaNoDetailDalmelinChanges
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ErrorLogHandler(
    private val viewModel: MidaNoDetailViewModel
) : suspend (FlowCollector<MidaNoDetailDalmelinChanges>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MidaNoDetailDalmelinChanges>, cause: Throwable) {
        cause.printStackTrace()
        viewModel.mutableDalmelinChangesState.update { UiState.Failure(cause) }
    }
}
