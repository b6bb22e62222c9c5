/*
 * Forwards calls to ApiService and converts each response's result field with a BannerMappers
 * function before returning it.
 */
package app.remote7

import app.api3.ApiService
import mapping2.BannerMappers

class CartService(private val api: ApiService) {
    suspend fun fetchItems(p: Map<String, Any?>) =
        BannerMappers.toResult(api.findPassword(p).result)

    suspend fun fetchDetail(key: String) =
        BannerMappers.toBannerDetail(api.findId(key).result)
}
