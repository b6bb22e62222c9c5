/*
 * Terminal collector for the uri save: each reloaded record becomes an UpdateRecord success in the
 * files state, together with the page, the original record and the request.
 */
package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UriUploadSuccessSetter(
    private val viewModel: RecordsViewModel,
    private val page: Int,
    private val uriModel: Record,
    private val request: String
) : FlowCollector<Record> {

    override suspend fun emit(value: Record) {
        viewModel.filesMutable.update {
            UiState.Success(
                RecordUpdate.UpdateRecord(page, uriModel, value, request)
            )
        }
    }
}
