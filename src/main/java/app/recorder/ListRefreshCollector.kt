/*
 * Flow body that deletes the images of the given records through the repository and emits the
 * call's Boolean result once.
 */
package app.recorder

import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector

internal class ListRefreshCollector(
    private val viewModel: RecordsViewModel, private val files: List<Record>
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val result = viewModel.repository.deleteImages(files)
        collector.emit(result)
    }
}
