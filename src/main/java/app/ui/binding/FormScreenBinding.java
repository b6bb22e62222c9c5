/*
 * Binds a form layout with a ConstraintLayout root to twenty-four typed children: AppCompat text
 * and image views, an AppCompatEditText, a Guideline, a ScrollView, twelve field texts and two
 * plain View dividers. inflate builds the tree from a layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child by id in a fixed order, updating
 * id before each lookup so the first missing view can be named. It calls the private constructor
 * only when all twenty-four are found. The object then just holds those references, and getRoot
 * returns the root given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Because the constructor is private, bind is the single place where an instance is created, and
 * it passes no null view.
 */
public final class FormScreenBinding implements ViewBinding {

    /**
     * Private so that it is reached through getRoot, as ViewBinding requires; the child views are
     * public.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * The input field is bound but not configured here; this class sets no text, listener or input
     * type on it.
     */
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * A Guideline is a ConstraintLayout helper, yet it is found by id like any visible child, so
     * removing it from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final ScrollView scrollArea;

    @NonNull
    public final AppCompatTextView fieldText1;

    @NonNull
    public final AppCompatTextView fieldText2;

    @NonNull
    public final AppCompatTextView fieldText3;

    @NonNull
    public final AppCompatTextView fieldText4;

    @NonNull
    public final AppCompatTextView fieldText5;

    @NonNull
    public final AppCompatTextView fieldText6;

    @NonNull
    public final AppCompatTextView fieldText7;

    @NonNull
    public final AppCompatTextView fieldText8;

    @NonNull
    public final AppCompatTextView fieldText9;

    @NonNull
    public final AppCompatTextView fieldText10;

    @NonNull
    public final AppCompatTextView fieldText11;

    @NonNull
    public final AppCompatTextView fieldText12;

