package app.network

import mapper.toItemDto
import mapper.toListDto
import app.api3.ApiService

/**
 * Every method waits for one ApiService call and maps only its result field to a DTO.
 */
class RemoteFetcher(private val api: ApiService) {

    /**
     * This calls deleteTextBau, not a read method, so each fetchItem call goes to the delete
     * endpoint.
     */
    suspend fun fetchItem(idx: Int)          = api.deleteTextBau(idx).result.toItemDto()
    suspend fun fetchByKey(key: String)      = api.getTextBau(key).result.toListDto()
    suspend fun fetchPair(a: String, b: String) = api.addTextBau(a, b).result.toItemDto()
    suspend fun fetchByIdAndKey(idx: Int, key: String) = api.editTextBau(idx, key).result.toItemDto()
    suspend fun fetchByNames(a: String, b: String) = api.editTextBauSort(a, b).result.toItemDto()
}
