/*
 * Inflates and binds one category row. The row shows the category name and reflects the item's
 * selected state on its root view. For one fixed category name, it also shows an icon and adds
 * left padding. Companion.create builds the binding, and the adapter calls bind on every rebind.
 */
package app.guide.ui;

import databinding.ItemCategoryBinding;

import app.valvoria.model.ValvoriaCategory;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int ITEM_SPACING = 8;
    private final ItemCategoryBinding binding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CategoryViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Companion companion = CategoryViewHolder.Companion;
            // attachToRoot is false because RecyclerView attaches item views itself.
            ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new CategoryViewHolder(binding);
        }

        private Companion() {
        }
    }

    public CategoryViewHolder(ItemCategoryBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final ItemCategoryBinding getBinding() {
        return this.binding;
    }

    public final void bind(ValvoriaCategory data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Matches by exact equality with the name literal on this line; any other name takes the
        // else branch, which hides the icon.
        if (Intrinsics.areEqual(data.getName(), "즐겨찾기")) {
            ImageView ivListItemLike = this.binding.ivListItemLike;
            Intrinsics.checkNotNullExpressionValue(ivListItemLike, "ivListItemLike");
            ViewExtensions.show(ivListItemLike, false, 1, (Object) null);
            // Left padding comes from a dimension resource, converted to pixels. It is set only in
            // this branch.
            this.binding.tvCategoryName.setPadding(itemView.getContext().getResources().getDimensionPixelSize(2131165380), 0, 0, 0);
        } else {
            ImageView ivListItemLike2 = this.binding.ivListItemLike;
            Intrinsics.checkNotNullExpressionValue(ivListItemLike2, "ivListItemLike");
            ViewExtensions.hide(ivListItemLike2, false, 1, (Object) null);
        }
        this.binding.tvCategoryName.setText(data.getName());
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The selected look follows the item's isSelected flag, which the adapter changes by
        // replacing items with copies.
        ViewExtensions.setSelectedState(root, data.isSelected());
    }
}
