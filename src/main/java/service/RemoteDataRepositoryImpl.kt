/*
 * Implements ApiService by passing each call's arguments, in order, to a MonkeyApi call and
 * converting the raw response with a ModelMappersKt mapper. The pairing of service method and API
 * method is fixed per method and their names do not correspond. Only uploadImage converts an
 * argument before the call, and only checkStatus sends no access token. Nothing is caught, so API
 * failures reach the caller unchanged.
 */
package service

import app.mapper.ImageSource
import app.mapper.ModelMappersKt
import monkey.api.MonkeyApi

class RemoteDataRepositoryImpl(
    private val assurantRemoteDataSource: MonkeyApi
) : ApiService {

    /**
     * The return type is inferred from the mapper, so it must stay compatible with the type
     * ApiService declares.
     */
    override suspend fun fetchStoreInfo(accessToken: String, deviceId: String, locationType: String) =
        ModelMappersKt.toTriple(assurantRemoteDataSource.checkDeviceAvailability(accessToken, deviceId, locationType))

    /**
     * page and size are forwarded unchecked; paging limits are left to the API.
     */
    override suspend fun fetchOrderList(accessToken: String, locationType: String, page: Int, size: Int) =
        ModelMappersKt.toTriples(assurantRemoteDataSource.getCommissionMonths(accessToken, locationType, page, size))

    /**
     * status may be null and is forwarded as null.
     */
    override suspend fun fetchTicketPage(
        accessToken: String, locationType: String, status: String?,
        userType: String, page: Int, size: Int
    ) = assurantRemoteDataSource.getCommissionSummary(
        accessToken, locationType, status, userType, page, size
    ).let(ModelMappersKt::toTextList)

    /**
     * Unlike the other paged calls, page and size are nullable here, and null passes straight
     * through.
     */
    override suspend fun fetchSalesRecord(
        accessToken: String, saleType: String, commissionType: String,
        userId: String, groupId: String, queryDate: String, page: Int?, size: Int?
    ) = assurantRemoteDataSource.getEnrollmentStatus(
        accessToken, saleType, commissionType, userId, groupId, queryDate, page, size
    ).let(ModelMappersKt::toSummary)

    /**
     * All eight arguments are positional and six are Strings, so swapping two still compiles; the
     * order must match getPerformanceDetail.
     */
    override suspend fun fetchUsageStats(
        accessToken: String, locationType: String, specialCode: String,
        userType: String, groupId: String, structureType: String,
        page: Int, size: Int
    ) = assurantRemoteDataSource.getPerformanceDetail(
        accessToken, locationType, specialCode, userType, groupId, structureType, page, size
    ).let(ModelMappersKt::toCollection)

    override suspend fun submitFeedback(
        accessToken: String, locationType: String, feedbackType: String,
        pkgName: String, desc: String
    ) = assurantRemoteDataSource.getCustomerInfo(
        accessToken, locationType, feedbackType, pkgName, desc
    ).let(ModelMappersKt::toString)

    override suspend fun updateProfile(accessToken: String, deviceId: String, nickname: String, referrerId: String) =
        ModelMappersKt.toStatus(assurantRemoteDataSource.getMcsAccount(accessToken, deviceId, nickname, referrerId))

    override suspend fun deleteAccount(accessToken: String, mcsNumber: String, reason: String, content: String) =
        ModelMappersKt.toRanges(assurantRemoteDataSource.checkMcsValid(accessToken, mcsNumber, reason, content))

    /**
     * The image source is converted with a toTriple overload before sending, and the response goes
     * through toQuadruple.
     */
    override suspend fun uploadImage(accessToken: String, mcsNumber: String, imageSource: ImageSource) =
        ModelMappersKt.toQuadruple(assurantRemoteDataSource.validateBankAccountNo(accessToken, mcsNumber, ModelMappersKt.toTriple(imageSource)))

    override suspend fun fetchCategoryItems(
        accessToken: String, mcsNumber: String, specialCode: String, insCode: String, page: Int, size: Int
    ) = assurantRemoteDataSource.getPerformanceSummary(
        accessToken, mcsNumber, specialCode, insCode, page, size
    ).let(ModelMappersKt::toRangeList)

    /**
     * As with fetchUsageStats, the many String arguments are positional and must follow
     * getCommissionDetail's order.
     */
    override suspend fun fetchHistoryRecords(
        accessToken: String, mcsNumber: String, month: String, uid: String,
        eCover: String, iCover: String, page: Int, size: Int
    ) = assurantRemoteDataSource.getCommissionDetail(
        accessToken, mcsNumber, month, uid, eCover, iCover, page, size
    ).let(ModelMappersKt::toCatalog)

    /**
     * Keyed only by device, region and language; no access token is sent.
     */
    override suspend fun checkStatus(deviceId: String, region: String, language: String) =
        ModelMappersKt.toBasicInfo(assurantRemoteDataSource.getMcsStatus(deviceId, region, language))
}
