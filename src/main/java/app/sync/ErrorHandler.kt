package app.sync

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Logs a flow failure and publishes it as the promotion error state.
 */
class ErrorHandler<T>(private val viewModel: PlanFilterViewModel) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The collector is unused; the flow emits nothing further here and the failure shows only
     * through the promotion state.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        error.printStackTrace()
        viewModel.promoState.update { UiState.Error(error) }
    }
}
