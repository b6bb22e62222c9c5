/*
 * Error handler taking a collector and a cause. It replaces the view model's getMaxPayment() state
 * with UiState.Failure holding the cause, and emits nothing downstream.
 */
package app.card

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SetKeysErrorLambda(private val viewModel: CardPaymentViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        viewModel.getMaxPayment().update {
            UiState.Failure(cause)
        }
    }
}
