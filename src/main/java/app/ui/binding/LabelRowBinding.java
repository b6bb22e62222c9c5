/*
 * Binds a layout whose root is a LinearLayout, holding four AppCompatTextView children and one
 * included sub-layout wrapped in TitleBinding. inflate builds the tree from a fixed layout
 * resource and calls bind. bind finds the children in order and wraps the included root, then
 * returns an instance; if any id is absent, it throws, naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvObvaviaQnAItemAnswerState;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    /**
     * A nested binding whose root is the child found under the footer id; bind creates it through
     * TitleBinding.bind.
     */
    @NonNull
    public final TitleBinding footer;

    /**
     * Private; bind is the only caller and has checked each argument before passing it.
     */
    private LabelRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvObvaviaQnAItemAnswerState,
            @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
            @NonNull AppCompatTextView label4, @NonNull TitleBinding footer) {
        this.rootView = rootView;
        this.tvObvaviaQnAItemAnswerState = tvObvaviaQnAItemAnswerState;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own root. Attaching to parent, which
        // then must be non-null, is a separate step.
        View root = inflater.inflate(2131493174, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelRowBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks to the throw after the block, with id still holding the failed
        // lookup's value.
        missingId: {
            id = 2131298731;
            AppCompatTextView tvObvaviaQnAItemAnswerState = ViewBindings.findChildViewById(rootView, id);
            if (tvObvaviaQnAItemAnswerState == null) {
                break missingId;
            }

            id = 2131298732;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = 2131298733;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = 2131298734;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = 2131300308;
            // Typed as View because it is only passed on to TitleBinding.bind.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            TitleBinding binding_footer = TitleBinding.bind(footer);

            // The root is cast to LinearLayout only after every lookup passes, so a root of
            // another class fails here with ClassCastException.
            return new LabelRowBinding((LinearLayout) rootView, tvObvaviaQnAItemAnswerState, label2, label3, label4,
                    binding_footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
