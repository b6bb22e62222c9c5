/*
 * Holds typed references to the views of a card layout whose root is a ConstraintLayout, and is
 * built only through the static bind method over a view tree that already exists. bind looks up
 * each required child by resource ID in a fixed order. It stops at the first child that is absent
 * and throws a NullPointerException naming it; otherwise it passes every view to the private
 * constructor. One child is not stored as a view but wrapped by DetailBinding.bind, so the footer
 * field is itself a binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ConstraintLayout panelOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ConstraintLayout panelTwo;

    /**
     * A nested binding rather than a view, so the footer's own views are reached through its
     * fields and its top view through footer.getRoot().
     */
    @NonNull
    public final DetailBinding footer;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Private so instances come only from bind, which has already checked every argument; the
     * constructor itself does no checks.
     */
    private CardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText,
            @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
            @NonNull ConstraintLayout panelOne, @NonNull ImageView iconThree,
            @NonNull ImageView iconFour, @NonNull ConstraintLayout panelTwo,
            @NonNull DetailBinding footer, @NonNull LinearLayout listContainer,
            @NonNull TextView labelOne, @NonNull AppCompatTextView valueOne,
            @NonNull TextView labelTwo, @NonNull AppCompatTextView valueTwo,
            @NonNull TextView labelThree) {
        this.root = root;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.panelOne = panelOne;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.panelTwo = panelTwo;
        this.footer = footer;
        this.listContainer = listContainer;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // Holds the resource ID of the lookup in progress, so when a lookup fails the throw after
        // the block can name exactly that view.
        int id;
        // Any break leaves this labeled block and falls through to the throw, so reaching the
        // return inside is the only way out without an exception.
        missingId: {
            id = 2131296559;
            // findChildViewById searches rootView's descendants and returns null when nothing has
            // this ID. The view's type comes from the assignment, so a view of another class under
            // this ID fails with ClassCastException rather than null.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131296559);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296562;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, 2131296562);
            if (iconOne == null) {
                break missingId;
            }

            id = 2131296565;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, 2131296565);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131296988;
            ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, 2131296988);
            if (panelOne == null) {
                break missingId;
            }

            id = 2131297653;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, 2131297653);
            if (iconThree == null) {
                break missingId;
            }

            id = 2131297654;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, 2131297654);
            if (iconFour == null) {
                break missingId;
            }

            id = 2131297903;
            ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, 2131297903);
            if (panelTwo == null) {
                break missingId;
            }

            id = 2131297906;
            // Found as a plain View first, so that if it is absent the failure is reported with
            // this ID before DetailBinding.bind is ever given it.
            View footerView = ViewBindings.findChildViewById(rootView, 2131297906);
            if (footerView == null) {
                break missingId;
            }
            // Bound at once, before the remaining lookups, so anything DetailBinding.bind throws
            // propagates from here and the later IDs are never checked.
            DetailBinding footer = DetailBinding.bind(footerView);

            id = 2131297910;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, 2131297910);
            if (listContainer == null) {
                break missingId;
            }

            id = 2131299484;
            TextView labelOne = ViewBindings.findChildViewById(rootView, 2131299484);
            if (labelOne == null) {
                break missingId;
            }

            // Lookups run in the order written, not sorted by ID (this ID is lower than the
            // previous one), which decides which view gets reported when several are absent.
            id = 2131298542;
            AppCompatTextView valueOne = ViewBindings.findChildViewById(rootView, 2131298542);
            if (valueOne == null) {
                break missingId;
            }

            id = 2131299491;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, 2131299491);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131299505;
            AppCompatTextView valueTwo = ViewBindings.findChildViewById(rootView, 2131299505);
            if (valueTwo == null) {
                break missingId;
            }

            id = 2131299511;
            TextView labelThree = ViewBindings.findChildViewById(rootView, 2131299511);
            if (labelThree == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups succeed, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException even when every child exists.
            return new CardBinding(
                    (ConstraintLayout) rootView,
                    titleText,
                    iconOne,
                    iconTwo,
                    panelOne,
                    iconThree,
                    iconFour,
                    panelTwo,
                    footer,
                    listContainer,
                    labelOne,
                    valueOne,
                    labelTwo,
                    valueTwo,
                    labelThree);
        }
        // Example: if the first four views exist but iconThree does not, id is 2131297653 at the
        // break, and getResourceName turns it into the resource's full name for the message; bind
        // therefore never returns null.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
