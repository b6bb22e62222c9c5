/*
 * Binds the scroll_detail layout: a ConstraintLayout root with an icon, three detail text views
 * and a ScrollView. bind resolves these by id and throws with the name of the first missing id.
 * inflate creates the tree detached, attaches it on request and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Found by id among the root's descendants, so in this layout the ScrollView is a child, not
     * the root.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    private final ConstraintLayout root;

    private ScrollDetailBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
            @NonNull ConstraintLayout container, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull ScrollView scrollView) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            // The cast runs after the icon lookup, so a missing icon is reported before a wrong
            // root type is detected.
            ConstraintLayout container = (ConstraintLayout) view;

            id = R.id.detailText1;
            TextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.detailText2;
            TextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.detailText3;
            TextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // A view with the scrollView id that is not a ScrollView fails with ClassCastException
            // at this assignment.
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            return new ScrollDetailBinding((ConstraintLayout) view, icon, container, text1, text2,
                    text3, scrollView);
        }
        // id is the one last assigned, which is the lookup that returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so the layout's own root comes back. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_detail, parent, false);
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
