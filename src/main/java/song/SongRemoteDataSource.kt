package song

import app.ntsbusinessman.request.NtsBusinessmanStatusRequest
import app.ntsbusinessman.request.NtsBusinessmanValidateRequest

/**
 * The tax office's business-number calls (the public data portal's nts-businessman service) that
 * app.remote.RemoteSongSource maps onto business.BusinessStatus / BusinessValidate; app/di2's DataSourceModule builds
 * RemoteSongSource on this type. Each returns only the result of the response (app.pelbenex's response types).
 */
class SongRemoteDataSource(private val api: NtsBusinessmanApi) {
    suspend fun fetchStatus(request: NtsBusinessmanStatusRequest) = api.fetchStatus(request).result

    suspend fun fetchValidate(request: NtsBusinessmanValidateRequest) = api.fetchValidate(request).result
}
