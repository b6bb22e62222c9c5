/*
 * Wraps a category flow so that collecting it yields flattened row lists. Each upstream value
 * passes through a new MappedCollector before reaching the downstream collector.
 */
package guidebook

import app.guidebook.BugaServiceJoinCategory
import app.guidebook2.BugaServiceJoinState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val flow: Flow<BugaServiceJoinCategory>,
) : Flow<List<BugaServiceJoinState>> {

    override suspend fun collect(collector: FlowCollector<List<BugaServiceJoinState>>) {
        flow.collect(MappedCollector(collector))
    }
}
