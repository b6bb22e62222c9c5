/*
 * Flow-builder body that fetches the MCare page from the view model's repository, maps it with
 * ResponseMappers.mapBanners, and emits the result once; an exception from the fetch propagates to
 * the flow.
 */
package guidebook

import app.guidebook.MCare as MCareResult
import app.mapper3.ResponseMappers
import kotlinx.coroutines.flow.FlowCollector

internal class DataLoadAction constructor(
    private val viewModel: GuidebookPrintViewModel
) : suspend (FlowCollector<MCareResult>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<MCareResult>
    ) {
        collector.emit(value = (viewModel.repository.fetchMCare().let { guideBookPage ->
            ResponseMappers.mapBanners(
                guideBookPage
            )
        }))
    }
}
