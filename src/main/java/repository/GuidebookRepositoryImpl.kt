/*
 * Returns guidebook sections by delegating each one to a call on the remote data source. For four
 * of the sections, the first response is kept in a nullable field, and later calls on the same
 * instance return that kept value without a new request. The mCare section stores its first
 * response but fetches again on every call. Settings are never stored. Nothing clears the fields,
 * so kept values last as long as the instance.
 */
package repository

import api.ApiRepository
import app.guidebook.GuidebookRepository
import guidebook.response.GuidebookAppUsageResponse
import guidebook.response.GuidebookBugaServiceJoinResponse
import guidebook.response.GuidebookDataTransmissionResponse
import guidebook.response.GuidebookEtcResponse
import guidebook.response.GuidebookMCareResponse

class GuidebookRepositoryImpl(
    private val remoteDataSource: ApiRepository,
) : GuidebookRepository {
    /**
     * Each field stays null until its first fetch succeeds. If the remote call throws, the field
     * stays null and the next call tries again.
     */
    private var dataTransmission: GuidebookDataTransmissionResponse? = null
    private var bugaServiceJoin: GuidebookBugaServiceJoinResponse? = null
    private var etc: GuidebookEtcResponse? = null
    private var appUsage: GuidebookAppUsageResponse? = null
    private var mCare: GuidebookMCareResponse? = null

    /**
     * Every call goes straight to fetchConfig, with no stored copy.
     */
    override suspend fun fetchSettings() = remoteDataSource.fetchConfig()

    override suspend fun fetchAppUsage(): GuidebookAppUsageResponse {
        // A return inside the inline let exits fetchAppUsage itself, so a stored value skips the
        // remote call.
        appUsage?.let { return it }

        val result = remoteDataSource.fetchAccount()
        appUsage = result
        return result
    }

    override suspend fun fetchEtc(): GuidebookEtcResponse {
        etc?.let { return it }

        val result = remoteDataSource.fetchProducts()
        etc = result
        return result
    }

    override suspend fun fetchDataTransmission(): GuidebookDataTransmissionResponse {
        dataTransmission?.let { return it }

        val result = remoteDataSource.fetchOrders()
        dataTransmission = result
        return result
    }

    override suspend fun fetchBugaServiceJoin(): GuidebookBugaServiceJoinResponse {
        bugaServiceJoin?.let { return it }

        val result = remoteDataSource.fetchHistory()
        bugaServiceJoin = result
        return result
    }

    override suspend fun fetchMCare(): GuidebookMCareResponse {
        // Once something is stored, later calls fetch again without updating the stored value.
        val savedMCare = mCare
        if (savedMCare != null) return remoteDataSource.fetchUser()

        val result = remoteDataSource.fetchUser()
        mCare = result
        return result
    }
}
