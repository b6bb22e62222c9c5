/*
 * Triggers paged loading as a RecyclerView scrolls. Each onScrolled reads the item count and the
 * last visible position, and near the end asks the subclass for the next page through onLoadMore.
 * The loading flag and previousTotal stop repeat requests until the count grows, and reset()
 * restarts page numbering.
 */
package app.util2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    RecyclerView.LayoutManager layoutManager;
    private float loadThreshold = 2.0f;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private final int startPage = 0;

    public abstract void onLoadMore(int page, int totalItemCount, RecyclerView recyclerView);

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager manager = this.layoutManager;
        int nextPage = 0;
        int lastVisiblePosition = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).findLastVisibleItemPosition() : manager instanceof StaggeredGridLayoutManager ? findMaxValue(((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) : 0;
        // The list shrank (e.g. was cleared), so start counting pages again.
        if (totalItemCount < this.previousTotal) {
            this.currentPage = this.startPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Clears the flag only once new items have arrived, so a request still pending is not sent
        // a second time.
        if (this.loading && totalItemCount > this.previousTotal) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }
        // With threshold 2.0 and 20 items, only last position 19 fires (19 + 2 = 21 > 20); at 18
        // the sum equals 20 and nothing happens. Page numbers handed out start at 1.
        if (!this.loading && lastVisiblePosition + this.loadThreshold > totalItemCount) {
            nextPage = this.currentPage + 1;
            this.currentPage = nextPage;
            onLoadMore(nextPage, totalItemCount, recyclerView);
            this.loading = true;
        }
    }

    /**
     * Returns 0 for an empty array; otherwise the first entry seeds max, so all-negative input
     * still gives its largest value.
     */
    public int findMaxValue(int[] values) {
        int max = 0;
        for (int index = 0; index < values.length; index++) {
            if (index == 0) {
                max = values[index];
            } else if (values[index] > max) {
                max = values[index];
            }
        }
        return max;
    }

    /**
     * Call after replacing the adapter's data so paging restarts from page 1 and the next growth
     * counts as fresh.
     */
    public void reset() {
        this.currentPage = this.startPage;
        this.previousTotal = 0;
        this.loading = true;
    }
}
