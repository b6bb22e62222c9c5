/*
 * Casts each incoming value to CardDetail and passes a copy on, wrapped in UiState.Success. Any
 * value that is not a CardDetail throws at the cast.
 */
package app.card

import app.card4.CardDetail
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

class RecordSuccessCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val detail = value as CardDetail
        val uiState = UiState.Success(detail.copy())
        collector.emit(uiState)
    }
}
