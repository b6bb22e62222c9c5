package app.pagecache.flow

import app.meal.MealEntry
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Terminal collector for the list load; each emitted result overwrites listMutableSharedFlow with a Success
 * built from it.
 */
internal class StoreLoadedPage(
    private val viewModel: SangyongguViewModel,
    private val content: String
) : FlowCollector<MealEntry> {
    override suspend fun emit(result: MealEntry) {
        viewModel.listMutableSharedFlow.update {
            // Keeps the response but swaps in the locally held content, the view model's memberIdx
            // as Int, and sortOrder equal to idx.
            UiState.Success(
                result.copy(
                    result.idx,
                    content,
                    viewModel.memberIdx.toInt(),
                    result.createdAt,
                    result.idx,
                    result.result,
                    result.message
                )
            )
        }
    }
}
