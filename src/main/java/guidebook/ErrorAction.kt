/*
 * Handler shaped like a flow catch block: it ignores the collector and publishes the throwable as
 * UiState.Failure on bugaServiceState.
 */
package guidebook

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorAction constructor(
    private val viewModel: GuidebookPrintViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<*>,
        value: Throwable
    ) {
        _runUnit(collector = collector, value = value)
    }

    private suspend fun _runUnit(
        collector: FlowCollector<*>,
        value: Throwable
    ) {
        val guidebookPrintUiStateFlow = viewModel.bugaServiceState
        // Plain assignment rather than compare-and-set, so it replaces whatever state the
        // collectors last wrote.
        guidebookPrintUiStateFlow.value = UiState.Failure(error = value)
    }
}
