/*
 * Cold flow that turns a Flow of Etc into a flow of row lists: each collect call collects the
 * upstream through a CategoriesMappingCollector wrapping the downstream collector.
 */
package guidebook

import app.guidebook.Etc
import app.guidebook2.GuidebookEtcState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoriesFlow(
    private val flow: Flow<Etc>
) : Flow<List<GuidebookEtcState>> {
    override suspend fun collect(collector: FlowCollector<List<GuidebookEtcState>>) {
        flow.collect(
            collector = CategoriesMappingCollector(
                collector
            )
        )
    }
}
