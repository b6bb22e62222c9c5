/*
 * Loads a product list from the view model's dalmelinRepository using the given map and emits that
 * single result; if getProductList throws, nothing is emitted and the exception propagates.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.TelecomValdaroList

internal class FetchAllLambda(private val viewModel: DalmelinViewModel, private val map: HashMap<String, String>) : suspend (FlowCollector<TelecomValdaroList>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TelecomValdaroList>) {
        val repository = viewModel.dalmelinRepository
        val args = map
        val result = repository.getProductList(args) // 데이터 로드
        collector.emit(result)
    }
}
