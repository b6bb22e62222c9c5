/*
 * Forwards the parameter map to the API call and returns its result.
 */
package app.preview.remote

import app.api3.ApiService

class PreviewRemoteSource(private val api: ApiService) {
    suspend fun fetchPreviews(
        params: Map<String, String>
    ) = api.editLoginCode(params).result
}
