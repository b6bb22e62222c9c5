/*
 * Waits for the fee Deferred to finish and returns a copy of the ranking item built with that fee,
 * packaged as a suspend function value that takes a CoroutineScope.
 */
package app.ranking

import app.analysis.RankingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class FeeRefreshTask(
    private val item: RankingItem,
    private val feeTask: Deferred<Int>
) : suspend (CoroutineScope) -> RankingItem {
    override suspend fun invoke(scope: CoroutineScope): RankingItem {
        val fee = feeTask.await()
        return RankingItem.`copy$default`(item, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, fee, 0xffff, null)
    }
}
