/*
 * Binds the single_text layout, a FrameLayout root holding one AppCompatTextView found by the text
 * id. bind throws with that id's name if the view is absent, and inflate creates the layout and
 * binds it.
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

import app.core.monkeysphone.R;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView text;

    @NonNull
    private final FrameLayout root;

    private SingleTextBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.text;
            // Searched among the root's descendants only. A child with this id that is not an
            // AppCompatTextView throws ClassCastException here.
            AppCompatTextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            // The FrameLayout cast is checked only after the child has been found.
            return new SingleTextBinding((FrameLayout) view, text);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so the root returns. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
