/*
 * Fetches the item list from the repository with the given query map and emits it once; a failing
 * fetch propagates into the flow.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.ValdaroList as ValdaroItemList

internal class LoadMappedLambda(
    private val viewModel: DalmelinViewModel,
    private val map: HashMap<String, String>
) : suspend (FlowCollector<ValdaroItemList>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ValdaroItemList>) {
        val list = viewModel.dalmelinRepository.getItemList(map)
        collector.emit(list)
    }
}
