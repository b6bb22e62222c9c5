/*
 * Binds the children of a list-item layout with a ConstraintLayout root; inflate creates the view
 * tree and bind wraps an existing one. bind looks up the image view, the secondary text, the
 * RecyclerView, the title and the voicemail text in turn and treats the root itself as the
 * container. Any missing child ends bind with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView button;

    public final TextView secondaryText;

    /**
     * The same object as root, because bind passes the cast root view for both.
     */
    public final ConstraintLayout container;

    public final RecyclerView listContents;

    public final TextView titleText;

    public final TextView voicemailText;

    private ListItemBinding(ConstraintLayout rootView, AppCompatImageView button,
            TextView secondaryText, ConstraintLayout container,
            RecyclerView listContents, TextView titleText,
            TextView voicemailText) {
        this.root = rootView;
        this.button = button;
        this.secondaryText = secondaryText;
        this.container = container;
        this.listContents = listContents;
        this.titleText = titleText;
        this.voicemailText = voicemailText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookup order decides which child is reported: the first absent one in the sequence below
     * stops the method.
     */
    public static ListItemBinding bind(View rootView) {
        // Each lookup stores its id first so the failure below can name the missing view.
        int id;
        missingId: {
            id = 2131296443;
            AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131296491;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Cast rather than looked up, and only after the first two lookups, so a root of
            // another type throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = 2131298310;
            RecyclerView listContents = ViewBindings.findChildViewById(rootView, id);
            if (listContents == null) {
                break missingId;
            }

            id = 2131299019;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131299025;
            TextView voicemailText = ViewBindings.findChildViewById(rootView, id);
            if (voicemailText == null) {
                break missingId;
            }

            return new ListItemBinding(container, button, secondaryText, container, listContents,
                    titleText, voicemailText);
        }
        // id is the last one set before the break, which is the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching and then adds the view by hand, so attachToParent true needs a
     * non-null parent.
     */
    public static ListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492968, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
