/*
 * Feeds ValvoriaEvent rows to a ListAdapter, which compares each submitted list with DIFF_CALLBACK
 * to decide which rows to insert, remove, move or rebind. Each view holder gets one click listener
 * when it is created. That listener looks up the holder's current position, so a recycled holder
 * reports the row it now shows.
 */
package app.guide.ui;

import app.valvoria.model.ValvoriaEvent;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * List of ValvoriaEvent rows; a click reports the row's id to the given callback.
 */
public final class ClickEventAdapter extends ListAdapter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Shared by every instance. Two rows count as the same item when their idx values are equal,
     * and such a row is rebound only when its contents differ.
     */
    private static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return compareContents((ValvoriaEvent) oldItem, (ValvoriaEvent) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return compareItems((ValvoriaEvent) oldItem, (ValvoriaEvent) newItem);
        }

        public boolean compareContents(ValvoriaEvent oldItem, ValvoriaEvent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match only if the whole ValvoriaEvent is equal.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean compareItems(ValvoriaEvent oldItem, ValvoriaEvent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual accepts nulls, so two events whose idx is null count as the same item.
            return Intrinsics.areEqual(oldItem.getIdx(), newItem.getIdx());
        }
    };
    private final Function1 clickEventItem;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public ClickEventAdapter(Function1 clickEventItem) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(clickEventItem, "clickEventItem");
        this.clickEventItem = clickEventItem;
    }

    private static final void onItemClicked(ClickEventAdapter adapter, ServiceViewHolder holder, View view) {
        // NO_POSITION is returned when the holder no longer maps to a row, for example after its
        // item was removed while the view is still on screen; such clicks are dropped.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // getItem reads from the list the ListAdapter most recently applied.
        adapter.clickEventItem.invoke(((ValvoriaEvent) adapter.getItem(holder.getBindingAdapterPosition())).getIdx());
    }

    public void bindItem(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((ValvoriaEvent) item);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ServiceViewHolder holder = ServiceViewHolder.Companion.create(parent);
        final ClickEventAdapter adapter = this;
        holder.getBinding().layoutItem.setOnClickListener(view -> onItemClicked(adapter, holder, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ServiceViewHolder) holder, position);
    }
}
