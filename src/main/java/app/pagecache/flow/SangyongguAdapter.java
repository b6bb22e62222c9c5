/*
 * RecyclerView adapter for MealEntry tiles that keeps two parallel lists. addItem, addAllItems,
 * removeItem and replaceItem fill allItems and visibleItems together, while drag moves reorder
 * only visibleItems. Tapping a tile toggles its selected flag, and a touch-down on the overlay
 * starts a drag through the ItemTouchHelper, which must be set with setItemTouchHelper first. The
 * edit and delete icons report the position and item through SangyongguClickListener to the two
 * callbacks, and the CSV and list getters read the lists for export.
 */
package app.pagecache.flow;

import app.meal.MealEntry;

import app.ui.binding.MediaTileBinding;

import app.util3.ViewExtensions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SangyongguAdapter extends RecyclerView.Adapter {
    public static final int DEFAULT_VISIBLE_COUNT = 8;
    private final Function2 onEditClicked;
    private final Function2 onDeleteClicked;

    /**
     * Every add or remove goes to both lists, so their indexes line up until onItemMove reorders
     * visibleItems.
     */
    private ArrayList allItems;
    private ArrayList visibleItems;
    private ItemTouchHelper itemTouchHelper;

    public SangyongguAdapter(Function2 onEditClicked, Function2 onDeleteClicked) {
        Intrinsics.checkNotNullParameter(onEditClicked, "onEditClicked");
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");

        this.onEditClicked = onEditClicked;
        this.onDeleteClicked = onDeleteClicked;
        this.allItems = new ArrayList();
        this.visibleItems = new ArrayList();
    }

    public final Function2 getOnDeleteClicked() {
        return onDeleteClicked;
    }

    public final Function2 getOnEditClicked() {
        return onEditClicked;
    }

    public final ArrayList getVisibleItems() {
        return visibleItems;
    }

    private static final void onItemClick(SangyongguAdapter adapter, SangyongguViewHolder holder, View view) {
        // The position is read at click time, not at bind time, so the toggle hits the item now in
        // this slot.
        MealEntry item = (MealEntry) adapter.visibleItems.get(holder.getBindingAdapterPosition());
        if (item.getSelected()) {
            item.setSelected(false);
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ViewExtensions.setSelectedState(itemView, false);
        } else {
            item.setSelected(true);
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ViewExtensions.setSelectedState(itemView, true);
        }
        // Rebinds the row; bind applies the same selected state again, so the view stays in step
        // with the flag.
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
    }

    private static final boolean onItemTouch(SangyongguAdapter adapter, SangyongguViewHolder holder, View v, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN, so a drag starts as soon as the overlay is pressed, with
        // no long press.
        if (event.getActionMasked() == 0) {
            ItemTouchHelper helper = adapter.itemTouchHelper;
            if (helper == null) {
                // If setItemTouchHelper was never called, this throws Kotlin's
                // UninitializedPropertyAccessException, and the null assignment after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
                helper = null;
            }
            helper.startDrag(holder);
        }

        // Returning false leaves the event unconsumed, so the overlay's own touch handling still
        // runs.
        return false;
    }

    public final void addItem(MealEntry sangyonggu) {
        Intrinsics.checkNotNullParameter(sangyonggu, "sangyonggu");
        allItems.add(sangyonggu);
        visibleItems.add(sangyonggu);
        // The inserted index is the new last slot, computed after the append.
        notifyItemInserted(visibleItems.size() - 1);
    }

    public final void removeItem(MealEntry sangyonggu, int position) {
        Intrinsics.checkNotNullParameter(sangyonggu, "sangyonggu");
        // Removes the first element equal to the entry from each list; position is used only for
        // the notification, so it must be the entry's visible index.
        allItems.remove(sangyonggu);
        visibleItems.remove(sangyonggu);
        notifyItemRemoved(position);
    }

    public final void replaceItem(int position, MealEntry sangyonggu) {
        Intrinsics.checkNotNullParameter(sangyonggu, "sangyonggu");
        // The same index is written in both lists, so the position must also be valid in allItems,
        // or set throws IndexOutOfBoundsException.
        allItems.set(position, sangyonggu);
        visibleItems.set(position, sangyonggu);
        notifyItemChanged(position);
    }

    /**
     * Joins getIdx of every visible item in display order, with a comma after each one but the
     * last; for example, idx 4, 7, 9 gives "4,7,9", and an empty list gives an empty string.
     */
    public final String getSelectedIdsCsv() {
        StringBuilder sb = new StringBuilder();
        Iterator it = visibleItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int i2 = i + 1;
            // Guards the index against int overflow, as Kotlin's indexed loops do.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            sb.append(String.valueOf(((MealEntry) obj).getIdx()));
            if (i != getItemCount() - 1) {
                sb.append(",");
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Keeps the visible items whose selected flag is set and returns their getContent values in
     * display order; if none is selected, the result is an empty list.
     */
    public final List getSelectedIds() {
        Iterable iterable = visibleItems;
        ArrayList destination = new ArrayList();
        for (Object element : iterable) {
            MealEntry it = (MealEntry) element;
            if (((MealEntry) it).getSelected()) {
                destination.add(element);
            }
        }
        List selectedItems = destination;
        // The initial capacity is the source size, since the source is a collection.
        ArrayList contents = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        Iterator iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            contents.add(((MealEntry) iterator.next()).getContent());
        }
        return contents;
    }

    /**
     * Joins getSortOrder of allItems in insertion order, not drag order; the last-comma check
     * compares against the visible count. For example, three items with sort orders 1, 2, 3 in
     * both lists give "1,2,3".
     */
    public final String getAllIdsCsv() {
        StringBuilder sb = new StringBuilder();
        Iterator it = allItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            sb.append(String.valueOf(((MealEntry) obj).getSortOrder()));
            if (i != getItemCount() - 1) {
                sb.append(",");
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public final boolean isEmpty() {
       return visibleItems.isEmpty();
    }

    public final boolean isFull() {
        // Twenty or more visible items count as full.
        return visibleItems.size() >= 20;
    }

    public void bindItem(SangyongguViewHolder sangyongguViewHolder, int index) {
        Intrinsics.checkNotNullParameter(sangyongguViewHolder, "holder");
        MealEntry item = (MealEntry) visibleItems.get(index);
        sangyongguViewHolder.bind(item);
    }

    public SangyongguViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        MediaTileBinding binding = MediaTileBinding.inflate(
                LayoutInflater.from(
                        viewGroup.getContext()
                ), viewGroup, false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        SangyongguViewHolder holder = new SangyongguViewHolder(binding);

        SangyongguAdapter binder = this;
        // One listener per holder serves both icons and tells them apart by the view that was
        // clicked.
        SangyongguClickListener clickListeners = new SangyongguClickListener(binding, binder, holder);

        holder.itemView.setOnClickListener((View.OnClickListener) (View v) -> { onItemClick(binder, holder, v); });
        binding.overlay.setOnTouchListener((View.OnTouchListener) (View v, MotionEvent event) -> { return onItemTouch(binder, holder, v, event); });

        binding.imageEnd.setOnClickListener(clickListeners);
        binding.imageStart.setOnClickListener(clickListeners);

        return holder;
    }

    public final void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        Intrinsics.checkNotNullParameter(itemTouchHelper, "itemTouchHelper");
        this.itemTouchHelper = itemTouchHelper;
    }

    public boolean onItemMove(int from, int to) {
        // Swaps only visibleItems, so allItems and getAllIdsCsv keep the order from before the
        // drag; returning true reports the move as applied.
        Collections.swap(visibleItems, from, to);
        notifyItemMoved(from, to);
        return true;
    }

    public final void addAllItems(List newSangyonggus) {
        Intrinsics.checkNotNullParameter(newSangyonggus, "newSangyonggus");
        allItems.addAll(newSangyonggus);
        visibleItems.addAll(newSangyonggus);
        // A full refresh, because many rows may have been appended at once.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return visibleItems.size();
    }

    public long getItemId(int position) {
        return ((MealEntry) visibleItems.get(position)).getIdx();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        bindItem((SangyongguViewHolder) viewHolder, index);
    }

    public static final class SangyongguViewHolder extends RecyclerView.ViewHolder {
        public SangyongguViewHolder(MediaTileBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        private final MediaTileBinding binding;

        /**
         * Sets the label and the selected state on every bind, so a recycled view does not keep
         * the previous entry's highlight.
         */
        public final void bind(MealEntry sangyonggu) {
            Intrinsics.checkNotNullParameter(sangyonggu, "sangyonggu");
            binding.label.setText(sangyonggu.getContent());
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ViewExtensions.setSelectedState(itemView, sangyonggu.getSelected());
        }
    }
}
