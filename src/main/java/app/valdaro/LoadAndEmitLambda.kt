/*
 * Loads an item detail from dalmelinRepository using the given map and the view model's current
 * groupIdx, then emits that single result.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.ItemLink

internal class LoadAndEmitLambda(private val viewModel: DalmelinViewModel, private val map: HashMap<String, String>) : suspend (FlowCollector<ItemLink>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ItemLink>) {
        val repository = viewModel.dalmelinRepository
        val args = map
        // groupIdx is read when the block runs, so later changes affect subsequent loads.
        val idx = viewModel.groupIdx
        val result = repository.getItemDetail(args, idx) // 데이터 로드
        collector.emit(result)
    }
}
