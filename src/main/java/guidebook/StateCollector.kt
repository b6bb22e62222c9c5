/*
 * Fetches the etc data from the repository, maps it with ResponseMappers.mapTabGroups, and emits
 * the single result to the collector it is given.
 */
package guidebook

import app.guidebook.Etc as EtcGuideCategory
import app.mapper3.ResponseMappers
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<EtcGuideCategory>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<EtcGuideCategory>) {
        val response = viewModel.repository.fetchEtc()
        val category = ResponseMappers.mapTabGroups(response)
        collector.emit(category)
    }
}
