/*
 * Gives typed access to the children of a layout whose root is a ConstraintLayout: ten
 * MainButtonView buttons, an image button, two panels, a guideline, an included sub-layout, and
 * several image and text views. Unlike the other bindings here it has no inflate factory, so the
 * caller must already hold the inflated root and pass it to bind. bind resolves each child by
 * resource id in declaration order, builds the nested ExtendedInfoBinding for the included
 * sub-layout, then calls the private constructor, so every public field of a constructed instance
 * is non-null. The first absent child ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sjw.core.monkeysphone.widget.MainButtonView;

public final class KeypadBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose return type narrows the View declared by
     * ViewBinding to ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final MainButtonView button1;

    public final MainButtonView button2;

    public final MainButtonView button3;

    public final MainButtonView button4;

    public final MainButtonView button5;

    /**
     * The only ImageButton among the buttons. It sits between button5 and button6 in both field
     * order and lookup order.
     */
    public final ImageButton imageButton;

    public final MainButtonView button6;

    public final MainButtonView button7;

    public final MainButtonView button8;

    public final MainButtonView button9;

    public final MainButtonView button10;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    /**
     * A Guideline is a helper view for positioning constraints, yet bind still requires it like
     * any visible child.
     */
    public final Guideline divider;

    /**
     * Wraps the included sub-layout in its own binding; the included view itself is not kept.
     */
    public final ExtendedInfoBinding extendedInclude;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    /**
     * Typed as AppCompatTextView, so the child with this id must be that class or a subclass. A
     * child of another type fails with ClassCastException when bind assigns it.
     */
    public final AppCompatTextView titleText;

    public final TextView footerText1;

    public final TextView footerText2;

    public final TextView footerText3;

    /**
     * Only bind calls this constructor, passing a non-null value for each argument. The argument
     * order must match that call, because many neighbouring parameters share a type and a swap
     * would compile without error.
     */
    private KeypadBinding(ConstraintLayout rootView, MainButtonView button1,
            MainButtonView button2, MainButtonView button3,
            MainButtonView button4, MainButtonView button5,
            ImageButton imageButton, MainButtonView button6,
            MainButtonView button7, MainButtonView button8,
            MainButtonView button9, MainButtonView button10,
            ConstraintLayout topPanel, ConstraintLayout bottomPanel,
            Guideline divider, ExtendedInfoBinding extendedInclude,
            ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4,
            TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, AppCompatTextView titleText,
            TextView footerText1, TextView footerText2, TextView footerText3) {
        this.root = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.imageButton = imageButton;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.divider = divider;
        this.extendedInclude = extendedInclude;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.titleText = titleText;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.footerText3 = footerText3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be this layout's ConstraintLayout root. Its type is checked only by the cast
     * in the final constructor call, after every child lookup has succeeded, so a wrong root that
     * still contains all the ids fails there with ClassCastException.
     */
    public static KeypadBinding bind(View rootView) {
        // Each lookup stores its id first so the failure below can name the missing view.
        int id;
        // Labeled block: each failed null check breaks to the code after it and skips the return.
        missingId: {
            id = 2131296631;
            // The generic lookup takes its target type from the local variable. A child of a
            // different class fails here with ClassCastException rather than yielding null.
            MainButtonView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = 2131296632;
            MainButtonView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = 2131296633;
            MainButtonView button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = 2131296634;
            MainButtonView button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = 2131296635;
            MainButtonView button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = 2131296636;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = 2131296637;
            MainButtonView button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            id = 2131296638;
            MainButtonView button7 = ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }

            id = 2131296639;
            MainButtonView button8 = ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }

            id = 2131296640;
            MainButtonView button9 = ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = 2131296641;
            MainButtonView button10 = ViewBindings.findChildViewById(rootView, id);
            if (button10 == null) {
                break missingId;
            }

            id = 2131297000;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = 2131297001;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = 2131297341;
            Guideline divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View and handed to
            // ExtendedInfoBinding.bind, which checks its own children and may throw before the
            // remaining lookups here run.
            id = 2131297505;
            View extendedInclude = ViewBindings.findChildViewById(rootView, id);
            if (extendedInclude == null) {
                break missingId;
            }
            ExtendedInfoBinding binding_extendedInclude = ExtendedInfoBinding.bind(extendedInclude);

            id = 2131297668;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131297669;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131297670;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = 2131298140;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = 2131299728;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131299729;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131299730;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131299731;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131299732;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131299733;
            TextView footerText1 = ViewBindings.findChildViewById(rootView, id);
            if (footerText1 == null) {
                break missingId;
            }

            id = 2131299734;
            TextView footerText2 = ViewBindings.findChildViewById(rootView, id);
            if (footerText2 == null) {
                break missingId;
            }

            id = 2131299735;
            TextView footerText3 = ViewBindings.findChildViewById(rootView, id);
            if (footerText3 == null) {
                break missingId;
            }

            // The cast of rootView here is the first point at which the root's type is checked.
            return new KeypadBinding((ConstraintLayout) rootView, button1, button2, button3,
                    button4, button5, imageButton, button6, button7, button8, button9, button10,
                    topPanel, bottomPanel, divider, binding_extendedInclude, imageView1,
                    imageView2, imageView3, imageView4, textView1, textView2, textView3,
                    textView4, titleText, footerText1, footerText2, footerText3);
        }
        // Reached only through a break, with id holding the missing child's resource.
        // getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
