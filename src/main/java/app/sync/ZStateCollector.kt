/*
 * Terminal collector that replaces the promotion state with each emitted UI state, so observers
 * see only the latest.
 */
package app.sync

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores promotion state inside [PlanFilterViewModel.promoState].
 */
class ZStateCollector<T>(private val viewModel: PlanFilterViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        viewModel.promoState.update { value }
    }
}
