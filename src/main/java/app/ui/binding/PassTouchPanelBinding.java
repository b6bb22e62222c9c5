/*
 * Binds the pass_touch_panel layout, whose root is a PassTouchCustomConstraintLayout holding five
 * guidelines, five images, four plain views, a RecyclerView and nineteen text views. bind looks
 * the children up in a fixed order and leaves at the first absent one, throwing an error that
 * names its id. inflate creates the tree detached, attaches it if asked, and then binds it.
 * Several fields are named unlike their ids, so the mapping in bind, not the field name, tells
 * which layout element a field refers to.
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

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.widget.PassTouchCustomConstraintLayout;

/**
 * Every public field is non-null once constructed, because the constructor is private and only
 * bind calls it, after every lookup has succeeded.
 */
public final class PassTouchPanelBinding implements ViewBinding {
    @NonNull
    public final PassTouchCustomConstraintLayout container;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    /**
     * Filled from the label id and typed as AppCompatTextView, so the element carrying that id
     * must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvMonthPrice;

    /**
     * Filled from the recyclerView id.
     */
    @NonNull
    public final RecyclerView rvHashTagItem;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text11;

    /**
     * Filled from the text12 id. Likewise tvNewRelease comes from text13, tvChangeName from text15
     * and tvScheduledRelease from text17, while the other textN fields match their ids.
     */
    @NonNull
    public final TextView tvRegistrationSignUp;

    @NonNull
    public final TextView tvNewRelease;

    @NonNull
    public final TextView text14;

    @NonNull
    public final TextView tvChangeName;

    @NonNull
    public final TextView text16;

    @NonNull
    public final TextView tvScheduledRelease;

    @NonNull
    public final TextView text18;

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
     * Typed only as View, so any widget class carrying this id satisfies bind, and no cast can
     * fail for it. The same holds for view2, view3 and view4.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * This is the object returned by getRoot. It is the view given to bind.
     */
    @NonNull
    private final PassTouchCustomConstraintLayout root;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order. root and
     * container receive the same view.
     */
    private PassTouchPanelBinding(@NonNull PassTouchCustomConstraintLayout root,
            @NonNull PassTouchCustomConstraintLayout container, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull View view1,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull View view2, @NonNull ImageView image5,
            @NonNull View view3, @NonNull RecyclerView rvHashTagItem, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView text5, @NonNull TextView text6, @NonNull AppCompatTextView tvMonthPrice,
            @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
            @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView tvRegistrationSignUp,
            @NonNull TextView tvNewRelease, @NonNull TextView text14, @NonNull TextView tvChangeName,
            @NonNull TextView text16, @NonNull TextView tvScheduledRelease, @NonNull TextView text18,
            @NonNull View view4) {
        this.root = root;
        this.container = container;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.view1 = view1;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.view2 = view2;
        this.image5 = image5;
        this.view3 = view3;
        this.rvHashTagItem = rvHashTagItem;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.tvMonthPrice = tvMonthPrice;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.tvRegistrationSignUp = tvRegistrationSignUp;
        this.tvNewRelease = tvNewRelease;
        this.text14 = text14;
        this.tvChangeName = tvChangeName;
        this.text16 = text16;
        this.tvScheduledRelease = tvScheduledRelease;
        this.text18 = text18;
        this.view4 = view4;
    }

