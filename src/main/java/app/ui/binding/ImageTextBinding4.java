/*
 * Binds the item_image_text layout, a ConstraintLayout root with two image views and one text
 * view, each found by id. inflate creates the view tree and hands it to bind. bind looks up each
 * child in turn and builds the binding only if all three exist. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ImageTextBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatTextView labelText;

    private ImageTextBinding4(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root while leaving attachToRoot false lets the inflater take layout params from
        // the parent without attaching the view. Attaching happens separately below and needs a
        // non-null root.
        View root_view = inflater.inflate(R.layout.item_image_text, root, false);
        if (attachToRoot) {
            root.addView(root_view);
        }
        return bind(root_view);
    }

    @NonNull
    public static ImageTextBinding4 bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so after a break the id still names the view that
        // failed. Checks run in the order icon_image, badge_image, then label_text, so only the
        // first missing one is reported.
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new ImageTextBinding4((ConstraintLayout) rootView, iconImage, badgeImage, labelText);
        }
        // getResourceName turns the failing id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
