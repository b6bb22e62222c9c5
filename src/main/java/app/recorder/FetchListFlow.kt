/*
 * Works in two steps: loads every record from the repository, then emits the Boolean that
 * deleteImages returns for that list.
 */
package app.recorder

import kotlinx.coroutines.flow.FlowCollector

internal class FetchListFlow(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val list = viewModel.repository.loadAll()
        collector.emit(viewModel.repository.deleteImages(list))
    }
}
