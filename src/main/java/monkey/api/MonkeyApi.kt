/*
 * Wraps a remote service client so callers pass a base address, a token and plain field values
 * instead of full requests. Each method joins the base address with a fixed endpoint path,
 * prefixes the token with the Bearer scheme, and packs the fields into a request object where one
 * is used. It then awaits the matching suspend call and returns only that response's result.
 */
package monkey.api

import app.api3.MonkeyRemoteApi
import app.assurant.request.CommissionDetailRequest
import app.assurant.request.CommissionSummaryRequest
import app.assurant.request.CustomerInfoRequest
import app.assurant.request.EnrollmentStatusRequest
import app.assurant.request.McsAccountRequest
import app.assurant.request.CheckApplyStoreRequest
import app.assurant.request.PerformanceDetailRequest
import app.assurant.request.PerformanceSummaryRequest
import app.assurant.request.VerifyBankAccountRequest
import app.assurant.request.VerifyStoreIdentityRequest

/**
 * Holds only the injected client and keeps no state between calls, so the methods can run in any
 * order.
 */
class MonkeyApi(private val api: MonkeyRemoteApi) {
    /**
     * baseUrl and token are nullable and go straight into string templates, so a null becomes the
     * literal text null in the URL or header. Paging values travel inside the request object with
     * the filters.
     */
    suspend fun getCommissionDetail(
        baseUrl: String?, token: String?, bizNo: String?, yearMonth: String?,
        saleDate: String?, dcAction: String?, curPage: Int, numPerPage: Int,
    ) = api.getCommissionDetail("$baseUrl/api/v1/monkey/commission/detail", "Bearer $token",
        CommissionDetailRequest(bizNo, yearMonth, saleDate, dcAction, curPage, numPerPage)).result

    /**
     * Unlike the other paged methods, this one passes curPage and numPerPage to the client as
     * separate arguments rather than in a request object.
     */
    suspend fun getCommissionMonths(
        baseUrl: String?, token: String?, curPage: Int, numPerPage: Int,
    ) = api.getCommissionMonths("$baseUrl/api/v1/monkey/commission/months", "Bearer $token",
        curPage, numPerPage).result

    suspend fun getCommissionSummary(
        baseUrl: String?, token: String?, bizNo: String?, yearMonth: String?,
        curPage: Int, numPerPage: Int,
    ) = api.getCommissionSummary("$baseUrl/api/v1/monkey/commission/summary/mcs", "Bearer $token",
        CommissionSummaryRequest(bizNo, yearMonth, curPage, numPerPage)).result

    /**
     * Targets a v2 path, as does getEnrollmentStatus; the other methods use v1 paths.
     */
    suspend fun getCustomerInfo(
        baseUrl: String?, token: String?, tempCustomerNo: String?, clientSkuNo: String?, itemSerialNo: String?,
    ) = api.getCustomerInfo("$baseUrl/api/v2/monkey/enrollment/customer-info", "Bearer $token",
        CustomerInfoRequest(tempCustomerNo, clientSkuNo, itemSerialNo)).result

    /**
     * This is the only method whose paging arguments are nullable, so a null page or page size is
     * placed into EnrollmentStatusRequest as is.
     */
    suspend fun getEnrollmentStatus(
        baseUrl: String?, token: String?, bizNo: String?, completeCustomerNo: String?,
        fromDate: String?, toDate: String?, curPage: Int?, numPerPage: Int?,
    ) = api.getEnrollmentStatus("$baseUrl/api/v2/monkey/enrollment/status/mcs", "Bearer $token",
        EnrollmentStatusRequest(bizNo, completeCustomerNo, fromDate, toDate, curPage, numPerPage)).result

    suspend fun getMcsAccount(baseUrl: String?, token: String?, bizNo: String?, mainCertZipCode: String?) =
        api.getMcsAccount("$baseUrl/api/v1/monkey/mcs/account", "Bearer $token",
            McsAccountRequest(bizNo, mainCertZipCode)).result

    suspend fun getMcsStatus(baseUrl: String?, token: String?, bizNo: String?) =
        api.getMcsStatus("$baseUrl/api/v1/monkey/mcs/status", "Bearer $token",
            CheckApplyStoreRequest(bizNo)).result

    suspend fun getPerformanceDetail(
        baseUrl: String?, token: String?, bizNo: String?, yearMonth: String?,
        saleDate: String?, dcAction: String?, curPage: Int, numPerPage: Int,
    ) = api.getPerformanceDetail("$baseUrl/api/v1/monkey/performance/detail", "Bearer $token",
        PerformanceDetailRequest(bizNo, yearMonth, saleDate, dcAction, curPage, numPerPage)).result

    suspend fun getPerformanceSummary(
        baseUrl: String?, token: String?, bizNo: String?, yearMonth: String?,
        curPage: Int, numPerPage: Int,
    ) = api.getPerformanceSummary("$baseUrl/api/v1/monkey/performance/summary/mcs", "Bearer $token",
        PerformanceSummaryRequest(bizNo, yearMonth, curPage, numPerPage)).result

    /**
     * Sends the serial number to the client as a bare value, not wrapped in a request object.
     */
    suspend fun checkDeviceAvailability(baseUrl: String?, token: String?, itemSerialNo: String?) =
        api.checkDeviceAvailability("$baseUrl/api/v1/monkey/enrollment/device/avaliability", "Bearer $token",
            itemSerialNo).result

    /**
     * Takes an already built request, which may be null, and forwards it unchanged.
     */
    suspend fun validateBankAccountNo(baseUrl: String?, token: String?, request: VerifyBankAccountRequest?) =
        api.validateBankAccountNo("$baseUrl/api/v1/monkey/mcs/bank-account-no/validation", "Bearer $token",
            request).result

    suspend fun checkMcsValid(baseUrl: String?, token: String?, bizNo: String?, phoneNoLast3: String?) =
        api.checkMcsValid("$baseUrl/api/v1/monkey/mcs/valid", "Bearer $token",
            VerifyStoreIdentityRequest(bizNo, phoneNoLast3)).result
}
