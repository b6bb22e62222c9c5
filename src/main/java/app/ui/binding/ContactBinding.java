/*
 * Gives typed, non-null references to the seven views of one layout whose root is a
 * ConstraintLayout, so callers read fields instead of repeating findViewById calls. inflate builds
 * the view tree and passes its root to bind. bind can also be called on a tree inflated elsewhere.
 * It looks up each required view by id and either builds the instance or throws, naming the first
 * id it could not find.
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

import sjw.core.monkeysphone.widget.MainButtonView;

public final class ContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final MainButtonView primaryButton;

    @NonNull
    public final AppCompatImageView primaryIcon;

    @NonNull
    public final MainButtonView secondaryButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private ContactBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MainButtonView primaryButton,
            @NonNull AppCompatImageView primaryIcon,
            @NonNull MainButtonView secondaryButton,
            @NonNull ImageView backgroundImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.primaryIcon = primaryIcon;
        this.secondaryButton = secondaryButton;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here. With true, LayoutInflater.inflate returns parent instead of
        // the inflated root, and bind would then search and cast the wrong view. A non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(2131493088, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View rootView) {
        int id;
        // A single break from any failed lookup leaves the block and reaches the error path. id is
        // assigned before each lookup, so after a break it still holds the id whose view was null.
        missingId: {
            id = 2131296628;
            // The generic result is assigned to a typed local, so a view with this id but an
            // incompatible class throws ClassCastException here instead of reaching the null
            // check.
            MainButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131296629;
            AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (primaryIcon == null) {
                break missingId;
            }

            id = 2131296630;
            MainButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131297667;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = 2131299723;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131299724;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131299727;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Every lookup succeeded, but the cast still requires the root itself to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new ContactBinding((ConstraintLayout) rootView, primaryButton, primaryIcon,
                    secondaryButton, backgroundImage, titleText, subtitleText, footerText);
        }
        // Converts id to its resource name so the exception message names the missing view instead
        // of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
