/*
 * Wraps ApiService calls so that each suspend fetch returns only the result field of its response,
 * not the response wrapper.
 */
package api

import app.api3.ApiService

/**
 * ApiService 응답에서 결과 값만 꺼내 주는 리포지토리
 */
class ApiRepository(
    private val api: ApiService
) {
    suspend fun fetchConfig() = api.getAppShowGuide().result

    suspend fun fetchProducts() = api.listEtcGuide().result
    suspend fun fetchOrders() = api.listTransmissionGuide().result
    suspend fun fetchHistory() = api.listServiceJoinGuide().result

    suspend fun fetchUser() = api.listConsultingGuideNew().result
    suspend fun fetchAccount() = api.listAppUseGuide().result
}
