package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

/**
 * The map is passed unchanged to getProductList, so entries added after construction are also
 * sent.
 */
internal class FetchAllLambda(private val viewModel: DalmelinViewModel, private val map: HashMap<String, Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository = viewModel.repository
        val args = map
        val result = repository.getProductList(args) // 데이터 로드
        collector.emit(result)
    }
}
