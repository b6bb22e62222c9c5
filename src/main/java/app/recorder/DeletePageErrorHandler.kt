package app.recorder

import app.plan4.UiState
import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Has the shape of a catch handler: whatever the throwable, it puts a failure holding both the
 * exception and the captured record into the single-record state.
 */
internal class DeletePageErrorHandler(
    private val viewModel: RecordsViewModel,
    private val record: Record
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recordMutable.update { UiState.Failure(RecordError(throwable, record)) }
    }
}
