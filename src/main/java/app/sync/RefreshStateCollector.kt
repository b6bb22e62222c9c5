/*
 * Collector that writes each emitted UI state straight into the view model's list state.
 */
package app.sync

import app.valvoria.model.ValvoriaCategories
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RefreshStateCollector(
    private val viewModel: PlanFilterViewModel
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Ignoring cur makes the latest emission win.
        viewModel._listState.update { cur ->
            value
        }
    }
}
