/*
 * A suspend function value over a CoroutineScope that returns the given ranking item unchanged,
 * without suspending or using the scope.
 */
package app.ranking

import app.analysis.RankingItem
import kotlinx.coroutines.CoroutineScope

internal class PeriodLoadTask(
    private val item: RankingItem
) : suspend (CoroutineScope) -> RankingItem {
    override suspend fun invoke(scope: CoroutineScope): RankingItem {

        return item
    }
}
