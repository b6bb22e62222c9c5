/*
 * Orders items by tdOpenSubsidySec as integers, largest first; values that fail to parse become
 * Int.MIN_VALUE and sort last.
 */
package app.sync

class IndexComparator : Comparator<ValvoriaDataUiState> {
    override fun compare(o1: ValvoriaDataUiState, o2: ValvoriaDataUiState): Int {
        val int1 = o2.tdOpenSubsidySec.toIntOrNull() ?: Int.Companion.MIN_VALUE
        val int2 = o1.tdOpenSubsidySec.toIntOrNull() ?: Int.Companion.MIN_VALUE

        return compareValues(int1, int2)
    }
}
