/*
 * Loads cards and card discounts through two suspending ApiService calls, returning only each
 * response's result.
 */
package app.network.card

import app.api3.ApiService

class CardRemoteSource(private val api: ApiService) {
    suspend fun loadCards(params: Map<String, String>) = api.listPromotionPlans(params).result
    suspend fun loadCardDiscounts(params: Map<String, String>) = api.getPromotionPlanDetail(params).result
}
