package app.sync

import app.valvoria.model.ValvoriaFilter

/**
 * The source of PlanFilterViewModel's filter page (its `appRepository`): the saved filter, one handset spec of a
 * service type, and the spec list of a request. Written from PlanFilterViewModel's calls; no implementation in the
 * tree yet (nothing opens the filter page: load() has no caller).
 */
interface SpecListSource {
    suspend fun getFilterList(params: HashMap<String, String>): ValvoriaFilter

    suspend fun getSpec(code: String, serviceType: String): SpecValvoriaUiState

    suspend fun getValvoriaList(params: HashMap<String, String>): SpecValvoriaUiState
}
