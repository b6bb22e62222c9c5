/*
 * Puts favorite items first: negating favoriteState turns favorites into false, which sorts before
 * true.
 */
package app.valdaro

internal class ItemComparator : Comparator<ValdaroDataUiState> {
    override fun compare(o1: ValdaroDataUiState?, o2: ValdaroDataUiState?): Int {
        return compareValues(!o1!!.favoriteState, !o2!!.favoriteState)
    }
}
