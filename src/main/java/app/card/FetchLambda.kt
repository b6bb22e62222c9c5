/*
 * Serves as a flow body: fetches the card for the given number through the view model's card
 * repository and emits that single result.
 */
package app.card

import kotlinx.coroutines.flow.FlowCollector

class FetchLambda(
    private val viewModel: CardPaymentViewModel,
    private val cardNumber: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val card = viewModel.getCardRepository().fetchCardByNumber(cardNumber)
        collector.emit(card)
    }
}
