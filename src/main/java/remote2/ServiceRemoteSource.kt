/*
 * Wraps ApiService bookmark endpoints. Each method passes its arguments unchanged to one call,
 * takes the response's result and hands it to a mapper imported from ResponseMappersKt under an
 * alias.
 */
package remote2

import app.api3.ApiService
import app.mapping2.ResponseMappersKt.toPair as mapDeleteResult
import app.mapping2.ResponseMappersKt.toItems as mapFavoriteList
import app.mapping2.ResponseMappersKt.toSummary as mapSaveResult

class ServiceRemoteSource(private val api: ApiService) {

    /**
     * Calls deleteBookMarker and maps its result with toPair.
     */
    suspend fun fetchDetails(
        bookMarketName: String?,
        bookmarkGroupName: String?,
        xChanelHeaderName: String?
    ) = mapDeleteResult(
        api.deleteBookMarker(
            bookMarketName,
            bookmarkGroupName,
            xChanelHeaderName
        ).result
    )

    /**
     * Calls listBookMarkerAlt and maps its result with toItems.
     */
    suspend fun fetchSummary(
        xChanelHeaderName: String?,
        xClientIdHeaderName: String?
    ) = mapFavoriteList(
        // call API
        api.listBookMarkerAlt(
            xChanelHeaderName,
            xClientIdHeaderName
        ).result
    )

    /**
     * Calls saveBookMarkerItem and maps its result with toSummary.
     */
    suspend fun fetchList(
        bookMarketNo: String?,
        bookMarketName: String?,
        xChanelHeaderName: String?
    ) = mapSaveResult(
        api.saveBookMarkerItem(
            bookMarketNo,
            bookMarketName,
            xChanelHeaderName
        ).result
    )
}
