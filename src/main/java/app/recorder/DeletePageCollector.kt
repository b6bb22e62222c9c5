package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Sets the shared single-record state to a success holding a DeleteRecord action for the fixed
 * record, once for each emitted Boolean.
 */
internal class DeletePageCollector(
    private val viewModel: RecordsViewModel,
    private val record: Record
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recordMutable.update { UiState.Success(DeleteAction.DeleteRecord(record)) }
    }
}
