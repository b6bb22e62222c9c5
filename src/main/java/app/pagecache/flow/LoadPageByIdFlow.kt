/*
 * Serves as a flow builder block that fetches the notice detail for the entry's idx and content,
 * then emits it once.
 */
package app.pagecache.flow

import app.meal.MealEntry
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPageByIdFlow(
    private val viewModel: SangyongguViewModel,
    private val entry: MealEntry,
    private val content: String
) : suspend (FlowCollector<MealEntry>) -> Unit {
    override suspend operator fun invoke(
        scope: FlowCollector<MealEntry>
    ) {
        val result = viewModel.sangyongguRepository.fetchNoticeDetail(entry.idx, content)
        // If the response is not a MealEntry, the cast throws and fails the flow.
        scope.emit(result as MealEntry)
    }
}
