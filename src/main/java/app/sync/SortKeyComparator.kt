package app.sync

// Orders products by their numeric subsidy, highest first; non-numeric values go last.
class SortKeyComparator : Comparator<ValvoriaDataUiState> {
    /**
     * The arguments are swapped to sort in descending order; a missing number maps to
     * Int.MIN_VALUE, e.g. "300" before "abc".
     */
    override fun compare(first: ValvoriaDataUiState, second: ValvoriaDataUiState): Int {
        return compareValues(
            second.tdOpenSubsidySec.toIntOrNull() ?: Int.MIN_VALUE,
            first.tdOpenSubsidySec.toIntOrNull() ?: Int.MIN_VALUE
        )
    }
}
