package app.sync

import app.model.FavoriteListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the favorites of type "VALVORIA" fetched from the repository.
 */
class ValvoriaFetcher(
    private val viewModel: PlanFilterViewModel,
    private val userId: String
) : suspend (FlowCollector<FavoriteListResponse>) -> Unit {
    /**
     * Always fetches favorites of type "VALVORIA" for the given user, emitting one response per
     * collection.
     */
    override suspend fun invoke(collector: FlowCollector<FavoriteListResponse>) {
        collector.emit(viewModel.repository.fetchFavorites(userId, "VALVORIA"))
    }
}
