/*
 * Stores each emitted UiState.Success in the view model's getMaxPaymentCurrent() state, which
 * SetMapErrorLambda sets to Failure on error. Any value that is not a Success throws at the cast.
 */
package app.card

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SetMapSuccessCollector(private val viewModel: CardPaymentViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        updateMapSuccess(value as UiState.Success)
    }

    suspend fun updateMapSuccess(value: UiState.Success) {
        viewModel.getMaxPaymentCurrent().update { value }
    }
}
