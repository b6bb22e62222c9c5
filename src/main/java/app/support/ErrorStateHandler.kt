/*
 * Error block shaped for Flow.catch on the detail flow: it prints nothing and only replaces the
 * detail state with a Failure holding the cause.
 */
package app.support

import galsario.ValvoriaSpec
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ErrorStateHandler(
    private val viewModel: MidaNoDetailViewModel
) : suspend (FlowCollector<ValvoriaSpec>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ValvoriaSpec>, cause: Throwable) {
        viewModel.mutableDetailState.update { UiState.Failure(cause) }
    }
}
