/*
 * Returns the shared bugaServiceState to UiState.Idle on each invocation, without emitting
 * anything to the given collector.
 */
package guidebook

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ClearStateError(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.bugaServiceState.update { UiState.Idle }
    }
}
