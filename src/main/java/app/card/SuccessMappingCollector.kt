/*
 * Casts each incoming value to CardData, imported here as CardInfo, and passes a copy on, wrapped
 * in UiState.Success. Any value of another type throws at the cast.
 */
package app.card

import app.card4.CardData as CardInfo
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

class SuccessMappingCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val info = value as CardInfo
        val uiState = UiState.Success(info.copy())
        collector.emit(uiState)
    }
}
