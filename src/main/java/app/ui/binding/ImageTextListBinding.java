/*
 * Binds the image_text_list layout, whose ConstraintLayout root holds an icon, a label, a
 * RecyclerView, two TextViews and a second image view. bind resolves the children by id in a fixed
 * order and throws naming the first id it cannot find. inflate creates the layout and delegates to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ImageTextListBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnScrollToTop;

    /**
     * This is the same object as the root: bind fills it from the view passed in rather than from
     * an id lookup.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvMyBank;

    @NonNull
    public final TextView text2;

    @NonNull
    private final ConstraintLayout root;

    private ImageTextListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label, @NonNull ConstraintLayout content,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvMyBank, @NonNull TextView text2,
            @NonNull AppCompatImageView btnScrollToTop) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.content = content;
        this.recyclerView = recyclerView;
        this.tvMyBank = tvMyBank;
        this.text2 = text2;
        this.btnScrollToTop = btnScrollToTop;
    }

    @NonNull
    public static ImageTextListBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.listLabel;
            AppCompatTextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }

            // content needs no lookup and cannot be missing, so placing it between two checks has
            // no effect on which id is reported.
            ConstraintLayout content = (ConstraintLayout) view;

            id = R.id.listRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.listText1;
            // tvMyBank is filled from the listText1 id, and btnScrollToTop below is filled from
            // the badge id. Field and id names differ, so a layout edit must keep these ids.
            TextView tvMyBank = ViewBindings.findChildViewById(view, id);
            if (tvMyBank == null) {
                break missingId;
            }

            id = R.id.listText2;
            TextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.badge;
            AppCompatImageView btnScrollToTop = ViewBindings.findChildViewById(view, id);
            if (btnScrollToTop == null) {
                break missingId;
            }

            // root and content receive the same view, so getRoot() == content holds for every
            // instance built here.
            return new ImageTextListBinding((ConstraintLayout) view, icon, label, content,
                    recyclerView, tvMyBank, text2, btnScrollToTop);
        }
        // id still holds the id of the lookup that failed, because each lookup assigns it before
        // searching.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so that the layout root, not parent, is returned. It is
        // then attached by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.image_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
