/*
 * Binds a layout whose root is a ScrollView holding a ConstraintLayout panel, a nested
 * GridFooterBinding and a divider view, and offers only bind over an existing view. bind checks
 * the three descendants in order and wraps the button bar view with GridFooterBinding.bind. It
 * casts the root to ScrollView only when constructing, and throws a NullPointerException naming
 * the first ID not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollPanelBinding2 implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final GridFooterBinding buttonBar;

    @NonNull
    public final View divider;

    private ScrollPanelBinding2(@NonNull ScrollView root, @NonNull ConstraintLayout panel,
            @NonNull GridFooterBinding buttonBar, @NonNull View divider) {
        this.root = root;
        this.panel = panel;
        this.buttonBar = buttonBar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns a ScrollView rather than a ConstraintLayout, so getRoot on this binding hands
        // back the scroll container.
        return root;
    }

    @NonNull
    public static ScrollPanelBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296877;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, 2131296877);
            if (panel == null) {
                break missingId;
            }

            id = 2131297428;
            View buttonBarView = ViewBindings.findChildViewById(rootView, 2131297428);
            if (buttonBarView == null) {
                break missingId;
            }
            // Bound right after its lookup, so anything GridFooterBinding.bind throws stops bind
            // before the divider is checked.
            GridFooterBinding buttonBar = GridFooterBinding.bind(buttonBarView);

            id = 2131300233;
            View divider = ViewBindings.findChildViewById(rootView, 2131300233);
            if (divider == null) {
                break missingId;
            }

            // A root that is not a ScrollView passes all three lookups and then fails here with
            // ClassCastException.
            return new ScrollPanelBinding2((ScrollView) rootView, panel, buttonBar, divider);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
