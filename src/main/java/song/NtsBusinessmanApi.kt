package song

import app.ntsbusinessman.request.NtsBusinessmanStatusRequest
import app.ntsbusinessman.request.NtsBusinessmanValidateRequest
import app.pelbenex.NtsBusinessmanStatusResponse
import app.pelbenex.NtsBusinessmanValidateResponse
import retrofit2.http.Body
import retrofit2.http.POST
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

/**
 * The tax office's business-number service (the public data portal's nts-businessman API: JSON bodies, JSON answers),
 * built on the network module's Retrofit (app.api3.NetworkModule), so it goes to the one server setting like every
 * other call. The real service also takes a service key; no key is in the tree, so none is sent.
 */
interface NtsBusinessmanApi {

    /** The status of each business number: {"b_no": [...]}. */
    @POST("api/nts-businessman/v1/status")
    suspend fun fetchStatus(@Body request: NtsBusinessmanStatusRequest): ApiResponse<NtsBusinessmanStatusResponse>

    /** Whether each business's number, opening date and representative's name match: {"businesses": [...]}. */
    @POST("api/nts-businessman/v1/validate")
    suspend fun fetchValidate(@Body request: NtsBusinessmanValidateRequest): ApiResponse<NtsBusinessmanValidateResponse>
}
