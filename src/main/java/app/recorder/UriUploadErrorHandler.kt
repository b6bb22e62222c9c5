/*
 * Catch-style handler for the uri save: the throwable plus the record, request and page become a
 * FileRenameError failure in the files state, unlike handlers that keep only the throwable.
 */
package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UriUploadErrorHandler(
    private val viewModel: RecordsViewModel,
    private val uriModel: Record,
    private val request: String,
    private val page: Int
) : suspend (FlowCollector<Record>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Record>, throwable: Throwable) {
        viewModel.filesMutable.update {
            UiState.Failure(FileRenameError(throwable, uriModel, request, page))
        }
    }
}
