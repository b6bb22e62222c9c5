package remote2

import app.api3.ApiService
import mapper.mapDeleteResult
import mapper.mapFavoriteList
import mapper.mapSaveResult

class ServiceRemoteSource(private val api: ApiService) {

    /**
     * Despite the name, this calls the bookmark delete endpoint and maps its result with
     * mapDeleteResult.
     */
    suspend fun fetchDetails(
        bookMarketName: String?,
        bookmarkGroupName: String?,
        xChanelHeaderName: String?
    ) = mapDeleteResult(
        api.deleteBookMarker(
            bookmarkName = bookMarketName,
            bookmarkGroupName = bookmarkGroupName,
            xChannelName = xChanelHeaderName
        ).result
    )

    /**
     * Lists favorites through the alternate list endpoint; both header values may be null and are
     * passed through unchanged.
     */
    suspend fun fetchSummary(
        xChanelHeaderName: String?,
        xClientIdHeaderName: String?
    ) = mapFavoriteList(
        // call API
        api.listBookMarkerAlt(
            xChannelName = xChanelHeaderName,
            xClientIdName = xClientIdHeaderName
        ).result
    )

    /**
     * Despite the name, this saves a bookmark item and maps the save result.
     */
    suspend fun fetchList(
        bookMarketNo: String?,
        bookMarketName: String?,
        xChanelHeaderName: String?
    ) = mapSaveResult(
        api.saveBookMarkerItem(
            bookmarkNo = bookMarketNo,
            bookMarkerItemName = bookMarketName,
            xChannelName = xChanelHeaderName
        ).result
    )
}
