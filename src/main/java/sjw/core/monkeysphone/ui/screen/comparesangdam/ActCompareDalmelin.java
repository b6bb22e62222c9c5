/*
 * Drives a screen that compares plans across a fixed number of slots, each holding a carrier, a
 * sub-carrier, a contract type, contract months, an apply type and a PlanDetail stored through the
 * base class's slot value. Picking a carrier resets the slot and at once loads remote config,
 * whose subsidy flag chooses between a CompareFragment dialog and a DalmelinListFragment; a pick
 * from the list fetches plan detail asynchronously and rebinds the slot. bindSlot recomputes each
 * slot's price breakdown from these parallel arrays, including promotions that build on each other
 * in list order. Slot state moves to and from other screens as Bundle entries keyed by a
 * "dalmelinCompare" prefix plus the slot index. A static reference to the live instance is set in
 * onCreate and cleared in onDestroy.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import compare.RemoteConfigViewModel;

import app.valdaro.CompareFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.util2.DebouncedClickListener;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import app.base.BaseDialogFragment;
import app.base.PlanInfoFragment;

import app.plan4.ApplyType;
import app.plan4.ContractType;
import app.plan4.DiscountType;
import app.plan4.ListTab;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;
import app.plan4.TextItem;
import app.plan4.UsageInfo;

import app.api3.EndpointConfig;

import app.carrier.Carrier;

import app.dialog.PickerDialog;

import app.filter2.DalmelinListFragment;

import app.media.SubsidyLabels;

import app.promotion.model.PromotionData;

import app.sheet.BaseViewBindingDialogFragment;

import app.telecom.choice.TelecomChoiceFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Keeps each slot's choices in parallel arrays indexed by slot position; every method taking pos
 * or slotIndex reads and writes the same index across all five arrays and the base's slot value,
 * so they stay aligned.
 */
public class ActCompareDalmelin extends CompareDalmelinBaseActivity {

    /**
     * Static handle to the live screen, assigned in onCreate and set to null in onDestroy, so it
     * is null before creation and after destruction; toasts, the message dialog and the detail
     * intent use it as their context.
     */
    private static Activity currentActivity;
    /**
     * Assigned in onCreate; loadConfigFor depends on it, so no slot can open a plan list before
     * onCreate has run.
     */
    private RemoteConfigViewModel viewModel;

    /**
     * All five arrays are sized once at construction through getSlotCount(), so that method must
     * already return the final slot count while fields are being initialized. Until resetSelection
     * runs for a slot, its entries hold null or 0.
     */
    ContractType[] contractTypes = new ContractType[getSlotCount()];
    Carrier[] carriers = new Carrier[getSlotCount()];
    Carrier[] subCarriers = new Carrier[getSlotCount()];
    /**
     * Contract length in months per slot; 0 means no contract ("무약정"), and 24 is the value
     * resetSelection restores and the default when no extra is present.
     */
    int[] contractMonths = new int[getSlotCount()];
    ApplyType[] applyTypes = new ApplyType[getSlotCount()];

    /**
     * Accessor the click listeners use for toast context; returns the same static reference as
     * getActivity and getInstance.
     */
    static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    /** Same as getActivity (MobileDetailActivity's name). */
    public static Activity getInstance() {
        return currentActivity;
    }

    /** buildArgs under the names CableDetailActivity and MobileDetailActivity call. */
    public static Bundle createExtras(Carrier carrier, Carrier subCarrier, PlanDetail planDetail, ContractType contractType, ApplyType applyType, int defaultContractMonths, int slotId) {
        return buildArgs(carrier, subCarrier, planDetail, contractType, applyType, defaultContractMonths, slotId);
    }

    /**
     * Another alias of buildArgs with the same parameters and the same result.
     */
    public static Bundle buildExtras(Carrier carrier, Carrier subCarrier, PlanDetail planDetail, ContractType contractType, ApplyType applyType, int defaultContractMonths, int slotId) {
        return buildArgs(carrier, subCarrier, planDetail, contractType, applyType, defaultContractMonths, slotId);
    }

