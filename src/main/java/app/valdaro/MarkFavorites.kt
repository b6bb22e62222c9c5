package app.valdaro

import app.favorite.FavoriteList
import dalmelin.PlanGroup

/**
 * Copies each plan into a DiscountImpl and marks it favorite when its pidx appears among the
 * favorite product indexes.
 */
internal class MarkFavorites : suspend (FavoriteList, PlanGroup) -> List<DiscountImpl> {
    override suspend fun invoke(
        flags: FavoriteList,
        data: PlanGroup,
    ): List<DiscountImpl> {
        // 데이터 변환 (즐겨찾기 플래그 추가)
        return data.items.map { plan ->
            DiscountImpl(
                pgidx = plan.pgidx,
                pidx = plan.pidx,
                valdaroName = plan.valdaroName,
                basicPrice = plan.basicPrice,
                lteAmount = plan.lteAmount,
                lteSubAmount = plan.lteSubAmount,
                telAmount = plan.telAmount,
                telSubAmount = plan.telSubAmount,
                smsAmount = plan.smsAmount,
                smsSubAmount = plan.smsSubAmount,
                planTag = plan.planTag,
                specialSituation = plan.specialSituation,
                pType = plan.pType,
                dalmelinGroupName = plan.dalmelinGroupName,
                dalmelinInfo = plan.dalmelinInfo,
                discountChoice = plan.discountChoice,
                favoriteState = flags.items.any { it.productIdx == plan.pidx },
            )
        }
    }
}
