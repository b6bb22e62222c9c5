/*
 * Shows ValvoriaCategory rows in a RecyclerView and marks the chosen row as selected, reporting
 * that category through the callback passed to the constructor. A selection change replaces list
 * entries with copies whose selection flag differs and then notifies the rows it touched. Callers
 * load rows with setItems and may change the default position with setSelectedIndex. refreshAll
 * clears every flag and arms needsScroll; after that, the next applySelection, or a click on the
 * active row, flags a row again and reports it.
 */
package app.guide.ui;

import app.valvoria.model.ValvoriaCategory;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Position of the row currently flagged. It is reset to selectedIndex whenever the list is
     * replaced or refreshed, and clicks move it.
     */
    private int activeIndex;
    private final Function1 onCategorySelected;
    private final List<ValvoriaCategory> items = new ArrayList();
    /**
     * Default position, 1 unless setSelectedIndex changes it. applySelection reads items.get at
     * this index when needsScroll is set, so it must then be a valid position or the call throws
     * IndexOutOfBoundsException.
     */
    private int selectedIndex = 1;
    /**
     * Only refreshAll sets this. While it is true, a click on the active row or a call to
     * applySelection flags a row again instead of doing nothing or only reporting.
     */
    private boolean needsScroll;

    public CategoryAdapter(Function1 selectedCategory) {
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        this.onCategorySelected = selectedCategory;
        this.activeIndex = this.selectedIndex;
    }

    /**
     * A click on a different row moves the flag. For example, with activeIndex 1, a click on row 3
     * flags row 3, unflags row 1, rebinds both and reports row 3. A click on the active row does
     * something only after refreshAll, when it flags that row again and reports it; otherwise the
     * click is ignored.
     */
    private static final void onItemClicked(CategoryAdapter adapter, CategoryViewHolder holder, View view) {
        int previousIndex = adapter.activeIndex;
        if (previousIndex != holder.getBindingAdapterPosition()) {
            adapter.activeIndex = holder.getBindingAdapterPosition();
            adapter.needsScroll = false;
            // copy$default is called with a mask so that every argument except the last boolean
            // keeps the item's current value, and only the flag changes.
            ValvoriaCategory currnetValvoria = ValvoriaCategory.copy$default((ValvoriaCategory) adapter.items.get(adapter.activeIndex), (String) null, (String) null, (String) null, false, true, 15, (Object) null);
            ValvoriaCategory beforeValvoria = ValvoriaCategory.copy$default((ValvoriaCategory) adapter.items.get(previousIndex), (String) null, (String) null, (String) null, false, false, 15, (Object) null);
            // Both entries are replaced before notifying, so the rebinds read the new flags.
            adapter.items.set(adapter.activeIndex, currnetValvoria);
            adapter.items.set(previousIndex, beforeValvoria);
            adapter.notifyItemChanged(adapter.activeIndex);
            adapter.notifyItemChanged(previousIndex);
            // The callback receives the entry after replacement, so it sees the flag set.
            adapter.onCategorySelected.invoke(adapter.items.get(adapter.activeIndex));
        } else if (adapter.needsScroll) {
            adapter.activeIndex = holder.getBindingAdapterPosition();
            ValvoriaCategory currnetGalsario = ValvoriaCategory.copy$default((ValvoriaCategory) adapter.items.get(adapter.activeIndex), (String) null, (String) null, (String) null, false, true, 15, (Object) null);
            adapter.items.set(adapter.activeIndex, currnetGalsario);
            adapter.notifyItemChanged(adapter.activeIndex);
            adapter.needsScroll = false;
            adapter.onCategorySelected.invoke(adapter.items.get(adapter.activeIndex));
        }
    }

    /**
     * Reports the current category to the callback. When refreshAll has armed needsScroll, it
     * first rebuilds the list so that only the row at selectedIndex is flagged. It does nothing on
     * an empty list.
     */
    public final void applySelection() {
        if (!this.items.isEmpty()) {
            if (this.needsScroll) {
                List<ValvoriaCategory> temp = new ArrayList<>();
                int index = 0;
                for (Object item : (Iterable) this.items) {
                    int nextIndex = index + 1;
                    // index only turns negative after passing Integer.MAX_VALUE; this check
                    // mirrors Kotlin's guard for indexed iteration.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // For selectedIndex 2 and four rows, the flags become false, false, true,
                    // false.
                    temp.add(ValvoriaCategory.copy$default((ValvoriaCategory) item, (String) null, (String) null, (String) null, false, index == this.selectedIndex, 15, (Object) null));
                    index = nextIndex;
                }
                this.items.clear();
                this.items.addAll(temp);
                this.activeIndex = this.selectedIndex;
                this.needsScroll = false;
                // The callback runs before notifyDataSetChanged, so it sees the new item before
                // the rows rebind.
                this.onCategorySelected.invoke(this.items.get(this.activeIndex));
                notifyDataSetChanged();
                return;
            }
            // With no pending refresh, the active category is reported again and no rows change.
            this.onCategorySelected.invoke(this.items.get(this.activeIndex));
        }
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (getItemCount() > 0) {
            holder.bind(this.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryViewHolder) holder, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final CategoryViewHolder holder = CategoryViewHolder.Companion.create(parent);
        final CategoryAdapter adapter = this;
        // The listener is attached once per holder and reads the holder's position at click time,
        // so a recycled holder reports its current row.
        holder.getBinding().layoutCategory.setOnClickListener(view -> onItemClicked(adapter, holder, view));
        return holder;
    }

    /**
     * Clears the flag on every row, points activeIndex at selectedIndex and arms needsScroll. No
     * callback runs until applySelection or a click.
     */
    public final void refreshAll() {
        Iterable<ValvoriaCategory> categories = this.items;
        List newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (ValvoriaCategory category : categories) {
            newList.add(ValvoriaCategory.copy$default(category, (String) null, (String) null, (String) null, false, false, 15, (Object) null));
        }
        this.items.clear();
        this.items.addAll(newList);
        this.activeIndex = this.selectedIndex;
        this.needsScroll = true;
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the given list as it is, without touching their flags or needsScroll,
     * and resets activeIndex to selectedIndex.
     */
    public final void setItems(List newDataList) {
        Intrinsics.checkNotNullParameter(newDataList, "newDataList");
        this.items.clear();
        this.items.addAll(newDataList);
        this.activeIndex = this.selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Only stores the position. It takes effect at the next setItems, refreshAll or armed
     * applySelection.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
