/*
 * Thin wrapper over ApiService whose two suspend calls return only each response's result field.
 */
package network

import app.api3.ApiService

class ApiRepository(
    private val api: ApiService
) {
    suspend fun sendMap(map: Map<String, Any?>) =
        api.listDaemyeongCategories(map).result

    suspend fun fetchByKey(key: String) =
        api.getDaemyeongDetail(key).result

}
