/*
 * Fetches one favorites summary from the repository and emits it as a single value.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import app.favorite.FavoriteDatas as FavoriteList

internal class LoadDataLambda(private val viewModel: DalmelinViewModel, private val message: String) :
    suspend (FlowCollector<FavoriteList>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FavoriteList>) {
        // The constructor's message and the view model's tag are passed here; the local of the
        // same name only holds the result.
        val message =
            viewModel.favoriteRepository.fetchSummary(message, viewModel.tag)
        collector.emit(message)
    }
}
