/*
 * Holds typed references to the children of one inflated layout whose root is a ScrollView, so
 * callers reach each child without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind looks up every required child by resource id, wraps the three included sub-layouts in
 * their own binding objects and passes everything to the private constructor. Instances come into
 * being only through bind, so every public field of an existing object is non-null. A missing
 * child ends bind with a NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScrollBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public scrollView field, since bind passes
     * the cast root for both constructor arguments.
     */
    private final ScrollView root;

    public final ConstraintLayout panelOne;

    public final ConstraintLayout panelTwo;

    public final ConstraintLayout panelThree;

    /**
     * Holds the binding built from the included sub-layout rather than the included view itself;
     * the sub-layout's own children are reached through this object.
     */
    public final FooterBinding2 footerInclude;

    public final GridFooterBinding searchInclude;

    public final ExtendedInfoBinding statusInclude;

    public final ImageView imageView;

    public final ScrollView scrollView;

    public final TextView textTwo;

    public final TextView textView;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView yourText1;

    public final View dealtText;

    private DetailScrollBinding(ScrollView rootView,
            ConstraintLayout panelOne,
            ConstraintLayout panelTwo,
            ConstraintLayout panelThree,
            FooterBinding2 footerInclude,
            GridFooterBinding searchInclude,
            ExtendedInfoBinding statusInclude,
            ImageView imageView,
            ScrollView scrollView,
            TextView textTwo,
            TextView textView,
            TextView textThree,
            TextView textFour,
            TextView yourText1,
            View dealtText) {
        this.root = rootView;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.footerInclude = footerInclude;
        this.searchInclude = searchInclude;
        this.statusInclude = statusInclude;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.textTwo = textTwo;
        this.textView = textView;
        this.textThree = textThree;
        this.textFour = textFour;
        this.yourText1 = yourText1;
        this.dealtText = dealtText;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false so the new root takes layout parameters from parent and
     * the inflated root, not parent, is returned. The view is then added by hand only when asked,
     * so attachToParent true needs a non-null parent or addView fails.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493060, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first absent one, so only that child is
     * reported even if later ones are also missing.
     */
    public static DetailScrollBinding bind(View rootView) {
        // Each lookup stores its id first so the failure below can name the missing view.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it; only the
        // final return leaves the block normally.
        missingId: {
            id = 2131296878;
            ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, id);
            if (panelOne == null) {
                break missingId;
            }

            id = 2131296879;
            ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
            if (panelTwo == null) {
                break missingId;
            }

            id = 2131296880;
            ConstraintLayout panelThree = ViewBindings.findChildViewById(rootView, id);
            if (panelThree == null) {
                break missingId;
            }

            id = 2131297429;
            View footerInclude = ViewBindings.findChildViewById(rootView, id);
            if (footerInclude == null) {
                break missingId;
            }
            // The nested bind runs on the included view and can itself throw if that sub-layout
            // lacks one of its own required children, before the remaining lookups here run.
            FooterBinding2 binding_footerInclude = FooterBinding2.bind(footerInclude);

            id = 2131297430;
            View searchInclude = ViewBindings.findChildViewById(rootView, id);
            if (searchInclude == null) {
                break missingId;
            }
            GridFooterBinding binding_gridCardInclude = GridFooterBinding.bind(searchInclude);

            id = 2131297431;
            View statusInclude = ViewBindings.findChildViewById(rootView, id);
            if (statusInclude == null) {
                break missingId;
            }
            ExtendedInfoBinding binding_statusInclude = ExtendedInfoBinding.bind(statusInclude);

            id = 2131297540;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type fails here with
            // ClassCastException, and only after the earlier lookups have passed.
            ScrollView scrollView = (ScrollView) rootView;

            id = 2131298575;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131298576;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131298577;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131298578;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = 2131298579;
            TextView yourText1 = ViewBindings.findChildViewById(rootView, id);
            if (yourText1 == null) {
                break missingId;
            }

            id = 2131300234;
            View dealtText = ViewBindings.findChildViewById(rootView, id);
            if (dealtText == null) {
                break missingId;
            }

            // The cast root is passed twice, once as the value returned by getRoot and once as the
            // scrollView field.
            return new DetailScrollBinding(scrollView,
                    panelOne,
                    panelTwo,
                    panelThree,
                    binding_footerInclude,
                    binding_gridCardInclude,
                    binding_statusInclude,
                    imageView,
                    scrollView,
                    textTwo,
                    textView,
                    textThree,
                    textFour,
                    yourText1,
                    dealtText);
        }
        // id still holds the last value assigned before the break, which is the child that was not
        // found, so its resource name identifies the failing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
