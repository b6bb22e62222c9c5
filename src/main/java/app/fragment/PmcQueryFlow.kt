/*
 * Fetches content detail from the repository, keyed by the three ids as tk_idx, pm_type and
 * pmc_idx, maps it with toPcGroupList, and emits the result once to the given collector.
 */
package app.fragment

import app.guide.model2.RalteRoContentList
import kotlinx.coroutines.flow.FlowCollector
import mcare.state.mapper.ListMapperKt.toPcGroupList

internal class PmcQueryFlow(
    private val tkIdx: String,
    private val pmType: String,
    private val pmcIdx: String,
    private val vm: GuideViewModel
) : suspend (FlowCollector<RalteRoContentList>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RalteRoContentList>) {
        toPcGroupList(vm.ralteRoRepository.fetchDetail(mapOf(
            "tk_idx" to tkIdx,
            "pm_type" to pmType,
            "pmc_idx" to pmcIdx
        )))
            .let { collector.emit(it) }
    }
}
