/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout. Callers
 * reach its three labels, seven rows, one Group, six icons, twelve sections, a scroll container,
 * seventy-one value text views and two dividers without looking them up again. Control enters
 * through inflate, which builds the view tree and may attach it to a parent, or directly through
 * bind when a tree already exists; both paths end in bind. bind looks up each required view by id
 * in a fixed order, and the private constructor only stores what bind found. If any lookup fails,
 * bind stops at that view and throws an exception naming its resource, so it never returns a
 * half-filled instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, so an instance always points at the same view objects
 * for its whole life. To work with a new view tree, call bind or inflate again rather than reusing
 * an existing instance.
 */
public final class ProductType implements ViewBinding {
    /**
     * The top of the bound tree, exposed only through getRoot. bind fills it by casting its
     * argument to FrameLayout, so a root of any other type fails with ClassCastException. That
     * failure happens only after every child lookup has already succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Three label text views, each found under the root by its own id. Like every public field
     * here, each one was checked non-null by bind before the constructor ran, so callers can use
     * it without a null check. The NonNull annotation itself only informs tools and enforces
     * nothing at runtime.
     */
    @NonNull
    public final AppCompatTextView labelText1;

    @NonNull
    public final AppCompatTextView labelText2;

    @NonNull
    public final AppCompatTextView labelText3;

    /**
     * Seven ConstraintLayout rows. The binding records only that each exists somewhere below the
     * root; it says nothing about how the rows are nested or which views they hold.
     */
    @NonNull
    public final ConstraintLayout rowLayout1;

    @NonNull
    public final ConstraintLayout rowLayout2;

    @NonNull
    public final ConstraintLayout rowLayout3;

    @NonNull
    public final ConstraintLayout rowLayout4;

    @NonNull
    public final ConstraintLayout rowLayout5;

    @NonNull
    public final ConstraintLayout rowLayout6;

    @NonNull
    public final ConstraintLayout rowLayout7;

    /**
     * A ConstraintLayout Group helper. Setting its visibility applies that visibility to every
     * view it references. Those references come from the inflated layout, not from this binding,
     * so holding the Group lets callers show or hide them together with one call.
     */
    @NonNull
    public final Group group;

    /**
     * Six image views with word suffixes One through Six rather than digits. bind fills them in
     * that order, right after the Group.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final AppCompatImageView iconSix;

    /**
     * Twelve LinearLayout sections, numbered in the same order that bind looks them up and passes
     * them to the constructor.
     */
    @NonNull
    public final LinearLayout sectionLayout1;

    @NonNull
    public final LinearLayout sectionLayout2;

    @NonNull
    public final LinearLayout sectionLayout3;

    @NonNull
    public final LinearLayout sectionLayout4;

    @NonNull
    public final LinearLayout sectionLayout5;

    @NonNull
    public final LinearLayout sectionLayout6;

    @NonNull
    public final LinearLayout sectionLayout7;

    @NonNull
    public final LinearLayout sectionLayout8;

    @NonNull
    public final LinearLayout sectionLayout9;

    @NonNull
    public final LinearLayout sectionLayout10;

    @NonNull
    public final LinearLayout sectionLayout11;

    @NonNull
    public final LinearLayout sectionLayout12;

    /**
     * The ScrollView found under the root. Keeping it as a field lets callers scroll it
     * programmatically, for example with scrollTo or smoothScrollTo, without a lookup each time.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * First of seventy-one value text views, valueText1 through valueText71. They all share the
     * type AppCompatTextView, so the compiler cannot catch two of them being swapped in the
     * constructor call. Only the position of each argument decides which view lands in which
     * field.
     */
    @NonNull
    public final AppCompatTextView valueText1;

    @NonNull
    public final AppCompatTextView valueText2;

    @NonNull
    public final AppCompatTextView valueText3;

    @NonNull
    public final AppCompatTextView valueText4;

    @NonNull
    public final AppCompatTextView valueText5;

    @NonNull
    public final AppCompatTextView valueText6;

    @NonNull
    public final AppCompatTextView valueText7;

    @NonNull
    public final AppCompatTextView valueText8;

    @NonNull
    public final AppCompatTextView valueText9;

    @NonNull
    public final AppCompatTextView valueText10;

    @NonNull
    public final AppCompatTextView valueText11;

    @NonNull
    public final AppCompatTextView valueText12;

    @NonNull
    public final AppCompatTextView valueText13;

