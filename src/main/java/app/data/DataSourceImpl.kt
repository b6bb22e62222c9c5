package app.data

import app.api3.ApiService

/**
 * The store code and receipt mail of a member (app.datasource.ApiGatewayImpl's source): read, first save, update.
 * Each returns only the result of the response.
 */
class DataSourceImpl(private val api: ApiService) {
    suspend fun fetch(key: String) = api.listStoreCode(key).result

    suspend fun send(memberIdx: String, storeCode: String, mail: String) =
        api.saveStoreCode(memberIdx, storeCode, mail).result

    suspend fun request(memberIdx: String, storeCode: String, mail: String) =
        api.updateStoreCode(memberIdx, storeCode, mail).result
}
