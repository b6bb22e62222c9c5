package service

import app.mapper.ImageSource
import app.mapper.toBasicInfo
import app.mapper.toCatalog
import app.mapper.toCollection
import app.mapper.toDetailedList
import app.mapper.toListing
import app.mapper.toOverview
import app.mapper.toPage
import app.mapper.toPair
import app.mapper.toRange
import app.mapper.toRangeList
import app.mapper.toStatus
import app.mapper.toSummary
import app.mapper.toTriple
import monkey.api.MonkeyApi

/**
 * Each call forwards its arguments in the same order to one MonkeyApi call and maps the response
 * with an app.mapper extension. The names here differ from the MonkeyApi names, so match methods
 * by the call each one makes.
 */
class RemoteDataRepositoryImpl(
    private val assurantRemoteDataSource: MonkeyApi
) : ApiService {

    override suspend fun fetchStoreInfo(accessToken: String, deviceId: String, locationType: String) =
        assurantRemoteDataSource.checkDeviceAvailability(accessToken, deviceId, locationType).toOverview()

    override suspend fun fetchOrderList(accessToken: String, locationType: String, page: Int, size: Int) =
        assurantRemoteDataSource.getCommissionMonths(accessToken, locationType, page, size).toListing()

    /**
     * A null status is passed through unchanged.
     */
    override suspend fun fetchTicketPage(
        accessToken: String, locationType: String, status: String?,
        userType: String, page: Int, size: Int
    ) = assurantRemoteDataSource.getCommissionSummary(
        accessToken, locationType, status, userType, page, size
    ).toDetailedList()

    /**
     * page and size are nullable here, unlike the other paged calls, and are forwarded as given.
     */
    override suspend fun fetchSalesRecord(
        accessToken: String, saleType: String, commissionType: String,
        userId: String, groupId: String, queryDate: String, page: Int?, size: Int?
    ) = assurantRemoteDataSource.getEnrollmentStatus(
        accessToken, saleType, commissionType, userId, groupId, queryDate, page, size
    ).toPage()

    override suspend fun fetchUsageStats(
        accessToken: String, locationType: String, specialCode: String,
        userType: String, groupId: String, structureType: String,
        page: Int, size: Int
    ) = assurantRemoteDataSource.getPerformanceDetail(
        accessToken, locationType, specialCode, userType, groupId, structureType, page, size
    ).toCollection()

    override suspend fun submitFeedback(
        accessToken: String, locationType: String, feedbackType: String,
        pkgName: String, desc: String
    ) = assurantRemoteDataSource.getCustomerInfo(
        accessToken, locationType, feedbackType, pkgName, desc
    ).toSummary()

    override suspend fun updateProfile(accessToken: String, deviceId: String, nickname: String, referrerId: String) =
        assurantRemoteDataSource.getMcsAccount(accessToken, deviceId, nickname, referrerId).toStatus()

    override suspend fun deleteAccount(accessToken: String, mcsNumber: String, reason: String, content: String) =
        assurantRemoteDataSource.checkMcsValid(accessToken, mcsNumber, reason, content).toPair()

    override suspend fun uploadImage(accessToken: String, mcsNumber: String, imageSource: ImageSource) =
        assurantRemoteDataSource.validateBankAccountNo(accessToken, mcsNumber, imageSource.toTriple()).toRange()

    override suspend fun fetchCategoryItems(
        accessToken: String, mcsNumber: String, specialCode: String, insCode: String, page: Int, size: Int
    ) = assurantRemoteDataSource.getPerformanceSummary(
        accessToken, mcsNumber, specialCode, insCode, page, size
    ).toRangeList()

    override suspend fun fetchHistoryRecords(
        accessToken: String, mcsNumber: String, month: String, uid: String,
        eCover: String, iCover: String, page: Int, size: Int
    ) = assurantRemoteDataSource.getCommissionDetail(
        accessToken, mcsNumber, month, uid, eCover, iCover, page, size
    ).toCatalog()

    /**
     * The only call here that takes no access token; it sends device, region and language only.
     */
    override suspend fun checkStatus(deviceId: String, region: String, language: String) =
        assurantRemoteDataSource.getMcsStatus(deviceId, region, language).toBasicInfo()
}
