/*
 * Fetches app preview data and returns the response's result field untyped.
 */
package app.network.api

import app.api3.ApiService

class ChatService(
    private val api: ApiService
) {
    suspend fun fetchData(): Any? = api.listAppPreviewData().result
}
