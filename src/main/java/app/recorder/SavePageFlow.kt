/*
 * Emits, once, the Boolean returned by the repository's updateContent for the file given at
 * construction.
 */
package app.recorder

import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector

internal class SavePageFlow(
    private val viewModel: RecordsViewModel,
    private val file: RecordFile
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.repository.updateContent(file))
    }
}
