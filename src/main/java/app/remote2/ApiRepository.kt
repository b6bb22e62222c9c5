/*
 * Calls ApiService and converts its results with PenaltyMapper: fetchPrice maps the listDataNote
 * result to a list, and fetchPriceByType builds a request from the source and returns the
 * saveDataNote result unchanged.
 */
package app.remote2

import app.api3.ApiService
import app.cache.CableDiscountSource
import app.penalty.convert.PenaltyMapper

class ApiRepository(
    private val api: ApiService
) {

    suspend fun fetchPrice(
        id: String,
        date: String,
    ) = PenaltyMapper.toCableList(api.listDataNote(id, date).result)

    suspend fun fetchPriceByType(
        id: String,
        date: String,
        note: String,
        source: CableDiscountSource,
    ) = api.saveDataNote(
        id,
        date,
        note,
        PenaltyMapper.buildCdnRequest(source)
    ).result
}
