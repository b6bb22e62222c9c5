/*
 * Binds a layout rooted in a ConstraintLayout that contains two nested ConstraintLayouts, an image
 * view, five AppCompatTextViews and one plain TextView. Two inflate overloads lead to bind, which
 * finds each child in order and throws, naming the first missing ID. The constructor is reached
 * only when all nine lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaybackBinding implements ViewBinding {

    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView iconView;
    public final ConstraintLayout headerLayout;
    /**
     * A plain TextView, unlike the other text fields, so only TextView methods are available on
     * it.
     */
    public final TextView labelView;
    private final ConstraintLayout rootLayout;
    public final AppCompatTextView sizeView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView durationView;

    /**
     * Private; bind is the only caller, and it passes the children in the order they were looked
     * up.
     */
    private PlaybackBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView durationView, AppCompatTextView sizeView, TextView labelView, AppCompatTextView timeView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.sizeView = sizeView;
        this.labelView = labelView;
        this.timeView = timeView;
    }

    /**
     * The order header, body, icon, title, subtitle, duration, size, label, time decides which ID
     * is reported; for example, if title and time are both missing, the title ID is named, because
     * the chain stops at the first null.
     */
    public static PlaybackBinding bind(View view) {
        // Set before each lookup, so it always matches the view being searched for when the throw
        // is reached.
        int id = 2131296579;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296579);
        if (headerLayout != null) {
            id = 2131296580;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296580);
            if (bodyLayout != null) {
                id = 2131297661;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297661);
                if (iconView != null) {
                    id = 2131299552;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131299552);
                    if (titleView != null) {
                        id = 2131299553;
                        AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131299553);
                        if (subtitleView != null) {
                            id = 2131299554;
                            AppCompatTextView durationView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131299554);
                            if (durationView != null) {
                                id = 2131299555;
                                AppCompatTextView sizeView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131299555);
                                if (sizeView != null) {
                                    id = 2131299556;
                                    TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131299556);
                                    if (labelView != null) {
                                        id = 2131299557;
                                        AppCompatTextView timeView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131299557);
                                        if (timeView != null) {
                                            // The root cast throws ClassCastException when view is
                                            // not a ConstraintLayout.
                                            return new PlaybackBinding((ConstraintLayout) view, headerLayout, bodyLayout, iconView, titleView, subtitleView, durationView, sizeView, labelView, timeView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so no layout parameters from a parent are
     * generated for the root; the caller must set them if it adds the root somewhere.
     */
    public static PlaybackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PlaybackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup supplies layout parameters for the root; the add below happens only
        // when attachToParent is true, and that case needs a non-null viewGroup.
        View view = layoutInflater.inflate(2131493011, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
