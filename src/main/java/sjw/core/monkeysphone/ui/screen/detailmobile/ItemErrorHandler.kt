/*
 * Catch-style handler for the success-state flow. Any error replaces detailState with
 * UiState.Failure carrying the throwable, overwriting the earlier state, and nothing is emitted
 * downstream.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import app.card4.CardData
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class ItemErrorHandler(
    private val viewModel: DetailMobileViewModel,
) : suspend (FlowCollector<UiState.Success<CardData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState.Success<CardData>>, error: Throwable) {
        viewModel.detailState.update { UiState.Failure(error) }
    }
}
