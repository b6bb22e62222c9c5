/*
 * Forwards each StandardRequestApi call to the matching ApiService endpoint, passing its arguments
 * through unchanged, and turns the response into a Result with a response-specific converter
 * extension; the class keeps no state beyond the injected service.
 */
package app.standard.request

import app.api3.ApiService
import store.choice.model.StoreChoiceItem

class PurchaseRemoteDataSource(
    private val remote: ApiService
) : StandardRequestApi {
    override suspend fun requestOne(productTypeCode: String): Result<BranoLixDeleteData> {
        return remote.deleteStoreName(productTypeCode).toDeleteResult()
    }

    override suspend fun requestTwo(
        productTypeCode: String,
        key: String
    ): Result<List<StoreChoiceItem>> {
        return remote.getStoreName(productTypeCode, key).toListResult()
    }

    override suspend fun requestThree(
        productTypeCode: String,
        detailCode: String,
        contractKey: String
    ): Result<BranoLixSaveData> {
        return remote.addStoreName(productTypeCode, detailCode, contractKey).toSaveResult()
    }
}
