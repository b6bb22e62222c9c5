/*
 * Serves as a flow builder block that fetches cable info for the from and to range, then emits it
 * once.
 */
package app.pagecache.flow

import app.meal.MealEntry
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPageRangeFlow(
    private val viewModel: SangyongguViewModel,
    private val from: String,
    private val to: String
) : suspend (FlowCollector<MealEntry>) -> Unit {
    override suspend operator fun invoke(
        scope: FlowCollector<MealEntry>
    ) {
        val result = viewModel.sangyongguRepository.fetchCableInfo(from, to)
        // If the response is not a MealEntry, the cast throws.
        scope.emit(result as MealEntry)
    }
}
