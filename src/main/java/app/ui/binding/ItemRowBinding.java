/*
 * Binds a layout rooted in a ConstraintLayout with one image view and four text views, and is
 * built only through bind from a view that is already inflated. Three of the text views are also
 * published under a second field name each, so one view can be reached in two ways. No inflate
 * method is given, so the caller inflates the layout itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
    public final TextView sizeView;

    /** The same view as sizeView (the start date that MidaNoFragment opens the picker from), under the name GongsiDetailDialog reads. */
    public final TextView tvMidaNoStartDate;

    public final TextView durationView;

    /** The same view as durationView (the end date), under the name GongsiDetailDialog reads. */
    public final TextView tvMidaNoEndDate;

    /** The same view as subtitleView (the "pick a period" label that opens the start date), under the name GongsiDetailDialog reads. */
    public final TextView tvMidaNoDateChoice;
    private final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView thumbnail;

    /**
     * Private; only bind creates instances, and only after all five children have been found.
     */
    private ItemRowBinding(ConstraintLayout rootLayout, ImageView thumbnail, TextView titleView, TextView subtitleView, TextView durationView, TextView sizeView) {
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.sizeView = sizeView;
        // Each alias gets the very reference passed for the field above it, so text or listeners
        // set through one name show through the other; if the constructor's argument order
        // changes, these three assignments must change with it.
        this.tvMidaNoStartDate = sizeView;
        this.tvMidaNoEndDate = durationView;
        this.tvMidaNoDateChoice = subtitleView;
    }

    public static ItemRowBinding bind(View view) {
        // The first missing child, in the order image, title, subtitle, duration, size, decides
        // which ID the exception names.
        int id = 2131297628;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, 2131297628);
        if (thumbnail != null) {
            id = 2131299252;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131299252);
            if (titleView != null) {
                id = 2131299266;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131299266);
                if (subtitleView != null) {
                    id = 2131299272;
                    TextView durationView = (TextView) ViewBindings.findChildViewById(view, 2131299272);
                    if (durationView != null) {
                        id = 2131299307;
                        TextView sizeView = (TextView) ViewBindings.findChildViewById(view, 2131299307);
                        if (sizeView != null) {
                            // Casting the root throws ClassCastException when view is not a
                            // ConstraintLayout.
                            return new ItemRowBinding((ConstraintLayout) view, thumbnail, titleView, subtitleView, durationView, sizeView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
