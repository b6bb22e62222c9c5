package repository

import app.api3.ApiService

/**
 * The installment-penalty guide's server calls (DataSourceImpl's source): each returns only the result of the response.
 */
class RemoteDataSource(private val api: ApiService) {
    suspend fun requestDetail(request: String) = api.listInstallmentPenalty(request).result

    suspend fun requestMakers() = api.listInstallmentPenaltyCategories().result
}
