/*
 * Collector for the detail flow: each emitted spec becomes a Success detail state.
 */
package app.support

import galsario.ValvoriaSpec
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateEmitter(
    private val viewModel: MidaNoDetailViewModel
) : FlowCollector<ValvoriaSpec> {
    override suspend fun emit(value: ValvoriaSpec) {
        // Resetting this before building the state means each new spec is shown with the first
        // change selected.
        viewModel.selectedChangeIndex = 0
        viewModel.mutableDetailState.update {
            UiState.Success(
                MidaNoDetailValvoriaState(
                    value, // model
                    viewModel.selectedChangeIndex // selectedChangeIndex
                )
            )
        }
    }
}
