package app.modelspec

import app.api3.ApiService
import app.remoteconfig.RemoteConfigFetcher
import app.remoteconfig.RemoteConfigRepository
import data.mapper.toServerConfig
import data.mapper.toServerGroup

class ModelSpecRepository(
    private val api: ApiService,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    /**
     * The endpoint is fetched again on every call, so each request follows the current remote
     * config.
     */
    private suspend fun mainEndpoint() = RemoteConfigFetcher.fetch(remoteConfigRepository)

    suspend fun fetchModel(model: String, specIdx: String) =
        api.fetchByUrlWithTkAndPs(
            mainEndpoint().select(
                "_app/mobile/modeGetModelBySpecIdx",
                "_app_v2/mobile/modeGetModelBySpecIdx",
            ),
            model,
            specIdx,
        ).result.toServerGroup()

    suspend fun fetchItem(itemId: String) =
        api.getPhoneSpecDetail(itemId).result.toServerConfig()
}
