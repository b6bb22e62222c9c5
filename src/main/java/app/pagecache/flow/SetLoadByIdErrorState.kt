package app.pagecache.flow

import app.meal.MealEntry
import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch handler for the detail load; it records the failure in saveMutableSharedFlow, not listMutableSharedFlow, and emits
 * nothing.
 */
internal class SetLoadByIdErrorState(
    private val viewModel: SangyongguViewModel
) : suspend (FlowCollector<MealEntry>, Throwable) -> Unit {
    override suspend operator fun invoke(
        scope: FlowCollector<MealEntry>,
        error: Throwable
    ) {
        viewModel.saveMutableSharedFlow.update { UiState.Failure(error) }
    }
}
