/*
 * Loads an item list from the view model's dalmelinRepository using the given map and emits it
 * once; the repository is read at each invocation.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.ValdaroList

internal class FetchAllLambdaB(private val viewModel: DalmelinViewModel, private val map: HashMap<String, String>) : suspend (FlowCollector<ValdaroList>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ValdaroList>) {
        val repository = viewModel.dalmelinRepository
        val args = map
        val result = repository.getItemList(args)
        collector.emit(result)
    }
}
