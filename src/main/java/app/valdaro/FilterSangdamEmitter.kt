/*
 * Filters each incoming list of plan rows according to the view model's modes and emits the result
 * downstream wrapped in UiState.Success.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSangdamEmitter(private val downstream: FlowCollector<UiState.Success<*>>,private val dalmelin: DalmelinViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked at runtime, so a non-list value throws ClassCastException
        // here, while wrong element types surface only later.
        val data = value as List<SangdamOrCompareDataUiState>
        // 즐겨찾기 필터 우선 적용
        val filtered: List<Any> = when {
            // favoriteMode is checked before compareFlag, so when both are set, only favorite rows
            // pass and they are not reordered.
            dalmelin.favoriteMode -> {
                val favoriteList = data.filter { it.favoriteState }
                dalmelin.filterPlans(favoriteList)
            }

            dalmelin.compareFlag -> {
                // sortedWith is stable, so favorites move ahead and each group keeps its order,
                // e.g. [a, b*, c, d*] becomes [b*, d*, a, c].
                val prioritized: List<SangdamOrCompareDataUiState> = data
                    .sortedWith(
                        ReadyFirstComparator()
                    )
                dalmelin.filterPlans(prioritized)
            }

            else -> dalmelin.filterPlans(data)
        }
        downstream.emit(UiState.Success(filtered))
    }
}
