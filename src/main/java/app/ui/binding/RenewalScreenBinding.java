/*
 * Binds screen_danmalrenewal, whose root must be a ConstraintLayout, to typed references for its
 * 44 required children, one of them wrapped in a nested binding. inflate builds the tree and calls
 * bind. bind looks up each id in a fixed order and stops at the first one absent, throwing with
 * its name; otherwise it passes everything positionally to the constructor. The include child is
 * handed to StatsRowBinding2.bind, so that layout's views are reached through the nested binding
 * rather than through fields here. The root view appears twice in the result, as root and as
 * filterLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.danmalrenewal.widget.MultiSelectSpinnerView;
import sjw.core.monkeysphone.widget.HeaderButton;
import sjw.core.monkeysphone.widget.spinner.SameItemClickSpinnerCustom;

public final class RenewalScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Bound from barrier, the first id bind checks.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Bound from icon_close. btnListSearch and btnReset below come from icon_end and icon_start,
     * so these field names do not match their ids.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnListSearch;

    @NonNull
    public final ImageView btnReset;

    /**
     * Holds the binding produced by StatsRowBinding2.bind for the child with id include, not the
     * raw child view.
     */
    @NonNull
    public final StatsRowBinding2 include;

    /**
     * Bound from layout_content; it is a child ConstraintLayout, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AutoCompleteTextView searchInput;

    @NonNull
    public final Guideline guideBottom;

    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideMiddle;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final Guideline guideSide;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView arrowImage;

    /**
     * The same ConstraintLayout object as root, because bind casts rootView and passes it for
     * both.
     */
    @NonNull
    public final ConstraintLayout filterLayout;

    /**
     * listView and secondListView come from the ids list and secondList.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView secondListView;

    /**
     * Bound from spinner. The other spinners map from second_spinner2, third_spinner3,
     * four_spinner4 and five_spinner5 to spinnerRegion, spinnerSort, spinnerStatus and
     * spinnerType, in that order; the ids carry no such names.
     */
    @NonNull
    public final SameItemClickSpinnerCustom spinnerPeriod;

    @NonNull
    public final SameItemClickSpinnerCustom spinnerRegion;

    @NonNull
    public final SameItemClickSpinnerCustom spinnerSort;

    @NonNull
    public final SameItemClickSpinnerCustom spinnerStatus;

    /**
     * Bound from multiSelectSpinner, which is looked up between four_spinner4 and five_spinner5
     * and takes the same place in the constructor's argument list.
     */
    @NonNull
    public final MultiSelectSpinnerView multiSelectSpinner;

    @NonNull
    public final SameItemClickSpinnerCustom spinnerType;

    @NonNull
    public final HeaderButton headerButton;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView iconLabel;

    @NonNull
    public final TextView dateValueText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final HeaderButton secondHeaderButton;

    /**
     * badgeTitleText, badgeDateText and badgeBodyText come from badge_title_text, badge_date_text
     * and badge_body_text, which are looked up right after secondHeaderButton.
     */
    @NonNull
    public final TextView badgeTitleText;

    @NonNull
    public final TextView badgeDateText;

    @NonNull
    public final TextView badgeBodyText;

    @NonNull
    public final HeaderButton thirdHeaderButton;

    @NonNull
    public final TextView descriptionText;

    /**
     * Bound from second_panel and typed as plain View, so callers get no subclass methods without
     * a cast.
     */
    @NonNull
    public final View secondPanel;

    @NonNull
    public final View secondSeparator;

    @NonNull
    public final View thirdSeparator;

    /**
     * Bound from fourSeparator, the last lookup, so its absence is reported only after all 43
     * earlier ids have been found.
     */
    @NonNull
    public final View fourSeparator;

    /**
     * Arguments are positional and many share a type, such as the TextViews and the Guidelines.
     * Swapping two of them in bind still compiles but binds the wrong view to a field.
     */
    private RenewalScreenBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull
            ImageView btnClose, @NonNull ImageView btnListSearch, @NonNull ImageView btnReset,
            @NonNull StatsRowBinding2 include, @NonNull ConstraintLayout contentLayout,
            @NonNull AutoCompleteTextView searchInput, @NonNull Guideline guideBottom,
            @NonNull Guideline guideLeft, @NonNull Guideline guideMiddle,
            @NonNull Guideline guideRight, @NonNull Guideline guideSide,
            @NonNull Guideline guideTop, @NonNull ImageView logoImage, @NonNull View separator,
            @NonNull ImageView arrowImage, @NonNull ConstraintLayout filterLayout,
            @NonNull RecyclerView listView, @NonNull RecyclerView secondListView,
            @NonNull SameItemClickSpinnerCustom spinnerPeriod,
            @NonNull SameItemClickSpinnerCustom spinnerRegion,
            @NonNull SameItemClickSpinnerCustom spinnerSort,
            @NonNull SameItemClickSpinnerCustom spinnerStatus,
            @NonNull MultiSelectSpinnerView multiSelectSpinner,
            @NonNull SameItemClickSpinnerCustom spinnerType,
            @NonNull HeaderButton headerButton, @NonNull TextView badgeText,
            @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView valueText,
            @NonNull TextView hintText, @NonNull TextView subtitleText, @NonNull TextView iconLabel,
            @NonNull TextView dateValueText, @NonNull TextView amountText,
            @NonNull HeaderButton secondHeaderButton, @NonNull TextView badgeTitleText,
            @NonNull TextView badgeDateText, @NonNull TextView badgeBodyText,
            @NonNull HeaderButton thirdHeaderButton, @NonNull TextView descriptionText,
            @NonNull View secondPanel, @NonNull View secondSeparator, @NonNull View thirdSeparator,
            @NonNull View fourSeparator) {
        this.root = root;
        this.barrier = barrier;
        this.btnClose = btnClose;
        this.btnListSearch = btnListSearch;
        this.btnReset = btnReset;
        this.include = include;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.guideBottom = guideBottom;
        this.guideLeft = guideLeft;
        this.guideMiddle = guideMiddle;
        this.guideRight = guideRight;
        this.guideSide = guideSide;
        this.guideTop = guideTop;
        this.logoImage = logoImage;
        this.separator = separator;
        this.arrowImage = arrowImage;
        this.filterLayout = filterLayout;
        this.listView = listView;
        this.secondListView = secondListView;
        this.spinnerPeriod = spinnerPeriod;
        this.spinnerRegion = spinnerRegion;
        this.spinnerSort = spinnerSort;
        this.spinnerStatus = spinnerStatus;
        this.multiSelectSpinner = multiSelectSpinner;
        this.spinnerType = spinnerType;
        this.headerButton = headerButton;
        this.badgeText = badgeText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.iconLabel = iconLabel;
        this.dateValueText = dateValueText;
        this.amountText = amountText;
        this.secondHeaderButton = secondHeaderButton;
        this.badgeTitleText = badgeTitleText;
        this.badgeDateText = badgeDateText;
        this.badgeBodyText = badgeBodyText;
        this.thirdHeaderButton = thirdHeaderButton;
        this.descriptionText = descriptionText;
        this.secondPanel = secondPanel;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.fourSeparator = fourSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that is stored in filterLayout.
        return root;
    }

    @NonNull
    public static RenewalScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false gives the root parent's layout parameters
        // without adding it. The conditional addView attaches it, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.screen_danmalrenewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after any addView, so if bind throws, the root has already been attached
        // to parent.
        return bind(root);
    }

    @NonNull
    public static RenewalScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this labeled block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.barrier;
            // findChildViewById is generic, so its target type is inferred from the declaration
            // here. A view of another class under this id throws ClassCastException at the
            // assignment instead of reaching the missing-id path.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.icon_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.icon_end;
            ImageView btnListSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnListSearch == null) {
                break missingId;
            }

            id = R.id.icon_start;
            ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because it is only passed on; its typed views are resolved
            // by StatsRowBinding2.bind below rather than here.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // This call runs before the remaining lookups, so anything it throws propagates out of
            // bind before layout_content or any later id is checked.
            StatsRowBinding2 binding_include = StatsRowBinding2.bind(include);

            id = R.id.layout_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.search_input;
            // search_input must be an AutoCompleteTextView or one of its subclasses for this
            // assignment to succeed.
            AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.guide_bottom;
            // Guidelines are looked up like any other child and are required, so a layout missing
            // any of the six fails here even though a Guideline is only a layout helper.
            Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_middle;
            Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guideMiddle == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.guide_side;
            Guideline guideSide = ViewBindings.findChildViewById(rootView, id);
            if (guideSide == null) {
                break missingId;
            }

            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // separator is typed as plain View, as are second_panel and the three numbered
            // separators, so any view class is accepted for those ids.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            // The root is cast here, after arrowImage is found. If the root is not a
            // ConstraintLayout, ClassCastException is raised at this point: ids looked up before
            // it are still reported as missing first, while ids after it are never checked.
            ConstraintLayout filterLayout = (ConstraintLayout) rootView;

            id = R.id.list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.secondList;
            RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
            if (secondListView == null) {
                break missingId;
            }

            id = R.id.spinner;
            SameItemClickSpinnerCustom spinnerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPeriod == null) {
                break missingId;
            }

            id = R.id.second_spinner2;
            SameItemClickSpinnerCustom spinnerRegion = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRegion == null) {
                break missingId;
            }

            id = R.id.third_spinner3;
            SameItemClickSpinnerCustom spinnerSort = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSort == null) {
                break missingId;
            }

            id = R.id.four_spinner4;
            SameItemClickSpinnerCustom spinnerStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatus == null) {
                break missingId;
            }

            id = R.id.multiSelectSpinner;
            MultiSelectSpinnerView multiSelectSpinner = ViewBindings.findChildViewById(rootView, id);
            if (multiSelectSpinner == null) {
                break missingId;
            }

            id = R.id.five_spinner5;
            SameItemClickSpinnerCustom spinnerType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerType == null) {
                break missingId;
            }

            id = R.id.headerButton;
            HeaderButton headerButton = ViewBindings.findChildViewById(rootView, id);
            if (headerButton == null) {
                break missingId;
            }

            // These ids use snake_case while the fields use camel case, so badge_text becomes
            // badgeText and so on through amount_text.
            id = R.id.badge_text;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.icon_label;
            TextView iconLabel = ViewBindings.findChildViewById(rootView, id);
            if (iconLabel == null) {
                break missingId;
            }

            id = R.id.date_value_text;
            TextView dateValueText = ViewBindings.findChildViewById(rootView, id);
            if (dateValueText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.secondHeaderButton;
            HeaderButton secondHeaderButton = ViewBindings.findChildViewById(rootView, id);
            if (secondHeaderButton == null) {
                break missingId;
            }

            id = R.id.badge_title_text;
            TextView badgeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (badgeTitleText == null) {
                break missingId;
            }

            id = R.id.badge_date_text;
            TextView badgeDateText = ViewBindings.findChildViewById(rootView, id);
            if (badgeDateText == null) {
                break missingId;
            }

            id = R.id.badge_body_text;
            TextView badgeBodyText = ViewBindings.findChildViewById(rootView, id);
            if (badgeBodyText == null) {
                break missingId;
            }

            id = R.id.thirdHeaderButton;
            HeaderButton thirdHeaderButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdHeaderButton == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.second_panel;
            View secondPanel = ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }

            id = R.id.secondSeparator;
            View secondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (secondSeparator == null) {
                break missingId;
            }

            id = R.id.thirdSeparator;
            View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
            if (thirdSeparator == null) {
                break missingId;
            }

            id = R.id.fourSeparator;
            // fourSeparator closes the chain. Reaching the return means every one of the 44
            // lookups returned a view of its declared type.
            View fourSeparator = ViewBindings.findChildViewById(rootView, id);
            if (fourSeparator == null) {
                break missingId;
            }

            // filterLayout is passed twice, first as root and again in the filterLayout slot after
            // arrowImage. binding_include fills the include slot, so that field holds the nested
            // binding. The other arguments follow the constructor's positional order.
            return new RenewalScreenBinding(filterLayout, barrier, btnClose,
                    btnListSearch, btnReset, binding_include, contentLayout, searchInput, guideBottom,
                    guideLeft, guideMiddle, guideRight, guideSide, guideTop, logoImage, separator,
                    arrowImage, filterLayout, listView, secondListView, spinnerPeriod, spinnerRegion,
                    spinnerSort, spinnerStatus, multiSelectSpinner, spinnerType, headerButton,
                    badgeText, statusText, titleText, valueText, hintText, subtitleText, iconLabel,
                    dateValueText, amountText, secondHeaderButton, badgeTitleText, badgeDateText,
                    badgeBodyText, thirdHeaderButton, descriptionText, secondPanel, secondSeparator,
                    thirdSeparator, fourSeparator);
        }
        // Reached only through a break, so id always holds an id that was looked up and not found.
        // getResourceName turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers that want to catch a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
