/*
 * Loads join data with the repository's fetchBugaServiceJoin, converts it through
 * ResponseMappers.mapCategories, and emits that one value. Failures in the fetch or the mapping
 * propagate to the caller.
 */
package guidebook

import app.guidebook.BugaServiceJoin as BugaServiceJoinCategory
import app.mapper3.ResponseMappers
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsCollector(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<BugaServiceJoinCategory>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BugaServiceJoinCategory>) {
        val response = viewModel.repository.fetchBugaServiceJoin()
        val category = ResponseMappers.mapCategories(response)
        collector.emit(category)
    }
}