    @NonNull
    public static PassTouchPanelBinding bind(@NonNull View view) {
        // This cast runs before any lookup. A root of another class therefore fails with
        // ClassCastException before a missing child could be reported, unlike the other bindings
        // here, which cast the root only at the end.
        PassTouchCustomConstraintLayout container = (PassTouchCustomConstraintLayout) view;

        // Each lookup assigns id before it searches. After a break, id therefore names the lookup
        // that returned null.
        int id;
        missingId: {
            id = R.id.guideline1;
            // findChildViewById searches the descendants of view, not view itself. The assignment
            // casts the result to the declared type, so a child with a matching id but a wrong
            // class throws ClassCastException instead of the missing-view error.
            Guideline guideline1 = ViewBindings.findChildViewById(view, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(view, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(view, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(view, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(view, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.view1;
            // Plain View lookups accept any class. Only the presence of the id matters here.
            View view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(view, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(view, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(view, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(view, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(view, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(view, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The recyclerView id is stored in the field rvHashTagItem. A missing recyclerView is
            // reported under the id name, not the field name.
            RecyclerView rvHashTagItem = ViewBindings.findChildViewById(view, id);
            if (rvHashTagItem == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(view, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(view, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(view, id);
            if (text6 == null) {
                break missingId;
            }

            // tvMonthPrice is found between text6 and text7. That order only decides which id is reported
            // when several are missing.
            id = R.id.label;
            AppCompatTextView tvMonthPrice = ViewBindings.findChildViewById(view, id);
            if (tvMonthPrice == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = ViewBindings.findChildViewById(view, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text8;
            TextView text8 = ViewBindings.findChildViewById(view, id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.text9;
            TextView text9 = ViewBindings.findChildViewById(view, id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.text10;
            TextView text10 = ViewBindings.findChildViewById(view, id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11 = ViewBindings.findChildViewById(view, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text12;
            // The text12 id is stored in tvRegistrationSignUp. If it is missing, the message names
            // text12, so a maintainer must map it back through this line.
            TextView tvRegistrationSignUp = ViewBindings.findChildViewById(view, id);
            if (tvRegistrationSignUp == null) {
                break missingId;
            }

            id = R.id.text13;
            TextView tvNewRelease = ViewBindings.findChildViewById(view, id);
            if (tvNewRelease == null) {
                break missingId;
            }

            id = R.id.text14;
            TextView text14 = ViewBindings.findChildViewById(view, id);
            if (text14 == null) {
                break missingId;
            }

            id = R.id.text15;
            // The text15 id feeds tvChangeName, and a missing one is reported as text15.
            TextView tvChangeName = ViewBindings.findChildViewById(view, id);
            if (tvChangeName == null) {
                break missingId;
            }

            id = R.id.text16;
            TextView text16 = ViewBindings.findChildViewById(view, id);
            if (text16 == null) {
                break missingId;
            }

            id = R.id.text17;
            // The text17 id feeds tvScheduledRelease, and a missing one is reported as text17.
            TextView tvScheduledRelease = ViewBindings.findChildViewById(view, id);
            if (tvScheduledRelease == null) {
                break missingId;
            }

            id = R.id.text18;
            TextView text18 = ViewBindings.findChildViewById(view, id);
            if (text18 == null) {
                break missingId;
            }

            id = R.id.view4;
            // This is the last lookup. A layout that lacks both text3 and view4 is reported as
            // missing text3, because checking stops at the first failure.
            View view4 = ViewBindings.findChildViewById(view, id);
            if (view4 == null) {
                break missingId;
            }

            // view is passed twice, as root and as container, so both fields refer to one object.
            // The second cast cannot fail, because the same view already passed the cast at the
            // top of bind.
            return new PassTouchPanelBinding((PassTouchCustomConstraintLayout) view, container,
                    guideline1, guideline2, guideline3, guideline4, guideline5, view1, image1,
                    image2, image3, image4, view2, image5, view3, rvHashTagItem, text1, text2, text3,
                    text4, text5, text6, tvMonthPrice, text7, text8, text9, text10, text11, tvRegistrationSignUp, tvNewRelease,
                    text14, tvChangeName, text16, tvScheduledRelease, text18, view4);
        }
        // The code after the block is reached only through a break, because success returns inside
        // the block. getResourceName gives the package:type/name form of the failed id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PassTouchPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so that the layout root comes back instead of parent. It
        // is then attached by hand, which requires a non-null parent when attachToParent is true,
        // and the view is added before bind checks it.
        View root = inflater.inflate(R.layout.pass_touch_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public PassTouchCustomConstraintLayout getRoot() {
        // Returns the custom root type rather than plain View, so callers get the
        // PassTouchCustomConstraintLayout without a cast.
        return root;
    }
}
