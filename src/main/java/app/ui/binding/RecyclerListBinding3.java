/*
 * Holds typed references to the ten child views of a layout whose root is a ConstraintLayout and
 * which includes a search field and a RecyclerView. inflate creates the tree from a fixed layout
 * resource and passes its root to bind. bind looks up each child by a fixed ID in a fixed order
 * and calls the private constructor only when all ten are found. The first missing view stops the
 * search, and its resource name is reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a list layout with an input field and a RecyclerView.
 */
public final class RecyclerListBinding3 implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout rather than found by ID, and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * backButton and closeButton require AppCompatImageView while logo accepts any ImageView.
     * bind's generic lookups check these types when assigning, so a mismatch throws
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final EditText searchInput;

    /**
     * Only located here. Its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView footerLeft;

    @NonNull
    public final TextView footerRight;

    /**
     * Private, so instances exist only through bind, after every lookup has returned non-null.
     */
    private RecyclerListBinding3(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView backButton,
            @NonNull TextView headerTitle,
            @NonNull ImageView logo,
            @NonNull TextView headerSubtitle,
            @NonNull AppCompatImageView closeButton,
            @NonNull TextView emptyMessage,
            @NonNull EditText searchInput,
            @NonNull RecyclerView itemList,
            @NonNull TextView footerLeft,
            @NonNull TextView footerRight) {
        // Several parameters share the TextView type, so the arguments in bind must keep this
        // order; a swap would still compile and bind the wrong views.
        this.root = root;
        this.backButton = backButton;
        this.headerTitle = headerTitle;
        this.logo = logo;
        this.headerSubtitle = headerSubtitle;
        this.closeButton = closeButton;
        this.emptyMessage = emptyMessage;
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind, while
        // parent still supplies layout parameters. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(2131492983, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind searches only within the inflated root, so views with the same IDs elsewhere in
        // parent are not picked up.
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding3 bind(@NonNull View rootView) {
        // Declared before the block so that its last value names the failed lookup once control
        // leaves the block.
        int id;
        // Each lookup nests inside the success of the one before. If emptyMessage is missing, the
        // lookups for searchInput and later never run, and id keeps emptyMessage's ID for the
        // message.
        missingId: {
            id = 2131296481;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = 2131296482;
                TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    id = 2131296483;
                    ImageView logo = ViewBindings.findChildViewById(rootView, id);
                    if (logo != null) {
                        id = 2131296484;
                        TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
                        if (headerSubtitle != null) {
                            id = 2131296780;
                            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                            if (closeButton != null) {
                                id = 2131297139;
                                TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
                                if (emptyMessage != null) {
                                    id = 2131297235;
                                    EditText searchInput = ViewBindings.findChildViewById(rootView, id);
                                    if (searchInput != null) {
                                        id = 2131298327;
                                        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                        if (itemList != null) {
                                            id = 2131299705;
                                            TextView footerLeft = ViewBindings.findChildViewById(rootView, id);
                                            if (footerLeft != null) {
                                                id = 2131299712;
                                                TextView footerRight = ViewBindings.findChildViewById(rootView, id);
                                                if (footerRight != null) {
                                                    // Runs only when all ten lookups succeeded. The root
                                                    // cast happens here, so a root of another type
                                                    // throws ClassCastException only after every child
                                                    // was found.
                                                    return new RecyclerListBinding3(
                                                            (ConstraintLayout) rootView,
                                                            backButton,
                                                            headerTitle,
                                                            logo,
                                                            headerSubtitle,
                                                            closeButton,
                                                            emptyMessage,
                                                            searchInput,
                                                            itemList,
                                                            footerLeft,
                                                            footerRight);
                                                }
                                                // Exits the block when only footerRight is missing.
                                                // Earlier failures fall through their ifs to the
                                                // same throw.
                                                break missingId;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the failed ID to its package:type/entry name, or throws
        // Resources.NotFoundException if the ID is unknown.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
