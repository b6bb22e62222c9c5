/*
 * Reads two server time responses from the API and returns each one's result, which may be null.
 */
package app.repository7

import app.api3.ApiService

class ProfileService(
    private val api: ApiService,
) {
    suspend fun fetchPrimary(): app.model.datetime.ServerDateAndTimeResponse? = api.getServerDateTime().result

    suspend fun fetchSecondary(): app.servertime.ServerTimeResponse? = api.getServerTime().result
}
