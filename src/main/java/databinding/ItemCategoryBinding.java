package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of item_category: one category chip of the handset list (its name, and the like icon the favourites
 * entry shows).
 */
public final class ItemCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /** The whole row (the root view), which takes the row's clicks. */
    public final ConstraintLayout layoutCategory;

    public final ImageView ivListItemLike;

    public final TextView tvCategoryName;

    private ItemCategoryBinding(ConstraintLayout rootView, ImageView ivListItemLike, TextView tvCategoryName) {
        this.rootView = rootView;
        this.layoutCategory = rootView;
        this.ivListItemLike = ivListItemLike;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryBinding bind(View rootView) {
        int id = R.id.iv_list_item_like;
        ImageView ivListItemLike = ViewBindings.findChildViewById(rootView, id);
        if (ivListItemLike != null) {
            id = R.id.tv_category_name;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName != null) {
                return new ItemCategoryBinding((ConstraintLayout) rootView, ivListItemLike, tvCategoryName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
