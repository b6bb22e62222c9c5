/*
 * Sets the single-record state to a success holding a DeleteFile action for the file given at
 * construction, once for each emitted Boolean.
 */
package app.recorder

import app.plan4.UiState
import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SavePageCollector(
    private val viewModel: RecordsViewModel,
    private val file: RecordFile
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recordMutable.update { UiState.Success(DeleteAction.DeleteFile(file)) }
    }
}
