/*
 * Wraps ApiService and returns only the result field of the getJalraRa response.
 */
package app.remote4

import app.api3.ApiService

class ApiRepository(
    private val api: ApiService
) {

    suspend fun fetchData(first: String, second: String): Any? {
        val response = api.getJalraRa(first, second)
        return response.result
    }
}
