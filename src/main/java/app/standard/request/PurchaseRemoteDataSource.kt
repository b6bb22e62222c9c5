package app.standard.request

/**
 * Implements StandardRequestApi by forwarding each call to the remote API and converting its
 * response into a Result.
 */
class PurchaseRemoteDataSource(
    private val remote: RemoteRequestApi
) : StandardRequestApi {
    override suspend fun requestOne(productTypeCode: String): Result<BranoLixDeleteData> {
        return remote.requestOne(productTypeCode).toDeleteResult()
    }

    override suspend fun requestTwo(
        productTypeCode: String,
        key: String
    ): Result<List<BranoLixItem>> {
        // The key is passed through unchanged alongside the product type code.
        return remote.requestTwo(productTypeCode, key).toListResult()
    }

    override suspend fun requestThree(
        productTypeCode: String,
        detailCode: String,
        contractKey: String
    ): Result<BranoLixSaveData> {
        return remote.requestThree(productTypeCode, detailCode, contractKey).toSaveResult()
    }
}
