/*
 * Binds a layout whose root is a FrameLayout with one required AppCompatTextView child. inflate
 * builds the tree from a fixed layout resource and passes it to bind, which returns an instance or
 * throws if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleLabelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView label;

    private SingleLabelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when asked; parent must be
        // non-null in that case.
        View root = inflater.inflate(2131493176, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleLabelBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block; the missing-id error is raised directly
        // inside the null check.
        int id = 2131299826;
        AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to FrameLayout only after the label is found.
        return new SingleLabelBinding((FrameLayout) rootView, label);
    }
}
