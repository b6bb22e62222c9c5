package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSangdamEmitter(private val downstream: FlowCollector<UiState.Success>,private val dalmelin: DalmelinViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: a list of other types fails only when an element is used.
        val data = value as List<DiscountImpl>
        // 즐겨찾기 필터 우선 적용
        val filtered: List<SangdamOrCompareDataUiState> = when {
            // The favorite filter takes precedence, so the compare ordering is skipped when both
            // flags are set.
            dalmelin.isFavoriteFilter -> {
                val favoriteList = data.filter { it.favoriteState }
                dalmelin.filterPlansOf(favoriteList)
            }

            dalmelin.isCompareFlag -> {
                // Favorites are moved first; the sort is stable, so the order within each group is
                // kept.
                val prioritized: List<DiscountImpl> = data
                    .sortedWith(
                        ReadyFirstComparator()
                    )
                dalmelin.filterPlansOf(prioritized)
            }

            else -> dalmelin.filterPlansOf(data)
        }
        val sangdamListState = SangdamListState(
            filtered,
        )
        downstream.emit(UiState.Success(sangdamListState))
    }
}
