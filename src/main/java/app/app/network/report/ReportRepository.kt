package app.network.report

import app.api3.ApiService
import mapper.mapCoupon
import mapper.mapDiscountGroup
import mapper.mapOptionGroup
import mapper.mapPromotionGroup

/**
 * Each call unwraps the response with getPayload before mapping, so the mapper only sees the
 * payload.
 */
class ReportRepository(private val api: ApiService) {

    suspend fun fetchSummary(startDate: String, endDate: String) =
        api.getSummaryByMap(mapOf("startDate" to startDate, "endDate" to endDate))
            .getPayload().mapOptionGroup()

    /**
     * Keys are sent as "ps_idx" and "tk_idx", while the parameters use camel case; the map keys,
     * not the parameter names, are what reach the API.
     */
    suspend fun fetchDetail(
        startDate: String, endDate: String, psIdx: String, tkIdx: String
    ) = api.getDetailByMap(
        mapOf(
            "startDate" to startDate, "endDate" to endDate,
            "ps_idx" to psIdx, "tk_idx" to tkIdx
        )
    ).getPayload().mapOptionGroup()

    suspend fun fetchList() =
        api.getGongsiWords().getPayload().mapCoupon()

    suspend fun fetchItem(path: String) =
        api.listChulGongEntire(path).getPayload().mapPromotionGroup()

    suspend fun fetchByQuery(query: Map<String, String>) =
        api.getChulGongDetails(query).getPayload().mapDiscountGroup()

    /**
     * Every filter defaults to an empty string and is always sent, so an unset filter goes out as
     * its key with an empty value rather than being left out of the map.
     */
    suspend fun fetchFiltered(
        startDate: String = "", endDate: String = "",
        tkIdx: String = "", psIdx: String = "",
        mdNew: String = "", reservation: String = "",
        chulgo: String = "", gongsiDown: String = "", gongsiUp: String = ""
    ) = api.listChulGongEntirePartByMap(
        mapOf(
            "startDate" to startDate, "endDate" to endDate,
            "tk_idx" to tkIdx, "ps_idx" to psIdx,
            "md_new" to mdNew, "reservation" to reservation, "chulgo" to chulgo,
            "gongsiDown" to gongsiDown, "gongsiUp" to gongsiUp
        )
    ).getPayload().mapOptionGroup()

    suspend fun fetchByParams(params: Map<String, String>) =
        api.listChulGongSelectData(params).getPayload().mapPromotionGroup()
}
