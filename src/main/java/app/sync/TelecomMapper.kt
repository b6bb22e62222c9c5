/*
 * Builds one Plan per fetched plan item, in response order, and marks it favorite when any
 * favorite has the same id. Each row also gets the view model's current and selected telecom, its
 * plan category, and the telecom info derived from those two.
 */
package app.sync

import app.model.FavoriteListResponse
import app.model.PlanListResponse
import app.telecom.TelecomInfo

/**
 * Combines favorites and fetched plans into [Plan] rows.
 */
class TelecomMapper(private val viewModel: PlanFilterViewModel) :
    suspend (FavoriteListResponse, PlanListResponse) -> List<Plan> {
    override suspend fun invoke(favorites: FavoriteListResponse, plans: PlanListResponse): List<Plan> {
        // An empty plan list gives an empty result whatever the favorites hold.
        return plans.items.map { item ->
            val isFavorite = favorites.items.any { it.id == item.id }
            if (item.ageLimit != "18") {
                // The parsed value is not used
                try {
                    item.ageLimit.toInt()
                } catch (e: NumberFormatException) {
                }
            }
            // The arguments are positional, so they must follow the Plan constructor's parameter
            // order; ageLimit is passed on as the original string.
            Plan(
                viewModel.currentTelecom,
                viewModel.selectedTelecom,
                item.name,
                item.id,
                item.carrier,
                item.price,
                item.voiceAmount,
                item.smsAmount,
                item.dataAmount,
                item.tags,
                item.description,
                item.ageLimit,
                item.imageUrl,
                item.discountPrice,
                item.startDate,
                item.endDate,
                isFavorite,
                viewModel.planCategory,
                TelecomInfo.getTelecomEtong(viewModel.currentTelecom, viewModel.selectedTelecom)
            )
        }
    }
}
