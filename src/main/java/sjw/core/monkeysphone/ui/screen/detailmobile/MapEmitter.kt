/*
 * Flow body that passes the stored string map to the card repository's updateCard. It emits the
 * returned SimpleCardDataList once for each collection.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import app.card4.SimpleCardDataList as CardItem
import app.plan4.UiState

internal class MapEmitter(
    private val viewModel: DetailMobileViewModel,
    private val map: Map<String, String>,
) : suspend (FlowCollector<CardItem>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CardItem>) {
        collector.emit(viewModel.cardRepository.updateCard(map))
    }
}
