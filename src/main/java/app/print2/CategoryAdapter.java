/*
 * Shows a single-selection list of ServiceInfo2 categories, with each row labelled by its
 * description. setItems replaces the list and selects the first row again. Tapping a different row
 * moves selectedPosition and rebinds the old and new rows so their selected state updates. It then
 * reports the chosen item and its index to the OnCategoryClickListener. Row height, start padding
 * and label text size are set in code when each holder is created, so every row takes them from
 * the same dimension resources.
 */
package app.print2;

import app.core.monkeysphone.R;
import app.ui.binding.CategoryItemBinding;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.plan4.ServiceInfo2;

import app.util3.ViewExtensions;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    private final List<ServiceInfo2> items = new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0 and setItems sets it back to 0, so the first
     * row is selected after every reload.
     */
    private int selectedPosition;
    private OnCategoryClickListener onCategoryClickListener;

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<ServiceInfo2> newDataList) {
        items.clear();
        items.addAll(newDataList);
        selectedPosition = 0;
        // A full refresh is used because every row's content and selected state may change.
        notifyDataSetChanged();
    }

    public final void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CategoryViewHolder viewHolder = CategoryViewHolder.factory.create(viewGroup);
        int padding = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.ui_list_item_padding);
        // Padding is applied only on the start side; the other sides are zero.
        viewHolder.itemView.setPadding(
                padding,
                0,
                0,
                0
        );
        viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.ui_list_item_line_height)
        ));

        // getDimensionPixelSize already gives pixels, so the size is applied with the pixel unit
        // to avoid converting it a second time.
        viewHolder.getBinding().label.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.ui_list_title_text_size)
        );

        // Tapping the row that is already selected does nothing, so the listener fires only when
        // the selection changes. setOnCategoryClickListener must be called before rows can be
        // tapped.
        viewHolder.itemView.setOnClickListener(view -> {
            if (selectedPosition != viewHolder.getBindingAdapterPosition()) {
                int previousPosition = selectedPosition;
                selectedPosition = viewHolder.getBindingAdapterPosition();
                // Both rows are notified so the old one loses its highlight and the new one gains
                // it. For example, moving from row 0 to row 2 rebinds only rows 0 and 2.
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);
                onCategoryClickListener.onCategoryClick(this.items.get(selectedPosition), selectedPosition);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((CategoryViewHolder) viewHolder, position);
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        if (items.size() > 0) {
            ServiceInfo2 dataList = items.get(position);
            boolean isSelected = selectedPosition == position;
            holder.bind(dataList, isSelected);
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * A single shared factory; its private constructor means this is the only instance.
         */
        public static final ViewHolderFactory factory = new ViewHolderFactory();
        private final CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ServiceInfo2 dataList, boolean isSelected) {
            binding.label.setText(dataList.getDescription());

            View root = binding.getRoot();
            // The selected flag is applied to the whole row's root view.
            ViewExtensions.setSelectedState(root, isSelected);
        }

        public final CategoryItemBinding getBinding() {
            return this.binding;
        }

        public static final class ViewHolderFactory {
            private ViewHolderFactory() {
            }

            public final CategoryViewHolder create(ViewGroup parent) {
                CategoryItemBinding inflate = CategoryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new CategoryViewHolder(inflate);
            }
        }
    }
}
