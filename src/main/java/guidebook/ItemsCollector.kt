/*
 * Receives each mapped list of MCare rows, saves it with setMcareList, and rebuilds the full
 * GuidebookPrintUiState from the view model's cached transmission, join and ETC lists, selected
 * guides and category. The new state is written to bugaServiceState with a compare-and-set loop.
 * If another writer changes the state between the read and the write, the whole state is rebuilt
 * from fresh values and the write is retried.
 */
package guidebook

import app.guidebook2.GuidebookMCareState
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsCollector constructor(
    private val viewModel: GuidebookPrintViewModel
) : FlowCollector<List<GuidebookMCareState>> {
    override suspend fun emit(value: List<GuidebookMCareState>) {
        _emitItems(list = value)
    }

    suspend fun _emitItems(list: List<GuidebookMCareState>) {
        // Saved before the loop so that collectors rebuilding the state later include these rows.
        viewModel.setMcareList(mcareList = list)

        // Retry until the compare-and-set on the state wins
        while (true) {
            val guidebookPrintUiStateFlow = viewModel.bugaServiceState
            val uiState = guidebookPrintUiStateFlow.value
            val currentUiState = uiState
            val bugaServiceList = viewModel.transmissionList
            val bugaServiceJoinList = viewModel.bugaServiceJoinList
            val etcList = viewModel.etcList
            val mcareList = list
            val selectedGuides = viewModel.selectedGuides
            val category = viewModel.category
            // availableGuideStatus is copied from transmissionStateFlow, which must already hold
            // UiState.Success.
            val availableGuideStatus =
                (viewModel.transmissionStateFlow.value as UiState.Success<GuidebookPrintUiState>).data.availableGuideStatus
            val newUiState =
                GuidebookPrintUiState(
                    bugaServiceList,
                    bugaServiceJoinList,
                    etcList,
                    mcareList,
                    selectedGuides,
                    category,
                    availableGuideStatus,
                )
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
