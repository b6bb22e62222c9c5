package app.valdaro

import app.favorite.FavoriteList
import dalmelin.ValdaroItemList

internal class ItemMapper(private val viewModel: DalmelinViewModel) :
    suspend (FavoriteList, ValdaroItemList) -> List<ValdaroDataUiState> {
    /**
     * Builds one UI state per list item, in list order; telecom, subTelecom and subsidyType come
     * from the view model rather than the item.
     */
    override suspend fun invoke(favorites: FavoriteList, itemList: ValdaroItemList): List<ValdaroDataUiState> {
        val favoriteList = favorites.items
        return itemList.items.map { item ->
            // An item is marked as favorite when its id appears in the favorites
            val favItem = favoriteList.find { it.productIdx == item.productIdx }
            val isFavorite = favItem != null
            ValdaroDataUiState(
                viewModel.telecom,
                viewModel.subTelecom,
                item.planName,
                item.planCode,
                item.productIdx,
                item.planType,
                item.dataAmount,
                item.monthlyFee.toInt(),
                item.callAmount,
                item.smsAmount,
                item.speedLimit,
                item.shareData,
                item.discountFee,
                item.discountPeriod,
                item.subsidyAmount,
                item.description,
                item.benefits,
                item.extraBenefit,
                item.notice,
                item.startDate,
                item.endDate,
                item.agreement,
                isFavorite,
                item.badge,
                item.sortOrder,
                viewModel.subsidyType
            )
        }
    }
}
