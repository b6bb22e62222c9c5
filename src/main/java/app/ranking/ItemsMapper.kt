/*
 * Rebuilds a ranking page by starting one async task per item in the given scope and replacing the
 * item list with the awaited results, in the original order. Items with a telecom and a non-blank
 * mobileSpecIdx get a fee refresh task that receives a deferred telecom index. All other items get
 * a period load task.
 */
package app.ranking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.analysis.RankingItem
import app.analysis.RankingPage

internal class ItemsMapper(
    private val page: RankingPage,
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> RankingPage {
    override suspend fun invoke(scope: CoroutineScope): RankingPage {
        // Items that map to the same key share a single telecom index lookup
        val telecomIdxFetchingMap = mutableMapOf<String, Deferred<Int>>()
        val updatedItems = page.list.map { item ->
            if (item.telecom != null && item.mobileSpecIdx.isNotBlank()) {
                val key = with(viewModel) { item.telecomKey() }
                // getOrPut starts the index lookup only for the first item with a given key.
                val deferredId = telecomIdxFetchingMap.getOrPut(key) {
                    scope.async(block = TelecomIdxTask(viewModel, item))
                }

                scope.async(block = FeeRefreshTask(item, deferredId))
            } else {
                scope.async(block = PeriodLoadTask(item))
            }
        }.awaitAll()

        return RankingPage.`copy$default`(page, null, null, updatedItems, 3, null)
    }
}
