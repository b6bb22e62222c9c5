/*
 * Writes each emitted Success straight into the compare state, replacing whatever state was there
 * before.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResultStateCollector(private val viewModel: DalmelinViewModel) :
    FlowCollector<UiState.Success<*>> {
    override suspend fun emit(value: UiState.Success<*>) {
        viewModel.compareStateFlow.update { value }
    }
}
