/*
 * Implements RequestHandler by fetching the image response remotely and mapping it to a
 * SupportImage through PromotionMapper.
 */
package app.callback2

import app.draravia.SupportImage
import response.Lte5GDraraViaImageResponse
import unnamed.PromotionMapper

class DefaultRepository(
    private val remoteDataSource: RemoteDataSource
) :  RequestHandler {

    override suspend fun handle(): SupportImage? {
        // A null or differently typed result makes this cast throw to the caller.
        val rd = remoteDataSource.fetchItems() as Lte5GDraraViaImageResponse

        val data = PromotionMapper.toSummary(rd)
        return data
    }
}
