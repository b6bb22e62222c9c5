/*
 * Writes every UiState it receives, whether success or not, straight into loadState.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class MapStateCollector(
    private val viewModel: DetailMobileViewModel,
) : FlowCollector<UiState> {
    override suspend fun emit(success: UiState) {
        viewModel.loadState.update { success }
    }
}
