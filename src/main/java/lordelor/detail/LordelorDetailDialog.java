/*
 * Shows a dialog that breaks a TariffPlan's monthly charge into labelled rows and summary totals.
 * newInstance stores the plan as a Parcelable argument under ARG_KEY, and injectMembers reads it
 * back into detailData. initViewModels turns detailData into DetailRow entries for a DetailAdapter
 * and writes three summary amounts, but does nothing while detailData is null, so injectMembers
 * has to run first. getWidthRatio sizes the dialog from the adapter's row count and the header's
 * visibility, both set by initViewModels, while applyDialogStyle returns a fraction of the screen
 * width.
 */
package lordelor.detail;

import app.carrier.Carrier;
import app.plan4.CartItem;
import app.plan4.ObraZoData;
import app.plan4.TariffPlan;
import app.promotion.model.PromotionData;
import app.sheet.SimpleViewBindingDialogFragment;
import app.ui.binding.ListGroupBinding;
import app.util2.AppUtils;
import app.util3.ViewExtensions;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LordelorDetailDialog extends SimpleViewBindingDialogFragment {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Built from the Companion's class name, so ARG_KEY below is that name plus a fixed suffix,
     * and newInstance and injectMembers both use the same key.
     */
    private static final String CLASS_NAME = Companion.getClass().getName();

    private static final String ARG_KEY = CLASS_NAME + "_KEY_SUB_DALMELIN_DETAIL";

    /**
     * Null until injectMembers runs, and also null if the arguments hold no plan under ARG_KEY.
     */
    private TariffPlan detailData;

    public LordelorDetailDialog() {
        super(DialogBindingInflater.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Attaches the plan to a new dialog's arguments under ARG_KEY. A dialog created any other
         * way has no arguments, and injectMembers then fails its non-null check.
         */
        public final LordelorDetailDialog newInstance(TariffPlan detailMobileData) {
            Intrinsics.checkNotNullParameter(detailMobileData, "detailMobileData");
            LordelorDetailDialog result = new LordelorDetailDialog();
            result.setArguments(BundleKt.bundleOf(TuplesKt.to(LordelorDetailDialog.getArgKey(), detailMobileData)));
            return result;
        }
    }

    public static final String getArgKey() {
        return ARG_KEY;
    }

    private static final void onCloseClick(LordelorDetailDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Makes the icon image the close control, so tapping it dismisses the dialog through
     * onCloseClick.
     */
    @Override
    public void configureBottomSheet() {
        ((ListGroupBinding) getBinding()).iconImage.setOnClickListener(view -> onCloseClick(this, view));
    }

    @Override
    public void initViewModels() {
        ListGroupBinding binding = (ListGroupBinding) getBinding();
        TariffPlan tariffPlan = this.detailData;
        if (tariffPlan != null) {
            // The list is held in a Ref.ObjectRef so the filtered copy built at the end can
            // replace it.
            Ref.ObjectRef rows = new Ref.ObjectRef();
            rows.element = new ArrayList();
            ((List) rows.element).add(new DetailRow("월정액", tariffPlan.getPriceOf(true), false));
            List rowList = (List) rows.element;
            ObraZoData.Companion companion = ObraZoData.Label;
            Carrier carrier = tariffPlan.getCarrier();
            Intrinsics.checkNotNullExpressionValue(carrier, "getCarrier(...)");
            // The carrier label comes from ObraZoData and the amount from getObraZoFee; the same
            // fee is part of monthlyFee below.
            rowList.add(new DetailRow(companion.getCarrierLabel(carrier), tariffPlan.getObraZoFee(), false));
            ((List) rows.element).add(new DetailRow("요금약정할인", tariffPlan.calcBaseFee(true), false, 4, null));
            ((List) rows.element).add(new DetailRow("선택약정할인", tariffPlan.getExtraFee(true), false, 4, null));
            Iterable promotions = tariffPlan.getOptionList();
            Intrinsics.checkNotNullExpressionValue(promotions, "getOptionList(...)");
            int index = 0;
            // index counts every option, including the ones skipped below, so calcOptionDiscount
            // receives the option's position in the full list; the negative check only trips if
            // the counter wraps past Integer.MAX_VALUE.
            for (Object item : promotions) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                PromotionData promotionData = (PromotionData) item;
                // Options with a zero or negative discountValue get no row, and customised options
                // share one fixed label instead of their own name.
                if (promotionData.getDiscountValue() > 0) {
                    String displayName = promotionData.getName();
                    if (promotionData.isCustomize()) {
                        displayName = "프로모션할인";
                    }
                    ((List) rows.element).add(new DetailRow(displayName, tariffPlan.calcOptionDiscount(index, true), false, 4, null));
                }
                index = nextIndex;
            }
            ((List) rows.element).add(new DetailRow("결합할인", tariffPlan.calcDiscountAmount(true), false, 4, null));
            ((List) rows.element).add(new DetailRow("복지할인", tariffPlan.calcPayableFee(true), false, 4, null));
            ((List) rows.element).add(new DetailRow("청구할인카드", tariffPlan.getCashbackAmount(), false, 4, null));
            CartItem[] itemList = tariffPlan.getItems();
            // A null item array adds no row, whereas an array with no counted items adds a row of
            // 0 that the filter below removes.
            if (itemList != null) {
                Collection activeItems = new ArrayList();
                for (CartItem element : itemList) {
                    if (element.getCount() > 0) {
                        activeItems.add(element);
                    }
                }
                Iterator it = activeItems.iterator();
                int lifeServicePrice = 0;
                while (it.hasNext()) {
                    CartItem cartItem = (CartItem) it.next();
                    // For example items of 3000 with count 2 and 5000 with count 1 add up to
                    // 11000, shown under the text from getSelectedPlanText.
                    lifeServicePrice += cartItem.getPlan().getMonthlyFee() * cartItem.getCount();
                }
                List lifeServiceList = (List) rows.element;
                String totalLifeServiceName = tariffPlan.getSelectedPlanText();
                Intrinsics.checkNotNullExpressionValue(totalLifeServiceName, "getSelectedPlanText(...)");
                lifeServiceList.add(new DetailRow(totalLifeServiceName, lifeServicePrice, false, 4, null));
            }
            Iterable allRows = (Iterable) rows.element;
            Collection positiveRows = new ArrayList();
            // Rows with an amount of zero or less are dropped, so lines with nothing to show
            // disappear and no negative amount reaches the holder.
            for (Object row : allRows) {
                if (((DetailRow) row).getAmount() > 0) {
                    positiveRows.add(row);
                }
            }
            rows.element = CollectionsKt.toMutableList(positiveRows);
            DetailAdapter adapter = new DetailAdapter((DetailRow[]) ((Collection) rows.element).toArray(new DetailRow[0]));
            RecyclerView recyclerList = binding.recyclerList;
            Context context = requireContext();
            recyclerList.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerList.setAdapter(adapter);
            // The summary figures come straight from the plan's calculators and do not depend on
            // which rows survived the filter.
            int lordelorFeeDisc = tariffPlan.calcTotalFee(true, false);
            int finalFee = tariffPlan.calcFinalFee(true, true, false);
            int monthlyFee = tariffPlan.getPriceOf(true) + tariffPlan.getObraZoFee();
            int usablePay = Math.max(0, finalFee);
            // For example a price of 50000 plus a fee of 5000 gives monthlyFee 55000, and with
            // calcTotalFee at 40000 lordelor is 15000. A finalFee below zero is shown as 0 through
            // usablePay.
            int lordelor = monthlyFee - lordelorFeeDisc;
            binding.textValue2.setText(AppUtils.formatNumber(lordelor) + "원");
            binding.textValue6.setText(AppUtils.formatNumber(lordelorFeeDisc) + "원");
            binding.textValue4.setText(AppUtils.formatNumber(usablePay) + "원");
            Group grpLordelorDiscount = binding.groupHeader;
            Intrinsics.checkNotNullExpressionValue(grpLordelorDiscount, "grpLordelorDiscount");
            // The header group shows only when lordelor is positive, and getWidthRatio adds one
            // item height when it is visible.
            ViewExtensions.setVisible(grpLordelorDiscount, lordelor > 0);
        }
    }

    @Override
    protected int getWidthRatio() {
        Window window;
        WindowManager windowManager;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }
        // The result is capped at the screen height minus one item height.
        int maxHeight = AppUtils.getScreenHeight(windowManager) - requireContext().getResources().getDimensionPixelSize(2131165284);
        int padding = requireContext().getResources().getDimensionPixelSize(2131165269) * 2;
        int itemSize = requireContext().getResources().getDimensionPixelSize(2131165284);
        RecyclerView.Adapter adapter = ((ListGroupBinding) getBinding()).recyclerList.getAdapter();
        // For example with a padding dimension of 16 px, an item size of 48 px and 5 rows,
        // listHeight is 32 + 240 = 272. With no adapter set, the row count is 0.
        int listHeight = padding + (itemSize * (adapter != null ? adapter.getItemCount() : 0));
        // A visibility of 0 is View.VISIBLE, which matches the lordelor > 0 case.
        if (((ListGroupBinding) getBinding()).groupHeader.getVisibility() == 0) {
            listHeight += requireContext().getResources().getDimensionPixelSize(2131165284);
        }
        // Adds one more item height and four times another dimension, then takes the smaller of
        // that and maxHeight.
        return Math.min((listHeight + requireContext().getResources().getDimensionPixelSize(2131165284)) + (requireContext().getResources().getDimensionPixelSize(2131165381) * 4), maxHeight);
    }

    @Override
    protected int applyDialogStyle() {
        WindowManager windowManager;
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }
        // Returns 40% of the screen width, truncated, so a screen 2000 px wide gives 800.
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.4f);
    }

    @Override
    public void injectMembers() {
        Bundle argument = getArguments();
        // Throws if the fragment has no arguments, as when it was not created through newInstance.
        Intrinsics.checkNotNull(argument);
        // API 33 and later use the typed getParcelable; older versions use the untyped overload
        // and cast the result.
        this.detailData = (TariffPlan) (Build.VERSION.SDK_INT >= 33 ? argument.getParcelable(ARG_KEY, TariffPlan.class) : argument.getParcelable(ARG_KEY));
    }

    /**
     * Passes the three-argument ListGroupBinding.inflate to the base class as a function
     * reference.
     */
    static final class DialogBindingInflater extends FunctionReferenceImpl implements Function3 {
        /**
         * A single shared instance is passed to the base class constructor.
         */
        public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

        DialogBindingInflater() {
            // Describes the referenced method: arity 3, owning class, name and JVM signature.
            super(3, ListGroupBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/ListGroupBinding;", 0);
        }

        @Override
        public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
            // Casts each argument and unboxes the Boolean, so a null third argument throws.
            return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
        }

        public final ListGroupBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
            // Only the inflater is checked; the parent may be null.
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ListGroupBinding.inflate(p0, p1, p2);
        }
    }
}
