/*
 * Flow body that suspends on the repository's plan fetch with the stored params and request, then
 * emits that one response; a failed fetch throws out of the flow.
 */
package app.sync

import app.filter.FilterRequest
import app.model.PlanListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the plan list fetched from the repository.
 */
class FetchEmitter(
    private val viewModel: PlanFilterViewModel,
    private val params: HashMap<String, Any>,
    private val request: FilterRequest
) : suspend (FlowCollector<PlanListResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlanListResponse>) {
        // Each collection runs a new fetch.
        collector.emit(viewModel.repository.fetchPlans(params, request))
    }
}
