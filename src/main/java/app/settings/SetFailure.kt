package app.settings

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SetFailure(
    private val viewModel: SimpleSettingViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * Records the given throwable as the view model's summary Error state, ignoring the collector
     * and emitting nothing.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, failure: Throwable) {
        viewModel._summaryFlow.update { UiState.Error(failure) }
    }
}
