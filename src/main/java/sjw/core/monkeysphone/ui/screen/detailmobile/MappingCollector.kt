package sjw.core.monkeysphone.ui.screen.detailmobile

import app.card4.SimpleCardDataList as CardItem
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

// Wraps a copy of each upstream item in a success state.
internal class MappingCollector(
    private val collector: FlowCollector<UiState>,
) : FlowCollector<CardItem> {
    /**
     * Each item is copied before it is wrapped, so the emitted state never holds the upstream
     * instance itself.
     */
    override suspend fun emit(value: CardItem) {
        collector.emit(UiState.Success(value.copy(value.result, value.list)))
    }
}
