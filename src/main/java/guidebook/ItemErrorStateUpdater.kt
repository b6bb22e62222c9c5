/*
 * Records a thrown error by replacing bugaServiceState with UiState.Failure holding that
 * Throwable. The collector argument is never touched.
 */
package guidebook

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ItemErrorStateUpdater(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.bugaServiceState.update { UiState.Failure(throwable) }
    }
}
