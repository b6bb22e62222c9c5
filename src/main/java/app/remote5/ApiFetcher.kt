/*
 * Wraps ApiService sale calls. One reads a sale price as a non-negative integer and swallows
 * failures; the other two pass filter maps through and return each untyped ApiResponse result.
 */
package app.remote5

import app.api3.ApiService
import reservation.PreReservationDiscountResponse
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import app.util2.AppUtils

class ApiFetcher(private val api: ApiService) {

    suspend fun fetchCooldown(telecom: String, pType:String): Int {
        var cooldown = 0
        try {
            val data = ( api.getSalePriceResult(telecom, pType)  as ApiResponse<*>).result
                as PreReservationDiscountResponse

            val result = data.data?.salePrice
            // A price is used only when the result flag is "Y" and the price is non-empty;
            // otherwise 0 stays.
            if ("Y" == data.result && !AppUtils.isEmpty(result)){
                // Negative parsed values are clamped to 0, so the returned value is never below
                // zero.
                cooldown = AppUtils.parseIntOrDefault(result).coerceAtLeast(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cooldown
    }

    suspend fun fetchWithFilters(filters: Map<String, Any> ): Any? {
        val result = (api.analyzeAllTelecomSales(filters)  as ApiResponse<*>).result
        return result
    }

    suspend fun fetchWithOptions(filters: Map<String, Any> ): Any? {
        val result = (api.analyzeTelecomSales(filters) as ApiResponse<*>).result
        return result
    }

}
