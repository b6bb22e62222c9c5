/*
 * Shows a dialog for picking, per price plan in one group, how many slots (0 to 2) to join and a
 * join-date period, then hands the edited CartItem array to a listener. onCreate builds one
 * CartItem per plan of the group, reusing any passed-in item with the same plan. onViewCreated
 * adds a selector row with one tab per slot and a single card view that bindPlan rebinds to
 * whichever slot is selected. The count picker, handled by StartDateListener, enforces the
 * combined count limits, updates the totals and may chain into the join-date picker. Apply
 * validates the selection and clear resets every slot; both report the shared slots array through
 * the callback and then dismiss.
 */
package app.plan3;

import app.R;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.base.BaseDialogFragment;
import app.base.DiscountDetailDialog;
import app.dialog.PickerDialog;
import app.guide.lifeservice.GuideLifeServiceDialogFragment;
import app.plan4.CartItem;
import app.plan4.PricePlan;
import app.plan4.RegistrationPeriod;
import app.plan4.TextItem;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import notify.ContentSelectLogger;

import java.util.ArrayList;

public class SlotSelectFragment extends BaseDialogFragment {

    /**
     * Plan group id read from the "_P_TYPE" argument; it picks the plans, the title, the width
     * margin and whether apply checks join dates (type 1 only).
     */
    int planType;

    TextView totalPriceText;
    TextView countText;
    LinearLayout planContainer;
    LinearLayout slotContainer;

    /**
     * Views from the one reused card view, refreshed by bindPlan and written directly by the
     * pickers for the current slot.
     */
    TextView startDateText;

    private ImageView cancelButton;
    private View applyButton;
    private View clearButton;

    TextView infoButton;
    TextView totalPaymentText;
    private ImageView planIcon;
    private ImageView planImage;
    TextView extraInfoView;
    TextView priceText;
    TextView titleText;
    private ImageView helpButton;

    private SlotSelectListener callback;
    /**
     * One item per plan of the group, in PricePlan.byGroup order; index j matches tab j in
     * slotContainer and is the index used everywhere else.
     */
    CartItem[] slots;

