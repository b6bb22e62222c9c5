/*
 * Stores each incoming success state as the new detailState, so the latest emission replaces every
 * earlier one.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import app.card4.CardData
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class ItemStateCollector(
    private val viewModel: DetailMobileViewModel,
) : FlowCollector<UiState.Success<CardData>> {
    override suspend fun emit(success: UiState.Success<CardData>) {
        viewModel.detailState.update { success }
    }
}
