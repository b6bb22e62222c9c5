/*
 * Binds a row layout with a ConstraintLayout root: inflate builds it from a fixed layout resource,
 * and bind looks up the thumbnail, title and subtitle by fixed IDs in that order, throwing with
 * the first missing view's resource name rather than returning a partly bound object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a row with an image and two text views.
 */
public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ImageTextRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated row, not parent, is returned and bound. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(2131493188, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297563;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                id = 2131298874;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = 2131300265;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        // The root is cast only after all three lookups succeed, so a root that is
                        // not a ConstraintLayout fails here with ClassCastException.
                        return new ImageTextRowBinding((ConstraintLayout) rootView, thumbnail, title, subtitle);
                    }
                    break missingId;
                }
            }
        }
        // id still holds the ID of the lookup that returned null, because each step assigns it
        // before searching. The resource name from it goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
