/*
 * Binds the triple_text_5900 layout: a ConstraintLayout root with three required TextViews,
 * resolved from ids named differently from the fields. bind looks them up in order and throws,
 * naming the first missing id. inflate inflates the layout, optionally attaches it, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class TripleTextBinding3 implements ViewBinding {
    private final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private TripleTextBinding3(@NonNull ConstraintLayout root,
                               @NonNull TextView firstText,
                               @NonNull TextView secondText,
                               @NonNull TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static TripleTextBinding3 bind(@NonNull View view) {
        // firstText comes from R.id.labelText, secondText from R.id.secondaryText and thirdText
        // from R.id.tertiaryText. A failed lookup reports those ids, not the field names.
        int id = R.id.labelText;
        TextView firstText = ViewBindings.findChildViewById(view, R.id.labelText);
        if (firstText != null) {
            id = R.id.secondaryText;
            TextView secondText = ViewBindings.findChildViewById(view, R.id.secondaryText);
            if (secondText != null) {
                id = R.id.tertiaryText;
                TextView thirdText = ViewBindings.findChildViewById(view, R.id.tertiaryText);
                if (thirdText != null) {
                    // The root is cast only here, after all three texts are found.
                    return new TripleTextBinding3((ConstraintLayout) view, firstText, secondText, thirdText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TripleTextBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attach) {
        // attachToRoot false returns the inflated root for bind. The view is added to viewGroup
        // only when attach is true.
        View root = inflater.inflate(R.layout.triple_text_5900, viewGroup, false);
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
