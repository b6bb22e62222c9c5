package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSortCollector(
    private val downstream: FlowCollector<UiState.Success>,
    private val viewModel: DalmelinViewModel
) : FlowCollector<List<ValdaroDataUiState>> {
    override suspend fun emit(value: List<ValdaroDataUiState>) {
        // Favorite-only wins over compare mode when both flags are set.
        val result = when {
            viewModel.isFavoriteOnly -> {
                // Drops non-favorites; an empty result still emits a Success with no plans.
                val filtered = value.filter { it.favoriteState }
                viewModel.setItems(filtered)
                val plans = viewModel.filterPlansOf(filtered)
                UiState.Success(ValdaroList(plans))
            }

            viewModel.isCompareFlag -> {
                // The sort is stable, so favorites move to the front while each group keeps its
                // order.
                val sorted = value.sortedWith(ItemComparator())
                viewModel.setItems(sorted)
                val plans = viewModel.filterPlansOf(sorted)
                UiState.Success(ValdaroList(plans))
            }

            else -> {
                // Each branch stores its list in the view model before building plans from it.
                viewModel.setItems(value)
                val plans = viewModel.filterPlansOf(value)
                UiState.Success(ValdaroList(plans))
            }
        }
        downstream.emit(result)
    }
}
