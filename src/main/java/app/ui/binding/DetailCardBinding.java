/*
 * Gives typed access to a card layout's twenty child views plus its ConstraintLayout root, so
 * callers work with named fields instead of repeated id lookups. Callers either call inflate,
 * which builds the layout from a resource and hands the resulting root to bind, or call bind
 * directly on a view tree that already exists. bind looks up each required child in a fixed order
 * and builds the object through the private constructor only when every lookup succeeds; otherwise
 * it throws, naming the first missing view. The resulting object holds the views with no further
 * state, and getRoot returns the root passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, since the constructor is private, so every field has
 * been found in the view tree before construction.
 */
public final class DetailCardBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot as ViewBinding
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvMCareEmpty;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView iconPrimary;

    @NonNull
    public final ImageView iconSecondary;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView textValue1;

    @NonNull
    public final TextView textValue2;

    @NonNull
    public final TextView textValue3;

    @NonNull
    public final TextView textValue4;

    @NonNull
    public final TextView textValue5;

    @NonNull
    public final TextView textValue6;

    @NonNull
    public final TextView textValue7;

    @NonNull
    public final TextView textValue8;

    @NonNull
    public final TextView textValue9;

    @NonNull
    public final TextView textValue10;

    @NonNull
    public final TextView textValue11;

    @NonNull
    public final TextView textValue12;

    /**
     * Takes the root followed by the twenty children in the order bind passes them. Many
     * parameters share the TextView type, so swapping two arguments here or in bind compiles
     * without error and binds the wrong views.
     */
    private DetailCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView tvMCareEmpty,
            @NonNull ConstraintLayout cardLayout,
            @NonNull TextView badgeText,
            @NonNull ImageView iconPrimary,
            @NonNull ImageView iconSecondary,
            @NonNull LinearLayout rowLayout,
            @NonNull TextView textValue1,
            @NonNull TextView textValue2,
            @NonNull TextView textValue3,
            @NonNull TextView textValue4,
            @NonNull TextView textValue5,
            @NonNull TextView textValue6,
            @NonNull TextView textValue7,
            @NonNull TextView textValue8,
            @NonNull TextView textValue9,
            @NonNull TextView textValue10,
            @NonNull TextView textValue11,
            @NonNull TextView textValue12) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvMCareEmpty = tvMCareEmpty;
        this.cardLayout = cardLayout;
        this.badgeText = badgeText;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.rowLayout = rowLayout;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.textValue9 = textValue9;
        this.textValue10 = textValue10;
        this.textValue11 = textValue11;
        this.textValue12 = textValue12;
    }

    /**
     * Returns the same view object that was passed to bind, so after inflate it is the freshly
     * inflated root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A caller that passes attachToParent as true must also pass a non-null parent, because
     * addView is called on it directly.
     */
    @NonNull
    public static DetailCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false so the parent, if given, only supplies layout
        // parameters. Inflate then returns the layout's own root rather than the parent, which is
        // the view bind needs; attaching is done separately below.
        View root = inflater.inflate(2131493203, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Precondition: view must be the layout's root and a ConstraintLayout, since it is cast at the
     * end. A view of a different type fails with ClassCastException, and only after all twenty
     * lookups succeed.
     */
    @NonNull
    public static DetailCardBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = 2131296460;
        // findChildViewById is generic, so the found view is cast to the declared type at this
        // assignment. A view of another class under this id fails with ClassCastException rather
        // than the missing-view error.
        TextView titleText = ViewBindings.findChildViewById(view, 2131296460);
        // Each nested check moves on to the next lookup only when the current view was found, so
        // the first absent view in this order is the one reported.
        if (titleText != null) {
            id = 2131296464;
            TextView subtitleText = ViewBindings.findChildViewById(view, 2131296464);
            if (subtitleText != null) {
                id = 2131296465;
                TextView tvMCareEmpty = ViewBindings.findChildViewById(view, 2131296465);
                if (tvMCareEmpty != null) {
                    id = 2131296913;
                    // The card container is looked up as a child like any other view; it is
                    // distinct from the root, which is never searched by id.
                    ConstraintLayout cardLayout = ViewBindings.findChildViewById(view, 2131296913);
                    if (cardLayout != null) {
                        id = 2131297139;
                        TextView badgeText = ViewBindings.findChildViewById(view, 2131297139);
                        if (badgeText != null) {
                            id = 2131297590;
                            ImageView iconPrimary = ViewBindings.findChildViewById(view, 2131297590);
                            if (iconPrimary != null) {
                                id = 2131297591;
                                ImageView iconSecondary = ViewBindings.findChildViewById(view, 2131297591);
                                if (iconSecondary != null) {
                                    id = 2131297844;
                                    // id is updated before each lookup, so on failure it names
                                    // exactly the lookup that returned null.
                                    LinearLayout rowLayout = ViewBindings.findChildViewById(view, 2131297844);
                                    if (rowLayout != null) {
                                        id = 2131298540;
                                        TextView textValue1 = ViewBindings.findChildViewById(view, 2131298540);
                                        if (textValue1 != null) {
                                            id = 2131298929;
                                            TextView textValue2 = ViewBindings.findChildViewById(view, 2131298929);
                                            if (textValue2 != null) {
                                                id = 2131298996;
                                                TextView textValue3 = ViewBindings.findChildViewById(view, 2131298996);
                                                if (textValue3 != null) {
                                                    id = 2131298999;
                                                    TextView textValue4 = ViewBindings.findChildViewById(view, 2131298999);
                                                    if (textValue4 != null) {
                                                        id = 2131299000;
                                                        TextView textValue5 = ViewBindings.findChildViewById(view, 2131299000);
                                                        if (textValue5 != null) {
                                                            id = 2131299001;
                                                            TextView textValue6 = ViewBindings.findChildViewById(view, 2131299001);
                                                            if (textValue6 != null) {
                                                                id = 2131299002;
                                                                TextView textValue7 = ViewBindings.findChildViewById(view, 2131299002);
                                                                if (textValue7 != null) {
                                                                    id = 2131299009;
                                                                    TextView textValue8 = ViewBindings.findChildViewById(view, 2131299009);
                                                                    if (textValue8 != null) {
                                                                        id = 2131299010;
                                                                        TextView textValue9 = ViewBindings.findChildViewById(view, 2131299010);
                                                                        if (textValue9 != null) {
                                                                            id = 2131299020;
                                                                            TextView textValue10 = ViewBindings.findChildViewById(view, 2131299020);
                                                                            if (textValue10 != null) {
                                                                                id = 2131299023;
                                                                                TextView textValue11 = ViewBindings.findChildViewById(view, 2131299023);
                                                                                if (textValue11 != null) {
                                                                                    id = 2131299324;
                                                                                    TextView textValue12 = ViewBindings.findChildViewById(view, 2131299324);
                                                                                    // Reaching this test means the nineteen earlier
                                                                                    // lookups all returned views.
                                                                                    if (textValue12 != null) {
                                                                                        // The root argument is the view passed in, not a
                                                                                        // looked-up child; casting it here is what lets
                                                                                        // getRoot return a ConstraintLayout.
                                                                                        return new DetailCardBinding((ConstraintLayout) view, titleText, subtitleText, tvMCareEmpty,
                                                                                                cardLayout, badgeText, iconPrimary, iconSecondary, rowLayout, textValue1,
                                                                                                textValue2, textValue3, textValue4, textValue5, textValue6, textValue7,
                                                                                                textValue8, textValue9, textValue10, textValue11, textValue12);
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
        // Reached only when some lookup returned null. For example, if titleText and subtitleText
        // are found but the third lookup fails, id still holds the third id, and that id's full
        // resource name is fetched here.
        String resourceName = view.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message carries the resource name,
        // so a missing child shows up at bind time instead of later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
