/*
 * Wraps an expanded item layout and exposes its views as final fields, either by inflating it with
 * inflate or by attaching to an existing tree with bind. inflate always inflates without
 * attaching, optionally adds the root to the parent itself, then delegates to bind. bind checks
 * each required descendant in ascending ID order and throws a NullPointerException naming the
 * first one missing. Along the way it wraps two sub-layouts in SpecInfoBinding and
 * ScrollPanelBinding2. The root view is stored twice, as the private root and as the public
 * panelBottom field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ConstraintLayout panelTop;

    @NonNull
    public final ConstraintLayout panelMiddle;

    /**
     * The same object as root: it comes from casting the root, not from a child lookup, so it can
     * never be reported missing.
     */
    @NonNull
    public final ConstraintLayout panelBottom;

    @NonNull
    public final ConstraintLayout panelFooter;

    /**
     * Guideline and Group are ConstraintLayout helper views; bind still looks them up and
     * null-checks them like ordinary children.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Group groupItems;

    @NonNull
    public final Guideline guidelineEnd;

    /**
     * A nested binding built from the view found under its ID, not a view itself.
     */
    @NonNull
    public final SpecInfoBinding toolbar;

    /**
     * Built by ScrollPanelBinding2.bind, whose constructor call casts the found view to
     * ScrollView, so the view under this ID must be a ScrollView.
     */
    @NonNull
    public final ScrollPanelBinding2 scrollPanel;

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final AppCompatTextView textValue;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final AppCompatTextView textCaption;

    /**
     * Private, so every instance comes from bind; the argument order must match the return call in
     * bind exactly, since several parameters share a type.
     */
    private ExpandedItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView subtitle,
            @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
            @NonNull ConstraintLayout panelTop, @NonNull ConstraintLayout panelMiddle,
            @NonNull ConstraintLayout panelBottom, @NonNull ConstraintLayout panelFooter,
            @NonNull Guideline guidelineStart, @NonNull Group groupItems,
            @NonNull Guideline guidelineEnd, @NonNull SpecInfoBinding toolbar,
            @NonNull ScrollPanelBinding2 scrollPanel, @NonNull ImageView imageMain,
            @NonNull ImageView imageBadge, @NonNull LinearLayout listContainer,
            @NonNull TextView textLabel, @NonNull AppCompatTextView textValue,
            @NonNull TextView textDetail, @NonNull TextView textStatus,
            @NonNull AppCompatTextView textCaption) {
        this.root = root;
        this.subtitle = subtitle;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.panelTop = panelTop;
        this.panelMiddle = panelMiddle;
        this.panelBottom = panelBottom;
        this.panelFooter = panelFooter;
        this.guidelineStart = guidelineStart;
        this.groupItems = groupItems;
        this.guidelineEnd = guidelineEnd;
        this.toolbar = toolbar;
        this.scrollPanel = scrollPanel;
        this.imageMain = imageMain;
        this.imageBadge = imageBadge;
        this.listContainer = listContainer;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textDetail = textDetail;
        this.textStatus = textStatus;
        this.textCaption = textCaption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A non-null parent is required whenever attachToParent is true, because addView is called on
     * it directly.
     */
    @NonNull
    public static ExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, so the addView below is the only attachment and happens
        // at most once.
        View root = inflater.inflate(2131493329, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown while the
        // root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static ExpandedItemBinding bind(@NonNull View rootView) {
        // Records the ID of each lookup just before it runs, so the message after the block names
        // the failing one.
        int id;
        missingId: {
            id = 2131296347;
            // Returns null when no descendant has this ID; a view of the wrong class here raises
            // ClassCastException at the assignment instead.
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, 2131296347);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131296429;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, 2131296429);
            if (iconLeft == null) {
                break missingId;
            }

            id = 2131296833;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, 2131296833);
            if (iconRight == null) {
                break missingId;
            }

            id = 2131296873;
            ConstraintLayout panelTop = ViewBindings.findChildViewById(rootView, 2131296873);
            if (panelTop == null) {
                break missingId;
            }

            id = 2131296874;
            ConstraintLayout panelMiddle = ViewBindings.findChildViewById(rootView, 2131296874);
            if (panelMiddle == null) {
                break missingId;
            }

            // Taken from rootView rather than looked up, and id is not updated. A root that is not
            // a ConstraintLayout throws ClassCastException here, after the first five lookups and
            // before the rest.
            ConstraintLayout panelBottom = (ConstraintLayout) rootView;

            id = 2131296955;
            ConstraintLayout panelFooter = ViewBindings.findChildViewById(rootView, 2131296955);
            if (panelFooter == null) {
                break missingId;
            }

            id = 2131297299;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, 2131297299);
            if (guidelineStart == null) {
                break missingId;
            }

            id = 2131297313;
            Group groupItems = ViewBindings.findChildViewById(rootView, 2131297313);
            if (groupItems == null) {
                break missingId;
            }

            id = 2131297337;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, 2131297337);
            if (guidelineEnd == null) {
                break missingId;
            }

            // Found as a plain View so that if it is absent it is reported with this ID before
            // SpecInfoBinding.bind wraps it.
            id = 2131297426;
            View toolbarView = ViewBindings.findChildViewById(rootView, 2131297426);
            if (toolbarView == null) {
                break missingId;
            }
            SpecInfoBinding toolbar = SpecInfoBinding.bind(toolbarView);

            id = 2131297427;
            View scrollPanelView = ViewBindings.findChildViewById(rootView, 2131297427);
            if (scrollPanelView == null) {
                break missingId;
            }
            // ScrollPanelBinding2.bind does its own three lookups under this view and throws its
            // own NullPointerException, with an ID from that layout, if one is absent; the later
            // lookups here are then skipped.
            ScrollPanelBinding2 scrollPanel = ScrollPanelBinding2.bind(scrollPanelView);

            id = 2131297619;
            ImageView imageMain = ViewBindings.findChildViewById(rootView, 2131297619);
            if (imageMain == null) {
                break missingId;
            }

            id = 2131297620;
            ImageView imageBadge = ViewBindings.findChildViewById(rootView, 2131297620);
            if (imageBadge == null) {
                break missingId;
            }

            id = 2131297877;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, 2131297877);
            if (listContainer == null) {
                break missingId;
            }

            id = 2131298575;
            TextView textLabel = ViewBindings.findChildViewById(rootView, 2131298575);
            if (textLabel == null) {
                break missingId;
            }

            id = 2131298576;
            AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, 2131298576);
            if (textValue == null) {
                break missingId;
            }

            id = 2131299229;
            TextView textDetail = ViewBindings.findChildViewById(rootView, 2131299229);
            if (textDetail == null) {
                break missingId;
            }

            id = 2131299231;
            TextView textStatus = ViewBindings.findChildViewById(rootView, 2131299231);
            if (textStatus == null) {
                break missingId;
            }

            id = 2131299232;
            AppCompatTextView textCaption = ViewBindings.findChildViewById(rootView, 2131299232);
            if (textCaption == null) {
                break missingId;
            }

            // panelBottom is passed twice, first as root and again as the panelBottom field, so
            // getRoot() and panelBottom always return the same object.
            return new ExpandedItemBinding(
                    panelBottom,
                    subtitle,
                    iconLeft,
                    iconRight,
                    panelTop,
                    panelMiddle,
                    panelBottom,
                    panelFooter,
                    guidelineStart,
                    groupItems,
                    guidelineEnd,
                    toolbar,
                    scrollPanel,
                    imageMain,
                    imageBadge,
                    listContainer,
                    textLabel,
                    textValue,
                    textDetail,
                    textStatus,
                    textCaption);
        }
        // Example: if subtitle and iconLeft exist but iconRight does not, id is 2131296833 when
        // the break fires, and the message ends with that ID's resource name.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
