package app.ranking

import app.model.RankingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class FeeRefreshTask(
    private val item: RankingItem,
    private val feeTask: Deferred<Int>
) : suspend CoroutineScope.() -> RankingItem {
    override suspend fun invoke(scope: CoroutineScope): RankingItem {
        // Suspends until the fee is computed. If the deferred failed, its exception is rethrown
        // here.
        val fee = feeTask.await()
        return item.copy(fee = fee)
    }
}
