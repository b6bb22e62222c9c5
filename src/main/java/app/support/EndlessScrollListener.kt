package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scroll.LoadMoreScrollListener

class EndlessScrollListener(manager: LinearLayoutManager, private val fragment: MidaNoDetailFragment) :
    LoadMoreScrollListener(manager) {

    override fun onLoadMore(
        page: Int, totalItemsCount: Int, view: RecyclerView?
    ) {
        // Only the page number is forwarded; the item count and view are ignored.
        fragment.loadMore(page)
    }
}
