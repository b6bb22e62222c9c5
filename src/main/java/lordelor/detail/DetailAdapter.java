/*
 * Feeds a fixed array of DetailRow values into a RecyclerView, one item view per element.
 * onCreateViewHolder inflates an ItemDetailBinding and wraps it in a DetailViewHolder.
 * onBindViewHolder hands the holder to bind, which looks up the row by position.
 */
package lordelor.detail;

import app.ui.binding.ItemDetailBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DetailAdapter extends RecyclerView.Adapter {

    private final DetailRow[] details;

    public DetailAdapter(DetailRow[] detailDataList) {
        super();
        Intrinsics.checkNotNullParameter(detailDataList, "detailDataList");
        this.details = detailDataList;
    }

    public void bind(DetailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((DetailRow) (this.details[position]));
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with a null parent leaves the root without layout params, which is why
        // DetailViewHolder.bind installs them itself.
        ItemDetailBinding it = ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        return new DetailViewHolder(it);
    }

    @Override
    public int getItemCount() {
        return this.details.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((DetailViewHolder) holder, position);
    }
}
