/*
 * Fetches the category list for the given tk_idx and pm_type with isPrintYN set to "Y", maps it
 * with toPcList, and emits it once to the collector.
 */
package app.fragment

import app.guide.model2.RalteRoCategoryList
import kotlinx.coroutines.flow.FlowCollector
import mcare.state.mapper.ItemMapperKt.toPcList

internal class QueryTkFlow(
    private val tkIdx: String,
    private val pmType: String,
    private val vm: GuideViewModel
) : suspend (FlowCollector<RalteRoCategoryList>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RalteRoCategoryList>) {
        toPcList(vm.ralteRoRepository.fetchList(mapOf(
            "tk_idx" to tkIdx,
            "pm_type" to pmType,
            "isPrintYN" to "Y"
        )))
            .let { collector.emit(it) }
    }
}
