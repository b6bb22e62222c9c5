/*
 * Flow body that saves a list of record files in one repository call and emits the returned
 * Boolean as its only value.
 */
package app.recorder

import app.recording.RecordFile
import kotlinx.coroutines.flow.FlowCollector

internal class ListFetchCollector(
    private val viewModel: RecordsViewModel,
    private val contents: List<RecordFile>
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val result = viewModel.repository.saveContents(contents)
        collector.emit(result)
    }
}
