/*
 * Each suspend method calls one ApiService endpoint, casts the response's result to the DTO type
 * it expects, and hands that DTO to a mapper from DomainMapperKt to build the domain model it
 * returns. Three methods also take an EndpointConfig, which chooses between two URL paths through
 * detailPath or listPath before a fetchByUrl call. The only state is the api reference, so calls
 * are independent and need no order. If result holds a different type or null, the cast throws
 * instead of returning a model.
 */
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
import app.mapper5.DomainMapperKt.toDomainBriefList
import app.mapper5.DomainMapperKt.toDomainDetailList
import app.mapper5.DomainMapperKt.toDomainEntryList
import app.mapper5.DomainMapperKt.toDomainEventList
import app.mapper5.DomainMapperKt.toDomainGroup
import app.mapper5.DomainMapperKt.toDomainLinkList
import app.mapper5.DomainMapperKt.toDomainPair
import app.mapper5.DomainMapperKt.toDomainPairAlt
import app.mapper5.DomainMapperKt.toDomainRecordList
import app.mapper5.DomainMapperKt.toDomainSimpleEventList
import app.mapper5.DomainMapperKt.toDomainSummary
import app.mapper5.DomainMapperKt.toDomainTokenList
import favorite.response.FavoriteDatasResponse
import app.valvoria.model.ValvoriaCategories
import app.valvoria.model.ValvoriaDatas
import app.valvoria.model.ValvoriaDeleteFavorite
import app.valvoria.model.ValvoriaDetailDatas
import app.valvoria.model.ValvoriaEvent
import app.valvoria.model.ValvoriaEvents
import app.valvoria.model.ValvoriaFavorites
import app.valvoria.model.ValvoriaSavedFavorite
import app.valvoria.model.ValvoriaSearchDropdownDatas
import app.valvoria.model.ValvoriaSeriesList
import app.valvoria.model.ValvoriaSpecs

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
     * listPath serves both postCheckout and postPayment, so changing either path string affects
     * both methods.
     */
    private fun listPath(config: EndpointConfig): String =
        config.choosePath("_app/mobile/modeListMobile_trend", "_app_v2/mobile/modeListMobile_trend")

    suspend fun getPromotionDetail(
        countieId: String,
        yearId: String,
        promotionId: String,
    ): ValvoriaDeleteFavorite {
        val dto = api.deleteBookMarkerSecond(countieId, yearId, promotionId).result as ValvoriaSwitchFavoriteResponse
        return toDomainPair(dto)
    }

    suspend fun getBanner(
        businessId: String,
    ): ValvoriaCategories {
        val dto = api.listMobileMakers(businessId, "y").result as ValvoriaCategoriesResponse
        return toDomainGroup(dto)
    }

    suspend fun getCart(): ValvoriaCategories {
        val dto = api.listPhoneMakers("y").result as ValvoriaCategoriesResponse
        return toDomainGroup(dto)
    }

    suspend fun postCoupon(params: Map<String, String>): ValvoriaSpecs {
        val dto = api.listMobileSpec(params).result as ValvoriaSpecDatasResponse
        return toDomainEventList(dto)
    }

    suspend fun getAddress(
        id: String,
    ): ValvoriaEvent {
        val dto = api.getMobileEventDetail(id).result as ValvoriaDetailEventResponse
        return toDomainSummary(dto)
    }

    suspend fun postOrder(
        params: Map<String, String>,
        config: EndpointConfig,
    ): ValvoriaDetailDatas {
        // The path is resolved from config first, and params are forwarded to the endpoint
        // unchanged.
        val dto = api.fetchByUrlWithMap(detailPath(config), params)
            .result as ValvoriaDetailDatasResponse
        return toDomainDetailList(dto)
    }

    suspend fun getEvent(
        aa: String,
        bb: String,
    ): ValvoriaEvents {
        val dto = api.listMobileEvents(aa, bb).result as ValvoriaEventsResponse
        return toDomainEntryList(dto)
    }

    suspend fun postCheckout(
        params: Map<String, String>,
        config: EndpointConfig,
    ): ValvoriaDatas {
        // postPayment requests this same list path through fetchByUrlWithMapThird, and both
        // methods cast to ValvoriaDatasResponse, so they differ only in fetch variant and mapper.
        val dto = api.fetchByUrlWithMapAgain(listPath(config), params)
            .result as ValvoriaDatasResponse
        return toDomainRecordList(dto)
    }

    // fetchMapData와 같은 API를 호출하지만 다른 도메인 모델로 변환
    suspend fun postRegister(params: Map<String,String>): ValvoriaSearchDropdownDatas {
        val dto = api.listMobileSpec(params).result as ValvoriaSpecDatasResponse
        return toDomainSimpleEventList(dto)
    }

    suspend fun getSecondMaker(
        aa: String,
        bb: String,
    ): ValvoriaFavorites {
        val dto = api.listBookMarker(aa, bb).result as FavoriteDatasResponse
        return toDomainTokenList(dto)
    }

    suspend fun postPayment(
        params: Map<String, String>,
        config: EndpointConfig,
    ): ValvoriaSearchDropdownDatas {
        val dto = api.fetchByUrlWithMapThird(listPath(config), params)
            .result as ValvoriaDatasResponse
        return toDomainBriefList(dto)
    }

    suspend fun getNotice(
        aa: String,
        bb: String,
    ): ValvoriaSeriesList {
        val dto = api.listPhoneSeries(aa, bb).result as ValvoriaSeriesListResponse
        return toDomainLinkList(dto)
    }

    suspend fun updatePromotion(
        aa: String,
        bb: String,
        cc: String,
    ): ValvoriaSavedFavorite {
        val dto = api.saveBookMarker(aa, bb, cc).result as ValvoriaSwitchFavoriteResponse
        return toDomainPairAlt(dto)
    }
}
