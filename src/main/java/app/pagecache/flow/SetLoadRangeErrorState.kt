package app.pagecache.flow

import app.meal.MealEntry
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch handler for the range load; it writes the failure into deleteMutableSharedFlow and emits nothing.
 */
internal class SetLoadRangeErrorState(
    private val viewModel: SangyongguViewModel
) : suspend (FlowCollector<MealEntry>, Throwable) -> Unit {
    override suspend operator fun invoke(
        scope: FlowCollector<MealEntry>,
        error: Throwable
    ) {
        viewModel.deleteMutableSharedFlow.update { UiState.Failure(error) }
    }
}
