/*
 * Step shaped like a collector lambda that, when invoked, sets the view model's summary state to
 * Loading and emits nothing.
 */
package app.settings

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ClearLoading(
    private val viewModel: SimpleSettingViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel._summaryFlow.update { UiState.Loading }
    }
}
