/*
 * Stores each emitted Boolean inside a DeleteAllRecords success in the single-record state,
 * replacing whatever that state held.
 */
package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchListCollector(private val viewModel: RecordsViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recordMutable.update { UiState.Success(DeleteAction.DeleteAllRecords(value)) }
    }
}
