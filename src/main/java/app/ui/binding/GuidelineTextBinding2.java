/*
 * Holds typed references to the views of the guideline_text layout: a ConstraintLayout root with
 * four Guideline children and fourteen TextViews. Callers either call inflate, which builds the
 * view tree and hands its root to bind, or pass an existing root straight to bind. bind looks each
 * child up by id in a fixed order and stops at the first one that is absent, throwing an error
 * with that id's resource name. On success the private constructor sets every field once, and none
 * of them changes afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Instances are created only through bind, so every public field below is non-null and points into
 * the one view tree whose root getRoot returns.
 */
public final class GuidelineTextBinding2 implements ViewBinding {
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text13;

    @NonNull
    public final TextView text14;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView text9;

    /**
     * This is the same object as the view passed to bind, cast to ConstraintLayout and exposed
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Parameters arrive in the order bind finds the views, which differs from the field
     * declaration order. Each argument is stored unchanged.
     */
    private GuidelineTextBinding2(@NonNull ConstraintLayout root, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
            @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
            @NonNull TextView text9, @NonNull TextView text10, @NonNull TextView text11,
            @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14) {
        this.root = root;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

    @NonNull
    public static GuidelineTextBinding2 bind(@NonNull View view) {
        // Each lookup assigns id before it searches. When a lookup returns null and the break
        // leaves the labelled block, id therefore still names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.gridGuideline1;
            // findChildViewById searches the descendants of view, not view itself. Its generic
            // result is cast to the declared type, so a child with this id but another class fails
            // with ClassCastException rather than with the missing-view error.
            Guideline guideline1 = ViewBindings.findChildViewById(view, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.gridGuideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(view, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.gridGuideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(view, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.gridGuideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(view, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.gridText1;
            TextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.gridText2;
            TextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.gridText3;
            TextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.gridText4;
            TextView text4 = ViewBindings.findChildViewById(view, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.gridText5;
            TextView text5 = ViewBindings.findChildViewById(view, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.gridText6;
            TextView text6 = ViewBindings.findChildViewById(view, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.gridText7;
            TextView text7 = ViewBindings.findChildViewById(view, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.gridText8;
            TextView text8 = ViewBindings.findChildViewById(view, id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.gridText9;
            TextView text9 = ViewBindings.findChildViewById(view, id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.gridText10;
            TextView text10 = ViewBindings.findChildViewById(view, id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.gridText11;
            TextView text11 = ViewBindings.findChildViewById(view, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.gridText12;
            TextView text12 = ViewBindings.findChildViewById(view, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.gridText13;
            TextView text13 = ViewBindings.findChildViewById(view, id);
            if (text13 == null) {
                break missingId;
            }

            id = R.id.gridText14;
            TextView text14 = ViewBindings.findChildViewById(view, id);
            if (text14 == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout. Any other root
            // type throws ClassCastException here, and only after all eighteen children were
            // found.
            return new GuidelineTextBinding2((ConstraintLayout) view, guideline1, guideline2,
                    guideline3, guideline4, text1, text2, text3, text4, text5, text6, text7, text8,
                    text9, text10, text11, text12, text13, text14);
        }
        // The code after the labelled block is reached only through a break, because a successful
        // pass returns inside the block. getResourceName turns the numeric id into its
        // package:type/name form, so a missing gridText7 is reported by that name rather than by
        // its number.
        String missingId = view.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported. Later ids are never checked once
        // one lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidelineTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of parent, and
        // that root is the view bind needs. A non-null parent still supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.guideline_text, parent, false);
        // attachToParent true requires a non-null parent. The view is added before bind runs, so a
        // missing id throws only after root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root captured in bind. The binding holds no other state.
        return root;
    }
}
