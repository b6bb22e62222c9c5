package app.pagecache.flow

import app.meal.MealEntry
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch handler for the list load; it only records the failure in listMutableSharedFlow and emits nothing
 * downstream.
 */
internal class SetLoadErrorState(
    private val viewModel: SangyongguViewModel
) : suspend (FlowCollector<MealEntry>, Throwable) -> Unit {
    override suspend operator fun invoke(
        scope: FlowCollector<MealEntry>,
        error: Throwable
    ) {
        // Replaces any previous list state, including an earlier Success, with the failure.
        viewModel.listMutableSharedFlow.update { UiState.Failure(error) }
    }
}
