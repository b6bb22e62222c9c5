/*
 * Sorts by negated favoriteState, so favorites map to false and come first; a null row throws
 * NullPointerException.
 */
package app.valdaro

// 즐겨찾기 항목을 앞으로 정렬
internal class ReadyFirstComparator : Comparator<SangdamOrCompareDataUiState> {
    override fun compare(
        o1: SangdamOrCompareDataUiState?,
        o2: SangdamOrCompareDataUiState?
    ): Int = compareValues(!o1!!.favoriteState, !o2!!.favoriteState)
}