    /**
     * Writes one slot's state under keys ending in slotId, so bundles for different slots can be
     * merged with putAll without overwriting each other; slot 1's plan goes under
     * "dalmelinCompare1". handleSpecResult and getDefaultBundle use the same key names.
     */
    public static Bundle buildArgs(Carrier carrier, Carrier subCarrier, PlanDetail planDetail,
                                   ContractType contractType, ApplyType applyType,
                                   int defaultContractMonths, int slotId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dalmelinCompare_telecom" + slotId, carrier);
        bundle.putSerializable("dalmelinCompare_subtelecom" + slotId, subCarrier);
        bundle.putParcelable("dalmelinCompare" + slotId, planDetail);
        // When contractType is null, name() throws and the catch skips both the mode and the
        // joinType entries because they share this try block; handleSpecResult then falls back to
        // GONGSI and CHANGE.
        try {
            bundle.putString("dalmelinCompare_mode" + slotId, contractType.name());
            bundle.putSerializable("dalmelinCompare_joinType" + slotId, applyType);
        } catch (Exception e) {
        }
        // Written outside the try, so the month count is kept even when the contract entries are
        // skipped.
        bundle.putInt("dalmelinCompare_yakjung" + slotId, defaultContractMonths);
        return bundle;
    }

    /**
     * Switches a slot's description text between two modes. In scroll mode the text fills the
     * scroll view's measured height with auto-sized text. Otherwise it wraps its content at the
     * fixed minimum size. The scroll bar is enabled only in the wrap mode, where the text can run
     * past its container.
     */
    private void applyScrollState(boolean isScrollTo, ScrollView view, TextView view2, int pos)
    {
        int height;
        if (isScrollTo) {
            // 스크롤뷰 높이에 맞춰 텍스트 크기 자동 조절
            height = view.getHeight();
            // Uniform auto-size between 3 and the boho_min_text_size dimension, both in pixels
            // (unit 0 is TypedValue.COMPLEX_UNIT_PX), in 1-pixel steps; the fixed height set below
            // gives the text a bounded box to shrink into.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view2, 3, getResources().getDimensionPixelSize(R.dimen.boho_min_text_size), 1, 0);

        } else {
            // 자동 크기 조절 해제
            TextViewCompat.setAutoSizeTextTypeWithDefaults(view2, 0);
            // With auto-size off, the size is set explicitly in pixels, so wrap mode always shows
            // boho_min_text_size.
            view2.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.boho_min_text_size));
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Height is either the scroll view's pixel height or WRAP_CONTENT; FrameLayout params are
        // used, matching the text view's parent type.
        view2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        getSlotGroups()[pos].findViewById(R.id.scrlContainer).setVerticalScrollBarEnabled(!isScrollTo);
    }

    /**
     * Finishes an asynchronous plan-detail load: copies the unlimited flag from the picked usage
     * entry onto the loaded detail before storing it, so bindSlot's name trimming sees it. A null
     * result leaves the slot's previous plan and view unchanged.
     */
    private void applyUsage(UsageInfo usage, PlanDetail result, int pos)
    {
        if (result != null)
        {
            result.setUnlimited(usage.isUnlimited());
            setSlotValue(result, pos);
            bindSlot(pos);
        }
    }

    private void onSelectionResult(Object selection)
    {
        // Sets the slot flag before either branch, so it is set both when the pick clears the slot
        // and when it loads a plan.
        setSlotFlag(true, getSelectedIndex());
        // A null selection clears the slot's plan, and bindSlot then shows the empty message
        // because no name is derived.
        if (selection == null) {
            setSlotValue(null, getSelectedIndex());
            bindSlot(getSelectedIndex());
        } else {
            UsageInfo usage = (UsageInfo)selection;
            // The slot is read again from getSelectedSlot when the request is made, so the request
            // uses whichever slot was selected at that moment.
            // The answer fills the slot of the pick, even if another slot is selected by the time it lands.
            int pos = getSelectedIndex();
            // The request is keyed by the slot's carrier and sub-carrier plus the usage's title,
            // unlimited flag and SMS usage text.
            loadPlanDetail(carriers[pos], subCarriers[pos], usage.getTitle(), usage.isUnlimited(), usage.getSmsUsageText(), (result) -> {
                applyUsage(usage, result, pos);
            });
        }
    }

    /**
     * Runs when remote config arrives, possibly after the screen has gone; the finishing/destroyed
     * check keeps a dialog off a dead activity's fragment manager. Selecting pos again makes the
     * selected index match the slot the config was loaded for, which onSelectionResult reads.
     */
    private void onConfigLoaded(int pos, EndpointConfig config)
    {
        if (!this.isFinishing() && !this.isDestroyed()) {
            setSelectedIndex(pos);
            // The config's subsidy flag picks the list UI: a CompareFragment dialog whose result
            // comes back through a fragment-result listener, or a DalmelinListFragment whose
            // single-select callback goes to onSelectionResult.
            if (config.isSubsidy()) {
                // Sort order and provider filter come from saved preferences with fixed defaults;
                // name is the current plan's dialog text, or an empty string when the slot has no
                // plan.
                String sort = PrefStore.getPref(getBaseActivity(), "_VALDARO_COMPARE", "기본정렬순");
                String provider = PrefStore.getPref(getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
                String name = (((PlanDetail) getSlotValue(pos)) != null) ? ((PlanDetail) getSlotValue(pos)).getDialogText() : "";

                BaseViewBindingDialogFragment valdaroListDialogFragment = CompareFragment.companion.newInstance(carriers[pos], subCarriers[pos],
                        "", false, true, sort, provider, name, null);
                // Registered before show so a result posted under "valdaro_dialog_result" reaches
                // DalmelinPlanResultListener; being tied to this activity's lifecycle, it is
                // dropped when the activity is destroyed.
                this.getSupportFragmentManager().setFragmentResultListener("valdaro_dialog_result", this, new DalmelinPlanResultListener(this));
                valdaroListDialogFragment.show(this.getSupportFragmentManager(), CompareFragment.class.getName());

            } else {
                DalmelinListFragment.DalmelinListFactory factory = new DalmelinListFragment.DalmelinListFactory(carriers[pos],
                        subCarriers[pos], ListTab.LIST_DALMELIN_SANGDAM);
                // Opens the list with all entries shown, pre-filtered by the current plan's
                // footnote text when the slot already has a plan.
                factory.setShowAll(true);

                if (((PlanDetail) getSlotValue(pos)) != null)
                    factory.setDefaultFilter(((PlanDetail) getSlotValue(pos)).getFootnoteText());

                DalmelinListFragment dalmelinListFragment = (DalmelinListFragment) factory.build();
                dalmelinListFragment.setSingleSelectListener((selection) -> {
                    onSelectionResult(selection);
                });
                dalmelinListFragment.show(this.getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Shows either the no-carrier message or the pair of carrier logos for a slot. Scale is reset
     * to 1 in the empty branch and set in every carrier branch, because the same ImageView is
     * reused when the carrier changes and would otherwise keep the previous scale.
     */
    void updateSlotView(final int pos)
    {
        ImageView img = getSlotGroups()[pos].findViewById(R.id.imgPlanCompanyLogo);

        if (carriers[pos] == null) {
            ((TextView) getSlotGroups()[pos].findViewById(R.id.tvMessage)).setVisibility(View.VISIBLE);
            ((ImageView) getSlotGroups()[pos].findViewById(R.id.imgPlanCompanyLogo)).setVisibility(View.GONE);
            ((ImageView) getSlotGroups()[pos].findViewById(R.id.imgPlanCompanyLogoVersus)).setVisibility(View.GONE);
            // Resource id 0 clears the drawable.
            img.setImageResource(0);
            img.setScaleX(1.f);
            img.setScaleY(1.f);

        } else {
            ((TextView) getSlotGroups()[pos].findViewById(R.id.tvMessage)).setVisibility(View.GONE);
            ((ImageView) getSlotGroups()[pos].findViewById(R.id.imgPlanCompanyLogo)).setVisibility(View.VISIBLE);
            ((ImageView) getSlotGroups()[pos].findViewById(R.id.imgPlanCompanyLogoVersus)).setVisibility(View.VISIBLE);

            // SKT gets a dedicated compare drawable; every other carrier uses its own icon
            // resource.
            if (carriers[pos] == Carrier.SKT) img.setImageResource(R.drawable.ic_sk_compare);
            else img.setImageResource(carriers[pos].getIconRes());

            // Logos are shrunk per carrier: 0.8 for SKT and LG, 0.9 for KT, and full size for the
            // rest.
            if (carriers[pos] == Carrier.SKT || carriers[pos] == Carrier.LG) {
                img.setScaleX(0.8f);
                img.setScaleY(0.8f);

            } else if (carriers[pos] == Carrier.KT) {
                img.setScaleX(0.9f);
                img.setScaleY(0.9f);

            } else {
                img.setScaleX(1.f);
                img.setScaleY(1.f);
            }
        }
    }

    /**
     * Builds the extras for the next screen named by tag, starting from the activity's intent
     * extras or an empty bundle. For ActCompareTotal, each slot with a plan adds entries from
     * ActCompareTotal.buildArgs. For ActCompareSpec, every slot gets empty spec entries. Any other
     * tag returns the intent extras as they are.
     */
    @Override
    public Bundle getBundleFor(String tag) {
        Bundle result = getIntent().getExtras();
        if (result == null) result = new Bundle();

        for (int i = 0; i < getSlotCount(); i++) {
            PlanDetail target = ((PlanDetail) getSlotValue(i));
            if (tag.equals(ActCompareTotal.class.getName())) {
                if (target != null) {
                    // 전달된 단말 비교 정보의 요금제와 같은 경우
                    TariffPlan args = (TariffPlan) AppUtils.getParcelableExtraCompat(getIntent(), "phonecompare" + i, TariffPlan.class);
                    // args is the phone-compare plan passed in for slot i; it matches when its
                    // plan code equals the slot's plan code.
                    if (args != null && !AppUtils.isEmpty(args.getPlanCode()) && args.getPlanCode().equals(target.getCode())) {
                        // When the contract type is unchanged, nothing is added for this slot, and
                        // the intent's own entries for it stay in result.
                        if (args.getDiscountMode() == null || args.getDiscountMode() != contractTypes[i]) {  // 계약방법이 바뀐 경우
                            args.setDiscountMode(contractTypes[i]);
                            if (contractTypes[i] == ContractType.GONGSI && args.getRentalBase() == 0)
                                args.setDefaultLimit(args.defaultLimit);
                            // The slot's month count replaces the plan's before the entries are
                            // rebuilt.
                            args.setContractMonths(contractMonths[i]);
                            result.putAll(ActCompareTotal.buildArgs(this, args, getIntent().getStringExtra("phonecompare_img" + i), args.getIconUrl(), i));
                        }
                    }
                    // 요금제가 다르면 선택된 요금제로 새로 구성
                    else {
                        // Also reached when no "phonecompare" entry exists for slot i, as after
                        // onCreate removes them. The new plan takes the slot's detail, carriers
                        // and months, and a null contract type falls back to GONGSI with CHANGE.
                        TariffPlan plan = new TariffPlan(args);
                        plan.setPlanDetail(target);
                        plan.setCarrier(carriers[i]);
                        plan.setSubCarrier(subCarriers[i]);
                        if (contractTypes[i] == null) {
                            plan.setDiscountMode(ContractType.GONGSI);
                            plan.setApplyType(ApplyType.CHANGE);
                        } else {
                            plan.setDiscountMode(contractTypes[i]);
                            plan.setApplyType(applyTypes[i]);
                        }
                        plan.setContractMonths(contractMonths[i]);
                        result.putAll(ActCompareTotal.buildArgs(this, plan, getIntent().getStringExtra("phonecompare_img" + i), plan.getIconUrl(), i));
                    }
                }
            } else if (tag.equals(ActCompareSpec.class.getName())) {
                // Each outer pass writes the same null/0 entries for every slot, so the result
                // equals writing them once.
                for (int j = 0; j < getSlotCount(); j++)
                    result.putAll(ActCompareSpec.createArgs(null, 0, j));
            }
        }
        return result;
    }

    /**
     * After the base reset, restores the slot's defaults: no carrier, GONGSI, 24 months, CHANGE.
     * The telecom chooser calls this before storing the new carrier, so the order matters there.
     */
    @Override
    protected void resetSelection(int pos) {
        super.resetSelection(pos);
        carriers[pos] = null;
        subCarriers[pos] = null;
        contractTypes[pos] = ContractType.GONGSI;
        contractMonths[pos] = 24;
        applyTypes[pos] = ApplyType.CHANGE;
    }

    /**
     * Recomputes and redraws one slot. price1 is the taxed base price, price2 the period price for
     * the chosen months, price3 the plan's computed discount, and price4 the sum of matching
     * promotions. price5 = price1 - price2 - price3 - price4, so 55,000 - 0 - 13,750 - 2,000 gives
     * 39,250.
     */
    @Override
    public void bindSlot(int pos) {
        updateSlotView(pos);

        PlanDetail config = ((PlanDetail) getSlotValue(pos));
        ContractType type = (contractTypes[pos] == null) ? ContractType.GONGSI : contractTypes[pos];
        // Without a plan the months shown are 24, whatever value is stored.
        int yakjung = (config != null) ? contractMonths[pos] : 24;
        // The carrier support label, or "지원금" without a carrier, is shown only when the stored
        // type is GONGSI. A null stored type falls to type.getLabel(), which is GONGSI's own label
        // because type defaulted above.
        String contract = (contractTypes[pos] == ContractType.GONGSI) ? (carriers[pos] != null ? SubsidyLabels.getCarrierSupportLabel(carriers[pos], subCarriers[pos]) : "지원금") : type.getLabel();

        ((TextView) getSlotGroups()[pos].findViewById(R.id.btnContractType)).setText(contract);
        ((TextView) getSlotGroups()[pos].findViewById(R.id.btnYakjung)).setText((yakjung == 0) ? "무약정" : yakjung + "개월");

        String name = null;
        String price = null;
        String ptype = null;
        String pname = null;
        String detailsLong = null;
        int price1 = 0;
        int price2 = 0;
        int price3 = 0;
        int price4 = 0;
        int price5 = 0;

        if (config != null) {
            String subtitle = config.getSubtitle();
            // For unlimited plans the subtitle is cut just after its first "형". If there is none,
            // indexOf gives -1, the cut is empty, and the plan boxes below are hidden.
            name = (config.isUnlimited()) ? subtitle.substring(0, subtitle.indexOf("형") + 1) : subtitle;
            price = config.getCaptionText();
            ptype = config.getDetailText();
            pname = config.getNoteText();
            detailsLong = config.getSubtitle2();
            price1 = config.getPriceWithTax(true);
            price2 = config.getPeriodPrice(true, yakjung);
            // The discount always uses 24 months rather than yakjung; the last flag is true only
            // for a Hello slot whose sub-carrier is LG.
            price3 = config.computeDiscount(true, (type == ContractType.CHOICE), 24, (carriers[pos] == Carrier.Hello && subCarriers[pos] == Carrier.LG));
            // A promotion counts only when it matches the stored contract type's string or is
            // customized; computeItemDiscount applies the same test, so both filters agree.
            if (config.getItems() != null) {
                for (int i = 0; i < config.getItems().size(); i++)
                    if (((PromotionData) config.getItems().get(i)).matchesType(contractTypes[pos].toString()) || ((PromotionData) config.getItems().get(i)).isCustomized())
                        price4 += computeItemDiscount(i, config.getItems(), pos, price1, price2, price3);
            }
            price5 = price1 - price2 - price3 - price4;
        }

        // The plan boxes and the empty message are mutually exclusive, switched on whether a
        // non-empty name was derived; with no plan every box is hidden and tvMessageEmpty shows.
        boolean visible = !AppUtils.isEmpty(name);
        TextView v1 = getSlotGroups()[pos].findViewById(R.id.boxPlanName);
        TextView v2 = getSlotGroups()[pos].findViewById(R.id.boxCaption);
        TextView v3 = getSlotGroups()[pos].findViewById(R.id.boxDetailText);
        TextView v4 = getSlotGroups()[pos].findViewById(R.id.boxNoteText);
        TextView v5 = getSlotGroups()[pos].findViewById(R.id.boxSubtitle2);
        getSlotGroups()[pos].findViewById(R.id.tvMessageEmpty).setVisibility((visible) ? View.GONE : View.VISIBLE);
        v1.setVisibility((visible) ? View.VISIBLE : View.GONE);
        v2.setVisibility((visible) ? View.VISIBLE : View.GONE);
        v3.setVisibility((visible) ? View.VISIBLE : View.GONE);
        v4.setVisibility((visible) ? View.VISIBLE : View.GONE);
        v5.setVisibility((visible) ? View.VISIBLE : View.GONE);

        v1.setText(name);
        v2.setText(price);
        v3.setText(ptype);
        v4.setText(pname);
        // The long subtitle is rendered as HTML, and null becomes an empty string. The price rows
        // that follow round the base and final amounts down to a multiple of 10, so 33,456 becomes
        // 33,450. The final amount is first divided as an int, which truncates toward zero.
        v5.setText((detailsLong == null) ? "" : AppUtils.fromHtmlCompat(detailsLong));

        ((TextView) getSlotGroups()[pos].findViewById(R.id.tvPriceBase)).setText(formatAmount((int)(Math.floor(price1 / 10f) * 10)));
        ((TextView) getSlotGroups()[pos].findViewById(R.id.tvPriceAddedService)).setText(formatAmount(price2, true));
        ((TextView) getSlotGroups()[pos].findViewById(R.id.tvPriceDiscount)).setText(formatAmount(price3, true));
        ((TextView) getSlotGroups()[pos].findViewById(R.id.tvPromo)).setText(formatAmount(price4, true));
        ((TextView) getSlotGroups()[pos].findViewById(R.id.tvPriceFinalPrice)).setText(formatAmount((int)(Math.floor(price5 / 10) * 10)));

        TextView vv2 = getSlotGroups()[pos].findViewById(R.id.boxPlanDesc);
        // Caps the description at the number of lines in its current layout.
        vv2.setMaxLines(vv2.getLineCount());
    }

    /**
     * Restores one slot from getIntent() under the keys buildArgs writes. A missing mode makes
     * valueOf throw, and the catch falls back to GONGSI and CHANGE. Missing months default to 24.
     * This method does not call bindSlot.
     */
    @Override
    public void handleSpecResult(Intent data, int slotIndex) {
        setSlotValue((PlanDetail) AppUtils.getParcelableExtraCompat(getIntent(), "dalmelinCompare" + slotIndex, PlanDetail.class), slotIndex);
        try {
            contractTypes[slotIndex] = ContractType.valueOf(getIntent().getStringExtra("dalmelinCompare_mode" + slotIndex));
            applyTypes[slotIndex] = (ApplyType) AppUtils.getSerializableExtraCompat(getIntent(), "dalmelinCompare_joinType" + slotIndex, ApplyType.class);
        } catch (Exception e) {
            contractTypes[slotIndex] = ContractType.GONGSI;
            applyTypes[slotIndex] = ApplyType.CHANGE;
        }
        carriers[slotIndex] = (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "dalmelinCompare_telecom" + slotIndex, Carrier.class);
        subCarriers[slotIndex] = (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "dalmelinCompare_subtelecom" + slotIndex, Carrier.class);
        contractMonths[slotIndex] = getIntent().getIntExtra("dalmelinCompare_yakjung" + slotIndex, 24);
    }

    /**
     * Wires one slot's buttons. Most listeners capture pos and act on their own slot, while the
     * telecom chooser goes through the selected index that is set just before it opens.
     */
    @Override
    protected void attachClickListeners(ViewGroup compareView, final int pos) {
        compareView.findViewById(R.id.btnTelecom).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                setSelectedIndex(pos);
                TelecomChoiceFragment telecomChoiceFragment = new TelecomChoiceFragment.Companion.Builder().build();
                telecomChoiceFragment.setOnChoiceListener(new TelecomChoiceFragment.OnChoiceListener() {
                    @Override
                    public void onChoice(DialogFragment dialog, Carrier carrier, Carrier subCarrier) {
                        // Flag, reset, and only then the new carrier: resetSelection nulls the
                        // carrier arrays, so assigning first would lose the pick. loadConfigFor
                        // then opens the plan list for the new carrier at once.
                        setSlotFlag(true, getSelectedIndex());
                        resetSelection(getSelectedIndex());
                        carriers[getSelectedIndex()] = carrier;
                        subCarriers[getSelectedIndex()] = subCarrier;
                        bindSlot(getSelectedIndex());
                        loadConfigFor(getSelectedIndex());
                        dialog.dismiss();
                    }
                });
                telecomChoiceFragment.show(ActCompareDalmelin.this.getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
            }
        });

        // The plan name, empty message and info icon share one listener that opens the plan list,
        // or asks for a carrier first.
        DebouncedClickListener dalmelinListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (carriers[pos] == null)
                    ToastUtil.showToast(getCurrentActivity(), "통신사를 선택해주세요");
                else loadConfigFor(pos);
            }
        };
        compareView.findViewById(R.id.btnPlanName).setOnClickListener(dalmelinListener);
        compareView.findViewById(R.id.tvMessageEmpty).setOnClickListener(dalmelinListener);
        compareView.findViewById(R.id.imgInfo).setOnClickListener(dalmelinListener);

        DebouncedClickListener pickerListener = new DebouncedClickListener() {
            // The options of the picker last opened from this listener, which serves both the
            // contract and the months button of the slot. onPickerItemSelected reads it back to
            // turn a position into months, so it is set before the picker shows.
            ArrayList items;

            // Position 0 is the first option in both pickers: GONGSI, or no contract. For months,
            // the item text minus "개월" is parsed, so "24개월" gives 24.
            private void onPickerItemSelected(View btn, int pos, AdapterView<?> parent, View view, int position, long id) {
                if (btn.getId() == R.id.btnContractType) {
                    setSlotFlag(true, pos);
                    if (position == 0)
                        contractTypes[pos] = ContractType.GONGSI;
                    else contractTypes[pos] = ContractType.CHOICE;
                } else {
                    setSlotFlag(true, pos);
                    if (position == 0)
                        contractMonths[pos] = 0;
                    else contractMonths[pos] = Integer.parseInt(((String) items.get(position)).replace("개월", ""));

                }
                bindSlot(pos);
            }

            @Override
            public void onDebouncedClick(View v) {
                PlanDetail config = ((PlanDetail) getSlotValue(pos));
                // Pickers open only once the slot has a plan with a non-empty subtitle.
                if (config != null && !AppUtils.isEmpty(config.getSubtitle())) {
                    if (v.getId() == R.id.btnContractType) {
                        String type = (carriers[pos] != null) ? SubsidyLabels.getCarrierSupportLabel(carriers[pos], subCarriers[pos]) : "지원금";
                        if (type.contains("공통지원"))
                            items = new ArrayList<>(Arrays.asList("" + type, "선택약정"));
                        else
                            items = new ArrayList<>(Arrays.asList(type, "선택약정"));

                    } else {
                        // MMobile and Hello slots use a different month list; "무약정" is inserted at
                        // index 0 so its position maps to 0 months.
                        if (carriers[pos] == Carrier.MMobile || carriers[pos] == Carrier.Hello)
                            items = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sp_contract_month_yungual_mmobile)));
                        else
                            items = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sp_contract_month_yungual)));
                        items.add(0, "무약정");
                    }

                    PickerDialog mPickerView = new PickerDialog.Builder(TextItem.fromList(items)).build();
                    mPickerView.setItemListener((parent, view, position, id) -> onPickerItemSelected(v, pos, parent, view, position, id));
                    mPickerView.show(ActCompareDalmelin.this.getSupportFragmentManager(), PickerDialog.class.getSimpleName());
                } else
                    ToastUtil.showToast(getCurrentActivity(), "요금제를 선택해주세요");
            }
        };
        compareView.findViewById(R.id.btnContractType).setOnClickListener(pickerListener);
        compareView.findViewById(R.id.btnYakjung).setOnClickListener(pickerListener);
    }

    @Override
    protected void onScrollModeChanged(boolean isScrollTo) {
        // Each slot's update is posted to its own scroll view, and pos is copied into a final
        // local for the lambda.
        super.onScrollModeChanged(isScrollTo);
        for (int i = 0; i < getSlotCount(); i++)
        {
            ScrollView view = getSlotGroups()[i].findViewById(R.id.scrlContainer);
            TextView view2 = (TextView)getSlotGroups()[i].findViewById(R.id.boxSubtitle2);
            final int pos = i;
            // 레이아웃이 끝난 뒤 스크롤뷰 높이를 사용
            view.post(() -> {
                applyScrollState(isScrollTo, view, view2, pos);
            });
        }
    }

    /**
     * Returns one promotion's discount for item i, or 0 when it neither matches the contract type
     * nor is customized. A flat promotion returns getRoundedDiscountValue(true). A percent one
     * scales what remains: with price1 50,000, price2 0, earlier promotions worth 1,000 and a
     * value of 10, the base is 49,000 and the result 4,900.
     */
    public int computeItemDiscount(int i, ArrayList items, int pos, int price1, int price2, int price3) {
        int result = 0;
        if (items != null) {
            PromotionData target = (PromotionData)items.get(i);
            if (target.matchesType(contractTypes[pos].toString()) || (target.isCustomized()))
            {
                // 퍼센트 할인은 앞선 할인을 뺀 금액에 비율을 적용
                if (target.getDiscountType().equals(DiscountType.PERCENT.toString())) {
                    int basePrice = price1;
                    int sumPrice = sumPromotionDiscounts(items, pos, price1, price2, price3, i);// 이전 할인금액 합계
                    basePrice = basePrice - (price2 + sumPrice);
                    // For KT, except promotions whose name contains "Y군인", the base also drops
                    // price3 plus the earlier sum again: with price3 12,500, 49,000 becomes 35,500
                    // and a value of 10 gives 3,550.
                    if (carriers[pos] == Carrier.KT && !target.getName().contains("Y군인"))
                        basePrice = basePrice - (price3 + sumPrice);
                    // The float product is cast to int, dropping any fraction.
                    result = (int) (target.getRoundedDiscountValue(false) * ((basePrice) / 100.f));
                }
                else result = target.getRoundedDiscountValue(true);
            }

        }

        return result;
    }

    /**
     * Sums the discounts of items before index that have a positive discount value and match the
     * contract type or are customized; negative amounts count as 0. Each goes through
     * computeItemDiscount, which for a percent item calls back here for its own predecessors, so
     * the number of calls grows quickly with list length.
     */
    public int sumPromotionDiscounts(ArrayList items, int slot, int price1, int price2, int price3, int index) {
        int result = 0;
        if (items != null) {
            for (int i = 0; i < index; i++) {
                PromotionData target = (PromotionData) items.get(i);
                if (target.getDiscountValue() > 0) {
                    if (target.matchesType(contractTypes[slot].toString()) || (target.isCustomized()))
                        result += Math.max(computeItemDiscount(i, items, slot, price1, price2, price3), 0);
                }
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Publishes this instance as currentActivity after the base setup, and scopes the view
        // model to this activity.
        super.onCreate(savedInstanceState);

        currentActivity = this;
        this.viewModel = new ViewModelProvider(this).get(RemoteConfigViewModel.class);

        // 스펙 비교에서 넘어온 경우 단말 비교 정보 제거
        if (getIntent().getStringExtra("previousActivity") != null && getIntent().getStringExtra("previousActivity").equals(ActCompareSpec.class.getSimpleName())) {
            for (int i = 0; i < getSlotCount(); i++)
                getIntent().removeExtra("phonecompare" + i);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set to null so the static handle is not used after destruction.
        currentActivity = null;
    }

    /**
     * Offers to open the mobile detail screen once the slot has a carrier and a plan with a
     * subtitle; otherwise a toast names what is missing, carrier first.
     */
    @Override
    protected void openSpecSelector(final int pos) {
        PlanDetail plan = ((PlanDetail) getSlotValue(pos));

        if (carriers[pos] == null) {
            ToastUtil.showToast(currentActivity, "통신사를 선택해주세요");
        } else if (plan != null && !AppUtils.isEmpty(plan.getSubtitle())) {
            MessageDialog messageDialog = new MessageDialog(currentActivity);
            messageDialog.setTitleText("무선상담 페이지로 이동하시겠습니까?");
            messageDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any running MobileDetailActivity is finished before the new one starts.
                    if(MobileDetailActivity.getCurrentActivity() != null) {
                        MobileDetailActivity.getCurrentActivity().finish();
                    }
                    // The intent carries the slot's carriers, contract type, months and apply type
                    // plus the plan's index, unlimited flag and detail text, with this screen's
                    // simple name as the origin.
                    MobileDetailActivity.IntentBuilder intentBuilder = new MobileDetailActivity.IntentBuilder
                            (carriers[pos], subCarriers[pos]);

                    intentBuilder.setDiscountModeType(contractTypes[pos]);
                    intentBuilder.setDalmelinIdx(plan.getPlanIdx());
                    intentBuilder.setCustomizeDalmelin(plan.isUnlimited());
                    intentBuilder.setYakjungMonth(contractMonths[pos]);
                    intentBuilder.setFreeSms(plan.getDetailText());
                    intentBuilder.setActivity(ActCompareDalmelin.class.getSimpleName());
                    intentBuilder.setJoinType(applyTypes[pos]);

                    startActivity(intentBuilder.buildIntent(getCurrentActivity()));
                }
            });
            messageDialog.setCancelListener(null);
            messageDialog.show();
        } else {
            ToastUtil.showToast(currentActivity, "요금제를 선택해주세요");
        }
    }

    /**
     * Serializes every slot under the buildArgs keys except the apply type; a null contract type
     * drops only that slot's mode entry.
     */
    @Override
    public Bundle getDefaultBundle() {
        Bundle result = new Bundle();
        for (int i = 0; i < getSlotCount(); i++) {
            result.putParcelable("dalmelinCompare" + i, ((PlanDetail) getSlotValue(i)));
            try {
                result.putString("dalmelinCompare_mode" + i, contractTypes[i].name());
            } catch (Exception ignored) {}

            result.putSerializable("dalmelinCompare_telecom" + i, carriers[i]);
            result.putSerializable("dalmelinCompare_subtelecom" + i, subCarriers[i]);
            result.putInt("dalmelinCompare_yakjung" + i, contractMonths[i]);
        }
        return result;
    }

    @Override
    protected String getScreenTag() {
        return ActCompareDalmelin.class.getSimpleName();
    }

    @Override
    public int getThemeResId() {
        return 2;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_compare_dalmelin;
    }

    protected void loadConfigFor(final int pos) {
        // Loads remote config asynchronously with pos bound now, so the list opens for the clicked
        // slot even if the selection changes in between.
        this.viewModel.loadRemoteConfig(config -> onConfigLoaded(pos, config));
    }

    /**
     * Returns null after a toast when the slot lacks a carrier or a plan with a subtitle, so
     * callers get no dialog in those cases.
     */
    @Override
    protected BaseDialogFragment createPlanInfoDialog(final int pos) {
        PlanDetail plan = ((PlanDetail) getSlotValue(pos));

        if(carriers[pos] == null) {
            ToastUtil.showToast(getActivity(), "통신사를 선택해주세요");
            return null;
        }

        if (plan == null || AppUtils.isEmpty(plan.getSubtitle())) {
            ToastUtil.showToast(currentActivity, "요금제를 선택해주세요");
            return null;
        }

        return PlanInfoFragment.newInstance(plan, carriers[pos], subCarriers[pos]);
    }

    // ---- Members the base and the result listener call. ----

    /** The sub-carriers of the slots under the result listener's name (the same array as subCarriers). */
    final Carrier[] slotData = subCarriers;

    /** A slot's info dialog is its plan's (createPlanInfoDialog). */
    @Override
    protected BaseDialogFragment createRequest(int index) {
        // Returns null in the same cases as createPlanInfoDialog.
        return createPlanInfoDialog(index);
    }

    /** buildArgs under the name the other compare screens call. */
    public static Bundle createArgs(Carrier carrier, Carrier subCarrier, PlanDetail planDetail, ContractType contractType, ApplyType applyType, int defaultContractMonths, int slotId) {
        // Gives the same bundle as buildArgs.
        return buildArgs(carrier, subCarrier, planDetail, contractType, applyType, defaultContractMonths, slotId);
    }
}
