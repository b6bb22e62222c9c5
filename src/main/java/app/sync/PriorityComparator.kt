package app.sync

import app.sync.ValvoriaDataUiState as Plan

import kotlin.comparisons.compareValues

/**
 * Prioritizes favorite plans when reordering the list.
 */
class PriorityComparator : Comparator<Plan> {
    /**
     * Only favorite status is compared, so non-favorites tie, and a stable sort such as sortedWith
     * keeps their incoming order.
     */
    override fun compare(o1: Plan, o2: Plan): Int {
        // Sort by favorite status - favorites first (false < true when negated)
        return compareValues(!o1.isFavorite, !o2.isFavorite)
    }
}
