/*
 * Wraps each emitted list of records in a RecordList success and stores it as the shared
 * records-list state.
 */
package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RecordsCollector(private val viewModel: RecordsViewModel) : FlowCollector<List<Record>> {
    override suspend fun emit(value: List<Record>) {
        viewModel.recordsMutable.update { UiState.Success(RecordListState.RecordList(value)) }
    }
}
