/*
 * Calls the image endpoint and returns the untyped result held in its ApiResponse wrapper.
 */
package app.callback2

import app.api3.ApiService
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

class RemoteDataSource(private val api: ApiService ) {
    suspend fun fetchItems(): Any? =
        (api.getDraraViaImage()  as ApiResponse<*>).result
}