    /**
     * Declared as plain View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * The twenty-five parameters follow the order bind uses. The label and fieldText parameters
     * all share AppCompatTextView, so reordering arguments compiles and silently swaps fields.
     */
    private FormScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView labelOne,
            @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour,
            @NonNull ConstraintLayout formLayout,
            @NonNull AppCompatEditText inputField,
            @NonNull Guideline guide,
            @NonNull ScrollView scrollArea,
            @NonNull AppCompatTextView fieldText1,
            @NonNull AppCompatTextView fieldText2,
            @NonNull AppCompatTextView fieldText3,
            @NonNull AppCompatTextView fieldText4,
            @NonNull AppCompatTextView fieldText5,
            @NonNull AppCompatTextView fieldText6,
            @NonNull AppCompatTextView fieldText7,
            @NonNull AppCompatTextView fieldText8,
            @NonNull AppCompatTextView fieldText9,
            @NonNull AppCompatTextView fieldText10,
            @NonNull AppCompatTextView fieldText11,
            @NonNull AppCompatTextView fieldText12,
            @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.guide = guide;
        this.scrollArea = scrollArea;
        this.fieldText1 = fieldText1;
        this.fieldText2 = fieldText2;
        this.fieldText3 = fieldText3;
        this.fieldText4 = fieldText4;
        this.fieldText5 = fieldText5;
        this.fieldText6 = fieldText6;
        this.fieldText7 = fieldText7;
        this.fieldText8 = fieldText8;
        this.fieldText9 = fieldText9;
        this.fieldText10 = fieldText10;
        this.fieldText11 = fieldText11;
        this.fieldText12 = fieldText12;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Returns the object bind received, so after inflate it is the inflated root and not the
     * parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static FormScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's root, which bind needs.
        // With true, inflate would return parent instead, and the root cast in bind would apply to
        // the wrong view.
        View root = inflater.inflate(2131492936, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * view must be the root of this layout and a ConstraintLayout; the children are searched for
     * by id beneath it.
     */
    @NonNull
    public static FormScreenBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = 2131296392;
        // The generic result is cast on assignment, so a view of another class under this id
        // raises ClassCastException here instead of the missing-view error.
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, 2131296392);
        // Each success opens the next lookup; a null ends the chain and falls through to the
        // report below.
        if (titleText != null) {
            id = 2131296393;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(view, 2131296393);
            if (iconImage != null) {
                id = 2131296394;
                AppCompatTextView labelOne = ViewBindings.findChildViewById(view, 2131296394);
                if (labelOne != null) {
                    id = 2131296395;
                    AppCompatTextView labelTwo = ViewBindings.findChildViewById(view, 2131296395);
                    if (labelTwo != null) {
                        id = 2131296396;
                        AppCompatTextView labelThree = ViewBindings.findChildViewById(view, 2131296396);
                        if (labelThree != null) {
                            id = 2131296397;
                            AppCompatTextView labelFour = ViewBindings.findChildViewById(view, 2131296397);
                            if (labelFour != null) {
                                id = 2131296882;
                                ConstraintLayout formLayout = ViewBindings.findChildViewById(view, 2131296882);
                                if (formLayout != null) {
                                    id = 2131297156;
                                    AppCompatEditText inputField = ViewBindings.findChildViewById(view, 2131297156);
                                    if (inputField != null) {
                                        id = 2131297300;
                                        // The Guideline lookup follows the same rule as the views
                                        // around it: if it is absent, bind fails.
                                        Guideline guide = ViewBindings.findChildViewById(view, 2131297300);
                                        if (guide != null) {
                                            id = 2131298411;
                                            ScrollView scrollArea = ViewBindings.findChildViewById(view, 2131298411);
                                            if (scrollArea != null) {
                                                id = 2131298633;
                                                // fieldText1 to fieldText12 are looked up one after
                                                // another in the same pattern, with id updated first
                                                // each time.
                                                AppCompatTextView fieldText1 = ViewBindings.findChildViewById(view, 2131298633);
                                                if (fieldText1 != null) {
                                                    id = 2131298634;
                                                    AppCompatTextView fieldText2 = ViewBindings.findChildViewById(view, 2131298634);
                                                    if (fieldText2 != null) {
                                                        id = 2131298635;
                                                        AppCompatTextView fieldText3 = ViewBindings.findChildViewById(view, 2131298635);
                                                        if (fieldText3 != null) {
                                                            id = 2131298636;
                                                            AppCompatTextView fieldText4 = ViewBindings.findChildViewById(view, 2131298636);
                                                            if (fieldText4 != null) {
                                                                id = 2131298637;
                                                                AppCompatTextView fieldText5 = ViewBindings.findChildViewById(view, 2131298637);
                                                                if (fieldText5 != null) {
                                                                    id = 2131298638;
                                                                    AppCompatTextView fieldText6 = ViewBindings.findChildViewById(view, 2131298638);
                                                                    if (fieldText6 != null) {
                                                                        id = 2131298639;
                                                                        AppCompatTextView fieldText7 = ViewBindings.findChildViewById(view, 2131298639);
                                                                        if (fieldText7 != null) {
                                                                            id = 2131298640;
                                                                            AppCompatTextView fieldText8 = ViewBindings.findChildViewById(view, 2131298640);
                                                                            if (fieldText8 != null) {
                                                                                id = 2131298641;
                                                                                AppCompatTextView fieldText9 = ViewBindings.findChildViewById(view, 2131298641);
                                                                                if (fieldText9 != null) {
                                                                                    id = 2131298642;
                                                                                    AppCompatTextView fieldText10 = ViewBindings.findChildViewById(view, 2131298642);
                                                                                    if (fieldText10 != null) {
                                                                                        id = 2131298643;
                                                                                        AppCompatTextView fieldText11 = ViewBindings.findChildViewById(view, 2131298643);
                                                                                        if (fieldText11 != null) {
                                                                                            id = 2131298644;
                                                                                            AppCompatTextView fieldText12 = ViewBindings.findChildViewById(view, 2131298644);
                                                                                            if (fieldText12 != null) {
                                                                                                id = 2131300246;
                                                                                                // Looked up as a plain View, so only absence, not
                                                                                                // class, can make this step fail.
                                                                                                View dividerTop = ViewBindings.findChildViewById(view, 2131300246);
                                                                                                if (dividerTop != null) {
                                                                                                    id = 2131300247;
                                                                                                    View dividerBottom = ViewBindings.findChildViewById(view, 2131300247);
                                                                                                    // Reaching this test means the twenty-three
                                                                                                    // preceding lookups all returned views.
                                                                                                    if (dividerBottom != null) {
                                                                                                        // The root is the argument view cast to
                                                                                                        // ConstraintLayout; if all lookups succeed but the
                                                                                                        // root is another class, this cast throws.
                                                                                                        return new FormScreenBinding((ConstraintLayout) view, titleText, iconImage, labelOne, labelTwo, labelThree, labelFour,
                                                                                                                formLayout, inputField, guide, scrollArea,
                                                                                                                fieldText1, fieldText2, fieldText3, fieldText4, fieldText5,
                                                                                                                fieldText6, fieldText7, fieldText8, fieldText9, fieldText10,
                                                                                                                fieldText11, fieldText12, dividerTop, dividerBottom);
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
            }
        }
        // Example: if fieldText7 is absent, fieldText1 to fieldText6 were found, id holds the
        // seventh field's id, and its full resource name is fetched for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException with the resource name is thrown instead of a partial binding
        // being returned, so callers get either every field set or no object at all.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
