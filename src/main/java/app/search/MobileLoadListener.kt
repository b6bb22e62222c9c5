/*
 * Endless-scroll listener for the mobile results. When the list nears its end and the dialog's
 * view model reports more mobile data, it asks the view model for the next page using the model's
 * current page, both counts and both queries. The returned mobile list is handed to the dialog
 * with the flag true, and the adapter is then notified with the current counts, on success and on
 * failure alike.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SelectableListAdapter
import app.util2.EndlessScrollListener

class MobileLoadListener(manager: LinearLayoutManager, private val renewal: RenewalLoadDialog, private val firstQuery:String?, private val secondQuery: String?, private val adapter: SelectableListAdapter) : EndlessScrollListener(manager) {
    /**
     * The page argument is ignored; the view model's own currentPage() drives paging.
     */
    override fun onLoadMore(i: Int, page: Int, view: RecyclerView) {
        // The dialog's viewModel must be non-null whenever a load fires, since every access uses
        // !!.
        if (this.renewal.viewModel!!.hasMoreMobile()) {
            // Only the mobile list from the success callback is used; the cable list is dropped.
            this.renewal.viewModel!!.loadMore(this.renewal.viewModel!!.currentPage(), this.renewal.viewModel!!.mobileCount(), this.renewal.viewModel!!.cableCount(), this.firstQuery, this.secondQuery, { mobileList: List<Any>, cableList: List<Any> -> this.onMobileLoaded(this.renewal, this.adapter, mobileList, cableList) }) { e: Throwable -> this.onMobileLoadFailed(this.adapter, this.renewal, e) }
        }
    }

    private fun onMobileLoaded(renewal: RenewalLoadDialog, adapter: SelectableListAdapter, mobileList: List<Any>, cableList: List<Any>) {
        renewal.setFilteredListData(mobileList.toMutableList(), true, adapter)
        adapter.notifyChanged(true, renewal.viewModel!!.mobileCount(), renewal.viewModel!!.cableCount())
    }

    private fun onMobileLoadFailed(adapter: SelectableListAdapter, renewal: RenewalLoadDialog, e: Throwable) {
        // The error is not inspected; the adapter still gets the true flag and the current counts.
        adapter.notifyChanged(true, renewal.viewModel!!.mobileCount(), renewal.viewModel!!.cableCount())
    }
}
