/*
 * Shows StoreChoiceItem rows in a RecyclerView. Each row has a store-name text field and a delete
 * button. The adapter owns its items list, which submitList replaces as a whole; each view holder
 * binds one entry. Taps on the name report the bound item through onItemClick, and taps on delete
 * report the holder's current position through onDeleteClick. Text edits are written back into
 * items as updated copies without any rebind, so items tracks what is typed.
 */
package unnamed;

import databinding.ItemStoreChoiceBinding;

import store.choice.model.StoreChoiceItem;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PromotionAdapter extends RecyclerView.Adapter {
    /**
     * Receives the adapter position as an Integer; this adapter does not remove the row itself.
     */
    private final Function1 onDeleteClick;
    private final Function1 onItemClick;
    /**
     * Owned by the adapter and changed only by submitList and by the row text watchers; callback
     * positions index into this list.
     */
    private final List items = new ArrayList();

    public PromotionAdapter(Function1 onItemClick, Function1 onDeleteClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    /**
     * Static accessor through which the anonymous watcher in the inner holder reaches items.
     */
    public static final List getItems(PromotionAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the row to RecyclerView, as the inflate contract for
        // adapters requires.
        ItemStoreChoiceBinding binding = ItemStoreChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PromotionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PromotionViewHolder.
        bindHolder((PromotionViewHolder) holder, position);
    }

    public void bindHolder(PromotionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((StoreChoiceItem) this.items.get(position), this.onItemClick, this.onDeleteClick);
    }

    /**
     * Copies the element references into items, so later changes to the caller's list do not reach
     * the adapter; notifyDataSetChanged then rebinds every visible row. Example: submitting 3
     * items after 5 leaves getItemCount at 3.
     */
    public final void submitList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final class PromotionViewHolder extends RecyclerView.ViewHolder {
        private final ItemStoreChoiceBinding binding;

        public PromotionViewHolder(ItemStoreChoiceBinding itemBranoLixBinding) {
            super(itemBranoLixBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBranoLixBinding, "binding");
            this.binding = itemBranoLixBinding;
        }

        private static final void handleItemClick(Function1 unaryFunction, StoreChoiceItem branoLixItem, View view) {
            unaryFunction.invoke(branoLixItem);
        }

        private static final void handleDeleteClick(PromotionViewHolder promotionViewHolder, Function1 unaryFunction, View view) {
            // The position is read when the click happens, not when the row was bound, so it
            // reflects moves made since. -1 means the holder has no adapter position, and such a
            // click is dropped.
            int k = promotionViewHolder.getBindingAdapterPosition();
            if (k != -1) {
                unaryFunction.invoke(Integer.valueOf(k));
            }
        }

        public final void bind(StoreChoiceItem item, Function1 onItemClick, Function1 onDeleteClick) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
            ItemStoreChoiceBinding binding = this.binding;
            PromotionAdapter promotionAdapter = PromotionAdapter.this;
            // Keeps the name on a single line and truncates it with an ellipsis at the end.
            binding.textStoreName.setSingleLine(true);
            binding.textStoreName.setMaxLines(1);
            binding.textStoreName.setEllipsize(TextUtils.TruncateAt.END);
            binding.textStoreName.setHorizontallyScrolling(false);
            // A recycled view still carries the watcher of its previous item; detach it before setting the text.
            Object tag = binding.textStoreName.getTag();
            TextWatcher textWatcher = tag instanceof TextWatcher ? (TextWatcher) tag : null;
            if (textWatcher != null) {
                binding.textStoreName.removeTextChangedListener(textWatcher);
            }
            // setText is skipped when the displayed text already equals the item's store name,
            // leaving the current text untouched.
            if (!Intrinsics.areEqual(binding.textStoreName.getText().toString(), item.getStoreName())) {
                binding.textStoreName.setText(item.getStoreName());
            }
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Looks up the position on every edit, so a moved row updates its current
                    // slot. The entry is replaced with a copyWithDefaults copy that takes the new
                    // text, or "" when editable is null. No notify call follows, so typing does
                    // not trigger a rebind.
                    int index = PromotionAdapter.PromotionViewHolder.this.getBindingAdapterPosition();
                    if (index != -1) {
                        String text = editable != null ? editable.toString() : null;
                        PromotionAdapter.getItems(promotionAdapter).set(index, StoreChoiceItem.copyWithDefaults((StoreChoiceItem) PromotionAdapter.getItems(promotionAdapter).get(index), null, null, text == null ? "" : text, null, 11, null));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            };
            // The watcher is added only after setText, so the bind's own text change does not
            // write back into items. Storing it in the tag lets the next bind of this recycled
            // view find and remove it.
            binding.textStoreName.addTextChangedListener(textWatcher2);
            binding.textStoreName.setTag(textWatcher2);
            // The item passed to onItemClick is the instance captured at this bind.
            binding.textStoreName.setOnClickListener(view -> handleItemClick(onItemClick, item, view));
            PromotionViewHolder promotionViewHolder = this;
            binding.buttonDelete.setOnClickListener(view -> handleDeleteClick(promotionViewHolder, onDeleteClick, view));
        }
    }
}
