package app.repository7

import app.api3.ApiService

class ProfileService(
    private val api: ApiService,
) {
    /**
     * Both fetches return null when the response has no result.
     */
    suspend fun fetchPrimary(): app.data3.ResponseData2? = api.getServerDateTime().result

    suspend fun fetchSecondary(): app.data3.ResponseData2? = api.getServerTime().result
}
