/*
 * Collector for the changes flow that publishes each result as Success.
 */
package app.support

import midano.MidaNoDetailDalmelinChanges
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ToggleStateCollector(
    private val viewModel: MidaNoDetailViewModel
) : FlowCollector<MidaNoDetailDalmelinChanges> {
    override suspend fun emit(value: MidaNoDetailDalmelinChanges) {
        // selectedIndex is set from totalCount only while it is still 0, so later results keep the
        // chosen index.
        if (viewModel.selectedIndex == 0) {
            viewModel.selectedIndex = viewModel.calculatePageCount(value.totalCount)
        }
        viewModel.mutableDalmelinChangesState.update { current ->
            // Flip the flag relative to the result already shown
            val next = if (current is UiState.Success<*>) {
                // Negating the shown resetTrigger keeps the new Success unequal to the current
                // one, so the state flow emits even for identical data.
                value.copy(value.result, value.yogumjes, value.chulgoPrice, value.chulgoPrePrice, value.chulgoDate, value.totalCount, !(current.data as MidaNoDetailDalmelinChanges).resetTrigger)
            } else {
                value
            }
            UiState.Success(next)
        }
    }
}
