/*
 * Receives each mapped list of ETC rows, stores it on the view model, and rebuilds the whole
 * GuidebookPrintUiState from the view model's other cached lists so the screen state reflects the
 * new rows. The state is replaced with a compare-and-set loop on bugaServiceState, so if another
 * writer changes it between the read and the write, this collector rebuilds and tries again
 * instead of overwriting that change.
 */
package guidebook

import app.guidebook2.GuidebookEtcState
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCollector constructor(
    private val viewModel: GuidebookPrintViewModel
) : FlowCollector<List<GuidebookEtcState>> {
    override suspend fun emit(value: List<GuidebookEtcState>) {
        _emitCategories(list = value)
    }

    suspend fun _emitCategories(list: List<GuidebookEtcState>) {
        // Stored before the loop so that any other collector rebuilding the state afterwards also
        // picks up this list.
        viewModel.setEtcList(etcList = list)

        // Retry until the compare-and-set on the state wins
        while (true) {
            val guidebookPrintUiStateFlow = viewModel.bugaServiceState
            val uiState = guidebookPrintUiStateFlow.value
            val currentUiState = uiState
            val bugaServiceList = viewModel.transmissionList
            val bugaServiceJoinList = viewModel.bugaServiceJoinList
            val etcList = list
            val selectedGuides = viewModel.selectedGuides
            val category = viewModel.category
            // Requires transmissionStateFlow to already hold UiState.Success; the status is
            // carried over from it unchanged.
            val availableGuideStatus =
                (viewModel.transmissionStateFlow.value as UiState.Success<GuidebookPrintUiState>).data.availableGuideStatus
            val newUiState =
                GuidebookPrintUiState(
                    bugaServiceList,
                    bugaServiceJoinList,
                    etcList, viewModel.mcareList,
                    selectedGuides,
                    category,
                    availableGuideStatus,
                )
            // compareAndSet compares against the value read at the top of this pass; if the state
            // changed in between, the loop rereads every field and rebuilds.
            if (guidebookPrintUiStateFlow.compareAndSet(
                    expect = currentUiState,
                    update = UiState.Success(
                        newUiState
                    )
                )
            ) {
                return
            }
        }
    }
}
