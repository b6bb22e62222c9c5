/*
 * Binds a scrollable content layout under a ConstraintLayout root, either by inflating it or from
 * an existing view. It exposes panels, icons, a list container, a ScrollView, eight text views,
 * four divider views and four nested DetailSheetBinding2 rows. inflate inflates the layout
 * unattached, optionally adds the root to the parent, and calls bind. bind checks each required
 * descendant in a fixed order, wraps each of the four row views with DetailSheetBinding2.bind as
 * it reaches it, and throws a NullPointerException naming the first absent ID. The root is stored
 * twice, as the private root and as the public wrapperPanel field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentPanel;

    /**
     * The same object as root, because bind passes its cast root for both; it is never looked up,
     * so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout wrapperPanel;

    @NonNull
    public final ConstraintLayout footerPanel;

    /**
     * The four rows are separate DetailSheetBinding2 instances, each bound from its own view found
     * under a different ID.
     */
    @NonNull
    public final DetailSheetBinding2 rowOne;

    @NonNull
    public final DetailSheetBinding2 rowTwo;

    @NonNull
    public final DetailSheetBinding2 rowThree;

    @NonNull
    public final DetailSheetBinding2 rowFour;

    @NonNull
    public final AppCompatImageView iconMain;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * Looked up as a descendant of the root, whereas in ScrollPanelBinding2 the ScrollView is the
     * root itself.
     */
    @NonNull
    public final ScrollView scrollBody;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textCity;

    @NonNull
    public final TextView textZip;

    @NonNull
    public final TextView textCountry;

    @NonNull
    public final AppCompatTextView textNote;

    /**
     * The four dividers are typed only as View, so any view class passes these lookups.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    /**
     * Takes twenty-five arguments in the exact order bind passes them; since many share a type,
     * adding a field means inserting it at the same position in both lists.
     */
    private ScrollContentBinding3(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentPanel, @NonNull ConstraintLayout wrapperPanel,
            @NonNull ConstraintLayout footerPanel, @NonNull DetailSheetBinding2 rowOne,
            @NonNull DetailSheetBinding2 rowTwo, @NonNull DetailSheetBinding2 rowThree,
            @NonNull DetailSheetBinding2 rowFour, @NonNull AppCompatImageView iconMain,
            @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
            @NonNull LinearLayout listContainer, @NonNull ScrollView scrollBody,
            @NonNull TextView textName, @NonNull TextView textEmail, @NonNull TextView textPhone,
            @NonNull TextView textAddress, @NonNull TextView textCity, @NonNull TextView textZip,
            @NonNull TextView textCountry, @NonNull AppCompatTextView textNote,
            @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
            @NonNull View dividerFour) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.wrapperPanel = wrapperPanel;
        this.footerPanel = footerPanel;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.iconMain = iconMain;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.listContainer = listContainer;
        this.scrollBody = scrollBody;
        this.textName = textName;
        this.textEmail = textEmail;
        this.textPhone = textPhone;
        this.textAddress = textAddress;
        this.textCity = textCity;
        this.textZip = textZip;
        this.textCountry = textCountry;
        this.textNote = textNote;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScrollContentBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it; with false, the inflater only uses parent to build layout params.
        View root = inflater.inflate(2131492977, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollContentBinding3 bind(@NonNull View rootView) {
        // Every lookup below runs in ascending ID order, so when several views are missing the
        // message names the one with the smallest ID among them.
        int id;
        missingId: {
            id = 2131296925;
            // Returns null when no descendant carries this ID, and that null is what sends control
            // to the throw.
            ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, 2131296925);
            if (contentPanel == null) {
                break missingId;
            }

            // Cast after the first lookup and before the second, so a root of the wrong class
            // passes the contentPanel check and then throws ClassCastException here. No id is
            // assigned, because the root itself cannot be missing.
            ConstraintLayout wrapper = (ConstraintLayout) rootView;

            id = 2131296927;
            ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, 2131296927);
            if (footerPanel == null) {
                break missingId;
            }

            id = 2131297462;
            // Each row is found as a plain View, checked, and bound at once, so anything
            // DetailSheetBinding2.bind throws propagates before later rows or views are examined.
            View rowOneView = ViewBindings.findChildViewById(rootView, 2131297462);
            if (rowOneView == null) {
                break missingId;
            }
            DetailSheetBinding2 rowOne = DetailSheetBinding2.bind(rowOneView);

            id = 2131297463;
            View rowTwoView = ViewBindings.findChildViewById(rootView, 2131297463);
            if (rowTwoView == null) {
                break missingId;
            }
            DetailSheetBinding2 rowTwo = DetailSheetBinding2.bind(rowTwoView);

            id = 2131297464;
            View rowThreeView = ViewBindings.findChildViewById(rootView, 2131297464);
            if (rowThreeView == null) {
                break missingId;
            }
            DetailSheetBinding2 rowThree = DetailSheetBinding2.bind(rowThreeView);

            id = 2131297465;
            View rowFourView = ViewBindings.findChildViewById(rootView, 2131297465);
            if (rowFourView == null) {
                break missingId;
            }
            // After this line all four rows are bound, but the remaining lookups can still fail,
            // in which case these bindings are dropped along with the exception.
            DetailSheetBinding2 rowFour = DetailSheetBinding2.bind(rowFourView);

            id = 2131297606;
            AppCompatImageView iconMain = ViewBindings.findChildViewById(rootView, 2131297606);
            if (iconMain == null) {
                break missingId;
            }

            id = 2131297611;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, 2131297611);
            if (iconLeft == null) {
                break missingId;
            }

            id = 2131297613;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, 2131297613);
            if (iconRight == null) {
                break missingId;
            }

            id = 2131298018;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, 2131298018);
            if (listContainer == null) {
                break missingId;
            }

            id = 2131298419;
            // Typed as ScrollView by the assignment, so a different view class under this ID
            // throws ClassCastException rather than producing null.
            ScrollView scrollBody = ViewBindings.findChildViewById(rootView, 2131298419);
            if (scrollBody == null) {
                break missingId;
            }

            id = 2131299081;
            TextView textName = ViewBindings.findChildViewById(rootView, 2131299081);
            if (textName == null) {
                break missingId;
            }

            id = 2131299082;
            TextView textEmail = ViewBindings.findChildViewById(rootView, 2131299082);
            if (textEmail == null) {
                break missingId;
            }

            id = 2131299083;
            TextView textPhone = ViewBindings.findChildViewById(rootView, 2131299083);
            if (textPhone == null) {
                break missingId;
            }

            id = 2131299094;
            TextView textAddress = ViewBindings.findChildViewById(rootView, 2131299094);
            if (textAddress == null) {
                break missingId;
            }

            id = 2131299095;
            TextView textCity = ViewBindings.findChildViewById(rootView, 2131299095);
            if (textCity == null) {
                break missingId;
            }

            id = 2131299096;
            TextView textZip = ViewBindings.findChildViewById(rootView, 2131299096);
            if (textZip == null) {
                break missingId;
            }

            id = 2131299097;
            TextView textCountry = ViewBindings.findChildViewById(rootView, 2131299097);
            if (textCountry == null) {
                break missingId;
            }

            id = 2131299103;
            AppCompatTextView textNote = ViewBindings.findChildViewById(rootView, 2131299103);
            if (textNote == null) {
                break missingId;
            }

            // The divider lookups come last, so a missing divider is reported only after every
            // text view has been found.
            id = 2131300274;
            View dividerOne = ViewBindings.findChildViewById(rootView, 2131300274);
            if (dividerOne == null) {
                break missingId;
            }

            id = 2131300275;
            View dividerTwo = ViewBindings.findChildViewById(rootView, 2131300275);
            if (dividerTwo == null) {
                break missingId;
            }

            id = 2131300276;
            View dividerThree = ViewBindings.findChildViewById(rootView, 2131300276);
            if (dividerThree == null) {
                break missingId;
            }

            id = 2131300277;
            View dividerFour = ViewBindings.findChildViewById(rootView, 2131300277);
            if (dividerFour == null) {
                break missingId;
            }

            // wrapper appears first and third, filling both root and wrapperPanel, so getRoot()
            // and wrapperPanel always return the same object.
            return new ScrollContentBinding3(
                    wrapper,
                    contentPanel,
                    wrapper,
                    footerPanel,
                    rowOne,
                    rowTwo,
                    rowThree,
                    rowFour,
                    iconMain,
                    iconLeft,
                    iconRight,
                    listContainer,
                    scrollBody,
                    textName,
                    textEmail,
                    textPhone,
                    textAddress,
                    textCity,
                    textZip,
                    textCountry,
                    textNote,
                    dividerOne,
                    dividerTwo,
                    dividerThree,
                    dividerFour);
        }
        // Example: with every view up to textCity present but textZip absent, id is 2131299096 at
        // the break, and the message ends with that ID's resource name.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
