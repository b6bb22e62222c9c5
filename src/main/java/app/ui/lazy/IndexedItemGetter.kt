package app.ui.lazy

import app.analysis.RankingItem

class IndexedItemGetter(private val items: List<RankingItem>) {
    // Looks up the item at the index and reports no content type for it.
    val getItem = fun(index: Int): Any? {
        // An index outside items throws here, even though the item itself is not used.
        val item = items[index]
        return null
    }
}
