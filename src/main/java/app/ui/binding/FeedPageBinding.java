/*
 * Binds a page layout with a ConstraintLayout root to eleven typed child fields, among them a
 * RecyclerView, a FrameLayout and two LinearLayouts. inflate creates the view tree, optionally
 * attaches it to a parent and then hands it to bind, which finds each child by id in a fixed
 * order. The object is constructed only after all eleven lookups succeed; the first missing child
 * ends the search with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A thin holder with no behaviour beyond the lookup; views are reached through its public final
 * fields or through getRoot.
 */
public final class FeedPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final LinearLayout rightColumn;

    /**
     * The list is only bound here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    /**
     * Parameter order must match the argument order in bind. The four trailing TextView parameters
     * share a type, so a swap among them would compile and bind the wrong views.
     */
    private FeedPageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView imageView,
            @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn,
            @NonNull RecyclerView itemList,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.itemList = itemList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FeedPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself; a non-null parent
        // still provides layout parameters.
        View root = inflater.inflate(2131492994, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedPageBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = 2131296506;
        // Lookups run top to bottom, each one only after the one before it succeeds, with id
        // tracking the current target.
        TextView titleText = ViewBindings.findChildViewById(view, 2131296506);
        if (titleText != null) {
            id = 2131296959;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, 2131296959);
            if (contentLayout != null) {
                id = 2131297271;
                FrameLayout frameContainer = ViewBindings.findChildViewById(view, 2131297271);
                if (frameContainer != null) {
                    id = 2131297623;
                    ImageView imageView = ViewBindings.findChildViewById(view, 2131297623);
                    if (imageView != null) {
                        id = 2131297869;
                        LinearLayout leftColumn = ViewBindings.findChildViewById(view, 2131297869);
                        if (leftColumn != null) {
                            id = 2131298297;
                            LinearLayout rightColumn = ViewBindings.findChildViewById(view, 2131298297);
                            if (rightColumn != null) {
                                id = 2131298317;
                                // The assignment narrows the generic result to RecyclerView, so a
                                // different view class under this id throws ClassCastException
                                // instead of reaching the missing-view path.
                                RecyclerView itemList = ViewBindings.findChildViewById(view, 2131298317);
                                if (itemList != null) {
                                    id = 2131298799;
                                    TextView textOne = ViewBindings.findChildViewById(view, 2131298799);
                                    if (textOne != null) {
                                        id = 2131299215;
                                        TextView textTwo = ViewBindings.findChildViewById(view, 2131299215);
                                        if (textTwo != null) {
                                            id = 2131299216;
                                            TextView textThree = ViewBindings.findChildViewById(view, 2131299216);
                                            if (textThree != null) {
                                                id = 2131299248;
                                                TextView textFour = ViewBindings.findChildViewById(view, 2131299248);
                                                if (textFour != null) {
                                                    // The passed-in view becomes the root and must be a
                                                    // ConstraintLayout for this cast to succeed.
                                                    return new FeedPageBinding(
                                                            (ConstraintLayout) view,
                                                            titleText,
                                                            contentLayout,
                                                            frameContainer,
                                                            imageView,
                                                            leftColumn,
                                                            rightColumn,
                                                            itemList,
                                                            textOne,
                                                            textTwo,
                                                            textThree,
                                                            textFour);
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
        }
        // For example, if only textFour is absent, id was set to textFour's id just before its
        // lookup, so that resource is the one named here.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, rather
        // than by returning a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
