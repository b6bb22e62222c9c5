package mcare.api

import app.valvoria.mapper.toCategoryItem
import app.valvoria.mapper.toCategoryList
import app.valvoria.mapper.toDataModel
import app.valvoria.mapper.toDetailGroup
import app.valvoria.mapper.toResultPair
import app.banner2.BannerTelecomChoiceDetail
import app.network.service.ApiCalls
import i7.LocalDataSource

/**
 * Network calls go through ApiCalls and flags through LocalDataSource. fetchAll returns only the
 * first mapped element and throws IllegalStateException when the mapped list is empty.
 */
class DefaultItemRepository(
    private val remoteDataSource: ApiCalls,
    private val localDataSource: LocalDataSource
) : McareService {

    override suspend fun postWithHeaders(key: String, value: String) =
        remoteDataSource.fetchPair(key, value).toResultPair()

    override suspend fun fetchByPath(key: String) =
        remoteDataSource.fetchByKey(key).toCategoryItem()

    // 배너 상세 정보 가져오기
    override suspend fun fetchWithQuery(key: String) =
        remoteDataSource.fetchItem(key).toDetailGroup()

    override suspend fun deleteById(key: String) =
        remoteDataSource.fetchList(key).toDataModel()

    // 배너 리스트 조회
    override suspend fun fetchAll(): BannerTelecomChoiceDetail =
        remoteDataSource.fetchAll().toCategoryList().firstOrNull()
            ?: throw IllegalStateException("배너 목록이 비어있습니다")

    /**
     * Writes to local storage only; no network call is made.
     */
    override fun setFlag(flag: Boolean, title: String, time: String) {
        localDataSource.setFlag(flag, title, time)
    }

    override fun checkStatus(flag: Boolean, title: String): Boolean =
        localDataSource.checkStatus(flag, title)
}