    @NonNull
    public final AppCompatTextView valueText14;

    @NonNull
    public final AppCompatTextView valueText15;

    @NonNull
    public final AppCompatTextView valueText16;

    @NonNull
    public final AppCompatTextView valueText17;

    @NonNull
    public final AppCompatTextView valueText18;

    @NonNull
    public final AppCompatTextView valueText19;

    @NonNull
    public final AppCompatTextView valueText20;

    @NonNull
    public final AppCompatTextView valueText21;

    @NonNull
    public final AppCompatTextView valueText22;

    @NonNull
    public final AppCompatTextView valueText23;

    @NonNull
    public final AppCompatTextView valueText24;

    @NonNull
    public final AppCompatTextView valueText25;

    @NonNull
    public final AppCompatTextView valueText26;

    @NonNull
    public final AppCompatTextView valueText27;

    @NonNull
    public final AppCompatTextView valueText28;

    @NonNull
    public final AppCompatTextView valueText29;

    @NonNull
    public final AppCompatTextView valueText30;

    @NonNull
    public final AppCompatTextView valueText31;

    @NonNull
    public final AppCompatTextView valueText32;

    @NonNull
    public final AppCompatTextView valueText33;

    @NonNull
    public final AppCompatTextView valueText34;

    @NonNull
    public final AppCompatTextView valueText35;

    @NonNull
    public final AppCompatTextView valueText36;

    @NonNull
    public final AppCompatTextView valueText37;

    @NonNull
    public final AppCompatTextView valueText38;

    @NonNull
    public final AppCompatTextView valueText39;

    @NonNull
    public final AppCompatTextView valueText40;

    @NonNull
    public final AppCompatTextView valueText41;

    @NonNull
    public final AppCompatTextView valueText42;

    @NonNull
    public final AppCompatTextView valueText43;

    @NonNull
    public final AppCompatTextView valueText44;

    @NonNull
    public final AppCompatTextView valueText45;

    @NonNull
    public final AppCompatTextView valueText46;

    @NonNull
    public final AppCompatTextView valueText47;

    @NonNull
    public final AppCompatTextView valueText48;

    @NonNull
    public final AppCompatTextView valueText49;

    @NonNull
    public final AppCompatTextView valueText50;

    @NonNull
    public final AppCompatTextView valueText51;

    @NonNull
    public final AppCompatTextView valueText52;

    @NonNull
    public final AppCompatTextView valueText53;

    @NonNull
    public final AppCompatTextView valueText54;

    @NonNull
    public final AppCompatTextView valueText55;

    @NonNull
    public final AppCompatTextView valueText56;

    @NonNull
    public final AppCompatTextView valueText57;

    @NonNull
    public final AppCompatTextView valueText58;

    @NonNull
    public final AppCompatTextView valueText59;

    @NonNull
    public final AppCompatTextView valueText60;

    @NonNull
    public final AppCompatTextView valueText61;

    @NonNull
    public final AppCompatTextView valueText62;

    @NonNull
    public final AppCompatTextView valueText63;

    @NonNull
    public final AppCompatTextView valueText64;

    @NonNull
    public final AppCompatTextView valueText65;

    @NonNull
    public final AppCompatTextView valueText66;

    @NonNull
    public final AppCompatTextView valueText67;

    @NonNull
    public final AppCompatTextView valueText68;

    @NonNull
    public final AppCompatTextView valueText69;

    @NonNull
    public final AppCompatTextView valueText70;

    /**
     * The last value text view. bind looks it up after valueText70 and before the two dividers.
     */
    @NonNull
    public final AppCompatTextView valueText71;

