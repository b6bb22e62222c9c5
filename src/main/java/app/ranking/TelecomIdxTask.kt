/*
 * Looks up an integer from the ranking repository, keyed by the item's carrier code and its
 * mobileSpecIdx. Any exception, including a result that is not an Int, is printed and turned into
 * 0, so callers get a number instead of a failure.
 */
package app.ranking

import app.carrier.Carrier
import app.analysis.RankingItem
import kotlinx.coroutines.CoroutineScope

internal class TelecomIdxTask(
    private val viewModel: RankingViewModel,
    private val item: RankingItem
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        try {
            val repository = viewModel.rankingRepository
            val telecomIdx = Carrier.carrierCode(item.telecom, item.subTelecom)
            val modelCode = item.mobileSpecIdx

            // The carrier code combines the item's telecom and subTelecom, so the same model under
            // different sub-carriers is looked up separately.
            repository.fetchRankingByKey(telecomIdx, modelCode) as Int

        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
}
