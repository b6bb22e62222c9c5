package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import app.favorite.FavoriteDatas as FavoriteList

internal class FetchData(
    private val dalmelin: DalmelinViewModel,
    private val code: String,
) : suspend (FlowCollector<FavoriteList>) -> Unit {
    /**
     * Emits exactly one fetchMessage result, using code and dalmelin.tag2.
     */
    override suspend fun invoke(collector: FlowCollector<FavoriteList>) {
        // API 호출 (favoriteRepository)
        val pidx = dalmelin.favoriteRepository.fetchSummary(code, dalmelin.tag)
        collector.emit(pidx)
    }
}
