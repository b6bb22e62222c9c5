/*
 * Renders one category card. For the "즐겨찾기" category, bind shows the like icon and widens the
 * title's start padding; for any other category it hides the icon and restores the original
 * padding. It then sets the title text and the card's selected state. The constructor reads the
 * original padding once, so a recycled holder can always return to it.
 */
package app.plan2;

import app.R;

import app.ui.binding.ImageCardBinding2;
import dalmelin.ValdaroCategory;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageCardBinding2 binding;
    /**
     * Read from the freshly inflated title before any bind changes it. bind reapplies these values
     * so a holder that last showed "즐겨찾기" does not keep its extra start padding.
     */
    private final int iconPaddingStart;
    private final int iconPaddingTop;
    private final int iconPaddingEnd;
    private final int iconPaddingBottom;

    public CategoryItemViewHolder(ImageCardBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.iconPaddingStart = binding.title.getPaddingStart();
        this.iconPaddingTop = binding.title.getPaddingTop();
        this.iconPaddingEnd = binding.title.getPaddingEnd();
        this.iconPaddingBottom = binding.title.getPaddingBottom();
    }

    public final void bind(ValdaroCategory data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (Intrinsics.areEqual(data.getName(), "즐겨찾기")) {
            ImageView ivListItemLike = this.binding.ivListItemLike;
            Intrinsics.checkNotNullExpressionValue(ivListItemLike, "ivListItemLike");
            ViewExtensions.show(ivListItemLike, false);
            this.binding.title.setPadding(this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.space),
                    this.iconPaddingTop, this.iconPaddingEnd, this.iconPaddingBottom);
        } else {
            ImageView ivListItemLike = this.binding.ivListItemLike;
            Intrinsics.checkNotNullExpressionValue(ivListItemLike, "ivListItemLike");
            ViewExtensions.hide(ivListItemLike, false);
            this.binding.title.setPadding(this.iconPaddingStart, this.iconPaddingTop, this.iconPaddingEnd, this.iconPaddingBottom);
        }

        this.binding.title.setText(data.getName());
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The card's selected look follows the item's flag, which CategoryAdapter sets through its
        // copies.
        ViewExtensions.setSelected(root, data.isSelected());
    }

    public final ImageCardBinding2 getBinding() {
        return this.binding;
    }
}
