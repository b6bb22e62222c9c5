package app.mode

import app.api3.ApiService
import app.api3.EndpointConfig
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import app.valvoria.response.ValvoriaCategoriesResponse
import app.valvoria.response.ValvoriaDatasResponse
import app.valvoria.response.ValvoriaDetailDatasResponse
import app.valvoria.response.ValvoriaDetailEventResponse
import app.valvoria.response.ValvoriaEventsResponse
import app.valvoria.response.ValvoriaSeriesListResponse
import app.valvoria.response.ValvoriaSpecDatasResponse
import app.valvoria.response.ValvoriaSwitchFavoriteResponse
import mapper.toDomainBriefList
import mapper.toDomainDetailList
import mapper.toDomainEntryList
import mapper.toDomainEventList
import mapper.toDomainGroup
import mapper.toDomainLinkList
import mapper.toDomainPair
import mapper.toDomainPairAlt
import mapper.toDomainRecordList
import mapper.toDomainSimpleEventList
import mapper.toDomainSummary
import mapper.toDomainTokenList
import favorite.response.FavoriteDatasResponse

/**
 * API 응답을 도메인 모델로 변환해 돌려주는 서비스
 */
class CouponService(
    private val api: ApiService,
) {

    // 설정에 따라 _app 또는 _app_v2 경로 선택
    private fun detailPath(config: EndpointConfig): String =
        config.choosePath("_app/mobile/modeDetailData", "_app_v2/mobile/modeDetailData")

    /**
     * Uses the same selection rule as detailPath: the first argument is the _app path and the
     * second is the _app_v2 path. Both list fetchers below rely on it.
     */
    private fun listPath(config: EndpointConfig): String =
        config.choosePath("_app/mobile/modeListMobile_trend", "_app_v2/mobile/modeListMobile_trend")

    suspend fun fetchModeDetail(
        countieId: String,
        yearId: String,
        promotionId: String,
    ): DomainPair {
        // Each call casts the result; if it is null or another type, the cast throws. Nothing here
        // catches it, so the exception reaches the caller. The three ids are passed in the order
        // received.
        val dto = api.deleteBookMarkerSecond(countieId, yearId, promotionId).result as ValvoriaSwitchFavoriteResponse
        return toDomainPair(dto)
    }

    suspend fun fetchModeInfo(
        businessId: String,
    ): DomainGroup {
        // "y" is always passed here and in fetchDefaultList; only businessId varies.
        val dto = api.listMobileMakers(businessId, "y").result as ValvoriaCategoriesResponse
        return toDomainGroup(dto)
    }

    suspend fun fetchDefaultList(): DomainGroup {
        val dto = api.listPhoneMakers("y").result as ValvoriaCategoriesResponse
        return toDomainGroup(dto)
    }

    suspend fun fetchMapData(params: Map<String, String>): DomainEventList {
        val dto = api.listMobileSpec(params).result as ValvoriaSpecDatasResponse
        return toDomainEventList(dto)
    }

    suspend fun fetchSingle(
        id: String,
    ): DomainSummary {
        val dto = api.getMobileEventDetail(id).result as ValvoriaDetailEventResponse
        return toDomainSummary(dto)
    }

    suspend fun fetchModeDetailPaged(
        params: Map<String, String>,
        config: EndpointConfig,
    ): DomainDetailList {
        // The path depends on config, so the same params can reach either the _app or the _app_v2
        // endpoint.
        val dto = api.fetchByUrlWithMap(detailPath(config), params)
            .result as ValvoriaDetailDatasResponse
        return toDomainDetailList(dto)
    }

    suspend fun fetchPair(
        aa: String,
        bb: String,
    ): DomainEntryList {
        val dto = api.listMobileEvents(aa, bb).result as ValvoriaEventsResponse
        return toDomainEntryList(dto)
    }

    suspend fun fetchModeListTrend(
        params: Map<String, String>,
        config: EndpointConfig,
    ): DomainRecordList {
        // Shares listPath with fetchModeList but calls a different API method and mapper, so the
        // two return different types.
        val dto = api.fetchByUrlWithMapAgain(listPath(config), params)
            .result as ValvoriaDatasResponse
        return toDomainRecordList(dto)
    }

    // fetchMapData와 같은 API를 호출하지만 다른 도메인 모델로 변환
    suspend fun fetchMapResult(params: Map<String,String>): DomainSimpleEventList {
        val dto = api.listMobileSpec(params).result as ValvoriaSpecDatasResponse
        return toDomainSimpleEventList(dto)
    }

    suspend fun fetchStringPair(
        aa: String,
        bb: String,
    ): DomainTokenList {
        val dto = api.listBookMarker(aa, bb).result as FavoriteDatasResponse
        return toDomainTokenList(dto)
    }

    suspend fun fetchModeList(
        params: Map<String, String>,
        config: EndpointConfig,
    ): DomainBriefList {
        val dto = api.fetchByUrlWithMapThird(listPath(config), params)
            .result as ValvoriaDatasResponse
        return toDomainBriefList(dto)
    }

    suspend fun fetchItemPair(
        aa: String,
        bb: String,
    ): DomainLinkList {
        val dto = api.listPhoneSeries(aa, bb).result as ValvoriaSeriesListResponse
        return toDomainLinkList(dto)
    }

    suspend fun fetchTriple(
        aa: String,
        bb: String,
        cc: String,
    ): DomainPairAlt {
        val dto = api.saveBookMarker(aa, bb, cc).result as ValvoriaSwitchFavoriteResponse
        return toDomainPairAlt(dto)
    }
}
