/*
 * Binds the children of a layout whose root is a PassTouchCustomConstraintLayout: two guidelines,
 * a divider, three icons, a RecyclerView, three text views and one plain view. inflate creates the
 * tree and calls bind. bind casts the root, looks up each remaining child by id in order and
 * builds the binding only if all are present. A missing child makes bind throw a
 * NullPointerException whose message carries that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sjw.core.monkeysphone.widget.PassTouchCustomConstraintLayout;

/**
 * Binding for the recent-rvHashTagItem layout. The root view is itself one of the bound views, so getRoot
 * and listContainer return the same object.
 */
public final class RecentListBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. The constructor receives the same object for this field and
     * listContainer.
     */
    private final PassTouchCustomConstraintLayout container;

    public final PassTouchCustomConstraintLayout listContainer;

    public final Guideline leftGuide;

    public final Guideline rightGuide;

    /**
     * Declared as a plain View, so any view class with the matching id passes the check in bind.
     */
    public final View divider;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final RecyclerView rvHashTagItem;

    public final TextView captionText;

    public final TextView subtitleText;

    public final TextView tvEventBtn;

    public final View view;

    private RecentListBinding(PassTouchCustomConstraintLayout container,
            PassTouchCustomConstraintLayout listContainer, Guideline leftGuide,
            Guideline rightGuide, View divider, ImageView iconOne,
            ImageView iconThree, ImageView iconTwo, RecyclerView rvHashTagItem,
            TextView captionText, TextView subtitleText,
            TextView tvEventBtn, View view) {
        this.container = container;
        this.listContainer = listContainer;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.divider = divider;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.rvHashTagItem = rvHashTagItem;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.tvEventBtn = tvEventBtn;
        this.view = view;
    }

    @Override
    public PassTouchCustomConstraintLayout getRoot() {
        return container;
    }

    public static RecentListBinding bind(View rootView) {
        // Each lookup stores its id first so the failure below can name the missing view.
        int id;
        missingId: {
            // The cast comes first, before any lookup, so a root of the wrong type fails with
            // ClassCastException even when every child id is present. In the other bindings here
            // the cast comes later.
            PassTouchCustomConstraintLayout container = (PassTouchCustomConstraintLayout) rootView;

            id = 2131297294;
            Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
            if (leftGuide == null) {
                break missingId;
            }

            id = 2131297298;
            Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
            if (rightGuide == null) {
                break missingId;
            }

            id = 2131297539;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297575;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = 2131297576;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = 2131297577;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131298305;
            // The lookup only checks that the RecyclerView exists; this binding does not configure
            // it.
            RecyclerView rvHashTagItem = ViewBindings.findChildViewById(rootView, id);
            if (rvHashTagItem == null) {
                break missingId;
            }

            id = 2131298809;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131298920;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131298921;
            TextView tvEventBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvEventBtn == null) {
                break missingId;
            }

            id = 2131300199;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // container is passed twice, filling both the private root and the public
            // listContainer.
            return new RecentListBinding(container, container, leftGuide, rightGuide, divider,
                    iconOne, iconThree, iconTwo, rvHashTagItem, captionText, subtitleText, tvEventBtn, view);
        }
        // Reached only by a break, with id left at the child that was not found. getResourceName
        // turns that id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching so the inflated root is returned, then adds it to parent by hand
     * when attachToParent is true. In that case parent must be non-null.
     */
    public static RecentListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493167, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
