/*
 * Builds the UI list from a fetched item list and the user's favorites. Each item becomes one
 * ValdaroDataUiState, in the same order, combining the item's own fields with the view model's
 * telecom, sub-telecom and subsidy type and a favorite flag.
 */
package app.valdaro

import app.favorite.FavoriteDatas as FavoriteList
import dalmelin.ValdaroList as ValdaroItemList

internal class ItemMapper(private val viewModel: DalmelinViewModel) :
    suspend (FavoriteList, ValdaroItemList) -> List<ValdaroDataUiState> {
    override suspend fun invoke(favorites: FavoriteList, itemList: ValdaroItemList): List<ValdaroDataUiState> {
        val favoriteList = favorites.items
        return itemList.list.map { item ->
            // An item is marked as favorite when its id appears in the favorites
            val favItem = favoriteList.find { it.productIdx == item.pidx }
            val isFavorite = favItem != null
            // The arguments are positional, so they must follow the constructor's parameter order
            // exactly. order is converted with toInt before it is passed.
            ValdaroDataUiState(
                viewModel.telecom,
                viewModel.subTelecom,
                item.pgidx,
                item.dalmelinGroupName,
                item.pidx,
                item.valdaroName,
                item.basicPrice,
                item.order.toInt(),
                item.lteAmount,
                item.lteSubAmount,
                item.telAmount,
                item.telSubAmount,
                item.smsAmount,
                item.smsSubAmount,
                item.dalmelinInfo,
                item.pType,
                item.planTag,
                item.specialSituation,
                item.tdOpenSubsidy,
                item.totalChoice,
                item.monthChoice,
                item.discountChoice,
                isFavorite,
                item.tdOpenSubsidySec,
                item.tdOpenSubsidyNew,
                viewModel.subsidyType
            )
        }
    }
}
