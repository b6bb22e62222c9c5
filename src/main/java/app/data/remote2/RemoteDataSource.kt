/*
 * Calls ApiService.getSupportAmountDetail with both arguments and turns the response's result into
 * a list of DiffNotificationTitle via ApiResultMapper.map.
 */
package app.data.remote2

import app.api3.ApiService
import app.notification2.NotificationTitleListResponse
import app.notification.DiffNotificationTitle
import result.ApiResultMapper
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

class RemoteDataSource(
    private val api: ApiService
) {

    suspend fun fetchPair(
        arg1: String,
        arg2: String
    ): List<DiffNotificationTitle> {

        val response = api.getSupportAmountDetail(arg1, arg2)
        // The cast checks only ApiResponse, since the type argument is erased at runtime.
        val typed = response as ApiResponse<NotificationTitleListResponse>

        return ApiResultMapper.map(typed.result)
    }


}
