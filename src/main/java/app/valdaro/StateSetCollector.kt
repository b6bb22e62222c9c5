/*
 * Collector that writes every emitted UiState into subsidyStateFlow, replacing the previous value
 * outright.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StateSetCollector(private val viewModel: DalmelinViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        viewModel.subsidyStateFlow.update { value }
    }
}
