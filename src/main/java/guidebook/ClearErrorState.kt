/*
 * Resets the view model's bugaServiceState to UiState.Idle when invoked, without using or emitting
 * to the collector it receives.
 */
package guidebook

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ClearErrorState(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.bugaServiceState.update { UiState.Idle }
    }
}
