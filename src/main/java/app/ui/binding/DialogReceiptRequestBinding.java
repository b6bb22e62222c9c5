/*
 * Holds typed references to the views of one layout rooted at a ConstraintLayout: text and image
 * views, two nested ConstraintLayout sections, a constraint Group, a ScrollView and many EditText
 * inputs. inflate inflates the layout and passes its root to bind. bind resolves every view by id
 * in a fixed sequence and stops at the first one that is missing. Only a complete lookup reaches
 * the private constructor, which stores each view and stores six of them a second time under extra
 * field names, so two fields can point at one view.
 */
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

public final class DialogReceiptRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView captionText;

    /**
     * A ConstraintLayout found inside the root, separate from rootView. bind requires it to exist
     * as a descendant with its own id, even though the root has the same class.
     */
    @NonNull
    public final ConstraintLayout firstSection;

    @NonNull
    public final ConstraintLayout secondSection;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that
     * visibility to each view it references in the layout, so one call can show or hide several
     * views at once.
     */
    @NonNull
    public final Group grpCardInfo;

    /**
     * Typed as AppCompatImageView, so the layout must supply that class or a subclass under this
     * id. A plain ImageView there makes bind throw ClassCastException.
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
    public final EditText etPaymentCardPhone;

    @NonNull
    public final EditText inputEighteen;

    /**
     * Also stored as monthPriceInput; both fields hold this same EditText.
     */
    @NonNull
    public final EditText etMonthPrice1;

    /**
     * Also stored as prePaymentInput by the constructor.
     */
    @NonNull
    public final EditText etMonthPrice5;

    @NonNull
    public final EditText etPaymentCardNum5;

    @NonNull
    public final EditText etPaymentCardNum4;

    /**
     * Also stored as penaltyInput by the constructor.
     */
    @NonNull
    public final EditText etMonthPrice4;

    @NonNull
    public final EditText etPaymentCardOwnerPhone;

    @NonNull
    public final EditText etPaymentCardNum1;

    @NonNull
    public final EditText etPaymentCardOwnerBirth;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText etPaymentCardOwnerName;

    @NonNull
    public final EditText storeCodeInput;

    @NonNull
    public final EditText etPaymentCardDetail;

    /**
     * Also stored as halbuPriceInput by the constructor.
     */
    @NonNull
    public final EditText etMonthPrice3;

    @NonNull
    public final EditText etPaymentCardNum3;

    /**
     * Also stored as nonPaymentInput by the constructor.
     */
    @NonNull
    public final EditText etMonthPrice2;

    @NonNull
    public final EditText etPaymentCardNum2;

    @NonNull
    public final AppCompatTextView btnPaymentCardHalbu;

    @NonNull
    public final AppCompatTextView labelEleven;

    @NonNull
    public final AppCompatTextView btnDlgReset;

    @NonNull
    public final AppCompatTextView btnDlgClose;

    @NonNull
    public final AppCompatTextView labelNine;

    @NonNull
    public final AppCompatTextView btnDlgOk;

    @NonNull
    public final AppCompatTextView btnPaymentCardLumpSum;

    @NonNull
    public final AppCompatTextView btnPaymentCardBrand;

    @NonNull
    public final AppCompatTextView labelTen;

    @NonNull
    public final AppCompatTextView btnDlgCancel;

    @NonNull
    public final AppCompatTextView labelTwelve;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final ImageView pictureImage;

    /**
     * Views nested anywhere inside this ScrollView are still descendants of rootView, so bind's
     * lookups reach them through the same search.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvPaymentOkLabel;

    @NonNull
    public final TextView textEighteen;

    @NonNull
    public final TextView tvMonthHalbu;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView tvPaymentCashLabel;

    @NonNull
    public final TextView tvPaymentCardInfo;

    /**
     * Also stored as totalAmountText, so text set through either field shows in this one view.
     */
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * The same views under the names the amount watcher (AmountTextWatcher) and the state collector read:
     * the five month amounts and their total.
     */
    @NonNull
    public final EditText monthPriceInput;
    /**
     * These fields get no lookups of their own. The constructor fills monthPriceInput from
     * etMonthPrice1, this field from etMonthPrice2, and halbuPriceInput, penaltyInput and
     * prePaymentInput from etMonthPrice3, 4 and 5.
     */
    @NonNull
    public final EditText nonPaymentInput;
    @NonNull
    public final EditText halbuPriceInput;
    @NonNull
    public final EditText penaltyInput;
    @NonNull
    public final EditText prePaymentInput;
    /**
     * The same object as tvTotalAmount, since only the reference is assigned. A listener or text
     * set through one field is seen through the other.
     */
    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final TextView tvMonthCurrent;

    @NonNull
    public final TextView textNineteen;

    @NonNull
    public final TextView tvPaymentCardTitle;

    @NonNull
    public final TextView tvPaymentSkGiftLabel;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView tvPaymentCardLabel;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView tvMonthNonPayment;

    @NonNull
    public final TextView tvMonthPrePayment;

    @NonNull
    public final TextView tvPaymentCardPhone;

    @NonNull
    public final TextView tvMonthPenalty;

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
    public final TextView tvPaymentCardSubTitle;

    /**
     * Declared last but looked up first and passed first to the constructor. Field order has no
     * effect on binding; only the argument order does.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private and called only from bind. Many neighbouring parameters share a type, such as the
     * five etPaymentCardNum and five etMonthPrice EditTexts. Passing two of them in swapped order
     * still compiles and binds each field to the other's view.
     */
    private DialogReceiptRequestBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView captionText,
            @NonNull ImageView pictureImage,
            @NonNull AppCompatTextView btnDlgOk,
            @NonNull TextView labelTwo,
            @NonNull AppCompatTextView btnDlgCancel,
            @NonNull AppCompatTextView btnDlgClose,
            @NonNull AppCompatTextView btnDlgReset,
            @NonNull AppCompatTextView btnPaymentCardBrand,
            @NonNull AppCompatTextView btnPaymentCardLumpSum,
            @NonNull AppCompatTextView btnPaymentCardHalbu,
            @NonNull AppCompatTextView labelNine,
            @NonNull AppCompatTextView labelTen,
            @NonNull AppCompatTextView labelEleven,
            @NonNull AppCompatTextView labelTwelve,
            @NonNull ConstraintLayout firstSection,
            @NonNull ConstraintLayout secondSection,
            @NonNull EditText etPaymentCardNum1,
            @NonNull EditText etPaymentCardNum2,
            @NonNull EditText etPaymentCardNum3,
            @NonNull EditText etPaymentCardNum4,
            @NonNull EditText etPaymentCardNum5,
            @NonNull EditText etPaymentCardOwnerName,
            @NonNull EditText etPaymentCardOwnerBirth,
            @NonNull EditText etPaymentCardPhone,
            @NonNull EditText etPaymentCardOwnerPhone,
            @NonNull EditText etPaymentCardDetail,
            @NonNull EditText etMonthPrice1,
            @NonNull EditText etMonthPrice2,
            @NonNull EditText etMonthPrice3,
            @NonNull EditText etMonthPrice4,
            @NonNull EditText etMonthPrice5,
            @NonNull EditText storeCodeInput,
            @NonNull EditText emailInput,
            @NonNull EditText inputEighteen,
            @NonNull Group grpCardInfo,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvPaymentCardTitle,
            @NonNull TextView tvPaymentCardSubTitle,
            @NonNull TextView tvPaymentCardPhone,
            @NonNull TextView tvPaymentCardInfo,
            @NonNull TextView tvPaymentCashLabel,
            @NonNull TextView tvPaymentCardLabel,
            @NonNull TextView tvPaymentSkGiftLabel,
            @NonNull TextView tvPaymentOkLabel,
            @NonNull TextView tvMonthCurrent,
            @NonNull TextView tvMonthNonPayment,
            @NonNull TextView tvMonthHalbu,
            @NonNull TextView tvMonthPenalty,
            @NonNull TextView tvMonthPrePayment,
            @NonNull TextView tvTotalAmount,
            @NonNull TextView line3,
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
        // Plain reference stores with no null checks, so the non-null guarantee comes entirely
        // from bind.
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.pictureImage = pictureImage;
        this.btnDlgOk = btnDlgOk;
        this.labelTwo = labelTwo;
        this.btnDlgCancel = btnDlgCancel;
        this.btnDlgClose = btnDlgClose;
        this.btnDlgReset = btnDlgReset;
        this.btnPaymentCardBrand = btnPaymentCardBrand;
        this.btnPaymentCardLumpSum = btnPaymentCardLumpSum;
        this.btnPaymentCardHalbu = btnPaymentCardHalbu;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.etPaymentCardNum1 = etPaymentCardNum1;
        this.etPaymentCardNum2 = etPaymentCardNum2;
        this.etPaymentCardNum3 = etPaymentCardNum3;
        this.etPaymentCardNum4 = etPaymentCardNum4;
        this.etPaymentCardNum5 = etPaymentCardNum5;
        this.etPaymentCardOwnerName = etPaymentCardOwnerName;
        this.etPaymentCardOwnerBirth = etPaymentCardOwnerBirth;
        this.etPaymentCardPhone = etPaymentCardPhone;
        this.etPaymentCardOwnerPhone = etPaymentCardOwnerPhone;
        this.etPaymentCardDetail = etPaymentCardDetail;
        this.etMonthPrice1 = etMonthPrice1;
        this.etMonthPrice2 = etMonthPrice2;
        this.etMonthPrice3 = etMonthPrice3;
        this.etMonthPrice4 = etMonthPrice4;
        this.etMonthPrice5 = etMonthPrice5;
        this.storeCodeInput = storeCodeInput;
        this.emailInput = emailInput;
        this.inputEighteen = inputEighteen;
        this.grpCardInfo = grpCardInfo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.scrollView = scrollView;
        this.tvPaymentCardTitle = tvPaymentCardTitle;
        this.tvPaymentCardSubTitle = tvPaymentCardSubTitle;
        this.tvPaymentCardPhone = tvPaymentCardPhone;
        this.tvPaymentCardInfo = tvPaymentCardInfo;
        this.tvPaymentCashLabel = tvPaymentCashLabel;
        this.tvPaymentCardLabel = tvPaymentCardLabel;
        this.tvPaymentSkGiftLabel = tvPaymentSkGiftLabel;
        this.tvPaymentOkLabel = tvPaymentOkLabel;
        this.tvMonthCurrent = tvMonthCurrent;
        this.tvMonthNonPayment = tvMonthNonPayment;
        this.tvMonthHalbu = tvMonthHalbu;
        this.tvMonthPenalty = tvMonthPenalty;
        this.tvMonthPrePayment = tvMonthPrePayment;
        this.tvTotalAmount = tvTotalAmount;
        // The six alias fields receive references already stored above. Their mapping follows the
        // order in which etMonthPrice1 to 5 were passed, so a swap in bind's constructor call
        // moves both names for those views at once.
        this.monthPriceInput = etMonthPrice1;
        this.nonPaymentInput = etMonthPrice2;
        this.halbuPriceInput = etMonthPrice3;
        this.penaltyInput = etMonthPrice4;
        this.prePaymentInput = etMonthPrice5;
        this.totalAmountText = tvTotalAmount;
        this.line3 = line3;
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
     * Returns the root that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists in this class; a caller with no parent passes null and
     * false.
     */
    @NonNull
    public static DialogReceiptRequestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned View is the
        // layout's own root, which bind must receive and cast. A non-null parent only provides
        // layout params here.
        View root = inflater.inflate(2131492979, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; with parent null and attachToParent true, this
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after the addView above, so if bind throws, the inflated root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogReceiptRequestBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value is still readable after a break.
        int id;
        // The label lets each failed lookup leave with a single break. Because id is overwritten
        // just before each lookup, when several views are absent the message names only the
        // earliest one in this sequence.
        missingId: {
            id = 2131296615;
            // findChildViewById searches the subtree of each direct child of rootView in turn and
            // returns the first match. A view is therefore found at any depth, the root's own id
            // is never matched, and if two views share an id the one under the earlier child wins.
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
            // discarded. id still holds this lookup's id, so the message names btnDlgOk's
            // resource.
            id = 2131296724;
            AppCompatTextView btnDlgOk = ViewBindings.findChildViewById(rootView, id);
            if (btnDlgOk == null) {
                break missingId;
            }

            id = 2131296725;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131296726;
            // Assigning the result to an AppCompatTextView local inserts a cast, so a plain
            // TextView with this id throws ClassCastException here rather than breaking out. The
            // TextView locals above accept either class.
            AppCompatTextView btnDlgCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDlgCancel == null) {
                break missingId;
            }

            id = 2131296727;
            AppCompatTextView btnDlgClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDlgClose == null) {
                break missingId;
            }

            id = 2131296728;
            AppCompatTextView btnDlgReset = ViewBindings.findChildViewById(rootView, id);
            if (btnDlgReset == null) {
                break missingId;
            }

            id = 2131296729;
            AppCompatTextView btnPaymentCardBrand = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentCardBrand == null) {
                break missingId;
            }

            id = 2131296730;
            AppCompatTextView btnPaymentCardLumpSum = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentCardLumpSum == null) {
                break missingId;
            }

            id = 2131296771;
            AppCompatTextView btnPaymentCardHalbu = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentCardHalbu == null) {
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

            id = 2131297032;
            // A nested ConstraintLayout is found like any other view. Its own children are still
            // reached by later lookups through rootView, not through this section.
            ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }

            id = 2131297053;
            ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }

            id = 2131297187;
            EditText etPaymentCardNum1 = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardNum1 == null) {
                break missingId;
            }

            id = 2131297188;
            EditText etPaymentCardNum2 = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardNum2 == null) {
                break missingId;
            }

            id = 2131297189;
            EditText etPaymentCardNum3 = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardNum3 == null) {
                break missingId;
            }

            id = 2131297191;
            EditText etPaymentCardNum4 = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardNum4 == null) {
                break missingId;
            }

            id = 2131297206;
            EditText etPaymentCardNum5 = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardNum5 == null) {
                break missingId;
            }

            id = 2131297207;
            EditText etPaymentCardOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardOwnerName == null) {
                break missingId;
            }

            id = 2131297208;
            EditText etPaymentCardOwnerBirth = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardOwnerBirth == null) {
                break missingId;
            }

            id = 2131297209;
            EditText etPaymentCardPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardPhone == null) {
                break missingId;
            }

            id = 2131297210;
            EditText etPaymentCardOwnerPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardOwnerPhone == null) {
                break missingId;
            }

            id = 2131297211;
            EditText etPaymentCardDetail = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentCardDetail == null) {
                break missingId;
            }

            id = 2131297212;
            // Besides its own field, this view also becomes monthPriceInput in the constructor.
            EditText etMonthPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (etMonthPrice1 == null) {
                break missingId;
            }

            id = 2131297213;
            EditText etMonthPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (etMonthPrice2 == null) {
                break missingId;
            }

            id = 2131297230;
            EditText etMonthPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (etMonthPrice3 == null) {
                break missingId;
            }

            id = 2131297231;
            EditText etMonthPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (etMonthPrice4 == null) {
                break missingId;
            }

            id = 2131297232;
            EditText etMonthPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (etMonthPrice5 == null) {
                break missingId;
            }

            id = 2131297233;
            EditText storeCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (storeCodeInput == null) {
                break missingId;
            }

            id = 2131297234;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131297239;
            EditText inputEighteen = ViewBindings.findChildViewById(rootView, id);
            if (inputEighteen == null) {
                break missingId;
            }

            id = 2131297326;
            // Group extends View and sits in the tree with an id, so it is resolved and
            // null-checked like the visible views even though it draws nothing.
            Group grpCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (grpCardInfo == null) {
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

            id = 2131298479;
            TextView tvPaymentCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCardTitle == null) {
                break missingId;
            }

            id = 2131299548;
            TextView tvPaymentCardSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCardSubTitle == null) {
                break missingId;
            }

            id = 2131299549;
            TextView tvPaymentCardPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCardPhone == null) {
                break missingId;
            }

            id = 2131299550;
            TextView tvPaymentCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCardInfo == null) {
                break missingId;
            }

            id = 2131299551;
            TextView tvPaymentCashLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCashLabel == null) {
                break missingId;
            }

            id = 2131299736;
            TextView tvPaymentCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCardLabel == null) {
                break missingId;
            }

            id = 2131299935;
            TextView tvPaymentSkGiftLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentSkGiftLabel == null) {
                break missingId;
            }

            id = 2131299936;
            TextView tvPaymentOkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentOkLabel == null) {
                break missingId;
            }

            id = 2131299937;
            TextView tvMonthCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthCurrent == null) {
                break missingId;
            }

            id = 2131299938;
            TextView tvMonthNonPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthNonPayment == null) {
                break missingId;
            }

            id = 2131299939;
            TextView tvMonthHalbu = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthHalbu == null) {
                break missingId;
            }

            id = 2131299940;
            TextView tvMonthPenalty = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthPenalty == null) {
                break missingId;
            }

            id = 2131299941;
            TextView tvMonthPrePayment = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthPrePayment == null) {
                break missingId;
            }

            id = 2131299942;
            // Stored twice by the constructor, as tvTotalAmount and as totalAmountText.
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = 2131300010;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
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

            // The last required lookup; control falls through to the return below only when it
            // succeeds.
            id = 2131300129;
            TextView textTwentyFive = ViewBindings.findChildViewById(rootView, id);
            if (textTwentyFive == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. A type mismatch
            // fails to compile, but a swap between same-typed neighbours does not. The cast
            // requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException after all lookups have passed.
            return new DialogReceiptRequestBinding((ConstraintLayout) rootView, titleText,
                    iconImage, captionText, pictureImage, btnDlgOk, labelTwo, btnDlgCancel,
                    btnDlgClose, btnDlgReset, btnPaymentCardBrand, btnPaymentCardLumpSum, btnPaymentCardHalbu, labelNine, labelTen,
                    labelEleven, labelTwelve, firstSection, secondSection, etPaymentCardNum1, etPaymentCardNum2,
                    etPaymentCardNum3, etPaymentCardNum4, etPaymentCardNum5, etPaymentCardOwnerName, etPaymentCardOwnerBirth, etPaymentCardPhone, etPaymentCardOwnerPhone,
                    etPaymentCardDetail, etMonthPrice1, etMonthPrice2, etMonthPrice3, etMonthPrice4, etMonthPrice5,
                    storeCodeInput, emailInput, inputEighteen, grpCardInfo, imageOne, imageTwo,
                    imageThree, scrollView, tvPaymentCardTitle, tvPaymentCardSubTitle, tvPaymentCardPhone, tvPaymentCardInfo, tvPaymentCashLabel, tvPaymentCardLabel,
                    tvPaymentSkGiftLabel, tvPaymentOkLabel, tvMonthCurrent, tvMonthNonPayment, tvMonthHalbu, tvMonthPenalty, tvMonthPrePayment,
                    tvTotalAmount, line3, textSixteen, textSeventeen, textEighteen,
                    textNineteen, textTwenty, textTwentyOne, textTwentyTwo, textTwentyThree,
                    textTwentyFour, textTwentyFive);
        }
        // Reached only through a break, with id holding the failed lookup's value. getResourceName
        // turns that value into the resource's name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view; a caller catching it gets the missing
        // view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
