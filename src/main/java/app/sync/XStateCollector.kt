/*
 * Terminal collector that replaces the result state with each emitted UI state, so observers see
 * only the latest.
 */
package app.sync

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores emitted UI states inside [PlanFilterViewModel.resultState].
 */
class XStateCollector<T>(private val viewModel: PlanFilterViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        viewModel.resultState.update { value }
    }
}
