/*
 * Thin suspend wrappers over ApiService that unwrap each response's result field, so callers get
 * the category or content list directly.
 */
package app.data.remote

import app.api3.ApiService
import dto.GuideEsimCategoryListResponse
import dto.GuideEsimContentListResponse

class RemoteService(private val api: ApiService) {

    suspend fun fetchItem(id: String): GuideEsimCategoryListResponse {
        return api.listObraZoCategories(id).result
    }

    suspend fun fetchItemWithType(id: String, type: String): GuideEsimContentListResponse {
        return api.getObraZoDetail(id, type).result
    }


}
