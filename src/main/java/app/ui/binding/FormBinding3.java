/*
 * Holds typed references to the views of one inflated form layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from a fixed layout resource and hands
 * its root to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up
 * twenty-two child views by fixed IDs in a fixed order, then passes them with the root cast to
 * ConstraintLayout to the private constructor. If any lookup returns null, bind stops and throws
 * with that view's resource name, so a binding object is never built with a view missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a form layout with four input fields.
 */
public final class FormBinding3 implements ViewBinding {
    /**
     * The root is private and reached only through getRoot. It is the view passed to bind, cast
     * rather than found by ID.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Each public field below is final and set once in the constructor from a lookup that bind has
     * already checked for null, so callers can use them without null checks for the life of this
     * object.
     */
    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    /**
     * This field, noteText and the three tag fields require AppCompatTextView while their
     * neighbours accept any TextView. bind enforces that type when it assigns the lookup result.
     */
    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final AppCompatTextView tagOne;

    @NonNull
    public final AppCompatTextView tagTwo;

    @NonNull
    public final AppCompatTextView tagThree;

    /**
     * The three footer fields are the last lookups in bind, so a missing footer is reported only
     * after every earlier view was found.
     */
    @NonNull
    public final TextView footerOne;

    @NonNull
    public final TextView footerTwo;

    @NonNull
    public final TextView footerThree;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found. It
     * only stores references and checks nothing itself.
     */
    private FormBinding3(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleLabel,
            @NonNull TextView subtitleLabel,
            @NonNull ConstraintLayout contentContainer,
            @NonNull EditText nameInput,
            @NonNull EditText emailInput,
            @NonNull EditText phoneInput,
            @NonNull EditText addressInput,
            @NonNull LinearLayout buttonRow,
            @NonNull ImageView avatarImage,
            @NonNull ImageView coverImage,
            @NonNull TextView statusText,
            @NonNull TextView dateText,
            @NonNull AppCompatTextView amountText,
            @NonNull TextView feeText,
            @NonNull AppCompatTextView noteText,
            @NonNull TextView timeText,
            @NonNull AppCompatTextView tagOne,
            @NonNull AppCompatTextView tagTwo,
            @NonNull AppCompatTextView tagThree,
            @NonNull TextView footerOne,
            @NonNull TextView footerTwo,
            @NonNull TextView footerThree) {
        // Assignments follow parameter order. Many parameters share a type, so swapping two
        // arguments in the call in bind would still compile and bind the wrong views; that call
        // must keep this order.
        this.root = root;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.contentContainer = contentContainer;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.buttonRow = buttonRow;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view passed to bind, typed as ConstraintLayout to narrow the View
        // return type of ViewBinding.
        return root;
    }

    @NonNull
    public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater then returns the
        // inflated root rather than parent, and bind needs that root. Passing parent still lets
        // the root take layout parameters generated by that parent.
        View root = inflater.inflate(2131492900, parent, false);
        // parent may be null only when attachToParent is false. The root is added as the parent's
        // last child before bind runs, so if bind then throws, the root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind receives the inflated root, never parent, so IDs are searched only within this
        // layout's tree even when parent holds other views with the same IDs.
        return bind(root);
    }

    @NonNull
    public static FormBinding3 bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a failed lookup, it still holds the ID
        // that was being searched for, which the code after the block turns into a name.
        int id;
        // Each step assigns id, looks up that view and nests into the next step only when the
        // result is non-null. The first null ends every enclosing if, and control leaves the
        // block. Lookup order decides which ID is reported: if both nameInput and footerThree are
        // absent, only nameInput's ID is named and the later lookups never run.
        missingId: {
            id = 2131296643;
            // findChildViewById searches the views below rootView and returns null when none of
            // them carries the ID.
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel != null) {
                id = 2131296644;
                TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
                if (subtitleLabel != null) {
                    id = 2131297029;
                    // A nested ConstraintLayout found by ID, separate from the root, which is
                    // never looked up.
                    ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                    if (contentContainer != null) {
                        id = 2131297193;
                        EditText nameInput = ViewBindings.findChildViewById(rootView, id);
                        if (nameInput != null) {
                            id = 2131297194;
                            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
                            if (emailInput != null) {
                                id = 2131297195;
                                EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                if (phoneInput != null) {
                                    id = 2131297196;
                                    EditText addressInput = ViewBindings.findChildViewById(rootView, id);
                                    if (addressInput != null) {
                                        id = 2131297944;
                                        LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
                                        if (buttonRow != null) {
                                            id = 2131298141;
                                            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                                            if (avatarImage != null) {
                                                id = 2131298171;
                                                ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                                if (coverImage != null) {
                                                    id = 2131299725;
                                                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusText != null) {
                                                        id = 2131299726;
                                                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                        if (dateText != null) {
                                                            id = 2131299743;
                                                            // The lookup's return type is inferred from the
                                                            // variable it is assigned to, so the declared type
                                                            // here is checked at run time. A plain TextView
                                                            // under this ID throws ClassCastException at this
                                                            // assignment instead of yielding null, and it skips
                                                            // the missing-view message.
                                                            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
                                                            if (amountText != null) {
                                                                id = 2131299744;
                                                                TextView feeText = ViewBindings.findChildViewById(rootView, id);
                                                                if (feeText != null) {
                                                                    id = 2131299745;
                                                                    AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (noteText != null) {
                                                                        id = 2131299746;
                                                                        TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (timeText != null) {
                                                                            id = 2131299747;
                                                                            AppCompatTextView tagOne = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tagOne != null) {
                                                                                id = 2131299748;
                                                                                AppCompatTextView tagTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tagTwo != null) {
                                                                                    id = 2131299749;
                                                                                    AppCompatTextView tagThree = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tagThree != null) {
                                                                                        id = 2131299750;
                                                                                        TextView footerOne = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (footerOne != null) {
                                                                                            id = 2131299751;
                                                                                            TextView footerTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerTwo != null) {
                                                                                                id = 2131299752;
                                                                                                TextView footerThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (footerThree != null) {
                                                                                                    // Reached only when all twenty-two lookups
                                                                                                    // succeeded. The cast of rootView happens here,
                                                                                                    // after the lookups, so a root of another type
                                                                                                    // passes every check above and then fails with
                                                                                                    // ClassCastException.
                                                                                                    return new FormBinding3(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            titleLabel,
                                                                                                            subtitleLabel,
                                                                                                            contentContainer,
                                                                                                            nameInput,
                                                                                                            emailInput,
                                                                                                            phoneInput,
                                                                                                            addressInput,
                                                                                                            buttonRow,
                                                                                                            avatarImage,
                                                                                                            coverImage,
                                                                                                            statusText,
                                                                                                            dateText,
                                                                                                            amountText,
                                                                                                            feeText,
                                                                                                            noteText,
                                                                                                            timeText,
                                                                                                            tagOne,
                                                                                                            tagTwo,
                                                                                                            tagThree,
                                                                                                            footerOne,
                                                                                                            footerTwo,
                                                                                                            footerThree);
                                                                                                }
                                                                                                // Leaves the labeled block when only footerThree is
                                                                                                // missing. The other failures exit it by falling
                                                                                                // through their enclosing ifs, and both paths reach
                                                                                                // the same throw with id set.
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
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if the ID is not a known resource.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull return. A caller that wants
        // to tolerate a missing view must catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
