package app.data.remote

import app.api3.ApiService

class RemoteService(private val api: ApiService) {

    /**
     * Returns only the result field of the call; the payload type is not checked here.
     */
    suspend fun fetchItem(id: String): BaseResponse<*> {
        return api.listObraZoCategories(id).result
    }

    suspend fun fetchItemWithType(id: String, type: String): BaseResponse<*> {
        return api.getObraZoDetail(id, type).result
    }


}
