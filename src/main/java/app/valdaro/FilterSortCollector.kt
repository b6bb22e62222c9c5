/*
 * Turns each upstream list into a Success state. The list is narrowed or reordered by the view
 * model's mode, stored in its items, run through filterPlans, and the result is sent downstream.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSortCollector(
    private val downstream: FlowCollector<UiState.Success<*>>,
    private val viewModel: DalmelinViewModel
) : FlowCollector<List<ValdaroDataUiState>> {
    override suspend fun emit(value: List<ValdaroDataUiState>) {
        // favoriteMode is checked first, so it wins when compareFlag is also set. For example, [A
        // fav, B, C fav] gives [A, C] in favorite mode and [A, C, B] in compare mode.
        val result = when {
            viewModel.favoriteMode -> {
                val filtered = value.filter { it.favoriteState }
                viewModel.items = filtered
                val plans = viewModel.filterPlans(filtered)
                UiState.Success(plans)
            }

            viewModel.compareFlag -> {
                val sorted = value.sortedWith(ItemComparator())
                viewModel.items = sorted
                val plans = viewModel.filterPlans(sorted)
                UiState.Success(plans)
            }

            else -> {
                viewModel.items = value
                val plans = viewModel.filterPlans(value)
                UiState.Success(plans)
            }
        }
        downstream.emit(result)
    }
}
