/*
 * Binds the form_scroll layout. bind looks up six required children under a ConstraintLayout root
 * and throws, naming the first id it cannot find, if any is missing. inflate inflates the layout,
 * attaches it only on request, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class FormScrollBinding implements ViewBinding {
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so instances are built only by bind, which has already checked every argument for
     * null.
     */
    private FormScrollBinding(@NonNull ConstraintLayout root,
                              @NonNull AppCompatTextView labelText,
                              @NonNull TextView valueText,
                              @NonNull ImageView icon,
                              @NonNull LinearLayout container,
                              @NonNull ScrollView scrollView,
                              @NonNull TextView footerText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.icon = icon;
        this.container = container;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    @NonNull
    public static FormScrollBinding bind(@NonNull View view) {
        // id is updated before each lookup so the final throw names the view that was not found.
        // For example, if scrollView is absent, the message carries the scrollView resource name.
        int id = R.id.labelText;
        // The unchecked generic return means a view under R.id.labelText that is not an
        // AppCompatTextView fails here with a ClassCastException, not with the missing-view
        // exception.
        AppCompatTextView labelText = ViewBindings.findChildViewById(view, R.id.labelText);
        if (labelText != null) {
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(view, R.id.valueText);
            if (valueText != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    id = R.id.container;
                    LinearLayout container = ViewBindings.findChildViewById(view, R.id.container);
                    if (container != null) {
                        id = R.id.scrollView;
                        ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
                        if (scrollView != null) {
                            id = R.id.footerText;
                            TextView footerText = ViewBindings.findChildViewById(view, R.id.footerText);
                            if (footerText != null) {
                                // The root is cast only here, after all six children are found. A
                                // root that is not a ConstraintLayout therefore fails with a
                                // ClassCastException only when the children are all present.
                                return new FormScrollBinding((ConstraintLayout) view, labelText, valueText, icon, container, scrollView, footerText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attach) {
        View root = inflater.inflate(R.layout.form_scroll, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
