package app.plan

import app.api3.ApiService
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

/**
 * Each method forwards its arguments unchanged to one ApiService call and returns that response's
 * result field; only fetchModeDetail does work before the call.
 */
class PlanRepository(
    private val api: ApiService,
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    suspend fun fetchPlanList(params: Map<String, String>) =
        api.listPlanDalmelinMobile(params).result

    suspend fun fetchPlanDetail(params: Map<String, String>) =
        api.listPlanDalmelin(params).result

    suspend fun fetchModeDetail(planId: String, mode: String) =
        run {
            // fetchIsNewModelType runs on every call, so the endpoint is chosen per request rather
            // than stored in the repository.
            val config = fetchIsNewModelType(remoteConfigRepository)
            // The remote config decides which endpoint version is used
            val endpoint = config.choosePath(
                "_app/plan/modeDetailData_mobile",
                "_app_v2/plan/modeDetailData_mobile",
            )
            // The chosen endpoint, planId and mode are passed through to a single request.
            api.fetchByUrlWithModel(endpoint, planId, mode).result
        }

    /**
     * Unlike fetchModeDetail, the caller supplies the full path here.
     */
    suspend fun fetchByPath(path: String) =
        api.getPlanPaymentSection(path).result

    suspend fun fetchPlanSummary(params: Map<String, String>) = api.listDalmelinGroups(params).result

    suspend fun fetchPlanOptions(params: Map<String, String>) = api.listPlanSeries(params).result
}
