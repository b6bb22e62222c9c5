package app.pagecache.flow

import app.meal.MealEntry
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Terminal collector for the detail load; position is passed through as the position of the stored
 * UpdatedSangyongguUiState.
 */
internal class StoreLoadedPageById(
    private val viewModel: SangyongguViewModel,
    private val entry: MealEntry,
    private val content: String,
    private val position: Int
) : FlowCollector<MealEntry> {
    // Stores the local entry with the new content, not the emitted response
    override suspend fun emit(result: MealEntry) {
        // The response is only used as a success signal here; its fields other than arrival are
        // ignored.
        viewModel.saveMutableSharedFlow.update {
            UiState.Success(
                UpdatedSangyongguUiState(
                    entry.copy(
                        entry.idx, content, entry.memberIdx, entry.createdAt,
                        entry.sortOrder, entry.result, entry.message
                    ),
                    position
                )
            )
        }
    }
}
