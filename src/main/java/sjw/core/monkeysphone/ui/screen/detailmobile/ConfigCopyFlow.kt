/*
 * Adapts a card data flow into a flow of success states. Each collect collects the source again
 * and routes every value through ConfigCopyCollector to the given collector.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.card4.CardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.plan4.UiState

class ConfigCopyFlow(
    private val source: Flow<CardData>,
) : Flow<UiState.Success<CardData>> {
    override suspend fun collect(collector: FlowCollector<UiState.Success<CardData>>) {
        source.collect(ConfigCopyCollector(collector))
    }
}
