/*
 * Replaces whatever bugaServiceState holds with UiState.Failure wrapping the Throwable it is
 * handed. The collector argument is ignored.
 */
package guidebook

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ErrorStateUpdater(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.bugaServiceState.update { UiState.Failure(throwable) }
    }
}
