/*
 * Endless-scroll listener for the cable results. When the list nears its end and the dialog's view
 * model reports more cable data, it asks the view model for the next page using the model's
 * current page, both counts and both queries. The returned cable list is handed to the dialog with
 * the flag false, and the adapter is then notified with the current counts, on success and on
 * failure alike.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SelectableListAdapter
import app.util2.EndlessScrollListener

class CableLoadListener(manager: LinearLayoutManager, private val renewal: RenewalLoadDialog, private val firstQuery:String?, private val secondQuery: String?, private val adapter: SelectableListAdapter) : EndlessScrollListener(manager) {
    /**
     * The page argument is ignored; the view model's own currentPage() drives paging.
     */
    override fun onLoadMore(i: Int, page: Int, view: RecyclerView) {
        // The dialog's viewModel must be non-null whenever a load fires, since every access uses
        // !!.
        if (this.renewal.viewModel!!.hasMoreCable()) {
            // Only the cable list from the success callback is used; the mobile list is dropped.
            this.renewal.viewModel!!.loadMore(this.renewal.viewModel!!.currentPage(), this.renewal.viewModel!!.mobileCount(), this.renewal.viewModel!!.cableCount(), this.firstQuery, this.secondQuery, { mobileLsit: List<Any>, cableList: List<Any> -> this.onCableLoaded(this.renewal, this.adapter, mobileLsit, cableList) }, { e: Throwable -> this.onCableLoadFailed(this.adapter, this.renewal, e) })
        }
    }

    private fun onCableLoaded(renewal: RenewalLoadDialog, adapter: SelectableListAdapter, mobileList: List<Any>, cableList: List<Any>) {
        renewal.setFilteredListData(cableList.toMutableList(), false, adapter)
        adapter.notifyChanged(false, renewal.viewModel!!.mobileCount(), renewal.viewModel!!.cableCount())
    }

    private fun onCableLoadFailed(adapter: SelectableListAdapter, renewal: RenewalLoadDialog, e: Throwable) {
        // The error is not inspected; the adapter still gets the false flag and the current
        // counts.
        adapter.notifyChanged(false, renewal.viewModel!!.mobileCount(), renewal.viewModel!!.cableCount())
    }
}
