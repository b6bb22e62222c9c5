package app.pagecache.flow

import app.meal.MealEntry
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Terminal collector for the range load; only the result flag and message are kept in deleteMutableSharedFlow.
 */
internal class StoreLoadedPageRange(
    private val viewModel: SangyongguViewModel
) : FlowCollector<MealEntry> {
    override suspend fun emit(result: MealEntry) {
        viewModel.deleteMutableSharedFlow.update {
            UiState.Success(
                UpdateSangyongguOrdersUiState(
                    result.result,
                    result.message
                )
            )
        }
    }
}
