/*
 * Wraps one inflated layout whose root is a PassTouchCustomConstraintLayout and holds its required
 * descendant views in public final typed fields, so callers can skip repeated findViewById calls.
 * inflate builds the view tree from a fixed layout resource and passes it to bind. bind looks up
 * each child by resource id in a fixed order, then either returns a fully filled instance or
 * throws, naming the first id it could not find. Instances never change after construction, and
 * the root object is exposed both through getRoot and through the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sjw.core.monkeysphone.widget.PassTouchCustomConstraintLayout;

public final class BigScreenBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind stores this same object here and in container, so the two
     * always refer to one view.
     */
    @NonNull
    private final PassTouchCustomConstraintLayout rootView;

    /**
     * Not a separate child lookup: bind passes the root itself, so anything done through container
     * acts on the view that getRoot returns.
     */
    @NonNull
    public final PassTouchCustomConstraintLayout container;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final View divider3;

    @NonNull
    public final RecyclerView rvHashTagItem;

    @NonNull
    public final TextView tvRegistrationSignUp;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
     * class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView text9;

    @NonNull
    public final TextView tvNewRelease;

    @NonNull
    public final TextView tvChangeName;

    @NonNull
    public final TextView tvScheduledRelease;

    @NonNull
    public final TextView text13;

    @NonNull
    public final View divider4;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references.
     */
    private BigScreenBinding(@NonNull PassTouchCustomConstraintLayout rootView,
            @NonNull PassTouchCustomConstraintLayout container, @NonNull Guideline guideStart,
            @NonNull Guideline guideTop, @NonNull Guideline guideEnd, @NonNull View divider,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull View divider2, @NonNull ImageView image5,
            @NonNull View divider3, @NonNull RecyclerView rvHashTagItem, @NonNull TextView tvRegistrationSignUp,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull AppCompatTextView text5, @NonNull TextView text6, @NonNull TextView text7,
            @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView tvNewRelease,
            @NonNull TextView tvChangeName, @NonNull TextView tvScheduledRelease, @NonNull TextView text13,
            @NonNull View divider4) {
        this.rootView = rootView;
        this.container = container;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.guideEnd = guideEnd;
        this.divider = divider;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.divider2 = divider2;
        this.image5 = image5;
        this.divider3 = divider3;
        this.rvHashTagItem = rvHashTagItem;
        this.tvRegistrationSignUp = tvRegistrationSignUp;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.tvNewRelease = tvNewRelease;
        this.tvChangeName = tvChangeName;
        this.tvScheduledRelease = tvScheduledRelease;
        this.text13 = text13;
        this.divider4 = divider4;
    }

    /**
     * Returns the stored root with its concrete layout type, which narrows the View return type
     * declared by the ViewBinding interface.
     */
    @Override
    @NonNull
    public PassTouchCustomConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout resource and binds it in one step. When attachToParent is true, parent
     * must be non-null, because it receives addView below.
     */
    @NonNull
    public static BigScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so parent only supplies layout parameters and
        // root stays the inflated layout's own root rather than parent; attaching, if requested,
        // happens in the next step.
        View root = inflater.inflate(2131493253, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the freshly inflated tree lacks a required child, the error surfaces here as the
        // exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static BigScreenBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException instead of the missing-view message.
        PassTouchCustomConstraintLayout mainView = (PassTouchCustomConstraintLayout) rootView;
        // Holds the id of the lookup being attempted. After a break it still holds the failing id,
        // which the error message below resolves to a name.
        int id;
        // Labeled block: every failed lookup breaks out to the shared throw after it, and only the
        // path where every lookup succeeds reaches the return inside.
        missingId: {
            id = 2131297294;
            // Lookups run in a fixed order and stop at the first null. For example, if guideStart
            // is found but guideTop is not, id still holds guideTop's id when the block exits, and
            // views after it are never searched.
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = 2131297295;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = 2131297296;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = 2131297539;
            // divider and the other View-typed entries accept any view class, so for them only
            // presence is checked, not type.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297572;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = 2131297573;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = 2131297574;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = 2131297575;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = 2131297576;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = 2131297578;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = 2131297621;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = 2131298305;
            RecyclerView rvHashTagItem = ViewBindings.findChildViewById(rootView, id);
            if (rvHashTagItem == null) {
                break missingId;
            }

            id = 2131298538;
            TextView tvRegistrationSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationSignUp == null) {
                break missingId;
            }

            id = 2131298553;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131298917;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = 2131298918;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = 2131298921;
            AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = 2131298923;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = 2131298924;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = 2131298925;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            id = 2131298926;
            TextView text9 = ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }

            id = 2131299058;
            TextView tvNewRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvNewRelease == null) {
                break missingId;
            }

            id = 2131299217;
            TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeName == null) {
                break missingId;
            }

            id = 2131299220;
            TextView tvScheduledRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledRelease == null) {
                break missingId;
            }

            id = 2131299222;
            TextView text13 = ViewBindings.findChildViewById(rootView, id);
            if (text13 == null) {
                break missingId;
            }

            id = 2131300199;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            // mainView is passed twice, filling both the private root field and the public
            // container field with the same object.
            return new BigScreenBinding(mainView, mainView, guideStart, guideTop, guideEnd,
                    divider, image1, image2, image3, image4, divider2, image5, divider3, rvHashTagItem,
                    tvRegistrationSignUp, text2, text3, text4, text5, text6, text7, text8, text9, tvNewRelease, tvChangeName,
                    tvScheduledRelease, text13, divider4);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // If the id is not a known resource, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
