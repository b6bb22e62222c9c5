/*
 * Flow body that fetches one ValvoriaSpec through the view model's repository and emits it.
 */
package app.support

import galsario.ValvoriaSpec
import kotlinx.coroutines.flow.FlowCollector

class FetchStateCollector(
    private val viewModel: MidaNoDetailViewModel,
    private val name: String?,
    private val fallbackName: String
) : suspend (FlowCollector<ValvoriaSpec>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ValvoriaSpec>) {
        // A null name falls back to fallbackName.
        val ownerName = name ?: fallbackName
        val result = viewModel.valvoriaRepository.fetchDetail(ownerName)
        collector.emit(result)
    }
}
