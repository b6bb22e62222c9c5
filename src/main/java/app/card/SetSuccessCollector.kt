/*
 * Stores each emitted UiState.Success in the view model's getBaseHalwonCurrent() state, which
 * SetErrorLambda sets to Failure on error. Any value that is not a Success throws at the cast.
 */
package app.card

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SetSuccessCollector(private val viewModel: CardPaymentViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        updateSuccess(value as UiState.Success)
    }

    suspend fun updateSuccess(value: UiState.Success) {
        viewModel.getBaseHalwonCurrent().update { value }
    }
}
