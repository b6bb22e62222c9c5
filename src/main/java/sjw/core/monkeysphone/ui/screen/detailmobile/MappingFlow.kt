/*
 * Turns each upstream card item into a success state by wrapping the downstream collector in
 * MappingCollector, so mapping runs anew on every collect.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.card4.SimpleCardDataList as CardItem
import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow(
    private val upstream: Flow<CardItem>,
) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        upstream.collect(MappingCollector(collector))
    }
}
