package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with 66 required child views plus the root. bind fails at the first view it
 * cannot find, so the layout must define every id looked up below. Each view found must also be of
 * a compatible class.
 */
public final class DialogReceiptRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields are public and final. Callers read them directly and cannot reassign them, but
     * the views themselves stay mutable.
     */
    @NonNull
    public final TextView captionText;

    @NonNull
    public final ConstraintLayout firstSection;

    @NonNull
    public final ConstraintLayout secondSection;

    /**
     * This is a ConstraintLayout Group. Changing its visibility also applies to every view it
     * references, and it overrides visibility set on those views directly.
     */
    @NonNull
    public final Group group;

    /**
     * Typed as AppCompatImageView, so the view with this id must be that class or a subclass.
     * Otherwise the assignment in bind throws ClassCastException instead of reporting a missing
     * view.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final EditText inputEight;

    @NonNull
    public final EditText inputEighteen;

    @NonNull
    public final EditText inputEleven;

    @NonNull
    public final EditText inputFifteen;

    @NonNull
    public final EditText inputFive;

    @NonNull
    public final EditText inputFour;

    @NonNull
    public final EditText inputFourteen;

    @NonNull
    public final EditText inputNine;

    @NonNull
    public final EditText inputOne;

    @NonNull
    public final EditText inputSeven;

    @NonNull
    public final EditText inputSeventeen;

    @NonNull
    public final EditText inputSix;

    @NonNull
    public final EditText inputSixteen;

    @NonNull
    public final EditText inputTen;

    @NonNull
    public final EditText inputThirteen;

    @NonNull
    public final EditText inputThree;

    @NonNull
    public final EditText inputTwelve;

    @NonNull
    public final EditText inputTwo;

    /**
     * The label fields other than labelTwo are AppCompatTextView. A view of a plain TextView class
     * under one of those ids makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView labelEight;

    @NonNull
    public final AppCompatTextView labelEleven;

    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelNine;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelSeven;

    @NonNull
    public final AppCompatTextView labelSix;

    @NonNull
    public final AppCompatTextView labelTen;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelTwelve;

    /**
     * Unlike the other labels, this one is typed TextView, so any TextView subclass satisfies it.
     */
    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textEighteen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textNineteen;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textTwenty;

    @NonNull
    public final TextView textTwentyFive;

    @NonNull
    public final TextView textTwentyFour;

    @NonNull
    public final TextView textTwentyOne;

    @NonNull
    public final TextView textTwentyThree;

    @NonNull
    public final TextView textTwentyTwo;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order follows bind's lookup order, not the field declaration order. Long runs
     * share a type here: 18 EditTexts and 25 TextViews at the end. So a misplaced argument still
     * compiles and silently fills the wrong field.
     */
    private DialogReceiptRequestBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView captionText,
            @NonNull ImageView pictureImage,
            @NonNull AppCompatTextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour,
            @NonNull AppCompatTextView labelFive,
            @NonNull AppCompatTextView labelSix,
            @NonNull AppCompatTextView labelSeven,
            @NonNull AppCompatTextView labelEight,
            @NonNull AppCompatTextView labelNine,
            @NonNull AppCompatTextView labelTen,
            @NonNull AppCompatTextView labelEleven,
            @NonNull AppCompatTextView labelTwelve,
            @NonNull ConstraintLayout firstSection,
            @NonNull ConstraintLayout secondSection,
            @NonNull EditText inputOne,
            @NonNull EditText inputTwo,
            @NonNull EditText inputThree,
            @NonNull EditText inputFour,
            @NonNull EditText inputFive,
            @NonNull EditText inputSix,
            @NonNull EditText inputSeven,
            @NonNull EditText inputEight,
            @NonNull EditText inputNine,
            @NonNull EditText inputTen,
            @NonNull EditText inputEleven,
            @NonNull EditText inputTwelve,
            @NonNull EditText inputThirteen,
            @NonNull EditText inputFourteen,
            @NonNull EditText inputFifteen,
            @NonNull EditText inputSixteen,
            @NonNull EditText inputSeventeen,
            @NonNull EditText inputEighteen,
            @NonNull Group group,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull ScrollView scrollView,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull TextView textFive,
            @NonNull TextView textSix,
            @NonNull TextView textSeven,
            @NonNull TextView textEight,
            @NonNull TextView textNine,
            @NonNull TextView textTen,
            @NonNull TextView textEleven,
            @NonNull TextView textTwelve,
            @NonNull TextView textThirteen,
            @NonNull TextView textFourteen,
            @NonNull TextView textFifteen,
            @NonNull TextView textSixteen,
            @NonNull TextView textSeventeen,
            @NonNull TextView textEighteen,
            @NonNull TextView textNineteen,
            @NonNull TextView textTwenty,
            @NonNull TextView textTwentyOne,
            @NonNull TextView textTwentyTwo,
            @NonNull TextView textTwentyThree,
            @NonNull TextView textTwentyFour,
            @NonNull TextView textTwentyFive) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.pictureImage = pictureImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        this.inputTwelve = inputTwelve;
        this.inputThirteen = inputThirteen;
        this.inputFourteen = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.inputSixteen = inputSixteen;
        this.inputSeventeen = inputSeventeen;
        this.inputEighteen = inputEighteen;
        this.group = group;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.textTwentyFive = textTwentyFive;
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReceiptRequestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached for the same reason as in the other bindings. With attachToParent
        // true, inflate would return the parent, and bind would search and cast the parent instead
        // of the layout root.
        View root = inflater.inflate(2131492979, parent, false);
        // Passing true requires a non-null parent, because the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first null. The outcome is all
     * or nothing. Either all 66 views are found and a binding is returned, or the views found so
     * far are dropped and a NullPointerException names the missing one.
     */
    @NonNull
    public static DialogReceiptRequestBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress. After a break it still holds the id that
        // returned null, which the error path reports.
        int id;
        // A break jumps past the return to the error path below. The block never completes
        // normally, because its last statement returns.
        missingId: {
            id = 2131296615;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296618;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131296622;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131296625;
            ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            // Worked example: if this lookup returns null, the four views already found are
            // discarded. id still holds this lookup's id, so the message names labelOne's
            // resource.
            id = 2131296724;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131296725;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131296726;
            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131296727;
            AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131296728;
            AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = 2131296729;
            AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = 2131296730;
            AppCompatTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            id = 2131296771;
            AppCompatTextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }

            id = 2131296772;
            AppCompatTextView labelNine = ViewBindings.findChildViewById(rootView, id);
            if (labelNine == null) {
                break missingId;
            }

            id = 2131296773;
            AppCompatTextView labelTen = ViewBindings.findChildViewById(rootView, id);
            if (labelTen == null) {
                break missingId;
            }

            id = 2131296774;
            AppCompatTextView labelEleven = ViewBindings.findChildViewById(rootView, id);
            if (labelEleven == null) {
                break missingId;
            }

            id = 2131296775;
            AppCompatTextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
            if (labelTwelve == null) {
                break missingId;
            }

            // Both sections are required even though they are ConstraintLayouts themselves. Each
            // is cast to ConstraintLayout, so another layout class under these ids throws
            // ClassCastException.
            id = 2131297032;
            ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }

            id = 2131297053;
            ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }

            // All 18 inputs are required. A layout that omits any one of them fails here rather
            // than leaving a field null.
            id = 2131297187;
            EditText inputOne = ViewBindings.findChildViewById(rootView, id);
            if (inputOne == null) {
                break missingId;
            }

            id = 2131297188;
            EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
            if (inputTwo == null) {
                break missingId;
            }

            id = 2131297189;
            EditText inputThree = ViewBindings.findChildViewById(rootView, id);
            if (inputThree == null) {
                break missingId;
            }

            id = 2131297191;
            EditText inputFour = ViewBindings.findChildViewById(rootView, id);
            if (inputFour == null) {
                break missingId;
            }

            id = 2131297206;
            EditText inputFive = ViewBindings.findChildViewById(rootView, id);
            if (inputFive == null) {
                break missingId;
            }

            id = 2131297207;
            EditText inputSix = ViewBindings.findChildViewById(rootView, id);
            if (inputSix == null) {
                break missingId;
            }

            id = 2131297208;
            EditText inputSeven = ViewBindings.findChildViewById(rootView, id);
            if (inputSeven == null) {
                break missingId;
            }

            id = 2131297209;
            EditText inputEight = ViewBindings.findChildViewById(rootView, id);
            if (inputEight == null) {
                break missingId;
            }

            id = 2131297210;
            EditText inputNine = ViewBindings.findChildViewById(rootView, id);
            if (inputNine == null) {
                break missingId;
            }

            id = 2131297211;
            EditText inputTen = ViewBindings.findChildViewById(rootView, id);
            if (inputTen == null) {
                break missingId;
            }

            id = 2131297212;
            EditText inputEleven = ViewBindings.findChildViewById(rootView, id);
            if (inputEleven == null) {
                break missingId;
            }

            id = 2131297213;
            EditText inputTwelve = ViewBindings.findChildViewById(rootView, id);
            if (inputTwelve == null) {
                break missingId;
            }

            id = 2131297230;
            EditText inputThirteen = ViewBindings.findChildViewById(rootView, id);
            if (inputThirteen == null) {
                break missingId;
            }

            id = 2131297231;
            EditText inputFourteen = ViewBindings.findChildViewById(rootView, id);
            if (inputFourteen == null) {
                break missingId;
            }

            id = 2131297232;
            EditText inputFifteen = ViewBindings.findChildViewById(rootView, id);
            if (inputFifteen == null) {
                break missingId;
            }

            id = 2131297233;
            EditText inputSixteen = ViewBindings.findChildViewById(rootView, id);
            if (inputSixteen == null) {
                break missingId;
            }

            id = 2131297234;
            EditText inputSeventeen = ViewBindings.findChildViewById(rootView, id);
            if (inputSeventeen == null) {
                break missingId;
            }

            id = 2131297239;
            EditText inputEighteen = ViewBindings.findChildViewById(rootView, id);
            if (inputEighteen == null) {
                break missingId;
            }

            // The Group is looked up and required like any other view.
            id = 2131297326;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = 2131297794;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131297795;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = 2131297796;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = 2131298426;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The 25 text views follow. Reordering these lookups changes only which id is reported
            // when several are missing, not the binding that is built.
            id = 2131298479;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131299548;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131299549;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131299550;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = 2131299551;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = 2131299736;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = 2131299935;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = 2131299936;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = 2131299937;
            TextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            id = 2131299938;
            TextView textTen = ViewBindings.findChildViewById(rootView, id);
            if (textTen == null) {
                break missingId;
            }

            id = 2131299939;
            TextView textEleven = ViewBindings.findChildViewById(rootView, id);
            if (textEleven == null) {
                break missingId;
            }

            id = 2131299940;
            TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
            if (textTwelve == null) {
                break missingId;
            }

            id = 2131299941;
            TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
            if (textThirteen == null) {
                break missingId;
            }

            id = 2131299942;
            TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
            if (textFourteen == null) {
                break missingId;
            }

            id = 2131300010;
            TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
            if (textFifteen == null) {
                break missingId;
            }

            id = 2131300011;
            TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
            if (textSixteen == null) {
                break missingId;
            }

            id = 2131300012;
            TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
            if (textSeventeen == null) {
                break missingId;
            }

            id = 2131300013;
            TextView textEighteen = ViewBindings.findChildViewById(rootView, id);
            if (textEighteen == null) {
                break missingId;
            }

            id = 2131300014;
            TextView textNineteen = ViewBindings.findChildViewById(rootView, id);
            if (textNineteen == null) {
                break missingId;
            }

            id = 2131300015;
            TextView textTwenty = ViewBindings.findChildViewById(rootView, id);
            if (textTwenty == null) {
                break missingId;
            }

            id = 2131300016;
            TextView textTwentyOne = ViewBindings.findChildViewById(rootView, id);
            if (textTwentyOne == null) {
                break missingId;
            }

            id = 2131300017;
            TextView textTwentyTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwentyTwo == null) {
                break missingId;
            }

            id = 2131300018;
            TextView textTwentyThree = ViewBindings.findChildViewById(rootView, id);
            if (textTwentyThree == null) {
                break missingId;
            }

            id = 2131300019;
            TextView textTwentyFour = ViewBindings.findChildViewById(rootView, id);
            if (textTwentyFour == null) {
                break missingId;
            }

            // A binding is built only once this last lookup succeeds.
            id = 2131300129;
            TextView textTwentyFive = ViewBindings.findChildViewById(rootView, id);
            if (textTwentyFive == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters exactly. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new DialogReceiptRequestBinding((ConstraintLayout) rootView, titleText,
                    iconImage, captionText, pictureImage, labelOne, labelTwo, labelThree,
                    labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen,
                    labelEleven, labelTwelve, firstSection, secondSection, inputOne, inputTwo,
                    inputThree, inputFour, inputFive, inputSix, inputSeven, inputEight, inputNine,
                    inputTen, inputEleven, inputTwelve, inputThirteen, inputFourteen, inputFifteen,
                    inputSixteen, inputSeventeen, inputEighteen, group, imageOne, imageTwo,
                    imageThree, scrollView, textOne, textTwo, textThree, textFour, textFive, textSix,
                    textSeven, textEight, textNine, textTen, textEleven, textTwelve, textThirteen,
                    textFourteen, textFifteen, textSixteen, textSeventeen, textEighteen,
                    textNineteen, textTwenty, textTwentyOne, textTwentyTwo, textTwentyThree,
                    textTwentyFour, textTwentyFive);
        }
        // getResourceName turns the numeric id into its resource name. It throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
