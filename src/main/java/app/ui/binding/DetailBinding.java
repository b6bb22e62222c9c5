/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, and
 * is built only by bind from a view that is already inflated. bind looks up an image view, a
 * guideline, a linear layout and eight text views in a fixed order, and calls the private
 * constructor only when every lookup succeeds; otherwise it throws, naming the first ID it could
 * not find. getRoot then returns the root view that was bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
    public final ImageView imageView;
    /**
     * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public final Guideline guideline;
    public final AppCompatTextView text1;
    public final AppCompatTextView text5;
    public final AppCompatTextView text3;
    public final AppCompatTextView text6;
    public final AppCompatTextView text2;
    public final AppCompatTextView text7;
    public final AppCompatTextView text4;
    public final AppCompatTextView text8;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed a null
     * check by then.
     */
    private DetailBinding(ConstraintLayout rootLayout, ImageView imageView, Guideline guideline, LinearLayout linearLayout, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7, AppCompatTextView text8) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.guideline = guideline;
        this.linearLayout = linearLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }

    /**
     * Expects the root of the layout as view; passing a child, or a view from another layout,
     * makes a lookup fail and throws. The checks are nested so that construction happens only at
     * the innermost level, after all eleven lookups have returned views.
     */
    public static DetailBinding bind(View view) {
        // id is updated before each lookup, so when a lookup fails it still holds the ID that was
        // searched for; for example, if the image view is found but the guideline is not, the
        // second ID is the one reported.
        int id = 2131296833;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296833);
        if (imageView != null) {
            id = 2131297354;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131297354);
            if (guideline != null) {
                id = 2131298013;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298013);
                if (linearLayout != null) {
                    id = 2131300112;
                    AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300112);
                    if (text1 != null) {
                        id = 2131300113;
                        AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300113);
                        if (text2 != null) {
                            id = 2131300114;
                            AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300114);
                            if (text3 != null) {
                                id = 2131300115;
                                AppCompatTextView text4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300115);
                                if (text4 != null) {
                                    id = 2131300116;
                                    AppCompatTextView text5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300116);
                                    if (text5 != null) {
                                        id = 2131300117;
                                        AppCompatTextView text6 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300117);
                                        if (text6 != null) {
                                            id = 2131300118;
                                            AppCompatTextView text7 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300118);
                                            if (text7 != null) {
                                                id = 2131300119;
                                                AppCompatTextView text8 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131300119);
                                                if (text8 != null) {
                                                    // The cast of the root throws ClassCastException if
                                                    // view is not a ConstraintLayout, and that can
                                                    // happen only once every child has been found.
                                                    return new DetailBinding((ConstraintLayout) view, imageView, guideline, linearLayout, text1, text2, text3, text4, text5, text6, text7, text8);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same root on every call, since the field never changes after construction.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
