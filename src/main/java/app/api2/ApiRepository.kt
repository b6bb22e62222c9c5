/*
 * Forwards a query map to two ApiService calls, returning each response's result field.
 */
package app.api2

import app.api3.ApiService

class ApiRepository(private val api: ApiService) {
    suspend fun fetchFiltered(map: Map<String, String>) = api.listMoreCategories(map).result
    suspend fun fetchFilteredCopy(map: Map<String, String>) = api.getMoreDetail(map).result
}
