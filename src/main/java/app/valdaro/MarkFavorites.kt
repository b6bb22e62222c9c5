package app.valdaro

import app.favorite.FavoriteDatas as FavoriteList
import dalmelin.TelecomValdaroList as PlanGroup

/**
 * Copies each plan into a SangdamOrCompareDataUiState and marks it favorite when its pidx appears among the
 * favorite product indexes.
 */
internal class MarkFavorites : suspend (FavoriteList, PlanGroup) -> List<SangdamOrCompareDataUiState> {
    override suspend fun invoke(
        flags: FavoriteList,
        data: PlanGroup,
    ): List<SangdamOrCompareDataUiState> {
        // 데이터 변환 (즐겨찾기 플래그 추가)
        return data.list.map { plan ->
            SangdamOrCompareDataUiState(
                plan.pgidx,
                plan.pidx,
                plan.valdaroName,
                plan.basicPrice,
                plan.lteAmount,
                plan.lteSubAmount,
                plan.telAmount,
                plan.telSubAmount,
                plan.smsAmount,
                plan.smsSubAmount,
                plan.planTag,
                plan.specialSituation,
                plan.pType,
                plan.dalmelinGroupName,
                plan.dalmelinInfo,
                plan.discountChoice,
                flags.items.any { it.productIdx == plan.pidx },
            )
        }
    }
}
