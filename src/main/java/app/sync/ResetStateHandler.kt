package app.sync

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the item state back to loading when the flow starts.
 */
class ResetStateHandler<T>(private val viewModel: PlanFilterViewModel) : suspend (FlowCollector<T>) -> Unit {
    /**
     * Sets loading before any value arrives, so a prior success or error is cleared on every new
     * collection.
     */
    override suspend fun invoke(collector: FlowCollector<T>) {
        viewModel.itemState.update { UiState.Loading }
    }
}
