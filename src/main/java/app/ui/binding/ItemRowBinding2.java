/*
 * Binds a row layout under a ConstraintLayout root, holding a badge icon, a main image, a divider
 * and two text views. inflate creates the layout unattached, adds it to the parent only when
 * asked, and hands it to bind. bind looks up the five children in order and either constructs the
 * binding or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconBadge;

    @NonNull
    public final AppCompatImageView imageMain;

    /**
     * Typed only as View, so any view class with this ID passes the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final AppCompatTextView textSubtitle;

    private ItemRowBinding2(@NonNull ConstraintLayout root, @NonNull ImageView iconBadge,
            @NonNull AppCompatImageView imageMain, @NonNull View divider,
            @NonNull TextView textTitle, @NonNull AppCompatTextView textSubtitle) {
        this.root = root;
        this.iconBadge = iconBadge;
        this.imageMain = imageMain;
        this.divider = divider;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; with false, adding the returned root is
        // left to the caller.
        View root = inflater.inflate(2131492978, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding2 bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; for example, when iconBadge and imageMain are found
        // but the divider is not, id is 2131297792 and the message names that resource.
        int id;
        missingId: {
            id = 2131296356;
            ImageView iconBadge = ViewBindings.findChildViewById(rootView, 2131296356);
            if (iconBadge == null) {
                break missingId;
            }

            id = 2131296618;
            // The AppCompatImageView type comes from the assignment, so a plain view under this ID
            // raises ClassCastException here rather than yielding null.
            AppCompatImageView imageMain = ViewBindings.findChildViewById(rootView, 2131296618);
            if (imageMain == null) {
                break missingId;
            }

            id = 2131297792;
            View divider = ViewBindings.findChildViewById(rootView, 2131297792);
            if (divider == null) {
                break missingId;
            }

            id = 2131299626;
            TextView textTitle = ViewBindings.findChildViewById(rootView, 2131299626);
            if (textTitle == null) {
                break missingId;
            }

            id = 2131299627;
            AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, 2131299627);
            if (textSubtitle == null) {
                break missingId;
            }

            // The root is cast only here, after all five children are found.
            return new ItemRowBinding2(
                    (ConstraintLayout) rootView, iconBadge, imageMain, divider, textTitle,
                    textSubtitle);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
