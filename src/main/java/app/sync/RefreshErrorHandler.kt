/*
 * Logs a refresh failure and records it as the view model's list state, emitting nothing
 * downstream.
 */
package app.sync

import app.valvoria.model.ValvoriaCategories
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RefreshErrorHandler(
    private val viewModel: PlanFilterViewModel
) : suspend (FlowCollector<UiState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState>, exception: Throwable) {
        exception.printStackTrace()
        // The current state is ignored, so any earlier state is replaced.
        viewModel._listState.update { cur ->
            UiState.Failure(exception)
        }
    }
}
