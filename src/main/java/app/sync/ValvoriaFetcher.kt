package app.sync

import app.valvoria.model.ValvoriaFavorites as FavoriteListResponse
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
        collector.emit(viewModel.repository.getSecondMaker(userId, "VALVORIA"))
    }
}
