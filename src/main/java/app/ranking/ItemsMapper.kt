package app.ranking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import rankingdata.RankingItem
import rankingdata.RankingPage

internal class ItemsMapper(
    private val page: RankingPage,
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> RankingPage {
    override suspend fun invoke(scope: CoroutineScope): RankingPage {
        // Items that map to the same key share a single telecom index lookup
        val telecomIdxFetchingMap = mutableMapOf<String, Deferred<RankingItem?>>()
        val updatedItems = page.items.map { item ->
            if (item.telecomIdx != null && item.name.isNotBlank()) {
                val key = viewModel.telecomIdxKey(item)
                // getOrPut keeps one Deferred per key, so items sharing a key start only one
                // TelecomIdxTask and all await that result.
                val deferredId = telecomIdxFetchingMap.getOrPut(key) {
                    scope.async(block = TelecomIdxTask(viewModel, item))
                }

                // Each item still gets its own fee task; the shared deferred id is passed in
                // rather than awaited here.
                scope.async(block = FeeRefreshTask(item, deferredId))
            } else {
                scope.async(block = PeriodLoadTask(item))
            }
        }.awaitAll()

        // awaitAll keeps input order, so updated items line up with the original page order.
        return page.copy(items = updatedItems)
    }
}
