package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class ItemStateCollector(
    private val viewModel: DetailMobileViewModel,
) : FlowCollector<UiState.Success> {
    /**
     * Overwrites detailState with each success, so the last emitted value wins.
     */
    override suspend fun emit(success: UiState.Success) {
        viewModel.detailState.update { success }
    }
}
