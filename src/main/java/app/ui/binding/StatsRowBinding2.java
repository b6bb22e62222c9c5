/*
 * Wraps an existing ConstraintLayout row holding three text views found under label_text,
 * value_text and unit_text. There is no inflate method, so the only way to build it is bind on a
 * view the caller already has, such as the root of an included layout. getRoot then returns that
 * same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class StatsRowBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    private StatsRowBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull TextView unitText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StatsRowBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the code after a break names the view that failed. A
        // row lacking only unit_text passes the first two checks and reports unit_text.
        missingId: {
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.unit_text;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. A root of another type therefore
            // throws ClassCastException instead of the missing-view message.
            return new StatsRowBinding2((ConstraintLayout) rootView, labelText, valueText, unitText);
        }
        // getResourceName gives the package:type/name form of the missing id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
