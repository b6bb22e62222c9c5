/*
 * Supplies a RecyclerView with rows of CouponInfo drawn by MemoViewHolder. Rows are appended
 * through addItems, and each created holder receives the current listener and has its note label,
 * bottom divider and main image hidden. Tapping a row opens that holder's confirmation dialog and
 * passes the constructor's selectable flag on as the dialog's save flag.
 */
package app.ui.adapter;

import app.plan4.CouponInfo;
import savedata.dialog.PriceItem;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DataListAdapter extends RecyclerView.Adapter  {
    /**
     * Fixed at construction and forwarded on every row tap as showConfirmDialog's argument.
     */
    private final boolean selectable;
    private ArrayList items;
    private PriceItem listener;

    public DataListAdapter(boolean selectable) {
        this.selectable = selectable;
        this.items = new ArrayList();
    }

    public void bindItem(MemoViewHolder holder, int position) {
        ArrayList<CouponInfo> arrayList = this.items;
        CouponInfo presetItem = arrayList.get(position);
        holder.bind(presetItem);
    }

    private static final void onItemClick(MemoViewHolder memoViewHolder, DataListAdapter dataListAdapter, View view) {
        memoViewHolder.showConfirmDialog(dataListAdapter.selectable);
    }

    @Override
    public MemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MemoViewHolder create = MemoViewHolder.FACTORY.create(parent);
        create.getBinding().labelSubtitle.setTextColor(-13421773);
        create.getBinding().labelNote.setTextColor(-5592406);
        // The listener is copied into a holder only when the holder is created, so setListener
        // must come before rows are first laid out; holders that already exist keep what they had.
        PriceItem priceItem = this.listener;
        if (priceItem != null) {
            create.setListener(priceItem);
        }
        // GONE (8) is set once here and bind never sets it back, so these views stay hidden for
        // the holder's whole life.
        create.getBinding().labelNote.setVisibility(8);
        create.getBinding().dividerBottom.setVisibility(8);
        create.getBinding().imageMain.setVisibility(8);
        create.getBinding().dividerBottom.setVisibility(8);
        create.itemView.setOnClickListener((v) -> {
            onItemClick(create, this, v);
        });
        return create;
    }

    /**
     * The flag only picks which position starts the range; the range length is the whole list size
     * either way.
     */
    public final void notifyChanged(boolean useStart, int startPosition, int otherPosition) {
        if (useStart) {
            ArrayList<CouponInfo> arrayList = this.items;
            notifyItemRangeChanged(startPosition, arrayList.size());
            return;
        }
        ArrayList<CouponInfo> arrayList1 = this.items;
        notifyItemRangeChanged(otherPosition, arrayList1.size());
    }

    public final void addItems(ArrayList newList) {
        ArrayList arrayList1 = this.items;
        if (arrayList1 != null) {
            arrayList1.addAll(newList);
        }
        notifyDataSetChanged();
    }

    public final void setListener(PriceItem onDataSelected) {
        this.listener = onDataSelected;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (this.items == null) {
            return 0;
        }
        ArrayList arrayList = this.items;
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MemoViewHolder) holder, position);
    }
}
