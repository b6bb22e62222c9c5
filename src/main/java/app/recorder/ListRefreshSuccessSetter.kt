/*
 * Terminal collector for the image delete: stores a DeleteSelectedRecords success in the record
 * state, holding the records and the repository's Boolean result.
 */
package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ListRefreshSuccessSetter(
    private val viewModel: RecordsViewModel,
    private val files: List<Record>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recordMutable.update {
            UiState.Success(DeleteAction.DeleteSelectedRecords(files, value))
        }
    }
}
