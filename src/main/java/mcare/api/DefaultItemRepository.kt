/*
 * Serves McareService from two sources: suspend methods call an ApiCalls banner endpoint and
 * convert the response with one ValvoriaMappers function, while setFlag and checkStatus delegate
 * to LocalDataSource with no network call.
 */
package mcare.api

import app.valvoria.mapper.ValvoriaMappersKt.toCategoryItem
import app.valvoria.mapper.ValvoriaMappersKt.toCategoryList
import app.valvoria.mapper.ValvoriaMappersKt.toDataModel
import app.valvoria.mapper.ValvoriaMappersKt.toDetailGroup
import app.valvoria.mapper.ValvoriaMappersKt.toResultPair
import app.banner2.BannerTelecomChoiceDetail
import app.network.service.ApiCalls

class DefaultItemRepository(
    private val remoteDataSource: ApiCalls,
    private val localDataSource: LocalDataSource
) : McareService {

    // The banner's hit (tk_idx, title): the click-count answer.
    override suspend fun postWithHeaders(key: String, value: String) =
        toCategoryItem(remoteDataSource.callBannerAddHit(key, value))

    // The mobile banner image of a carrier.
    override suspend fun fetchByPath(key: String) =
        toResultPair(remoteDataSource.callBannerImage(key))

    // 배너 상세 정보 가져오기
    override suspend fun fetchWithQuery(key: String) =
        toDetailGroup(remoteDataSource.callBannerPopupByTitle(key))

    override suspend fun deleteById(key: String) =
        toDataModel(remoteDataSource.callBannerByIdx(key))

    // 배너 리스트 조회
    override suspend fun fetchAll(): BannerTelecomChoiceDetail =
        toCategoryList(remoteDataSource.callBannerPopupImage()).firstOrNull() as BannerTelecomChoiceDetail?
            ?: throw IllegalStateException("배너 목록이 비어있습니다")

    /**
     * Local write counterpart of checkStatus, both delegating to the same LocalDataSource.
     */
    override fun setFlag(flag: Boolean, title: String, time: String) {
        localDataSource.setFlag(flag, title, time)
    }

    override fun checkStatus(flag: Boolean, title: String): Boolean =
        localDataSource.checkStatus(flag, title)
}
