/*
 * Each UiState emitted here becomes subsidyStateFlow's new value, discarding whatever it held
 * before.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StateSetCollectorB(private val viewModel: DalmelinViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        viewModel.subsidyStateFlow.update { value }
    }
}
