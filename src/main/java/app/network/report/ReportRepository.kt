/*
 * Each suspend method builds a request argument, awaits one ApiService call and hands the payload
 * to one of four mappers. Only the injected api is held, so calls share no state and need no
 * particular order.
 */
package app.network.report

import app.api3.ApiService
import app.promotion.mapper.PromotionMapperKt.mapCoupon
import app.promotion.mapper.PromotionMapperKt.mapDiscountGroup
import app.promotion.mapper.PromotionMapperKt.mapOptionGroup
import app.promotion.mapper.PromotionMapperKt.mapPromotionGroup

/**
 * Each call unwraps the response (its result) before mapping, so the mapper only sees the
 * payload.
 */
class ReportRepository(private val api: ApiService) {

    /**
     * Sends just the date range; fetchDetail and fetchFiltered use the same mapper,
     * mapOptionGroup.
     */
    suspend fun fetchSummary(startDate: String, endDate: String) =
        mapOptionGroup(api.listChulGongEntirePart(mapOf("startDate" to startDate, "endDate" to endDate))
            .result)

    /**
     * The two index parameters go out under the snake_case keys ps_idx and tk_idx.
     */
    suspend fun fetchDetail(
        startDate: String, endDate: String, psIdx: String, tkIdx: String
    ) = mapOptionGroup(api.listChulGongEntirePartAgain(
        mapOf(
            "startDate" to startDate, "endDate" to endDate,
            "ps_idx" to psIdx, "tk_idx" to tkIdx
        )
    ).result)

    suspend fun fetchList() =
        mapCoupon(api.getGongsiWords().result)

    suspend fun fetchItem(path: String) =
        mapPromotionGroup(api.listChulGongEntire(path).result)

    suspend fun fetchByQuery(query: Map<String, String>) =
        mapDiscountGroup(api.getChulGongDetails(query).result)

    /**
     * Every key is always sent, and omitted filters become empty strings; for example,
     * fetchFiltered(tkIdx = "3") sends tk_idx as "3" and eight empty values.
     */
    suspend fun fetchFiltered(
        startDate: String = "", endDate: String = "",
        tkIdx: String = "", psIdx: String = "",
        mdNew: String = "", reservation: String = "",
        chulgo: String = "", gongsiDown: String = "", gongsiUp: String = ""
    ) = mapOptionGroup(api.listChulGongEntirePartByMap(
        mapOf(
            "startDate" to startDate, "endDate" to endDate,
            "tk_idx" to tkIdx, "ps_idx" to psIdx,
            "md_new" to mdNew, "reservation" to reservation, "chulgo" to chulgo,
            "gongsiDown" to gongsiDown, "gongsiUp" to gongsiUp
        )
    ).result)

    /**
     * The params map is forwarded unchanged, so callers pick the keys, as with fetchByQuery.
     */
    suspend fun fetchByParams(params: Map<String, String>) =
        mapPromotionGroup(api.listChulGongSelectData(params).result)
}
