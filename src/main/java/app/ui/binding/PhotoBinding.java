/*
 * Binds a layout that holds a PhotoView and a caption under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, which requires both children and throws a
 * NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final PhotoView photo;

    public final AppCompatTextView caption;

    private PhotoBinding(ConstraintLayout rootView, PhotoView photo,
            AppCompatTextView caption) {
        this.root = rootView;
        this.photo = photo;
        this.caption = caption;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhotoBinding bind(View rootView) {
        // Each lookup stores its id first so the failure below can name the missing view.
        int id;
        missingId: {
            id = 2131297771;
            PhotoView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = 2131300145;
            AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            // The root's type is checked only here, after both lookups succeed, so a
            // non-ConstraintLayout root fails with ClassCastException.
            return new PhotoBinding((ConstraintLayout) rootView, photo, caption);
        }
        // id holds the child whose lookup returned null: the photo if the first check failed,
        // otherwise the caption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with false keeps parent's layout parameters on the new root. When attachToParent
     * is true the root is then added to parent, which must be non-null.
     */
    public static PhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493248, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
