/*
 * Flow body that emits the single result of the card repository's getCardList for the stored
 * query, once for each collection.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.card4.CardData
import kotlinx.coroutines.flow.FlowCollector

internal class ItemEmitter(
    private val viewModel: DetailMobileViewModel,
    private val query: String,
) : suspend (FlowCollector<CardData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CardData>) {
        collector.emit(viewModel.cardRepository.getCardList(query))
    }
}
