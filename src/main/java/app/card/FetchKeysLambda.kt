/*
 * Serves as a flow body: fetches keys by the given map through the view model's card repository
 * and emits that single result.
 */
package app.card

import kotlinx.coroutines.flow.FlowCollector

class FetchKeysLambda(
    private val viewModel: CardPaymentViewModel,
    private val map: HashMap<String, Any?>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val card = viewModel.getCardRepository().fetchKeysByMap(map)
        collector.emit(card)
    }
}
