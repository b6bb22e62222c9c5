/*
 * Flow body that saves one file's content with the optional request and emits the saved result
 * once.
 */
package app.recorder

import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCollector(
    private val viewModel: RecordsViewModel,
    private val file: RecordFile,
    private val request: String?
) : suspend (FlowCollector<RecordFile>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RecordFile>) {
        // The cast throws on a result that is not a RecordFile, including null, so the flow fails
        // instead of emitting.
        val result = viewModel.repository.saveContent(file, request) as RecordFile
        collector.emit(result)
    }
}
