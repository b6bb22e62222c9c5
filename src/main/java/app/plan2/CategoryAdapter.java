/*
 * Drives a list of selectable category cards. setItems loads the categories, optionally puts a
 * "미적용" entry first, and works out a default position. A card click moves the selection and
 * reports the chosen category through the callback given to the constructor. resetSelection clears
 * every card's flag and arms a reselection; after that, either a click or commitSelection restores
 * a selection and fires the callback. All methods share dataList, selectedIndex, defaultIndex and
 * isNeedReselection, and they swap in flagged copies of items instead of editing items in place.
 */
package app.plan2;

import app.ui.binding.ImageCardBinding2;
import dalmelin.ValdaroCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryItemViewHolder> {
    /**
     * Set by resetSelection while no card is flagged. It lets a click on the current position, or
     * commitSelection, flag a card and fire the callback again.
     */
    private boolean isNeedReselection;
    private final Function1<? super ValdaroCategory, Unit> selectedCategory;
    private final List<ValdaroCategory> dataList;
    /**
     * Position last treated as selected. It starts at 1 and moves only through setItems (when an
     * item arrives flagged), clicks, and reset or commit to defaultIndex.
     */
    private int selectedIndex;
    private int defaultIndex;

    public CategoryAdapter(Function1<? super ValdaroCategory, Unit> selectedCategory) {
        super();
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        this.selectedCategory = selectedCategory;
        this.dataList = new ArrayList<>();
        this.selectedIndex = 1;
        this.defaultIndex = 1;
    }

    // First category that is neither "미적용" nor "즐겨찾기", else the favourites, else 0
    private final int calculateDefaultIndex() {
        // Example: ["미적용", "즐겨찾기", "A"] gives 2, ["미적용", "즐겨찾기"] gives 1 from the second loop, and
        // an empty list gives 0.
        int index = 0;
        for (ValdaroCategory item : this.dataList) {
            if (!Intrinsics.areEqual(item.getName(), "미적용") && !Intrinsics.areEqual(item.getName(), "즐겨찾기")) {
                return index;
            }
            index++;
        }

        int favoriteIndex = 0;
        for (ValdaroCategory item : this.dataList) {
            if (Intrinsics.areEqual(item.getName(), "즐겨찾기")) {
                return favoriteIndex;
            }
            favoriteIndex++;
        }

        return 0;
    }

    private static final void onItemClick(CategoryAdapter adapter, CategoryItemViewHolder viewHolder, View view) {
        // A click on a new position flags the clicked card, unflags the old one and reports the
        // new choice. A click on the current position does nothing unless a reselection is
        // pending.
        int previous = adapter.selectedIndex;
        if (previous != viewHolder.getBindingAdapterPosition()) {
            int current = adapter.selectedIndex = viewHolder.getBindingAdapterPosition();
            ValdaroCategory selected = ValdaroCategory.copy(adapter.dataList.get(current), (String) null, (String) null, true, 3, (Object) null);
            adapter.dataList.set(adapter.selectedIndex, selected);
            adapter.notifyItemChanged(adapter.selectedIndex);
            // The bound check skips unflagging when the old index lies past the end. This happens
            // when setItems loads a one-item list with no flagged item while selectedIndex is
            // still 1.
            if (previous < adapter.dataList.size()) {
                ValdaroCategory deselected = ValdaroCategory.copy(adapter.dataList.get(previous), (String) null, (String) null, false, 3, (Object) null);
                adapter.dataList.set(previous, deselected);
                adapter.notifyItemChanged(previous);
            }
            adapter.isNeedReselection = false;
            adapter.selectedCategory.invoke(adapter.dataList.get(adapter.selectedIndex));
            return;
        }

        // After resetSelection every flag is false but selectedIndex already equals defaultIndex.
        // Clicking the default card therefore lands here and flags it again, with no card to
        // unflag.
        if (adapter.isNeedReselection) {
            int current = adapter.selectedIndex = viewHolder.getBindingAdapterPosition();
            ValdaroCategory selected = ValdaroCategory.copy(adapter.dataList.get(current), (String) null, (String) null, true, 3, (Object) null);
            adapter.dataList.set(adapter.selectedIndex, selected);
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.isNeedReselection = false;
            adapter.selectedCategory.invoke(adapter.dataList.get(adapter.selectedIndex));
        }
    }

    public final void resetSelection() {
        // Builds unflagged copies first and then swaps the contents, so dataList stays the same
        // list object while every item loses its flag.
        Collection<ValdaroCategory> unselectedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.dataList, 10));
        for (ValdaroCategory item : this.dataList) {
            unselectedList.add(ValdaroCategory.copy(item, (String) null, (String) null, false, 3, (Object) null));
        }

        this.dataList.clear();
        this.dataList.addAll(unselectedList);
        // No callback fires here; the selection comes back later through a click or
        // commitSelection.
        this.selectedIndex = this.defaultIndex;
        this.isNeedReselection = true;
        this.notifyDataSetChanged();
    }

    public void bindItem(CategoryItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.getItemCount() > 0) {
            holder.bind(this.dataList.get(position));
        }
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageCardBinding2 binding = ImageCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        CategoryItemViewHolder viewHolder = new CategoryItemViewHolder(binding);
        CategoryAdapter adapter = this;
        // The listener reads the holder's binding position at click time, so a recycled holder
        // reports the item it currently shows.
        viewHolder.getBinding().container.setOnClickListener(view -> onItemClick(adapter, viewHolder, view));
        return viewHolder;
    }

    public final void commitSelection() {
        // With a reselection pending, only the card at defaultIndex is flagged, selected and
        // reported, and then the whole list is redrawn. Otherwise the current selection is simply
        // reported again.
        if (this.isNeedReselection) {
            List<ValdaroCategory> newList = new ArrayList<>();
            int index = 0;
            for (ValdaroCategory item : this.dataList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                newList.add(ValdaroCategory.copy(item, (String) null, (String) null, index == this.defaultIndex, 3, (Object) null));
                index = nextIndex;
            }

            this.dataList.clear();
            this.dataList.addAll(newList);
            int selected = this.selectedIndex = this.defaultIndex;
            this.isNeedReselection = false;
            // getOrNull gives null on an empty list or an out-of-range index, and then nothing is
            // reported.
            ValdaroCategory item = CollectionsKt.getOrNull(this.dataList, selected);
            if (item != null) {
                this.selectedCategory.invoke(item);
            }

            this.notifyDataSetChanged();
        } else {
            ValdaroCategory item = CollectionsKt.getOrNull(this.dataList, this.selectedIndex);
            if (item != null) {
                this.selectedCategory.invoke(item);
            }
        }
    }

    public final void setItems(List newDataList, boolean showUnselect) {
        Intrinsics.checkNotNullParameter(newDataList, "newDataList");
        this.dataList.clear();
        // The extra entry shifts every incoming item by one and is skipped by
        // calculateDefaultIndex. With showUnselect and items ["A", "B"], the list becomes ["미적용",
        // "A", "B"] and defaultIndex is 1.
        if (showUnselect) {
            this.dataList.add(new ValdaroCategory("", "미적용", false, 4, (DefaultConstructorMarker) null));
        }

        this.dataList.addAll((Collection) newDataList);
        this.defaultIndex = this.calculateDefaultIndex();
        int index = 0;
        for (ValdaroCategory item : this.dataList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // The last flagged item wins. If none is flagged, selectedIndex keeps its previous
            // value.
            if (item.isSelected()) {
                this.selectedIndex = index;
            }

            index = nextIndex;
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
