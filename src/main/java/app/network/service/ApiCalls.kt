/*
 * Each call hands its arguments straight to the matching ApiService method and returns only that
 * response's result, so callers never see the surrounding response object.
 */
package app.network.service

import app.api3.ApiService

// ApiCalls: suspend wrappers for API calls.
class ApiCalls(private val api: ApiService) {

    suspend fun callBannerByIdx(idx: String) = api.getBannerByIdx(idx).result
    suspend fun callBannerImage(title: String) = api.getBannerImage(title).result
    suspend fun callBannerPopupImage() = api.getBannerPopupImage().result
    suspend fun callBannerPopupByTitle(title: String) = api.getBannerPopupByTitle(title).result
    suspend fun callBannerAddHit(type: String, idx: String) = api.addBannerCount(type, idx).result

}
