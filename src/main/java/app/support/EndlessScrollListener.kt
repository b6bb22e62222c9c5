/*
 * Adapts the generic endless-scroll listener to the detail screen by forwarding each load-more
 * page number to the fragment's loadMoreItems.
 */
package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(manager: LinearLayoutManager, private val fragment: MidaNoDetailFragment) :
    app.util2.EndlessScrollListener(manager) {

    override fun onLoadMore(
        page: Int, totalItemsCount: Int, view: RecyclerView?
    ) {
        fragment.loadMoreItems(page)
    }
}
