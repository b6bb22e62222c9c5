/*
 * Cold flow that turns a Flow of MCare results into row lists. Collecting it collects the upstream
 * through an ItemsMappingCollector, which wraps the downstream collector and uses the view model
 * to create header ids.
 */
package guidebook

import app.guidebook.MCare as MCareResult
import app.guidebook2.GuidebookMCareState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemsFlow(
    private val flow: Flow<MCareResult>,
    private val viewModel: GuidebookPrintViewModel
) : Flow<List<GuidebookMCareState>> {
    override suspend fun collect(collector: FlowCollector<List<GuidebookMCareState>>) {
        flow.collect(
            collector = ItemsMappingCollector(
                collector,
                viewModel
            )
        )
    }
}
