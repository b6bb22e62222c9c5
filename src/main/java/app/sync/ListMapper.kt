/*
 * Collector that saves each incoming plan list in the view model and passes the issue-filtered
 * list downstream as a success state.
 */
package app.sync

import app.sync.ValvoriaDataUiState as Plan

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

class ListMapper(
    private val collector: FlowCollector<UiState>,
    private val viewModel: PlanFilterViewModel
) : FlowCollector<List<Plan>> {

    override suspend fun emit(value: List<Plan>) {
        // Once the end is reached, favorites move first; the stable sort keeps the original order
        // inside each group.
        val updated = if (viewModel.isEndReached) {
            // Sort by favorite priority
            value.sortedWith(PriorityComparator()).also {
                viewModel.setItems(it)
            }
        } else {
            viewModel.setItems(value)
            value
        }
        collector.emit(UiState.Success(TelecomItemBatch(viewModel.applyIssueFilter(updated))))

    }
}
