package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import app.plan4.UiState

internal class MapEmitter(
    private val viewModel: DetailMobileViewModel,
    private val map: Map<String, String>,
) : suspend (FlowCollector<UiState.Success>) -> Unit {
    /**
     * Emits the single success returned by fetchByParams for the given parameter map.
     */
    override suspend fun invoke(collector: FlowCollector<UiState.Success>) {
        collector.emit(viewModel.cardRepository.fetchByParams(map))
    }
}
