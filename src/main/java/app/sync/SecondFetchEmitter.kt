/*
 * Flow body that suspends on the repository's product fetch with the stored params and request,
 * then emits that one response.
 */
package app.sync

import app.filter.FilterRequest
import app.model.ProductListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the product list fetched from the repository.
 */
class SecondFetchEmitter(
    private val viewModel: PlanFilterViewModel,
    private val params: HashMap<String, Any>,
    private val request: FilterRequest
) : suspend (FlowCollector<ProductListResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ProductListResponse>) {
        // Each collection runs a new fetch; a failure is thrown to the collector.
        collector.emit(viewModel.repository.fetchProducts(params, request))
    }
}
