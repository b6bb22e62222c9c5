package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Each emitted Success overwrites sortStateValue entirely; the last emission wins.
 */
internal class StateSetCollector(private val viewModel: DalmelinViewModel) : FlowCollector<UiState.Success> {
    override suspend fun emit(value: UiState.Success) {
        viewModel.sortStateValue.update { value }
    }
}
