/*
 * Acts as a flow body: fetches the plan group for the given request parameters from
 * dalmelinRepository.getProductList and emits it once.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import dalmelin.TelecomValdaroList as PlanGroup

internal class FetchList(
    private val dalmelin: DalmelinViewModel,
    private val map: HashMap<String, String>,
) : suspend (FlowCollector<PlanGroup>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlanGroup>) {
        // API 호출 (repository)
        val data = dalmelin.dalmelinRepository.getProductList(map)
        collector.emit(data)
    }
}
