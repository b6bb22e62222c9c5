package app.ranking

import app.carrier.Carrier
import app.model.RankingItem
import kotlinx.coroutines.CoroutineScope

internal class TelecomIdxTask(
    private val viewModel: RankingViewModel,
    private val item: RankingItem
) : suspend CoroutineScope.() -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        try {
            val repository = viewModel.rankingRepository
            val telecomIdx = Carrier.getTelecomIdx(item.telecomName, item.carrier)
            val modelCode = item.modelCode

            // The lookup key is the carrier index together with the model code, the same pair used
            // by telecomKey.
            repository.fetchRankingByKey(telecomIdx, modelCode)

        } catch (e: Exception) {
            // Any failure is logged and returned as 0, so a single failed lookup does not cancel
            // the items loaded alongside it.
            e.printStackTrace()
            0
        }
}
