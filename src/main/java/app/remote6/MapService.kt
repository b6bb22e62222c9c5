/*
 * Suspend wrapper over ApiService: each method calls one setup endpoint and returns only the
 * result field of its response.
 */
package app.remote6

import app.api3.ApiService
import app.data.response.StandardHalbuYakjungDataResponse
import app.data.response.StandardHalbuYakjungListResponse
import app.data.response.StandardHalbuYakjungSaveResponse

class MapService(private val api: ApiService) {

    suspend fun fetchSetting(key: String): StandardHalbuYakjungListResponse =
        api.listDataSetup(key).result

    /**
     * The key is passed before the model, the reverse of this method's parameter order.
     */
    suspend fun fetchSettingForModel(model: String, key: String): StandardHalbuYakjungDataResponse =
        api.listDataSetupOnce(key, model).result

    /**
     * This method saves rather than fetches: all six strings go to saveDataSetup.
     */
    suspend fun fetchSettings(
        phone: String,
        key: String,
        value: String,
        it1: String,
        it2: String,
        it3: String,
    ): StandardHalbuYakjungSaveResponse =
        api.saveDataSetup(phone, key, value, it1, it2, it3).result
}
