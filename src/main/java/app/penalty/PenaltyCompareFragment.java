/*
 * Compares contract penalties for one tariff plan under the GONGSI and CHOICE contract types in a
 * dialog. onCreate reads the plan argument and builds two TariffPlan objects from it, one per
 * contract type, each with its own PlanSummary. onViewCreated then wires the close and detail taps
 * and fills four rows, 12 and 18 months for each side, with amounts that count up from zero. When
 * a listener was set, it also makes those rows choose a contract. onResume caps the scroll body so
 * the panel fits in 95% of the screen height, and computeWidth narrows the dialog. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.penalty;

import kotlin.Unit;
import kotlin.TuplesKt;

import app.base.BaseDialogFragment;

import app.carrier.PlanSummary;

import app.media.SubsidyLabels;

import penalty.compare.PenaltyDetailDialog;

import app.plan4.ContractType;
import app.plan4.TariffPlan;

import app.ui.binding.DetailSheetBinding2;
import app.ui.binding.ScrollContentBinding3;

import app.util2.AppUtils;

import app.util3.ViewExtensions;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import java.util.Objects;

public final class PenaltyCompareFragment extends BaseDialogFragment {
    public static final Factory Companion = new Factory();
    /**
     * The key is the Factory class name plus a suffix, so newInstance and getArgKey always agree
     * on it.
     */
    private static final String ARG_DETAIL_DATA = Companion.getClass().getName() + "_DETAIL_MOBIE_DATA";
    /**
     * Non-null only from onCreateView until onDestroyView. getBinding throws outside that window.
     */
    private ScrollContentBinding3 binding;
    /**
     * All four plan fields stay null when the argument is absent. bindSection then returns early
     * and leaves every row as inflated.
     */
    private TariffPlan gongsiData;
    private TariffPlan choiceData;
    private PlanSummary gongsiCalculator;
    private PlanSummary choiceCalculator;
    // Set by the handset screen's 할인비교 (not by 예상위약금): a tap on a side's rows picks that contract.
    private OnAfterChoiceListener onAfterChoice;

    /** The contract the user picked in the comparison (GONGSI: the subsidy rows, CHOICE: the choice rows). */
    public interface OnAfterChoiceListener {
        void onAfterChoice(ContractType type);
    }

    /**
     * Must be called before onViewCreated, because bindChoiceRows reads the listener only then. A
     * later call changes what chooseContract reports but adds no row handlers.
     */
    public void setOnAfterChoice(OnAfterChoiceListener listener) {
        this.onAfterChoice = listener;
    }

    /**
     * With a listener, each side's 12/18-month rows pick that side's contract: the listener gets it and the dialog
     * closes. Without one the rows only show the amounts.
     */
    private void bindChoiceRows() {
        if (onAfterChoice == null) {
            return;
        }
        ScrollContentBinding3 views = getBinding();
        View.OnClickListener gongsi = (it) -> chooseContract(ContractType.GONGSI);
        View.OnClickListener choice = (it) -> chooseContract(ContractType.CHOICE);
        // rowThree and rowFour are the GONGSI 12- and 18-month rows filled by bindViews. rowOne
        // and rowTwo are the CHOICE rows.
        views.rowThree.getRoot().setOnClickListener(gongsi);
        views.rowFour.getRoot().setOnClickListener(gongsi);
        views.rowOne.getRoot().setOnClickListener(choice);
        views.rowTwo.getRoot().setOnClickListener(choice);
    }

    private void chooseContract(ContractType type) {
        if (onAfterChoice != null) {
            onAfterChoice.onAfterChoice(type);
        }
        // The dialog closes whether or not a listener is still present at tap time.
        dismiss();
    }

    public static final class Factory {
        private Factory() {
        }

        public final PenaltyCompareFragment newInstance(TariffPlan baseData) {
            PenaltyCompareFragment fragment = new PenaltyCompareFragment();
            // The plan travels as a Parcelable under ARG_DETAIL_DATA and is read back in
            // readArguments.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(PenaltyCompareFragment.ARG_DETAIL_DATA, baseData)));
            return fragment;
        }
    }

    public static final String getArgKey() {
        return ARG_DETAIL_DATA;
    }

    private final ScrollContentBinding3 getBinding() {
        ScrollContentBinding3 current = this.binding;
        // Throws NullPointerException if the view has been destroyed.
        Objects.requireNonNull(current);
        return current;
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and later use the typed getParcelable. Older versions use the untyped
            // overload and cast the result.
            TariffPlan base = (TariffPlan) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) arguments.getParcelable(ARG_DETAIL_DATA, TariffPlan.class) : arguments.getParcelable(ARG_DETAIL_DATA));
            if (base != null) {
                // Both sides start from the same base plan. Each differs only by the contract type
                // set on it and the PlanSummary made from it.
                TariffPlan gongsi = new TariffPlan(base);
                gongsi.setContractType(ContractType.GONGSI);
                this.gongsiData = gongsi;
                this.gongsiCalculator = new PlanSummary(this.gongsiData);
                TariffPlan choice = new TariffPlan(base);
                choice.setContractType(ContractType.CHOICE);
                this.choiceData = choice;
                this.choiceCalculator = new PlanSummary(this.choiceData);
            }
        }
    }

    private final void setupListeners() {
        ScrollContentBinding3 views = getBinding();
        views.iconMain.setOnClickListener((view) -> {
            PenaltyCompareFragment.onCloseClicked(PenaltyCompareFragment.this, view);
        });
        LinearLayout monthlyCheck = views.listContainer;
        ViewExtensions.setOnClickAction(monthlyCheck, 0, (it) -> {
            onMonthlyCheckClicked(PenaltyCompareFragment.this, it);
            return Unit.INSTANCE;
        }, 1, null);
    }

    private static final void onCloseClicked(PenaltyCompareFragment fragment, View it) {
        fragment.dismiss();
    }

    private static final Unit onMonthlyCheckClicked(PenaltyCompareFragment fragment, View it) {
        // The detail dialog receives both plans and the current root height. It is shown on the
        // parent fragment manager under its class name, so it opens beside this dialog rather than
        // inside it.
        PenaltyDetailDialog.Companion.newInstance(fragment.gongsiData, fragment.choiceData, fragment.getBinding().getRoot().getHeight()).show(fragment.getParentFragmentManager(), PenaltyDetailDialog.class.getName());
        return Unit.INSTANCE;
    }

    private final void bindViews() {
        ScrollContentBinding3 views = getBinding();
        // The header is the GONGSI plan's carrier support label plus a fixed suffix. Without a
        // plan, nulls are passed to the label lookup.
        views.textCountry.setText(SubsidyLabels.getCarrierSupportLabel(this.gongsiData != null ? this.gongsiData.getCarrierType() : null, this.gongsiData != null ? this.gongsiData.getVendor() : null) + "/선택약정 해지시 약정위약금");
        views.textAddress.setText(SubsidyLabels.getCarrierSupportLabel(this.gongsiData != null ? this.gongsiData.getCarrierType() : null, this.gongsiData != null ? this.gongsiData.getVendor() : null));
        DetailSheetBinding2 gongsi12 = views.rowThree;
        bindSection(gongsi12, true, 12);
        DetailSheetBinding2 gongsi18 = views.rowFour;
        bindSection(gongsi18, true, 18);
        DetailSheetBinding2 choice12 = views.rowOne;
        bindSection(choice12, false, 12);
        DetailSheetBinding2 choice18 = views.rowTwo;
        bindSection(choice18, false, 18);
    }

    private final void animateCount(int start, int end, final TextView target) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // Each frame formats the current animated integer through a string resource, counting from
        // start to end over one second.
        animator.setDuration(1000L);
        animator.addUpdateListener((it) -> onCountAnimated(PenaltyCompareFragment.this, target, it));
        animator.start();
    }

    private static final void onCountAnimated(PenaltyCompareFragment fragment, TextView target, ValueAnimator it) {
        // ofInt yields Integer values, so converting to a string and parsing back gives the same
        // int.
        target.setText(target.getContext().getString(2131886180, Integer.parseInt(it.getAnimatedValue().toString())));
    }

    private final void bindSection(DetailSheetBinding2 group, boolean isGongsi, int months) {
        if (gongsiData == null || choiceData == null || gongsiCalculator == null || choiceCalculator == null) {
            return;
        }
        group.textK.setText(requireContext().getString(2131886173, Integer.valueOf(months)));
        final String priceLabel2 = isGongsi ? SubsidyLabels.getCarrierSupportLabel(gongsiData.getCarrierType(), gongsiData.getVendor()) : "선택약정";
        group.textF.setText(priceLabel2);
        group.textG.setText(SubsidyLabels.getAdditionalSupportLabel(gongsiData.getCarrierType(), gongsiData.getCarrierType()));

        group.textH.setText("요금약정");
        TextView title3 = group.textH;
        // textH and textC are made visible on every bind before the base-fee check below may hide
        // them. textB and textG are not reset here.
        ViewExtensions.show(title3, false, 1, null);
        TextView price3 = group.textC;
        ViewExtensions.show(price3, false, 1, null);
        if (gongsiData.isSubscribed()) {
            boolean isGongsiContract = ContractType.isApplicable(gongsiData, ContractType.GONGSI, gongsiData.getAddon());
            boolean isChoiceContract = ContractType.isApplicable(gongsiData, ContractType.CHOICE, gongsiData.getAddon());
            boolean hoin = gongsiData.getAddon().supportsGongsi();
            boolean hoin2 = gongsiData.getAddon().supportsChoice();
            // For a subscribed plan, a side is zeroed when its add-on does not support that
            // contract or the contract is not applicable. For example, a GONGSI row whose add-on's
            // supportsGongsi() is false shows "0원" in all four amounts and returns, skipping the
            // animations and hides.
            if (isGongsi && (!hoin || !isGongsiContract) || !isGongsi && (!hoin2 || !isChoiceContract)) {
                group.labelA.setText("0원");
                group.textA.setText("0원");
                group.textB.setText("0원");
                group.textD.setText("0원");
                return;
            }
        }
        // The total comes from the row's own side, with true passed for GONGSI and false for
        // CHOICE.
        int monthTot = isGongsi ? gongsiCalculator.totalCost(true, months) : choiceCalculator.totalCost(false, months);
        // For 12 months, this picks planFee12 for GONGSI or discount12 for CHOICE. For 18 months,
        // it picks planFee18 or discount6Or18.
        int chooseTot = months == 12 ? isGongsi ? gongsiCalculator.getPlanFee12() : choiceCalculator.getDiscount12() : isGongsi ? gongsiCalculator.getPlanFee18() : choiceCalculator.getDiscount6Or18();
        // This amount is read from the GONGSI calculator for both sides.
        int item2Price = months == 12 ? gongsiCalculator.getBonus12() : gongsiCalculator.getBonus18();
        int item3Price = isGongsi ? months == 12 ? gongsiCalculator.getDataRate12() : gongsiCalculator.getDataRate18() : months == 12 ? choiceCalculator.getExtra12() : choiceCalculator.getExtra18();
        // A point option of zero or less hides textB and its title textG. The item3Price animation
        // below still runs on the hidden view.
        if (gongsiData.calcPointOption() <= 0) {
            TextView price2 = group.textB;
            ViewExtensions.hide(price2, false, 1, null);
            TextView title2 = group.textG;
            ViewExtensions.hide(title2, false, 1, null);
        }
        if (gongsiData.calcBaseFee(true) <= 0) {
            TextView feePrice = group.textC;
            ViewExtensions.hide(feePrice, false, 1, null);
            TextView feeTitle = group.textH;
            ViewExtensions.hide(feeTitle, false, 1, null);
        }
        AppCompatTextView monthPrice = group.labelA;
        // Values map to views as follows: labelA gets the total, textA gets chooseTot, textB gets
        // item3Price and textC gets item2Price. Each counts up from 0.
        animateCount(0, monthTot, monthPrice);
        TextView detailPrice1 = group.textA;
        animateCount(0, chooseTot, detailPrice1);
        TextView detailPrice2 = group.textB;
        animateCount(0, item3Price, detailPrice2);
        TextView detailPrice3 = group.textC;
        animateCount(0, item2Price, detailPrice3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments here ensures the plans exist before onViewCreated binds the rows.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog fragment adds the returned root itself.
        binding = ScrollContentBinding3.inflate(inflater, container, false);
        ConstraintLayout rootView = getBinding().getRoot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        WindowManager windowMg;
        super.onResume();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowMg = window.getWindowManager();
        } else {
            windowMg = null;
        }
        // The window manager is null when there is no dialog window yet, and is passed on as is.
        // For a 2000 px screen, 2000 × 0.95 truncates to a cap of 1900.
        int maxHeight = (int) (AppUtils.getScreenHeight(windowMg) * 0.95f);
        // Posting waits for layout, so wrapperPanel's measured height is available when compared.
        getBinding().wrapperPanel.post(() -> {
            fitBodyHeight(PenaltyCompareFragment.this, maxHeight);
        });
    }

    // Shrinks the scroll body so the whole dialog fits within maxHeight.
    private static final void fitBodyHeight(PenaltyCompareFragment fragment, int maxHeight) {
        if (fragment.getBinding().wrapperPanel.getHeight() > maxHeight) {
            // The padding is twice one dimension plus another; with 24 and 16 px it is 64. With
            // maxHeight 1900 and header heights 120 + 80, the body target becomes 1900 − 200 − 64
            // = 1636.
            int padding = (fragment.getResources().getDimensionPixelSize(2131165378) * 2) + fragment.getResources().getDimensionPixelSize(2131165381);
            int headerHeight = fragment.getBinding().textCountry.getHeight() + fragment.getBinding().textNote.getHeight();
            int bodyTargetHeight = (maxHeight - headerHeight) - padding;
            ViewGroup.LayoutParams lp = fragment.getBinding().scrollBody.getLayoutParams();
            // The changed params are set back on the body so a new layout is requested; panels that
            // already fit keep their height.
            lp.height = bodyTargetHeight;
            fragment.getBinding().scrollBody.setLayoutParams(lp);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls run after super so the binding from onCreateView is in place. setupListeners
        // does not touch the rows that bindChoiceRows wires.
        setupListeners();
        bindViews();
        bindChoiceRows();
    }

    @Override
    protected int computeWidth() {
        WindowManager windowMg;
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowMg = window.getWindowManager();
        } else {
            windowMg = null;
        }
        // Screen width minus a dimension, truncated to int. For example, 1080 − 48.0 gives 1032.
        return (int) (AppUtils.getScreenWidth(windowMg) - requireContext().getResources().getDimension(2131165276));
    }
}
