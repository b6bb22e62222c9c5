/*
 * Catch-style handler for the image delete: the throwable and the records being deleted become a
 * RecordListFailure in the record state, replacing any earlier value.
 */
package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ListRefreshErrorHandler(
    private val viewModel: RecordsViewModel,
    private val files: List<Record>
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recordMutable.update {
            UiState.Failure(RecordListFailure(throwable, files))
        }
    }
}