    /**
     * Two fields of the plain View type. bind requires only that a view with each id exists, so
     * any View subclass satisfies them. Callers get the base View API without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned non-null. The constructor does no checks of its own; it copies each of its
     * 104 arguments into the field of the same name. The call in bind must keep the parameters in
     * exactly this order.
     */
    private ProductType(@NonNull FrameLayout rootView, @NonNull AppCompatTextView labelText1,
                        @NonNull AppCompatTextView labelText2, @NonNull AppCompatTextView labelText3,
                        @NonNull ConstraintLayout rowLayout1, @NonNull ConstraintLayout rowLayout2,
                        @NonNull ConstraintLayout rowLayout3, @NonNull ConstraintLayout rowLayout4,
                        @NonNull ConstraintLayout rowLayout5, @NonNull ConstraintLayout rowLayout6,
                        @NonNull ConstraintLayout rowLayout7, @NonNull Group group,
                        @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
                        @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
                        @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
                        @NonNull LinearLayout sectionLayout1, @NonNull LinearLayout sectionLayout2,
                        @NonNull LinearLayout sectionLayout3, @NonNull LinearLayout sectionLayout4,
                        @NonNull LinearLayout sectionLayout5, @NonNull LinearLayout sectionLayout6,
                        @NonNull LinearLayout sectionLayout7, @NonNull LinearLayout sectionLayout8,
                        @NonNull LinearLayout sectionLayout9, @NonNull LinearLayout sectionLayout10,
                        @NonNull LinearLayout sectionLayout11, @NonNull LinearLayout sectionLayout12,
                        @NonNull ScrollView scrollView, @NonNull AppCompatTextView valueText1,
                        @NonNull AppCompatTextView valueText2, @NonNull AppCompatTextView valueText3,
                        @NonNull AppCompatTextView valueText4, @NonNull AppCompatTextView valueText5,
                        @NonNull AppCompatTextView valueText6, @NonNull AppCompatTextView valueText7,
                        @NonNull AppCompatTextView valueText8, @NonNull AppCompatTextView valueText9,
                        @NonNull AppCompatTextView valueText10, @NonNull AppCompatTextView valueText11,
                        @NonNull AppCompatTextView valueText12, @NonNull AppCompatTextView valueText13,
                        @NonNull AppCompatTextView valueText14, @NonNull AppCompatTextView valueText15,
                        @NonNull AppCompatTextView valueText16, @NonNull AppCompatTextView valueText17,
                        @NonNull AppCompatTextView valueText18, @NonNull AppCompatTextView valueText19,
                        @NonNull AppCompatTextView valueText20, @NonNull AppCompatTextView valueText21,
                        @NonNull AppCompatTextView valueText22, @NonNull AppCompatTextView valueText23,
                        @NonNull AppCompatTextView valueText24, @NonNull AppCompatTextView valueText25,
                        @NonNull AppCompatTextView valueText26, @NonNull AppCompatTextView valueText27,
                        @NonNull AppCompatTextView valueText28, @NonNull AppCompatTextView valueText29,
                        @NonNull AppCompatTextView valueText30, @NonNull AppCompatTextView valueText31,
                        @NonNull AppCompatTextView valueText32, @NonNull AppCompatTextView valueText33,
                        @NonNull AppCompatTextView valueText34, @NonNull AppCompatTextView valueText35,
                        @NonNull AppCompatTextView valueText36, @NonNull AppCompatTextView valueText37,
                        @NonNull AppCompatTextView valueText38, @NonNull AppCompatTextView valueText39,
                        @NonNull AppCompatTextView valueText40, @NonNull AppCompatTextView valueText41,
                        @NonNull AppCompatTextView valueText42, @NonNull AppCompatTextView valueText43,
                        @NonNull AppCompatTextView valueText44, @NonNull AppCompatTextView valueText45,
                        @NonNull AppCompatTextView valueText46, @NonNull AppCompatTextView valueText47,
                        @NonNull AppCompatTextView valueText48, @NonNull AppCompatTextView valueText49,
                        @NonNull AppCompatTextView valueText50, @NonNull AppCompatTextView valueText51,
                        @NonNull AppCompatTextView valueText52, @NonNull AppCompatTextView valueText53,
                        @NonNull AppCompatTextView valueText54, @NonNull AppCompatTextView valueText55,
                        @NonNull AppCompatTextView valueText56, @NonNull AppCompatTextView valueText57,
                        @NonNull AppCompatTextView valueText58, @NonNull AppCompatTextView valueText59,
                        @NonNull AppCompatTextView valueText60, @NonNull AppCompatTextView valueText61,
                        @NonNull AppCompatTextView valueText62, @NonNull AppCompatTextView valueText63,
                        @NonNull AppCompatTextView valueText64, @NonNull AppCompatTextView valueText65,
                        @NonNull AppCompatTextView valueText66, @NonNull AppCompatTextView valueText67,
                        @NonNull AppCompatTextView valueText68, @NonNull AppCompatTextView valueText69,
                        @NonNull AppCompatTextView valueText70, @NonNull AppCompatTextView valueText71,
                        @NonNull View divider1, @NonNull View divider2) {
        // These are plain reference assignments. The binding does not copy, wrap or observe the
        // views, so anything done through these fields acts directly on the live views in the tree
        // that bind searched.
        this.rootView = rootView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.group = group;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionLayout6 = sectionLayout6;
        this.sectionLayout7 = sectionLayout7;
        this.sectionLayout8 = sectionLayout8;
        this.sectionLayout9 = sectionLayout9;
        this.sectionLayout10 = sectionLayout10;
        this.sectionLayout11 = sectionLayout11;
        this.sectionLayout12 = sectionLayout12;
        this.scrollView = scrollView;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.valueText20 = valueText20;
        this.valueText21 = valueText21;
        this.valueText22 = valueText22;
        this.valueText23 = valueText23;
        this.valueText24 = valueText24;
        this.valueText25 = valueText25;
        this.valueText26 = valueText26;
        this.valueText27 = valueText27;
        this.valueText28 = valueText28;
        this.valueText29 = valueText29;
        this.valueText30 = valueText30;
        this.valueText31 = valueText31;
        this.valueText32 = valueText32;
        this.valueText33 = valueText33;
        this.valueText34 = valueText34;
        this.valueText35 = valueText35;
        this.valueText36 = valueText36;
        this.valueText37 = valueText37;
        this.valueText38 = valueText38;
        this.valueText39 = valueText39;
        this.valueText40 = valueText40;
        this.valueText41 = valueText41;
        this.valueText42 = valueText42;
        this.valueText43 = valueText43;
        this.valueText44 = valueText44;
        this.valueText45 = valueText45;
        this.valueText46 = valueText46;
        this.valueText47 = valueText47;
        this.valueText48 = valueText48;
        this.valueText49 = valueText49;
        this.valueText50 = valueText50;
        this.valueText51 = valueText51;
        this.valueText52 = valueText52;
        this.valueText53 = valueText53;
        this.valueText54 = valueText54;
        this.valueText55 = valueText55;
        this.valueText56 = valueText56;
        this.valueText57 = valueText57;
        this.valueText58 = valueText58;
        this.valueText59 = valueText59;
        this.valueText60 = valueText60;
        this.valueText61 = valueText61;
        this.valueText62 = valueText62;
        this.valueText63 = valueText63;
        this.valueText64 = valueText64;
        this.valueText65 = valueText65;
        this.valueText66 = valueText66;
        this.valueText67 = valueText67;
        this.valueText68 = valueText68;
        this.valueText69 = valueText69;
        this.valueText70 = valueText70;
        this.valueText71 = valueText71;
        // After these last assignments every field holds a non-null view, because bind never
        // passes null and final fields cannot be reassigned later.
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers that
     * need FrameLayout methods avoid a cast. The result can be passed anywhere a root View is
     * expected, such as setContentView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored field rather than doing a fresh lookup, so every call yields the same
        // object that was given to bind.
        return rootView;
    }

