package app.api3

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
import assurant.CheckApplyStoreResponse
import assurant.CommissionDetailResponse
import assurant.CommissionMonthsResponse
import assurant.CommissionSummaryResponse
import assurant.CustomerInfoResponse
import assurant.DeviceAvailabilityResponse
import assurant.EnrollmentStatusResponse
import assurant.McsAccountResponse
import assurant.PerformanceDetailResponse
import assurant.PerformanceSummaryResponse
import assurant.VerifyBankAccountResponse
import assurant.VerifyStoreIdentityResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

/**
 * The care-product partner API (monkey/api/MonkeyApi builds each full URL from the base URL the
 * main server hands out, and passes "Bearer <token>"). Built on the network module's Retrofit, so
 * it shares the client and the ApiResponse call adapter. Paging lookups go as query parameters,
 * the rest as JSON bodies.
 */
interface MonkeyRemoteApi {

    @POST
    suspend fun getCommissionDetail(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: CommissionDetailRequest,
    ): ApiResponse<CommissionDetailResponse>

    @GET
    suspend fun getCommissionMonths(
        @Url url: String, @Header("Authorization") authorization: String,
        @Query("curPage") curPage: Int, @Query("numPerPage") numPerPage: Int,
    ): ApiResponse<CommissionMonthsResponse>

    @POST
    suspend fun getCommissionSummary(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: CommissionSummaryRequest,
    ): ApiResponse<CommissionSummaryResponse>

    @POST
    suspend fun getCustomerInfo(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: CustomerInfoRequest,
    ): ApiResponse<CustomerInfoResponse>

    @POST
    suspend fun getEnrollmentStatus(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: EnrollmentStatusRequest,
    ): ApiResponse<EnrollmentStatusResponse>

    @POST
    suspend fun getMcsAccount(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: McsAccountRequest,
    ): ApiResponse<McsAccountResponse>

    @POST
    suspend fun getMcsStatus(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: CheckApplyStoreRequest,
    ): ApiResponse<CheckApplyStoreResponse>

    @POST
    suspend fun getPerformanceDetail(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: PerformanceDetailRequest,
    ): ApiResponse<PerformanceDetailResponse>

    @POST
    suspend fun getPerformanceSummary(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: PerformanceSummaryRequest,
    ): ApiResponse<PerformanceSummaryResponse>

    @GET
    suspend fun checkDeviceAvailability(
        @Url url: String, @Header("Authorization") authorization: String, @Query("itemSerialNo") itemSerialNo: String?,
    ): ApiResponse<DeviceAvailabilityResponse>

    @POST
    suspend fun validateBankAccountNo(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: VerifyBankAccountRequest?,
    ): ApiResponse<VerifyBankAccountResponse>

    @POST
    suspend fun checkMcsValid(
        @Url url: String, @Header("Authorization") authorization: String, @Body request: VerifyStoreIdentityRequest,
    ): ApiResponse<VerifyStoreIdentityResponse>
}
