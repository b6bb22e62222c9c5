package model

import data.response.promotion.MobilePromotionDetailResponse
import promotion.MobilePromotionDetail
import unnamed.MobileAllPromotion
import unnamed.MobileAllPromotionResponse
import unnamed.MobilePromotionAllResponseList

/**
 * What mapper.RemotePageRepository reads from the carrier promotions (app.network.card.CardRemoteSource): one
 * promotion's detail (_app/promotionPlan/modeDetailDataPlan) or the promotion list (modeListPromotionPlan), in the
 * forms the promotion popup shows (the mapping PromotionViewModel does on the same answers).
 */
sealed class PageResult {
    /** One promotion: its index, carrier, title, text and image path. */
    data class Detail(val promotion: MobilePromotionDetail) : PageResult()

    /** The carrier's promotions, in the server's order. */
    data class Listing(val promotions: List<MobileAllPromotion>) : PageResult()

    companion object {
        @JvmStatic
        fun fromCardDiscounts(response: MobilePromotionDetailResponse): PageResult = Detail(
            MobilePromotionDetail(response.promotionIdx, response.telcomIdx, response.title, response.content, response.imgPath)
        )

        /** The list's rows are MobileAllPromotionResponse (the answer's serializer builds them). */
        @JvmStatic
        fun fromCards(response: MobilePromotionAllResponseList): PageResult = Listing(
            response.list.map { row ->
                row as MobileAllPromotionResponse
                MobileAllPromotion(row.promotionIdx, row.telcomIdx, row.title, row.content)
            }
        )
    }
}
