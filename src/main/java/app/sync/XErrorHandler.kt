package app.sync

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Logs a flow failure and publishes it as the result error state.
 */
class XErrorHandler<T>(private val viewModel: PlanFilterViewModel) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The collector is unused; the failure is surfaced only through the result state, not as an
     * emitted value.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        error.printStackTrace()
        viewModel.resultState.update { UiState.Error(error) }
    }
}
