/*
 * Terminal collector that puts each saved RecordFile into the files state as an UpdateRecordFile
 * success, with its page, original file and request.
 */
package app.recorder

import app.plan4.UiState
import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchSuccessSetter(
    private val viewModel: RecordsViewModel,
    private val page: Int,
    private val file: RecordFile,
    private val request: String?
) : FlowCollector<RecordFile> {
    override suspend fun emit(value: RecordFile) {
        // update replaces the whole value, so only the latest emission stays visible.
        viewModel.filesMutable.update {
            UiState.Success(RecordUpdate.UpdateRecordFile(page, file, value, request))
        }
    }
}
