package result

/**
 * A server answer's body as a data source hands it on (app.data.remote2.RemoteDataSource.fetchPair):
 * the decoded body of a successful call.
 */
data class ApiResult<out T>(val data: T)

/** Wraps a successful call's decoded body ([sjw.core.monkeysphone.data.network.retrofit.ApiResponse.result]). */
object ApiResultMapper {
    fun <T> map(result: T): ApiResult<T> = ApiResult(result)
}
