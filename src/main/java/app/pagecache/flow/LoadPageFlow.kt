/*
 * Serves as a flow builder block that fetches notices for the view model's memberIdx and type,
 * then emits them once.
 */
package app.pagecache.flow

import app.meal.MealEntry
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPageFlow(
    private val viewModel: SangyongguViewModel,
    private val type: String
) : suspend (FlowCollector<MealEntry>) -> Unit {
    override suspend operator fun invoke(
        scope: FlowCollector<MealEntry>
    ) {
        val result = viewModel.sangyongguRepository.fetchNotices(viewModel.memberIdx, type)
        // If the response is not a MealEntry, the cast throws.
        scope.emit(result as MealEntry)
    }
}
