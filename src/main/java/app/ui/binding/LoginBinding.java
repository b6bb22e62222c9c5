/*
 * Binds the eight views of a layout whose root is a ConstraintLayout to public final fields.
 * inflate inflates the layout, optionally attaches it to parent, and hands the root to bind. bind
 * resolves each view by id and either returns a complete instance or throws on the first id it
 * cannot find. Unlike ContactBinding, this class has no one-argument inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Only bind calls this, and only with non-null views, so no field needs a null check. The
     * three leading TextViews and the two EditTexts are adjacent same-typed parameters, so
     * swapping any of them compiles and binds the wrong views.
     */
    private LoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull ImageView avatarImage,
            @NonNull EditText nameInput,
            @NonNull EditText emailInput,
            @NonNull TextView statusText,
            @NonNull ImageView badgeImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root. Attaching is done separately
        // below so that bind gets that root rather than parent.
        View root = inflater.inflate(2131492894, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; a null parent throws
            // NullPointerException here, before any lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that the throw after it can read the id of the failed
        // lookup.
        int id;
        // On a null lookup, the break skips straight to the throw, and none of the later lookups
        // run.
        missingId: {
            id = 2131296699;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296700;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131296701;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131296702;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131297204;
            // An EditText local accepts any EditText subclass. A view of an unrelated class under
            // this id throws ClassCastException on assignment.
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = 2131297205;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131297706;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131297707;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // All eight views were found; the root must still be a ConstraintLayout for this cast
            // to succeed.
            return new LoginBinding((ConstraintLayout) rootView, titleText, subtitleText, valueText,
                    avatarImage, nameInput, emailInput, statusText, badgeImage);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
