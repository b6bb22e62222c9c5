/*
 * Emits, once, whatever the repository's deleteImage returns for the name given at construction.
 */
package app.recorder

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshPageFlow(
    private val viewModel: RecordsViewModel,
    private val name: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.repository.deleteImage(name))
    }
}
