package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * Collects either the promotion flow or the result flow into the matching state.
 */
class LoadFlow(
    private val loadPromo: Boolean,
    private val viewModel: PlanFilterViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection suspends until the chosen flow completes; only one of the two states is updated
     * per invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (loadPromo) {
            viewModel.loadPromoFlow().collect(ZStateCollector(viewModel))
        } else {
            viewModel.loadResultFlow(query).collect(XStateCollector(viewModel))
        }
    }
}
