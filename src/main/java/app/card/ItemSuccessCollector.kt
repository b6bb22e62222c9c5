/*
 * Casts each incoming value to CardItem and passes a copy on, wrapped in UiState.Success. Any
 * value that is not a CardItem throws at the cast.
 */
package app.card

import app.card4.CardItem
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

class ItemSuccessCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val item = value as CardItem
        val uiState = UiState.Success(item.copy())
        collector.emit(uiState)
    }
}
