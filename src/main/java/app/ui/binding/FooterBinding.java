/*
 * Binds a layout rooted in a LinearLayout that holds three text views, either from an existing
 * view through bind or through inflate, which inflates the layout first and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterBinding implements ViewBinding {

    public final AppCompatTextView footerView;
    public final AppCompatTextView labelView;
    private final LinearLayout rootLayout;
    public final AppCompatTextView valueView;

    private FooterBinding(LinearLayout rootLayout, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView footerView) {
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    /**
     * Lookups run label, value, footer; the first null stops the chain, and because id is set
     * before each lookup, the throw reports that view's ID.
     */
    public static FooterBinding bind(View view) {
        int id = 2131298879;
        AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131298879);
        if (labelView != null) {
            id = 2131298880;
            AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131298880);
            if (valueView != null) {
                id = 2131300190;
                AppCompatTextView footerView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300190);
                if (footerView != null) {
                    return new FooterBinding((LinearLayout) view, labelView, valueView, footerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent can supply layout
        // parameters while the add below stays under the caller's control; passing true for
        // attachToParent with a null viewGroup makes addView throw NullPointerException.
        View view = layoutInflater.inflate(2131493222, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any attach, so a missing view throws after the view has already been
        // added to the parent.
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
