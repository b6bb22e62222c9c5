/*
 * Binds a small header layout whose root is a ConstraintLayout holding a text view and a divider
 * view, either by inflating it or from an existing view. inflate inflates the layout unattached,
 * optionally adds the root to the parent, then calls bind. bind casts the root first, then
 * requires both children and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * The same object as root, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textLabel;

    @NonNull
    public final View divider;

    private HeaderBinding2(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView textLabel, @NonNull View divider) {
        this.root = root;
        this.container = container;
        this.textLabel = textLabel;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(2131493185, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong class fails with ClassCastException
            // before either child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = 2131298921;
            AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, 2131298921);
            if (textLabel == null) {
                break missingId;
            }

            id = 2131300199;
            // Typed only as View, so any view class under this ID satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, 2131300199);
            if (divider == null) {
                break missingId;
            }

            return new HeaderBinding2(container, container, textLabel, divider);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
