package app.recorder

import app.plan4.UiState
import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch-style handler: any throwable becomes an ExceptionWrapper failure in the files state, dropping the
 * page and request context.
 */
internal class FetchErrorHandler(
    private val viewModel: RecordsViewModel
) : suspend (FlowCollector<RecordFile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RecordFile>, throwable: Throwable) {
        viewModel.filesMutable.update {
            UiState.Failure(ExceptionWrapper(throwable))
        }
    }
}
