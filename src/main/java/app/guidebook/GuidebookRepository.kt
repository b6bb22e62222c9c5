package app.guidebook

import guidebook.response.GuidebookAppUsageResponse
import guidebook.response.GuidebookAvailableGuideStatusResponse
import guidebook.response.GuidebookBugaServiceJoinResponse
import guidebook.response.GuidebookDataTransmissionResponse
import guidebook.response.GuidebookEtcResponse
import guidebook.response.GuidebookMCareResponse

/** The guidebook's sections from the server (repository.GuidebookRepositoryImpl). */
interface GuidebookRepository {
    suspend fun fetchSettings(): GuidebookAvailableGuideStatusResponse

    suspend fun fetchAppUsage(): GuidebookAppUsageResponse

    suspend fun fetchEtc(): GuidebookEtcResponse

    suspend fun fetchDataTransmission(): GuidebookDataTransmissionResponse

    suspend fun fetchBugaServiceJoin(): GuidebookBugaServiceJoinResponse

    suspend fun fetchMCare(): GuidebookMCareResponse
}
