/*
 * Wraps ApiService suspend calls, taking each response's result field and mapping it to a DTO: a
 * list for key lookups, a single item for the rest.
 */
package app.network

import app.mapper6.ResponseMapperKt.toItemDto
import app.mapper6.ResponseMapperKt.toListDto
import app.api3.ApiService

class RemoteFetcher(private val api: ApiService) {

    /**
     * Nothing here catches errors, so exceptions from the service reach the caller; this one maps
     * the result of deleteTextBau.
     */
    suspend fun fetchItem(idx: Int)          = toItemDto(api.deleteTextBau(idx).result)
    suspend fun fetchByKey(key: String)      = toListDto(api.getTextBau(key).result)
    suspend fun fetchPair(a: String, b: String) = toItemDto(api.addTextBau(a, b).result)
    suspend fun fetchByIdAndKey(idx: Int, key: String) = toItemDto(api.editTextBau(idx, key).result)
    suspend fun fetchByNames(a: String, b: String) = toItemDto(api.editTextBauSort(a, b).result)
}
