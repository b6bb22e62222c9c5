package app.sync

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Logs a flow failure and publishes it as the item error state.
 */
class WErrorHandler<T>(private val viewModel: PlanFilterViewModel) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The collector is unused; the failure reaches observers only through the item state,
     * replacing its current value.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        error.printStackTrace()
        viewModel.itemState.update { UiState.Error(error) }
    }
}
