/*
 * Action that ignores its collector and sets bugaServiceState to UiState.Idle, discarding any
 * earlier success or failure state.
 */
package guidebook

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class ResetAction constructor(
    private val viewModel: GuidebookPrintViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>) {
        val guidebookPrintUiStateFlow = viewModel.bugaServiceState
        guidebookPrintUiStateFlow.value = UiState.Idle
    }
}