    /**
     * Optional; when unset, apply and clear still dismiss but report nothing.
     */
    public void setCallback(SlotSelectListener callback) {
        this.callback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        planType = args.getInt("_P_TYPE");
        // The array may hold fewer, more or differently ordered items than the group has plans, so
        // it is matched by plan below instead of by position.
        Object[] parcelables = AppUtils.getParcelableArrayCompat(args, "data", CartItem.class);
        // Later code reads slots[0] without checks, so the group is assumed to have at least one
        // plan.
        final PricePlan[] planItem = PricePlan.byGroup(planType);
        slots = new CartItem[planItem.length];
        // For each plan, the first passed item with the same plan (compared by identity) replaces
        // the fresh one; later duplicates and items whose plan is not in the group are ignored.
        if (parcelables != null) {
            for (int idx = 0; idx < slots.length; idx++) {
                slots[idx] = new CartItem(planItem[idx]);
                for (Object p : parcelables) {
                    if (slots[idx].getPlan() == ((CartItem) p).getPlan()) {
                        slots[idx] = (CartItem) p;
                        break;
                    }
                }
            }
        } else {
            // No passed items: every slot starts as a fresh CartItem for its plan.
            for (int idx = 0; idx < slots.length; idx++) {
                slots[idx] = new CartItem(planItem[idx]);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_slot_select, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Logs a content-select event named by a fixed prefix plus this fragment's tag.
        ContentSelectLogger.logSelectContent(getActivity(), "라이프서비스 : " + getTag());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        slotContainer = getView().findViewById(R.id.slotContainer);

        // One tab per slot; the Integer tag j is what getTagIndex reads back when a tab or the
        // help button needs the slot index.
        for (int j = 0; j < slots.length; j++) {
            TextView sel = new TextView(getContext());
            sel.setText(slots[j].getPlan().getFullName());
            sel.setTag(j);
            sel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_16));
            sel.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.btn_foreground_loan));
            sel.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.margin_12),
                    getResources().getDimensionPixelSize(R.dimen.padding_10),
                    getResources().getDimensionPixelSize(R.dimen.margin_12),
                    getResources().getDimensionPixelSize(R.dimen.padding_10));
            sel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_btn_r5));
            slotContainer.addView(sel);
        }
        planContainer = getView().findViewById(R.id.planContainer);
        helpButton = getView().findViewById(R.id.icHelp);
        totalPriceText = getView().findViewById(R.id.totalPriceText);
        clearButton = getView().findViewById(R.id.clearButton);
        applyButton = getView().findViewById(R.id.applyButton);
        cancelButton = getView().findViewById(R.id.cancelButton);
        infoButton = getView().findViewById(R.id.infoButton);
        totalPaymentText = getView().findViewById(R.id.totalPaymentText);
        priceText = getView().findViewById(R.id.priceText);
        planImage = getView().findViewById(R.id.planImage);
        titleText = getView().findViewById(R.id.titleText);

        // Header shows the first plan until bindPlan changes it for a slot at index 3 or 4.
        priceText.setText(slots[0].getPlan().getDisplayName(true));
        planImage.setImageResource(slots[0].getPlan().getImageRes());

        // Inflated without a parent; bindPlan detaches and re-adds this same view each time a slot
        // is shown.
        View bind = View.inflate(getActivity(), R.layout.item_slot, null);
        countText = bind.findViewById(R.id.count);
        startDateText = bind.findViewById(R.id.startDate);
        extraInfoView = bind.findViewById(R.id.extrainfo);

        planIcon = bind.findViewById(R.id.plan_icon);

        titleText.setText(PricePlan.groupLabel(planType));
        bindPlan(bind, 0);
        // Runs after the first bindPlan and binds again to the lowest slot with a count, also
        // marking that tab selected.
        selectFirstAvailable(bind);
        updateTotals();

        final View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.cancelButton) {
                    dismiss();
                } else if (view.getId() == R.id.applyButton || view.getId() == R.id.clearButton) {
                    // Clear skips validation, so an empty selection can still be reported.
                    boolean error = (view.getId() == R.id.clearButton) ? false : checkNothingSelected();
                    boolean dateMissing = false;

                    if (view.getId() == R.id.clearButton) {
                        // Clear wipes every count and period, then falls through to the callback
                        // with the emptied slots.
                        for (int j = 0; j < slots.length; j++) {
                            slots[j].setCount(0);
                            slots[j].setPeriod(RegistrationPeriod.NONE);
                        }
                    } else {
                        // Only for plan type 1: any counted slot outside indices 3 and 4 must have
                        // a period other than null or NONE.
                        if (planType == 1)
                            for (int j = 0; j < slots.length; j++) {
                                if (slots[j].getCount() > 0 && (slots[j].getPeriod() == null || slots[j].getPeriod() == RegistrationPeriod.NONE) && !isBoramSlot(j)) {
                                    dateMissing = true;
                                    break;
                                }
                            }

                        // The empty-selection toast wins over the missing-date toast, and either
                        // one keeps the dialog open.
                        if (error) {
                            ToastUtil.showToast(getContext(), "가입구좌 수를 선택해주세요.");
                            return;
                        }
                        if (dateMissing) {
                            ToastUtil.showToast(getContext(), "가입일을 선택해주세요.");
                            return;
                        }
                    }

                    // The listener receives this fragment's own array, so later changes made
                    // through it are shared.
                    if (callback != null) {
                        callback.onSlotsSelected(slots);
                    }
                    dismiss();
                }
            }
        };


        applyButton.setOnClickListener(onClick);
        clearButton.setOnClickListener(onClick);
        cancelButton.setOnClickListener(onClick);

        // Every tab shares one listener that rebinds the same card view.
        final View.OnClickListener slotSelect = v -> onSlotClicked(bind, v);

        for (int j = 0; j < slotContainer.getChildCount(); j++) {
            slotContainer.getChildAt(j).setOnClickListener(slotSelect);
        }


        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The discount detail needs at least one counted slot; otherwise only a toast is
                // shown.
                if (checkNothingSelected()) {
                    ToastUtil.showToast(getContext(), "가입구좌 수를 선택해주세요.");
                    return;
                }
                DiscountDetailDialog.Builder builder = new DiscountDetailDialog.Builder(slots);
                builder.build().show(getChildFragmentManager(), DiscountDetailDialog.class.getSimpleName());
            }
        });


        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to slot 0 when no tab is selected.
                int idx = 0;
                for (int j = 0; j < slotContainer.getChildCount(); j++) {
                    View child = slotContainer.getChildAt(j);
                    if (child.isSelected()) {
                        idx = getTagIndex(slotContainer.getChildAt(j));
                        break;
                    }
                }

                PricePlan planItem = slots[idx].getPlan();
                // SONOLIFECARE 는 SONO594 와 같은 안내를 보여줌.
                if (planItem == PricePlan.SONO594 || planItem == PricePlan.SONOLIFECARE) {
                    planItem = PricePlan.SONO594;
                }
                GuideLifeServiceDialogFragment.Companion
                        .newInstance(planItem)
                        .show(getChildFragmentManager(), GuideLifeServiceDialogFragment.class.getName());
            }
        });

    }


    /**
     * @return 선택되지 않았을경우 에러
     */
    private boolean checkNothingSelected() {
        // True when every slot has count 0, including the empty-array case.
        boolean selected = false;
        for (int j = 0; j < slots.length; j++) {
            if (slots[j].getCount() > 0) {
                selected = true;
                break;
            }
        }
        return selected == false;
    }


    /**
     * 보람 slot 체크.
     */
    private boolean isBoramSlot(int idx) {
        // Slot indices 3 and 4 are counted apart from the others: they are left out of the
        // two-slot total, skip the join date and exclude each other.
        return idx == 3 || idx == 4;
    }

    /**
     * slot index 를 탭 index 로 변환.
     */
    private int toIndex(int idx) {
        // Identity mapping: slot index j is also the child position of its tab in slotContainer.
        return idx;
    }

    /**
     * slot index 를 가져옴.
     */
    private int getTagIndex(View v) {
        // A missing view or a non-Integer tag maps to slot 0.
        if ((v == null) || !(v.getTag() instanceof Integer)) {
            return 0;
        }
        int selectIdx = (int) v.getTag();
        return selectIdx;
    }


    @Override
    protected int computeWidth() {
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_29);
        // Groups 0 and 1 use twice margin_36 instead of margin_29.
        if (planType == 1 || planType == 0) {
            margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_36) * 2;
        }
        // Width is (screen width − margin) × the dialogSizePercent dimension; for example a factor
        // of 0.9 with a 1080 px screen and a 100 px margin gives (1080 − 100) × 0.9 = 882 px.
        return (int) ((AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - margin) * getContext().getResources().getDimension(R.dimen.dialogSizePercent));
    }

    @Override
    protected int computeHeight() {
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_12) * 2;

        // Height uses the same factor against the screen height minus two margin_12.
        return (int) ((AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - margin) * getResources().getDimension(R.dimen.dialogSizePercent));
    }


    /**
     * Called once on apply or clear, before the dialog dismisses.
     */
    public interface SlotSelectListener {
        void onSlotsSelected(CartItem[] slots);
    }


    public static class SlotSelectFragmentBuilder {

        int planType;
        CartItem[] slots;

        /**
         * Slots stay null unless setSlots is called, in which case onCreate starts every slot
         * fresh.
         */
        public SlotSelectFragmentBuilder(int planType) {
            this.planType = planType;
        }

        public SlotSelectFragment build() {

            SlotSelectFragment fragment = new SlotSelectFragment();
            Bundle b = new Bundle();
            b.putInt("_P_TYPE", planType);
            // A null array is stored as-is; onCreate branches on the array it reads back.
            b.putParcelableArray("data", slots);

            fragment.setArguments(b);

            return fragment;
        }


        /**
         * Stores copies of the given items, or null when none are given. onCreate then falls back to
         * empty slots.
         */
        public void setSlots(CartItem[] slots) {
            this.slots = null;
            if (slots != null) {
                this.slots = new CartItem[slots.length];
                for (int j = 0; j < slots.length; j++) {
                    this.slots[j] = new CartItem(slots[j]);
                }
            }
        }
    }

    private void onSlotClicked(View bind, View v) {
        // Marks only the tapped tab selected and clears the rest, so the help button and
        // selectFirstAvailable see at most one selected tab.
        final int index = getTagIndex(v);
        for (int j = 0; j < slotContainer.getChildCount(); j++) {
            View child = slotContainer.getChildAt(j);
            child.setSelected(v.equals(child));
        }

        // Guards against a tag outside the slots range, which would otherwise index past the
        // array.
        if (index >= 0 && index < slots.length) {
            bindPlan(bind, index);
        }

    }

    private void onCountClicked(final int index, final PricePlan planItem, View v) {

        // Sum of counts in the other slots outside indices 3 and 4; they share the two-slot cap.
        int otherCount = 0;
        for (int j = 0; j < slots.length; j++) {
            if (j != index && !isBoramSlot(j)) {
                otherCount += slots[j].getCount();
            }
        }
        int boramCount = 0;
        boolean boram85 = false;
        // boram85 becomes true when the other slot at index 3 or 4 has plan BORAM85N, whether or
        // not it has a count, and only chooses the wording of the toast.
        for (int j = 0; j < slots.length; j++) {
            if (j != index && isBoramSlot(j)) {
                boramCount += slots[j].getCount();
                if (!boram85) {
                    boram85 = slots[j].getPlan() == PricePlan.BORAM85N;
                }
            }
        }
        // With 2 or more already used elsewhere, the picker is not opened at all;
        // StartDateListener checks the exact sum after a pick.
        if (otherCount > 1 && !isBoramSlot(index)) {
            ToastUtil.showToast(context, "신청가능한 구좌 수는 통합 최대 2구좌입니다.");
        } else if (boramCount > 0 && isBoramSlot(index)) {
            ToastUtil.showToast(context, "보람 "+ (boram85? "85 N과": "120과") + " 중복 가입이 불가능합니다.");
        } else {
            // With several slots the list gets an extra first entry for zero, so positions 0, 1
            // and 2 mean counts 0, 1 and 2; a single slot has entries for 1 and 2 only, at
            // positions 0 and 1.
            boolean shouldDoubleOffset = slots.length > 1;
            ArrayList<String> list = new ArrayList<>();
            if (shouldDoubleOffset) {
                list.add("미적용");
            }
            // Adds the entries for counts 1 and 2.
            for (int j = 1; j < 3; j++) {
                list.add(j + "구좌");
            }
            PickerDialog.Builder builder = new PickerDialog.Builder(TextItem.fromList(list));
            builder.setTitle("※ 최대 2구좌까지 선택 가능");
            PickerDialog pickerDialog = builder.build();

            // The chosen position is turned into a count by StartDateListener using the same
            // offset flag.
            pickerDialog.setItemListener(new StartDateListener(this, index, shouldDoubleOffset, planItem));
            pickerDialog.show(getChildFragmentManager(), PickerDialog.class.getSimpleName());
        }
    }

    private void onStartClicked(final int index, final PricePlan planItem, View v) {

        // A join date is only offered once the slot has a count.
        if (slots[index].getCount() == 0) {
            ToastUtil.showToast(getActivity(), "가입 구좌를 먼저 선택해주세요");
        } else {
            showStartDatePicker(planItem.getContractMonths(), index);
        }
    }

    private void bindPlan(final View bind, final int index) {
        // The card view is reused, so it must leave its old parent before addView below or Android
        // throws IllegalStateException.
        planContainer.removeAllViews();
        final PricePlan planItem = slots[index].getPlan();
        getView().findViewById(R.id.slotContainer).setVisibility(
                slots.length < 1
                        ? View.GONE
                        : View.VISIBLE);


        // Splits the price into ten-thousands and thousands; 125000 gives 12 and 5, shown with the
        // thousands part, while 120000 gives 12 and 0 and drops it; hundreds are never shown.
        int total = planItem.getTotalPrice() / 10000;
        int cheon = planItem.getTotalPrice() % 10000 / 1000;
        String pay_80 = cheon > 0 ? total + "만 " + cheon + "천원" : total + "만원";


        TextView tv = (TextView) bind.findViewById(R.id.priceTitleText);
        tv.setText(pay_80 + " " + planItem.getDiscountLabel());

        ((TextView) bind.findViewById(R.id.discountDesc)).setText(AppUtils.formatNumber(planItem.getMonthlyFee()) + "원 X " + planItem.getContractMonths() + "회");
        // The payment notice is shown only when the plan has a footnote.
        if(planItem.getFootnote() == null){
            bind.findViewById(R.id.payment_notice).setVisibility(View.GONE);
        }
        else{
            bind.findViewById(R.id.payment_notice).setVisibility(View.VISIBLE);
            ((TextView) bind.findViewById(R.id.payment_notice)).setText(planItem.getFootnote());
        }
        ((TextView) bind.findViewById(R.id.installmentText)).setText(planItem.getInstallmentText());

        String desc = planItem.getNote();

        ((TextView) bind.findViewById(R.id.description)).setText(desc);


        // Three layouts: the two SONO plans only hide the start date and extra info, slots 3 and 4
        // switch the header to that plan and a fixed-width icon, and the rest restore the group
        // header and a square icon.
        if (planItem == PricePlan.SONO594 || planItem == PricePlan.SONOLIFECARE) {
            bind.findViewById(R.id.extrainfo).setVisibility(View.GONE);
            bind.findViewById(R.id.startDate).setVisibility(View.GONE);
        } else if (isBoramSlot(index)) {
            titleText.setText(planItem.getFullName() + "이란?");
            priceText.setText(planItem.getFullName());
            planIcon.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.size_120);
            ((ConstraintLayout.LayoutParams)
                    planIcon.getLayoutParams()).dimensionRatio = "0";

            planIcon.setImageResource(R.drawable.ic_item_icon);

            extraInfoView.setVisibility(View.GONE);
            startDateText.setVisibility(View.GONE);
            planImage.setVisibility(View.VISIBLE);
            planImage.setImageResource(planItem.getImageRes());
            planImage.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.size_175);
        } else {
            // The header and image come from the first slot, not from the slot being bound.
            priceText.setText(slots[0].getPlan().getDisplayName(true));
            titleText.setText(PricePlan.groupLabel(planType));
            planImage.setVisibility(View.VISIBLE);
            planImage.setImageResource(slots[0].getPlan().getImageRes());
            planImage.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.size_180);
            planIcon.getLayoutParams().width = 0;
            ((ConstraintLayout.LayoutParams) planIcon.getLayoutParams()).dimensionRatio = "1:1";
            planIcon.setImageResource(R.drawable.ic_item_icon);
            extraInfoView.setVisibility(View.VISIBLE);
            startDateText.setVisibility(View.VISIBLE);
        }


        // Totals cover every slot, so they do not depend on which slot is shown.
        updateTotals();

        countText.setText(String.valueOf(slots[index].getCount()));
        // Requires a non-null period on the shown slot.
        startDateText.setText(slots[index].getPeriod().getLabel());

        // Listeners are replaced on each bind, so they always capture the slot and plan now shown.
        countText.setOnClickListener(v -> onCountClicked(index, planItem, v));

        startDateText.setOnClickListener(v -> onStartClicked(index, planItem, v));

        ImageView brandColor = bind.findViewById(R.id.brandColor);
        TextView cardLabel = bind.findViewById(R.id.cardLabel);

        // The plan's colour tints the brand stripe (SCREEN mode) and the card label background
        // (SRC_OVER mode).
        int brand_color = planItem.color;
        brandColor.getBackground().setColorFilter(
                brand_color, PorterDuff.Mode.SCREEN);
        cardLabel.getBackground().setColorFilter(
                brand_color, PorterDuff.Mode.SRC_OVER);

        // The plan-name label is shown only when the group has more than one slot.
        cardLabel.setVisibility(slots.length > 1 ? View.VISIBLE : View.GONE);
        cardLabel.setText(planItem.getFullName());

        // Zero width with weight 1 makes the card fill planContainer horizontally.
        LinearLayout.LayoutParams cardParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        bind.setLayoutParams(cardParam);

        planContainer.addView(bind);

    }

    private void selectFirstAvailable(View bind) {
        // 구좌 수가 있는 첫 slot 을 선택, 없으면 0.
        int defaultSlot = 0;
        // Scanning from the end and overwriting leaves the lowest counted index; counts [0, 2, 1]
        // give 2, then 1, so slot 1 is chosen, and all-zero counts give 0.
        for (int j = slots.length - 1; j >= 0; j--) {
            if (slots[j].getCount() > 0)
                defaultSlot = j;
        }
        // Assumes the tab for that slot exists, which holds because one tab was added per slot.
        slotContainer.getChildAt(toIndex(defaultSlot)).setSelected(true);
        bindPlan(bind, defaultSlot);
        updateTotals();

        getView().findViewById(R.id.line_notify).setVisibility(View.VISIBLE);
    }

    private void updateTotals() {
        int totalRawPrice = 0;
        int totalPrice = 0;

        // Slots with count 0 add nothing; for example an original price of 300000 and a total
        // price of 125000 with count 2 add 600000 and 250000.
        for (int idx = 0; idx < slots.length; idx++) {
            if (slots[idx].getCount() > 0) {
                totalRawPrice += (slots[idx].getPlan().getOriginalPrice() * slots[idx].getCount());
                totalPrice += (slots[idx].getPlan().getTotalPrice() * slots[idx].getCount());
            }

        }
        // The first text totals original prices and the second totals discounted prices.
        String s = "라이프 서비스 미사용시 총 납입금 "
                + AppUtils.formatNumber(totalRawPrice)
                + "원 전액 100% 환급";
        totalPaymentText.setText(s);
        totalPriceText.setText(AppUtils.formatNumber(totalPrice) + "원");
    }

    private void showStartDatePicker(final int contractMonths, final int slotIdx) {
        // Two fixed choices; the title repeats the plan's contract months.
        final TextItem[] items = new TextItem[]{new TextItem("15일 까지 가입(납입) 완료", "* 당월 청구금액부터 반영"), new TextItem("15일 이후 가입(납입) 완료", "* 익월 청구금액부터 반영")};
        PickerDialog.Builder builder = new PickerDialog.Builder(items);
        builder.setTitle("※ 가입일에 따라 할인 시작일이 상이하나 시작일로부터 총 " + contractMonths + "회 할인 제공");
        PickerDialog pickerDialog = builder.build();
        pickerDialog.setItemListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to EARLY and any other position to LATE; only the card text and
                // the slot's period change, not the totals.
                RegistrationPeriod period = position == 0 ? RegistrationPeriod.EARLY : RegistrationPeriod.LATE;
                slots[slotIdx].setPeriod(period);
                startDateText.setText(period.getLabel());
            }
        });
        pickerDialog.show(getChildFragmentManager(), PickerDialog.class.getSimpleName());
    }

    /**
     * Handles a pick from the count picker built in onCountClicked, writing straight into the
     * fragment's slots and card views.
     */
    static class StartDateListener implements AdapterView.OnItemClickListener {

        final SlotSelectFragment fragment;
        final int slotIndex;
        final boolean multiple;

        final PricePlan plan;

        StartDateListener(SlotSelectFragment fragment, int slotIndex, boolean multiple, PricePlan plan) {
            this.fragment = fragment;
            this.slotIndex = slotIndex;
            this.multiple = multiple;
            this.plan = plan;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Recounts the other slots outside indices 3 and 4 at pick time, since counts may have
            // changed since the picker opened.
            int sano = 0;
            for (int j = 0; j < fragment.slots.length; j++) {
                if (j != slotIndex && !fragment.isBoramSlot(j)) {
                    sano += fragment.slots[j].getCount();
                }
            }

            // Uses position as the new count, which matches the count when the zero entry is
            // present; for example 1 elsewhere plus position 2 gives 3 and is refused.
            if((sano + position) > 2 && !fragment.isBoramSlot(slotIndex)) {

                ToastUtil.showToast(fragment.context, "신청가능한 구좌 수는 통합 최대 2구좌입니다.");

            }
            else {

                // Undoes the zero-entry offset: with it position maps to the count directly,
                // without it position 0 means 1.
                int cnt = position + (multiple ? 0 : 1);
                fragment.slots[slotIndex].setCount(cnt);
                // A zero count also clears the period and the card's date text, so apply will not
                // ask for a date.
                if (cnt == 0) {
                    fragment.slots[slotIndex].setPeriod(RegistrationPeriod.NONE);
                    fragment.startDateText.setText("");
                }
                fragment.countText.setText(String.valueOf(cnt));
                fragment.updateTotals();

                // After a non-zero count on a slot that needs a join date and has none yet, the
                // date picker opens right away; the SONO plans and slots 3 and 4 skip it.
                if (plan != PricePlan.SONO594 && plan != PricePlan.SONOLIFECARE && !fragment.isBoramSlot(slotIndex) && cnt != 0 &&
                        (fragment.slots[slotIndex].getPeriod() == RegistrationPeriod.NONE)) {
                    fragment.showStartDatePicker(plan.getContractMonths(), slotIndex);
                }
            }
        }
    }
}
