/*
 * Implements ResponseParser over CardRemoteSource: readMap loads card discounts and readFallback
 * loads cards, each passing params unchanged and converting the response into a PageResult.
 */
package mapper

import app.network.card.CardRemoteSource
import model.PageResult

class RemotePageRepository(
    private val remoteDataSource: CardRemoteSource
) : ResponseParser {

    override suspend fun readMap(params: Map<String, String>): PageResult {
        val response = remoteDataSource.loadCardDiscounts(params)
        return PageResult.fromCardDiscounts(response)
    }

    override suspend fun readFallback(params: Map<String, String>): PageResult {
        val response = remoteDataSource.loadCards(params)
        return PageResult.fromCards(response)
    }
}
