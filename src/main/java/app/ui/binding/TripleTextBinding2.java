/*
 * Binds a layout whose root is a ConstraintLayout holding three required text views. inflate
 * builds the tree from a fixed layout resource and passes it to bind. bind looks up the three ids
 * in order, returns an instance when all exist, and otherwise throws, naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripleTextBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPromotionContent;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Private; bind is the only caller and passes references already checked for null.
     */
    private TripleTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvPromotionContent,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.tvPromotionContent = tvPromotionContent;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so root is the layout's own root; when attachToParent is true,
        // parent must be non-null because it receives addView.
        View root = inflater.inflate(2131493252, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripleTextBinding2 bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it identifies which of the three
        // views was absent.
        int id;
        // Each failed check breaks to the throw after this block; only all three lookups
        // succeeding reaches the return.
        missingId: {
            id = 2131299124;
            TextView tvPromotionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionContent == null) {
                break missingId;
            }

            id = 2131299125;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131299127;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout is detected
            // after the three lookups.
            return new TripleTextBinding2((ConstraintLayout) rootView, tvPromotionContent, secondText, thirdText);
        }
        // getResourceName supplies a readable name for the failing id, and itself throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
