package app.valdaro

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls getItemList with the map as given; the raw result is emitted without conversion.
 */
internal class FetchAllLambdaB(private val viewModel: DalmelinViewModel, private val map: HashMap<String, Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository = viewModel.repository
        val args = map
        val result = repository.getItemList(args)
        collector.emit(result)
    }
}
