/*
 * Binds a layout rooted in a ConstraintLayout that holds an inner container, an included header
 * wrapped in IncludedBinding, an image, a RecyclerView, and title and subtitle text views. inflate
 * builds the tree from a fixed layout resource and passes it to bind. bind looks up each child in
 * a fixed order, wraps the header subtree as soon as it is found, and either returns a complete
 * instance or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate child found by its own id, not the root object itself, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A nested binding; bind builds it by passing the found header view to IncludedBinding.bind.
     */
    @NonNull
    public final IncludedBinding header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ListScreenBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull IncludedBinding header,
            @NonNull ImageView image, @NonNull RecyclerView list, @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.image = image;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned root is the inflated layout; when attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(2131493063, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here, leaving id set to that lookup's value for the message after
        // the block.
        missingId: {
            id = 2131296961;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131297494;
            // Kept as a plain View because it is used only as the root handed to
            // IncludedBinding.bind.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Runs before image, list, title and subtitle are searched, so a failure inside the
            // nested bind surfaces before those lookups happen.
            IncludedBinding header = IncludedBinding.bind(headerView);

            id = 2131297631;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131298318;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131299255;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131299260;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup has succeeded.
            return new ListScreenBinding2((ConstraintLayout) rootView, container, header, image, list, title, subtitle);
        }
        // Converts the failing id to its resource name; an unknown id makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
