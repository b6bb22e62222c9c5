/*
 * Loads the item list for the selected category. Query parameters are built from view model state
 * and remote config, and two flows are combined through ItemMapper: one built by CacheKeyWriter
 * and one built by CacheWriter from those parameters. The result is passed through FilteredFlow,
 * errors go to LoadErrorHandler, and the resulting UI state is collected into the view model.
 * Nothing is requested when no category is selected.
 */
package app.sync

import app.carrier.Carrier
import app.config.fetchIsNewModelType
import app.plan4.UiState
import app.sync.PlanFilterViewModel.CacheKeyWriter
import app.sync.PlanFilterViewModel.CacheWriter
import app.sync.PlanFilterViewModel.FilteredFlow
import app.sync.PlanFilterViewModel.ItemMapper
import app.sync.PlanFilterViewModel.LoadErrorHandler
import app.sync.PlanFilterViewModel.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class ItemQueryCoroutine(
    private val viewModel: PlanFilterViewModel,
    private val itemKey: String,
    private val itemValue: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val remoteConfig = fetchIsNewModelType(viewModel.remoteConfigRepository)

        val analyticsType = viewModel.analyticsTypeFlow.value
        val mobileGrade = viewModel.mobileGradeFlow.value

        // Returns before any request when selectedCategoryIdx is null; the !! in the parameter map
        // depends on this check.
        viewModel.selectedCategoryIdx ?: return

        val keywordParams = hashMapOf<String, String>(
            "tk_idx" to viewModel.tkIdx(),
            "PSM_idx" to viewModel.psmIdx,
            "PS_mobileGrade" to mobileGrade,
            "p_idx" to viewModel.idx5g,
            "p_idx2" to viewModel.idx4g,
            "FIND_KEYWORD" to viewModel.searchText,
            "SORT_BY" to viewModel.compareType,
            "mk_idx" to viewModel.selectedCategoryIdx!!
        ).apply {
            // Remote config parameters are added last, so any key they share with the fixed
            // entries replaces that value.
            putAll(remoteConfig.params(analyticsType))
        }

        // Only "DESC" or "ASC" add a SORT key; any other sortOrder sends no SORT parameter at all.
        when (viewModel.sortOrder) {
            "DESC" -> keywordParams["SORT"] = "DESC"
            "ASC" -> keywordParams["SORT"] = "ASC"
        }

        val excludeKeyFlow = flow(CacheKeyWriter(viewModel, itemKey, itemValue))

        val parameterFlow = flow(CacheWriter(viewModel, keywordParams, remoteConfig))

        // combine waits until both flows have emitted once, then emits again whenever either flow
        // emits.
        val combinedFlow = combine(
            excludeKeyFlow,
            parameterFlow,
            ItemMapper(viewModel)
        )

        val state = FilteredFlow(combinedFlow, viewModel)
            .catch(LoadErrorHandler(viewModel))
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = UiState.Loading
            )

        // Collecting a StateFlow never completes normally, so this coroutine stays suspended here
        // until its scope is cancelled.
        state.collect(StateCollector(viewModel))
    }
}
