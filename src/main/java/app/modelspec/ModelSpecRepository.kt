/*
 * Fetches model data and item details from the API and maps the raw results into server group and
 * server config objects. For the model request, the endpoint path is chosen from a remote config
 * value.
 */
package app.modelspec

import app.api3.ApiService
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import data.mapper.DtoMappersKt.toServerConfig
import data.mapper.DtoMappersKt.toServerGroup

class ModelSpecRepository(
    private val api: ApiService,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    private suspend fun mainEndpoint() = fetchIsNewModelType(remoteConfigRepository)

    /**
     * The remote config value is fetched again on each call, and selectPath picks one of the two
     * paths from it.
     */
    suspend fun fetchModel(model: String, specIdx: String) =
        toServerGroup(api.fetchByUrlWithTkAndPs(
            mainEndpoint().selectPath(
                "_app/mobile/modeGetModelBySpecIdx",
                "_app_v2/mobile/modeGetModelBySpecIdx",
            ),
            model,
            specIdx,
        ).result)

    suspend fun fetchItem(itemId: String) =
        toServerConfig(api.getPhoneSpecDetail(itemId).result)
}
