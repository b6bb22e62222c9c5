/*
 * Catch-style handler for a UiState flow. Any error sets loadState to UiState.Failure holding the
 * throwable, and nothing is emitted downstream.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class MapErrorHandler(
    private val viewModel: DetailMobileViewModel,
) : suspend (FlowCollector<UiState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState>, error: Throwable) {
        viewModel.loadState.update { UiState.Failure(error) }
    }
}
