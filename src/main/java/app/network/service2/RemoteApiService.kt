/*
 * Exposes five suspend calls that each pass their argument unchanged to one ApiService endpoint
 * and return only that response's result field, so callers never handle the wrapper.
 */
package app.network.service2

import app.api3.ApiService

class RemoteApiService(private val api: ApiService) {

    suspend fun fetchItem(id: String) = api.getDiscountCardDetail(id).result
    suspend fun submitForm(request: Map<String, Any?>) = api.listDiscountCards(request).result
    suspend fun fetchList(query: String) = api.listDiscountCardBookMarkers(query).result
    suspend fun updateRecord(body: Map<String, Any?>) = api.listCards(body).result
    suspend fun deleteItem(body: Map<String, Any?>) = api.saveOrDeleteDiscountCardBookMarker(body).result
}
