/*
 * Takes each newly built list of transmission rows, stores it on the view model, then publishes a
 * new GuidebookPrintUiState. That state combines the list with the view model's current join, etc
 * and mcare lists, selected guides and category.
 */
package guidebook

import app.guidebook2.GuidebookDataTransmissionState
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ItemListUpdater(
    private val viewModel: GuidebookPrintViewModel,
) : FlowCollector<List<GuidebookDataTransmissionState>> {

    override suspend fun emit(value: List<GuidebookDataTransmissionState>) {
        applyItems(value)
    }

    suspend fun applyItems(items: List<GuidebookDataTransmissionState>) {
        viewModel.setTransmissionList(items)
        // availableGuideStatus is copied from transmissionStateFlow, so that flow must already
        // hold UiState.Success, or the cast throws a ClassCastException.
        viewModel.bugaServiceState.update {
            val newList = GuidebookPrintUiState(
                items,
                viewModel.bugaServiceJoinList,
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