    /**
     * Builds a fresh view tree from a layout resource and binds it. parent may be null only when
     * attachToParent is false. When attachToParent is true, parent must be non-null because
     * addView is called on it directly. The returned binding always wraps the newly inflated root,
     * never the parent.
     */
    @NonNull
    public static ProductType inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Passing false makes LayoutInflater.inflate return the inflated root itself instead of
        // the parent. A non-null parent is still used to create layout params for the root, so the
        // root's sizes fit that parent even when it is not attached.
        View root = inflater.inflate(2131492938, parent, false);
        // Attachment is done here by hand after inflation, so the same root object is both added
        // to the parent and handed to bind. With false, adding the root to a container is left to
        // the caller.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. Its lookups search only below root, so attaching
        // first does not change the result. If an id is missing, inflate throws just as bind does,
        // and when attachToParent was true the root stays added to parent.
        return bind(root);
    }

    /**
     * Fills a binding from an existing tree. Each required view is found in turn with
     * ViewBindings.findChildViewById. That call searches the children of rootView and their
     * descendants but not rootView itself, and it returns null if rootView is not a ViewGroup.
     * Every view here is required: the first null ends the search and leads to the exception
     * below, so later ids are never checked.
     */
    @NonNull
    public static ProductType bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed. Each step assigns id just before its lookup, which keeps that true for all 103
        // lookups.
        int id;
        // A labeled block that gives all failures one exit: break missingId skips the return and
        // lands on the shared throw below, instead of one throw per lookup. The label shares its
        // name with the String declared after the block. Java keeps labels and variables in
        // separate namespaces, so the two do not clash.
        missingId:
        {
            // Example trace: if the tree lacks this view, findChildViewById returns null and the
            // break leaves id set to this value. The exception message then carries the resource
            // name resolved from it, and the two later labels and everything after them are never
            // looked up.
            id = 2131296399;
            // findChildViewById is generic, and its type is inferred from this variable, so the
            // cast to AppCompatTextView happens on assignment. A view that has this id but a
            // different class throws ClassCastException here instead of taking the missing-view
            // path.
            AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            // A null here means no descendant carries this id, or rootView is not a ViewGroup at
            // all. Both cases are reported the same way, as a missing view.
            if (labelText1 == null) {
                break missingId;
            }

            id = 2131296400;
            AppCompatTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = 2131296401;
            AppCompatTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            // Rows are looked up next, one through seven. Each lookup is independent of the
            // others, so the order only decides which id gets reported when several are absent.
            id = 2131296883;
            ConstraintLayout rowLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout1 == null) {
                break missingId;
            }

            id = 2131296884;
            ConstraintLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout2 == null) {
                break missingId;
            }

            id = 2131296885;
            ConstraintLayout rowLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout3 == null) {
                break missingId;
            }

            id = 2131296886;
            ConstraintLayout rowLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout4 == null) {
                break missingId;
            }

            id = 2131296887;
            ConstraintLayout rowLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout5 == null) {
                break missingId;
            }

            id = 2131296888;
            ConstraintLayout rowLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout6 == null) {
                break missingId;
            }

            id = 2131296889;
            ConstraintLayout rowLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout7 == null) {
                break missingId;
            }

            // The Group is found like any other view. The views it references are neither resolved
            // nor checked here.
            id = 2131297314;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // Icons follow the same pattern. Nothing in bind depends on how the id values relate
            // to one another; each is used only as a lookup key.
            id = 2131297543;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = 2131297544;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131297545;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = 2131297546;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = 2131297547;
            AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = 2131297552;
            AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            // The twelve section lookups run in numeric order, each reporting its own id on
            // failure.
            id = 2131297822;
            LinearLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout1 == null) {
                break missingId;
            }

            id = 2131297823;
            LinearLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout2 == null) {
                break missingId;
            }

            id = 2131297824;
            LinearLayout sectionLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout3 == null) {
                break missingId;
            }

            id = 2131297825;
            LinearLayout sectionLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout4 == null) {
                break missingId;
            }

            id = 2131297826;
            LinearLayout sectionLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout5 == null) {
                break missingId;
            }

            id = 2131297827;
            LinearLayout sectionLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout6 == null) {
                break missingId;
            }

            id = 2131297828;
            LinearLayout sectionLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout7 == null) {
                break missingId;
            }

            id = 2131297829;
            LinearLayout sectionLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout8 == null) {
                break missingId;
            }

            id = 2131297830;
            LinearLayout sectionLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout9 == null) {
                break missingId;
            }

            id = 2131297831;
            LinearLayout sectionLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout10 == null) {
                break missingId;
            }

            id = 2131297832;
            LinearLayout sectionLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout11 == null) {
                break missingId;
            }

            id = 2131297833;
            LinearLayout sectionLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout12 == null) {
                break missingId;
            }

            // Held to the same null rule as every other view. A failure here reports this id even
            // though all 29 earlier lookups succeeded.
            id = 2131298302;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Start of the longest run of lookups, valueText1 to valueText71, each a required
            // AppCompatTextView with the same cast behavior described for the labels.
            id = 2131298649;
            AppCompatTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
            if (valueText1 == null) {
                break missingId;
            }

            id = 2131298650;
            AppCompatTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
            if (valueText2 == null) {
                break missingId;
            }

            id = 2131298651;
            AppCompatTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
            if (valueText3 == null) {
                break missingId;
            }

            id = 2131298652;
            AppCompatTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
            if (valueText4 == null) {
                break missingId;
            }

            id = 2131298653;
            AppCompatTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
            if (valueText5 == null) {
                break missingId;
            }

            id = 2131298654;
            AppCompatTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
            if (valueText6 == null) {
                break missingId;
            }

            id = 2131298655;
            AppCompatTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
            if (valueText7 == null) {
                break missingId;
            }

            id = 2131298656;
            AppCompatTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
            if (valueText8 == null) {
                break missingId;
            }

            id = 2131298657;
            AppCompatTextView valueText9 = ViewBindings.findChildViewById(rootView, id);
            if (valueText9 == null) {
                break missingId;
            }

            id = 2131298658;
            AppCompatTextView valueText10 = ViewBindings.findChildViewById(rootView, id);
            if (valueText10 == null) {
                break missingId;
            }

            id = 2131298659;
            AppCompatTextView valueText11 = ViewBindings.findChildViewById(rootView, id);
            if (valueText11 == null) {
                break missingId;
            }

            id = 2131298660;
            AppCompatTextView valueText12 = ViewBindings.findChildViewById(rootView, id);
            if (valueText12 == null) {
                break missingId;
            }

            id = 2131298661;
            AppCompatTextView valueText13 = ViewBindings.findChildViewById(rootView, id);
            if (valueText13 == null) {
                break missingId;
            }

            id = 2131298662;
            AppCompatTextView valueText14 = ViewBindings.findChildViewById(rootView, id);
            if (valueText14 == null) {
                break missingId;
            }

            id = 2131298663;
            AppCompatTextView valueText15 = ViewBindings.findChildViewById(rootView, id);
            if (valueText15 == null) {
                break missingId;
            }

            id = 2131298664;
            AppCompatTextView valueText16 = ViewBindings.findChildViewById(rootView, id);
            if (valueText16 == null) {
                break missingId;
            }

            id = 2131298665;
            AppCompatTextView valueText17 = ViewBindings.findChildViewById(rootView, id);
            if (valueText17 == null) {
                break missingId;
            }

            id = 2131298666;
            AppCompatTextView valueText18 = ViewBindings.findChildViewById(rootView, id);
            if (valueText18 == null) {
                break missingId;
            }

            id = 2131298667;
            AppCompatTextView valueText19 = ViewBindings.findChildViewById(rootView, id);
            if (valueText19 == null) {
                break missingId;
            }

            id = 2131298668;
            AppCompatTextView valueText20 = ViewBindings.findChildViewById(rootView, id);
            if (valueText20 == null) {
                break missingId;
            }

            id = 2131298669;
            AppCompatTextView valueText21 = ViewBindings.findChildViewById(rootView, id);
            if (valueText21 == null) {
                break missingId;
            }

            id = 2131298670;
            AppCompatTextView valueText22 = ViewBindings.findChildViewById(rootView, id);
            if (valueText22 == null) {
                break missingId;
            }

            id = 2131298671;
            AppCompatTextView valueText23 = ViewBindings.findChildViewById(rootView, id);
            if (valueText23 == null) {
                break missingId;
            }

            id = 2131298672;
            AppCompatTextView valueText24 = ViewBindings.findChildViewById(rootView, id);
            if (valueText24 == null) {
                break missingId;
            }

            id = 2131298673;
            AppCompatTextView valueText25 = ViewBindings.findChildViewById(rootView, id);
            if (valueText25 == null) {
                break missingId;
            }

            id = 2131298674;
            AppCompatTextView valueText26 = ViewBindings.findChildViewById(rootView, id);
            if (valueText26 == null) {
                break missingId;
            }

            id = 2131298675;
            AppCompatTextView valueText27 = ViewBindings.findChildViewById(rootView, id);
            if (valueText27 == null) {
                break missingId;
            }

            id = 2131298676;
            AppCompatTextView valueText28 = ViewBindings.findChildViewById(rootView, id);
            if (valueText28 == null) {
                break missingId;
            }

            id = 2131298677;
            AppCompatTextView valueText29 = ViewBindings.findChildViewById(rootView, id);
            if (valueText29 == null) {
                break missingId;
            }

            id = 2131298678;
            AppCompatTextView valueText30 = ViewBindings.findChildViewById(rootView, id);
            if (valueText30 == null) {
                break missingId;
            }

            id = 2131298679;
            AppCompatTextView valueText31 = ViewBindings.findChildViewById(rootView, id);
            if (valueText31 == null) {
                break missingId;
            }

            id = 2131298680;
            AppCompatTextView valueText32 = ViewBindings.findChildViewById(rootView, id);
            if (valueText32 == null) {
                break missingId;
            }

            id = 2131298681;
            AppCompatTextView valueText33 = ViewBindings.findChildViewById(rootView, id);
            if (valueText33 == null) {
                break missingId;
            }

            id = 2131298682;
            AppCompatTextView valueText34 = ViewBindings.findChildViewById(rootView, id);
            if (valueText34 == null) {
                break missingId;
            }

            id = 2131298683;
            AppCompatTextView valueText35 = ViewBindings.findChildViewById(rootView, id);
            if (valueText35 == null) {
                break missingId;
            }

            id = 2131298684;
            AppCompatTextView valueText36 = ViewBindings.findChildViewById(rootView, id);
            if (valueText36 == null) {
                break missingId;
            }

            id = 2131298685;
            AppCompatTextView valueText37 = ViewBindings.findChildViewById(rootView, id);
            if (valueText37 == null) {
                break missingId;
            }

            id = 2131298686;
            AppCompatTextView valueText38 = ViewBindings.findChildViewById(rootView, id);
            if (valueText38 == null) {
                break missingId;
            }

            id = 2131298687;
            AppCompatTextView valueText39 = ViewBindings.findChildViewById(rootView, id);
            if (valueText39 == null) {
                break missingId;
            }

            id = 2131298688;
            AppCompatTextView valueText40 = ViewBindings.findChildViewById(rootView, id);
            if (valueText40 == null) {
                break missingId;
            }

            id = 2131298689;
            AppCompatTextView valueText41 = ViewBindings.findChildViewById(rootView, id);
            if (valueText41 == null) {
                break missingId;
            }

            id = 2131298690;
            AppCompatTextView valueText42 = ViewBindings.findChildViewById(rootView, id);
            if (valueText42 == null) {
                break missingId;
            }

            id = 2131298691;
            AppCompatTextView valueText43 = ViewBindings.findChildViewById(rootView, id);
            if (valueText43 == null) {
                break missingId;
            }

            id = 2131298692;
            AppCompatTextView valueText44 = ViewBindings.findChildViewById(rootView, id);
            if (valueText44 == null) {
                break missingId;
            }

            id = 2131298693;
            AppCompatTextView valueText45 = ViewBindings.findChildViewById(rootView, id);
            if (valueText45 == null) {
                break missingId;
            }

            id = 2131298694;
            AppCompatTextView valueText46 = ViewBindings.findChildViewById(rootView, id);
            if (valueText46 == null) {
                break missingId;
            }

            id = 2131298695;
            AppCompatTextView valueText47 = ViewBindings.findChildViewById(rootView, id);
            if (valueText47 == null) {
                break missingId;
            }

            id = 2131298696;
            AppCompatTextView valueText48 = ViewBindings.findChildViewById(rootView, id);
            if (valueText48 == null) {
                break missingId;
            }

            id = 2131298697;
            AppCompatTextView valueText49 = ViewBindings.findChildViewById(rootView, id);
            if (valueText49 == null) {
                break missingId;
            }

            id = 2131298698;
            AppCompatTextView valueText50 = ViewBindings.findChildViewById(rootView, id);
            if (valueText50 == null) {
                break missingId;
            }

            id = 2131298699;
            AppCompatTextView valueText51 = ViewBindings.findChildViewById(rootView, id);
            if (valueText51 == null) {
                break missingId;
            }

            id = 2131298700;
            AppCompatTextView valueText52 = ViewBindings.findChildViewById(rootView, id);
            if (valueText52 == null) {
                break missingId;
            }

            id = 2131298701;
            AppCompatTextView valueText53 = ViewBindings.findChildViewById(rootView, id);
            if (valueText53 == null) {
                break missingId;
            }

            id = 2131298702;
            AppCompatTextView valueText54 = ViewBindings.findChildViewById(rootView, id);
            if (valueText54 == null) {
                break missingId;
            }

            id = 2131298703;
            AppCompatTextView valueText55 = ViewBindings.findChildViewById(rootView, id);
            if (valueText55 == null) {
                break missingId;
            }

            id = 2131298704;
            AppCompatTextView valueText56 = ViewBindings.findChildViewById(rootView, id);
            if (valueText56 == null) {
                break missingId;
            }

            id = 2131298705;
            AppCompatTextView valueText57 = ViewBindings.findChildViewById(rootView, id);
            if (valueText57 == null) {
                break missingId;
            }

            id = 2131298706;
            AppCompatTextView valueText58 = ViewBindings.findChildViewById(rootView, id);
            if (valueText58 == null) {
                break missingId;
            }

            id = 2131298707;
            AppCompatTextView valueText59 = ViewBindings.findChildViewById(rootView, id);
            if (valueText59 == null) {
                break missingId;
            }

            id = 2131298708;
            AppCompatTextView valueText60 = ViewBindings.findChildViewById(rootView, id);
            if (valueText60 == null) {
                break missingId;
            }

            id = 2131298709;
            AppCompatTextView valueText61 = ViewBindings.findChildViewById(rootView, id);
            if (valueText61 == null) {
                break missingId;
            }

            id = 2131298710;
            AppCompatTextView valueText62 = ViewBindings.findChildViewById(rootView, id);
            if (valueText62 == null) {
                break missingId;
            }

            id = 2131298711;
            AppCompatTextView valueText63 = ViewBindings.findChildViewById(rootView, id);
            if (valueText63 == null) {
                break missingId;
            }

            id = 2131298712;
            AppCompatTextView valueText64 = ViewBindings.findChildViewById(rootView, id);
            if (valueText64 == null) {
                break missingId;
            }

            id = 2131298713;
            AppCompatTextView valueText65 = ViewBindings.findChildViewById(rootView, id);
            if (valueText65 == null) {
                break missingId;
            }

            id = 2131298714;
            AppCompatTextView valueText66 = ViewBindings.findChildViewById(rootView, id);
            if (valueText66 == null) {
                break missingId;
            }

            id = 2131298715;
            AppCompatTextView valueText67 = ViewBindings.findChildViewById(rootView, id);
            if (valueText67 == null) {
                break missingId;
            }

            id = 2131298716;
            AppCompatTextView valueText68 = ViewBindings.findChildViewById(rootView, id);
            if (valueText68 == null) {
                break missingId;
            }

            id = 2131298717;
            AppCompatTextView valueText69 = ViewBindings.findChildViewById(rootView, id);
            if (valueText69 == null) {
                break missingId;
            }

            id = 2131298718;
            AppCompatTextView valueText70 = ViewBindings.findChildViewById(rootView, id);
            if (valueText70 == null) {
                break missingId;
            }

            id = 2131298767;
            AppCompatTextView valueText71 = ViewBindings.findChildViewById(rootView, id);
            if (valueText71 == null) {
                break missingId;
            }

            // Both dividers are typed View, so any view with the id passes and the assignment
            // cannot throw ClassCastException.
            id = 2131300248;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the next statement means all 103 required views
            // were found.
            id = 2131300249;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // Builds the binding only after every check has passed. The arguments must follow the
            // constructor's parameter order. Because many arguments share a type, swapping two of
            // the same type still compiles but binds the wrong views. The FrameLayout cast happens
            // here, so a root of another type that holds every id fails with ClassCastException
            // rather than the missing-view exception.
            return new ProductType((FrameLayout) rootView, labelText1, labelText2, labelText3,
                    rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6,
                    rowLayout7, group, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix,
                    sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
                    sectionLayout6, sectionLayout7, sectionLayout8, sectionLayout9, sectionLayout10,
                    sectionLayout11, sectionLayout12, scrollView, valueText1, valueText2, valueText3,
                    valueText4, valueText5, valueText6, valueText7, valueText8, valueText9,
                    valueText10, valueText11, valueText12, valueText13, valueText14, valueText15,
                    valueText16, valueText17, valueText18, valueText19, valueText20, valueText21,
                    valueText22, valueText23, valueText24, valueText25, valueText26, valueText27,
                    valueText28, valueText29, valueText30, valueText31, valueText32, valueText33,
                    valueText34, valueText35, valueText36, valueText37, valueText38, valueText39,
                    valueText40, valueText41, valueText42, valueText43, valueText44, valueText45,
                    valueText46, valueText47, valueText48, valueText49, valueText50, valueText51,
                    valueText52, valueText53, valueText54, valueText55, valueText56, valueText57,
                    valueText58, valueText59, valueText60, valueText61, valueText62, valueText63,
                    valueText64, valueText65, valueText66, valueText67, valueText68, valueText69,
                    valueText70, valueText71, divider1, divider2);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name in the package:type/entry form, which is easier to match against the
        // layout than a raw int. If the id has no resource name at all,
        // Resources.NotFoundException is thrown here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with the resource name appended via
        // concat. Example: if valueText40 were absent, the labels, rows, Group, icons, sections,
        // scroll view and first thirty-nine value texts would all have passed, and the message
        // would end with valueText40's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
