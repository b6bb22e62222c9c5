/*
 * Takes each new list of join rows and saves it with setBugaServiceJoinList. It then publishes a
 * success state built from the stored transmissionList, these items and the other current view
 * model lists, selection and category.
 */
package guidebook

import app.guidebook2.BugaServiceJoinState
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ListUpdater(
    private val viewModel: GuidebookPrintViewModel,
) : FlowCollector<List<BugaServiceJoinState>> {

    override suspend fun emit(value: List<BugaServiceJoinState>) {
        applyItems(value)
    }

    suspend fun applyItems(items: List<BugaServiceJoinState>) {
        viewModel.setBugaServiceJoinList(items)
        // The cast to UiState.Success requires transmissionStateFlow to be in its success state
        // before any join list arrives; otherwise the update throws.
        viewModel.bugaServiceState.update {
            val newList = GuidebookPrintUiState(
                viewModel.transmissionList,
                items,
                viewModel.etcList, viewModel.mcareList,
                viewModel.selectedGuides,
                viewModel.category,
                (viewModel.transmissionStateFlow.value as UiState.Success<GuidebookPrintUiState>)
                    .data.availableGuideStatus,
            )
            UiState.Success(newList)
        }
    }
}
