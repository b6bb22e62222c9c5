/*
 * Passes the parameters to listDataPlanOnce and returns its result mapped through
 * ResultMapper.toSummary.
 */
package request

import app.mapper7.ResultMapper
import app.api3.ApiService

class DataPlanRemoteDataSource(
    private val api: ApiService
) {
    suspend fun request(params: Map<String, Any?>) =
        ResultMapper.toSummary(api.listDataPlanOnce(params).result)
}
