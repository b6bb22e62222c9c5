/*
 * Binds a counter panel layout whose root is a ConstraintLayout: inflate creates the view tree,
 * and bind looks up five required children by id, failing fast if any is missing. The binding then
 * exposes those children as final fields for the caller to fill.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CounterPanelBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public final TextView valueText;
    public final TextView labelText;
    public final TextView countText;
    public final View dividerView;
    public final View indicatorView;

    private CounterPanelBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                TextView valueText,
                                TextView labelText,
                                TextView countText,
                                View dividerView,
                                View indicatorView) {
        this.root = root;
        this.valueText = valueText;
        this.labelText = labelText;
        this.countText = countText;
        this.dividerView = dividerView;
        this.indicatorView = indicatorView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand, so bind always receives the
     * inflated root itself; parent only supplies layout params unless attachToParent is true, when
     * it must be non-null.
     */
    public static CounterPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493221, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each missing child throws NullPointerException naming the resource; a child of another type,
     * or a root that is not a ConstraintLayout, throws ClassCastException instead.
     */
    public static CounterPanelBinding bind(View view) {
        int id = 2131299128;
        // Lookups run in field order, so the first missing id in that order is the one reported.
        View v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView valueText = (TextView) v;

        id = 2131299129;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView labelText = (TextView) v;

        id = 2131299130;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView countText = (TextView) v;

        // dividerView and indicatorView are kept as plain View, so any view type is accepted for
        // these ids.
        id = 2131300287;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = 2131300288;
        View indicatorView = ViewBindings.findChildViewById(view, id);
        if (indicatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new CounterPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
                valueText, labelText, countText, dividerView, indicatorView);
    }
}
