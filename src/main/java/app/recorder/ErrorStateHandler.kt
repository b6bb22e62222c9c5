/*
 * Catch handler for list-of-files flows that replaces the shared records-list state with a failure
 * wrapping the throwable. It emits nothing downstream, so the flow simply completes.
 */
package app.recorder

import app.plan4.UiState
import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ErrorStateHandler(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<List<RecordFile>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<RecordFile>>, throwable: Throwable) {
        viewModel.recordsMutable.update { UiState.Failure(throwable) }
    }
}
