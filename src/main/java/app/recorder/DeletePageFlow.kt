/*
 * Emits, once, the Boolean that the repository's saveCategory returns for the record given at
 * construction.
 */
package app.recorder

import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector

internal class DeletePageFlow(
    private val viewModel: RecordsViewModel,
    private val record: Record
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.repository.saveCategory(record))
    }
}
