/*
 * Binds a layout whose root is a ScrollView holding a ConstraintLayout, a frame layout, an image
 * view and a text view. The binding comes either from bind on an inflated view, or from inflate,
 * which inflates the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding implements ViewBinding {

    public final FrameLayout contentFrame;
    public final AppCompatImageView iconView;
    public final ConstraintLayout headerLayout;
    public final TextView messageView;
    /**
     * Private and typed as ScrollView, so getRoot returns a ScrollView rather than a plain View.
     */
    private final ScrollView rootLayout;

    private ScrollContentBinding(ScrollView rootLayout, ConstraintLayout headerLayout, FrameLayout contentFrame, AppCompatImageView iconView, TextView messageView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    /**
     * Finds header, frame, icon and message in that order; id is updated before each lookup, so
     * the exception names the first view that is missing.
     */
    public static ScrollContentBinding bind(View view) {
        int id = 2131296881;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296881);
        if (headerLayout != null) {
            id = 2131297260;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131297260);
            if (contentFrame != null) {
                id = 2131297541;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297541);
                if (iconView != null) {
                    id = 2131298632;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131298632);
                    if (messageView != null) {
                        // Casting the root throws ClassCastException when view is not a
                        // ScrollView.
                        return new ScrollContentBinding((ScrollView) view, headerLayout, contentFrame, iconView, messageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates against viewGroup without attaching and adds the view afterwards only when
     * attachToParent is true; passing true with a null viewGroup makes addView throw
     * NullPointerException.
     */
    public static ScrollContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131493012, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootLayout;
    }
}
