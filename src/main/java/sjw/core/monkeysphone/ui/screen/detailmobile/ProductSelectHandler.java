package sjw.core.monkeysphone.ui.screen.detailmobile;

import plan.CardInfo;
import plan.ContractPlan;
import plan.DiscountSet;
import plan.PlanType;

import android.view.View;

import app.util2.CableDetailController;
import app.util2.DetailState;
import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.base.PromoDialog;

import app.plan4.TariffPlan;
import app.plan4.DiscountType;
import app.plan4.PlanDetail;
import app.plan4.DeviceType;

import app.discount.GulhabListDialogFragment;
import app.discount.GulhabPercentListDialogFragment;

import app.carrier.Carrier;

/**
 * Handles a choice from the combined-discount list dialog. It routes the choice by plan type,
 * carrier and plan-code text into the getDetailModel2 model. Depending on the branch, it stores
 * the choice directly, opens a follow-up dialog, or shows a toast or a mismatch prompt. The
 * follow-up dialogs are the Ma settings, a percent list or a PromoDialog, and their callbacks
 * finish the work through one of the private helpers. Most helpers follow the same sequence: write
 * the plan code, name, discount type and index, refresh prices, then check eligibility against
 * getPlanData. Paths that do not return early close the list dialog at the end.
 */
class ProductSelectHandler implements GulhabListDialogFragment.OnGulhabClickListener {

    /**
     * Supplies, through MobileDetailActivity's static accessors, the models and refresh calls. Its
     * support fragment manager shows the follow-up dialogs.
     */
    final MobileDetailActivity host;
    /**
     * The list dialog served here. It stays open on the paths that return before the final
     * dismiss.
     */
    final GulhabListDialogFragment dialog;

    ProductSelectHandler(MobileDetailActivity host, GulhabListDialogFragment dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    /**
     * Ma settings callback from showOptionDialog. It writes the name and index into the TariffPlan
     * from getDetailModel, not into the getDetailModel2 model, then refreshes prices.
     */
    private void applyChoice(String planName, int planIndex, boolean mobileMode, boolean dialogMode) {
        MobileDetailActivity.getDetailModel(host).setPlanName(planName);
        MobileDetailActivity.getDetailModel(host).setSelectedIndex(planIndex);
        MobileDetailActivity.refreshPriceDisplay(host);
    }

    /**
     * Runs after setPriceAndRun has stored a PRICE selection. It refreshes first, so the display
     * shows that selection even when a later check stops here.
     */
    private void showOptionDialog(String planCode) {
        MobileDetailActivity.refreshPriceDisplay(host);
        if (MobileDetailActivity.isSelectionBlocked(host)) {
            return;
        }
        // Without loaded plan data (or its tagged model) there is nothing to check or set up yet.
        if (MobileDetailActivity.getPlanData(host) == null) {
            return;
        }
        // An eligible code opens the Ma settings only when the model has a Yo option. The settings
        // receive false plus the getDetailModel plan's base mode, data count and total fee. An
        // ineligible code gets showPlanMismatch with false.
        if (MobileDetailActivity.getPlanData(host).isEligible(MobileDetailActivity.getCarrier(host), planCode)) {
            if (MobileDetailActivity.getDetailModel2(host).hasYoOption()) {
                TariffPlan model1 = MobileDetailActivity.getDetailModel(host);
                MobileDetailActivity.applyMaSettings(host, false, MobileDetailActivity.getDetailModel2(host).getFullDescription(),
                        model1.isBaseMode(), model1.getDataCount(), model1.getTotalFee(false),
                        (optPlanName, optIndex, m, b) -> ProductSelectHandler.this.applyChoice(
                                optPlanName, optIndex, m, b));
            }
        } else {
            host.showPlanMismatch(false, planCode);
        }
    }

    /**
     * Ma settings callback from the LG Yo branch. As called there, versionName receives the entry
     * title, planCode its default code, and tributeType the option chosen in the settings. An
     * empty tributeType skips both toasts and goes straight to storing.
     */
    private void validateAndProceed(String versionName, String planCode, String tributeType,
                                    int opt1PricingIndex, boolean vippayType, boolean autoDftType) {
        if (MobileDetailActivity.isNetworkReady(host) && !AppUtils.isEmpty(tributeType)) {
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "단말기를 선택해주세요!");
        } else if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(host).getSelectedDiscount()) && !AppUtils.isEmpty(tributeType)) {
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "요금제를 선택해주세요!");
        } else {
            // Stores the title as the plan code and the chosen option as the plan name.
            // showOptionDialog then checks eligibility against the default code.
            setPriceAndRun(versionName, tributeType, opt1PricingIndex,
                    () -> ProductSelectHandler.this.showOptionDialog(planCode));
        }
    }

    /**
     * Apply action for a premium single-line bundle whose promotion matches. As wired, version is
     * the entry title and label is its default code, so the eligibility check runs on the code.
     * Any addon is cleared before storing.
     */
    private void onSelectOption(String version, String label, int index, DiscountType type, View v) {
        MobileDetailActivity.getDetailModel2(host).setAddon(null);
        MobileDetailActivity.getDetailModel2(host).setPlanCode(version);
        MobileDetailActivity.getDetailModel2(host).setPlanName(label);
        MobileDetailActivity.getDetailModel2(host).setSelectedIndex(index);
        MobileDetailActivity.getDetailModel2(host).setDiscountType(type);
        MobileDetailActivity.refreshPriceDisplay(host);

        if (MobileDetailActivity.getPlanData(host) != null) {
            if (!MobileDetailActivity.getPlanData(host).isEligible(MobileDetailActivity.getCarrier(host), label)) {
                host.showPlanMismatch(false, label);
            }
        }
    }

    /**
     * Skip action for the same bundle. It drops the addon and the current selection, so prices are
     * redrawn without them.
     */
    private void onDismissClick(View v) {
        MobileDetailActivity.getDetailModel2(host).setAddon(null);
        MobileDetailActivity.getDetailModel2(host).clearSelection();
        MobileDetailActivity.refreshPriceDisplay(host);
    }

    /**
     * Percent-list callback. As called, planCode carries the entry title and planName carries its
     * default code. label receives the value picked in the percent list and becomes the stored
     * plan name.
     */
    private void onDealSelected(String planCode, DiscountType discountType, int planIndex,
                                String planName, int value, String label) {
        // For SKT, the phone option is applied first. It uses the discount amount computed from
        // the model before the new code and name are written.
        if (MobileDetailActivity.getCarrier(host) == Carrier.SKT) {
            int limitVal = MobileDetailActivity.getDetailModel2(host).calcDiscountAmount(false);
            MobileDetailActivity.applyPhoneOption(host, planCode, label, limitVal, discountType);
        }
        MobileDetailActivity.getDetailModel2(host).setPlanCode(planCode);
        MobileDetailActivity.getDetailModel2(host).setPlanName(label);
        MobileDetailActivity.getDetailModel2(host).setDiscountType(discountType);
        MobileDetailActivity.getDetailModel2(host).setSelectedIndex(planIndex);
        MobileDetailActivity.refreshPriceDisplay(host);

        if (MobileDetailActivity.getPlanData(host) != null) {
            if (!MobileDetailActivity.getPlanData(host).isEligible(MobileDetailActivity.getCarrier(host), planName)) {
                host.showPlanMismatch(false, planName);
            }
        }
    }

    /**
     * PromoDialog callback. It stores the default code as the plan name, together with the option
     * count picked in that dialog.
     */
    private void onSimpleSelected(String planName, DiscountType discountType, int planIndex, int limitValue) {
        MobileDetailActivity.getDetailModel2(host).setPlanName(planName);
        MobileDetailActivity.getDetailModel2(host).setDiscountType(discountType);
        MobileDetailActivity.getDetailModel2(host).setSelectedIndex(planIndex);
        MobileDetailActivity.getDetailModel2(host).setOptionCount(limitValue);
        MobileDetailActivity.refreshPriceDisplay(host);

        if (MobileDetailActivity.getPlanData(host) != null) {
            if (!MobileDetailActivity.getPlanData(host).isEligible(MobileDetailActivity.getCarrier(host), planName)) {
                host.showPlanMismatch(false, planName);
            }
        }
    }

    /**
     * Writes a PRICE-type selection with no addon, then runs onSelect. Checks inside onSelect
     * therefore see the new values. The parameter named planCode is stored as the plan name.
     */
    private void setPriceAndRun(String versionName, String planCode, int selectIndex, Runnable onSelect) {
        MobileDetailActivity.getDetailModel2(host).setAddon(null);
        MobileDetailActivity.getDetailModel2(host).setPlanCode(versionName);
        MobileDetailActivity.getDetailModel2(host).setPlanName(planCode);
        MobileDetailActivity.getDetailModel2(host).setDiscountType(DiscountType.PRICE);
        MobileDetailActivity.getDetailModel2(host).setSelectedIndex(selectIndex);

        onSelect.run();
    }

    @Override
    public void onGulhabSelected(CardInfo gulhab) {
        // A null entry means no combined discount. The note and selection are cleared. A non-null
        // helper is cast to CableDetailController and told to force a refresh. The dialog closes
        // here instead of at the end.
        if (gulhab == null) {
            MobileDetailActivity.getDetailModel2(host).setNote("");
            MobileDetailActivity.getDetailModel2(host).clearSelection();
            DetailState helper = host.dialogHelper;
            if (helper != null) {
                ((CableDetailController) helper).setForceRefresh(true);
            }
            MobileDetailActivity.refreshPriceDisplay(host);
            dialog.dismiss();
            return;
        }
        final String planCode = gulhab.getDefaultCode();
        final String planName = gulhab.getTitle();

        // The note takes the entry's extra text, or an empty string when there is none.
        MobileDetailActivity.getDetailModel2(host).setNote(!AppUtils.isEmpty(gulhab.getExtra())
                ? gulhab.getExtra() : "");

        // With no extra text on the model, the option count falls back to 0.
        if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(host).getExtraText())) {
            MobileDetailActivity.getDetailModel2(host).setOptionCount(0);
        }

        // Read once, before any branch changes the model. Only the KT promo check further down
        // uses it.
        final boolean mobileEligible = MobileDetailActivity.isPlanEligible(host);
        final int planIndex = gulhab.getAmount();
        final DiscountType discountType = gulhab.getDiscountType();
        final PlanType planType = PlanType.fromName(planCode);

        // Bundle types and TYPE_GAMUSA_MOBILE, excluding TYPE_SIMPLE, go to showBundleDetail
        // without writing the plan fields.
        if ((PlanType.isBundle(planType) || planType == PlanType.TYPE_GAMUSA_MOBILE)
                && planType != PlanType.TYPE_SIMPLE) {

            MobileDetailActivity.showBundleDetail(host, planName, planCode);
        } else if (MobileDetailActivity.getCarrier(host) == Carrier.LG && planCode.contains("Yo")) {
            // For LG codes containing "Yo": if a discount is already chosen and the code is
            // ineligible, showPlanMismatch is called with true; otherwise the Ma settings open.
            if (!AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(host).getSelectedDiscount())
                    && !MobileDetailActivity.getDetailModel2(host).getPlanDetail().isEligible(MobileDetailActivity.getCarrier(host), planCode)) {
                host.showPlanMismatch(true, planCode);
            } else {
                // The model's full description is used when it already contains "Yo"; otherwise
                // the entry's default code is used.
                String descriptionOrCode = MobileDetailActivity.getDetailModel2(host).getFullDescription().contains("Yo") ? MobileDetailActivity.getDetailModel2(host).getFullDescription() : planCode;
                MobileDetailActivity.applyMaSettings(host, true, descriptionOrCode, MobileDetailActivity.getDetailModel2(host).isBaseMode(),
                        MobileDetailActivity.getDetailModel2(host).getDataCount(), MobileDetailActivity.getDetailModel2(host).getTotalFee(false),
                        (versionName, selectIndex, vippayType, autoDftType) ->
                                ProductSelectHandler.this.validateAndProceed(
                                        planName, planCode, versionName, selectIndex, vippayType, autoDftType));
            }
        } else if (MobileDetailActivity.isNetworkReady(host)) {
            // This toast and the next one still fall through to the final dismiss, so the list
            // closes with nothing stored.
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "단말기를 선택해주세요!");
        } else if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(host).getSelectedDiscount()) && !planCode.equals("미적용")) {
            // Reached when no discount is selected and the code is not "미적용". That code passes on
            // even without a chosen plan.
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "요금제를 선택해주세요!");
        } else {

            // premium single-line bundle is handled with its own apply/skip choice
            boolean isPremiumSingle = false;
            // Premium single needs both substrings in the code; either one alone takes the regular
            // path.
            if (planCode.contains("프리미엄") && planCode.contains("싱글결합")) {
                isPremiumSingle = true;
            }

            // The addon is kept only for the premium single bundle, or when the plan set is a
            // ContractPlan and the code maps to TYPE_SIMPLE. The Hello simple branch below reuses
            // that plan set.
            if (!isPremiumSingle && (MobileDetailActivity.getDetailModel2(host).getPlanSet() == null || !(MobileDetailActivity.getDetailModel2(host).getPlanSet() instanceof ContractPlan) || PlanType.fromName(planCode) != PlanType.TYPE_SIMPLE)) {
                MobileDetailActivity.getDetailModel2(host).setAddon(null);
            }

            // Outside the premium single case, an ineligible code shows showPlanMismatch with true
            // and returns before the dismiss, leaving the list open.
            if (!MobileDetailActivity.getDetailModel2(host).getPlanDetail().isEligible(MobileDetailActivity.getCarrier(host), planCode) && !isPremiumSingle) {
                host.showPlanMismatch(true, planCode);
                return;
            }

            if (isPremiumSingle) {
                // Without a match, both listeners stay null, and only the "확인" label is passed.
                boolean promotionMatch = MobileDetailActivity.getDetailModel2(host).isPromotionMatch(planCode);
                View.OnClickListener applyListener = null;
                View.OnClickListener skipListener = null;

                if (promotionMatch) {
                    applyListener = v -> onSelectOption(planName, planCode, planIndex, discountType, v);
                    skipListener = v -> onDismissClick(v);
                }

                // The difference between the total fee and the base fee sets the third flag. It is
                // true for PHONE4G when the difference falls between 59900 and 69999. For example,
                // 89900 - 25000 = 64900 gives true, and 99900 - 25000 = 74900 gives false.
                int limitVal = MobileDetailActivity.getDetailModel2(host).getTotalFee(false) - MobileDetailActivity.getDetailModel2(host).calcBaseFee(false);
                MobileDetailActivity.configureButtons(host, promotionMatch, false,
                        (MobileDetailActivity.getDetailModel2(host).getDeviceType() == DeviceType.PHONE4G && limitVal >= 59900 && limitVal < 70000),
                        (promotionMatch) ? "적용" : "확인", applyListener,
                        (promotionMatch) ? "미적용" : null, skipListener);
            } else {
                // Hello with KT carrier type, any option discount and a device other than PHONE3G
                // is refused with a toast. This return also skips the dismiss.
                if (MobileDetailActivity.getCarrier(host) == Carrier.Hello && MobileDetailActivity.getCarrierType(host) == Carrier.KT &&
                        MobileDetailActivity.getDetailModel2(host).calcAllOptionDiscount(false) > 0 &&
                        MobileDetailActivity.getDetailModel2(host).getDeviceType() != DeviceType.PHONE3G) {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "프로모션과 중복 할인이 불가능합니다.");
                    return;
                }
                // The entry title becomes the plan code for every branch below. The plan name
                // comes from the default code later.
                MobileDetailActivity.getDetailModel2(host).setPlanCode(planName);

                // Codes with both "TV" and "플러스" go straight to applyPhoneOption. No plan name,
                // type or index is stored here.
                if (planCode.contains("TV") && planCode.contains("플러스")) {
                    MobileDetailActivity.applyPhoneOption(host, planName, planCode, planIndex, discountType);
                } else if (MobileDetailActivity.getCarrier(host) == Carrier.KT && planCode.contains("구 가족")) {
                    // KT "구 가족" codes open a percent list whose pick finishes in onDealSelected.
                    // The list dialog is dismissed right after this, while the percent dialog
                    // stays pending.
                    final GulhabPercentListDialogFragment dlgf2 = GulhabPercentListDialogFragment.Companion.newInstance(planCode, true);
                    dlgf2.setOnPercentClickListener((selectedPlan, selectedVal) ->
                            onDealSelected(planName, discountType, planIndex, planCode, selectedPlan, selectedVal));
                    dlgf2.show(host.getSupportFragmentManager(), GulhabPercentListDialogFragment.class.getName());
                } else if (MobileDetailActivity.getCarrier(host) == Carrier.SKT && planCode.contains("온가족할인")) {
                    // SKT "온가족할인" codes take the same percent-list path as the KT case above.
                    final GulhabPercentListDialogFragment dlgf2 = GulhabPercentListDialogFragment.Companion.newInstance(planCode, true);
                    dlgf2.setOnPercentClickListener((selectedPlan, selectedVal) ->
                            onDealSelected(planName, discountType, planIndex, planCode, selectedPlan, selectedVal));
                    dlgf2.show(host.getSupportFragmentManager(), GulhabPercentListDialogFragment.class.getName());
                } else {

                    // Needs KT, a wireless family, friend or Y끼리 code, an eligible plan, and the
                    // fee with true minus the base fee with true of at least 110000. For example,
                    // 150000 - 30000 = 120000 opens the PromoDialog, while 130000 - 30000 = 100000
                    // stores directly.
                    if (MobileDetailActivity.getCarrier(host) == Carrier.KT &&
                            (planCode.contains("가족") || planCode.contains("친구") || planCode.contains("Y끼리"))
                            && planCode.contains("무선")
                            && mobileEligible
                            && MobileDetailActivity.getDetailModel2(host).getTotalFee(true) - MobileDetailActivity.getDetailModel2(host).calcBaseFee(true) >= 110000) {

                        PromoDialog dlg = PromoDialog.Companion.newInstance(MobileDetailActivity.getDetailModel2(host).getExtraText());
                        dlg.setOnOptionSelectedListener(
                                (optionCount) -> onSimpleSelected(planCode, discountType, planIndex, optionCount));
                        dlg.show(host.getSupportFragmentManager(), PromoDialog.class.getSimpleName());
                    } else {
                        MobileDetailActivity.getDetailModel2(host).setPlanName(planCode);
                        MobileDetailActivity.getDetailModel2(host).setDiscountType(discountType);
                        MobileDetailActivity.getDetailModel2(host).setSelectedIndex(planIndex);

                        // For Hello and TYPE_SIMPLE, the existing plan set is reused, or a
                        // ContractPlan with five empty PlanDetail slots is built.
                        if (MobileDetailActivity.getCarrier(host) == Carrier.Hello && planType == PlanType.TYPE_SIMPLE) {
                            DiscountSet plan = MobileDetailActivity.getDetailModel2(host).getPlanSet() == null
                                    ? new ContractPlan(MobileDetailActivity.getDetailModel2(host).getContractName(), new PlanDetail[5], null, null)
                                    : MobileDetailActivity.getDetailModel2(host).getPlanSet();
                            plan.setExclusive(true);
                            // A copy of the current plan detail goes into the slot at getOffset.
                            // The set is then reset and attached as the addon.
                            plan.setItemAt(plan.getOffset(), new PlanDetail(MobileDetailActivity.getDetailModel2(host).getPlanDetail()));
                            plan.reset();

                            MobileDetailActivity.getDetailModel2(host).setAddon(plan);
                            MobileDetailActivity.getDetailModel2(host).setDiscountType(DiscountType.PRICE);
                            // This replaces the discount type and index just written with PRICE
                            // and the first value of the plan set.
                            MobileDetailActivity.getDetailModel2(host).setSelectedIndex(plan.getValues()[0]);
                        }

                        MobileDetailActivity.refreshPriceDisplay(host);

                        // SKT applies the phone option instead of the eligibility check. Other
                        // carriers are checked only when plan data is loaded.
                        if (MobileDetailActivity.getCarrier(host) == Carrier.SKT) {
                            MobileDetailActivity.applyPhoneOption(host, planName, planCode, planIndex, discountType);
                        } else if (MobileDetailActivity.getPlanData(host) != null) {
                            if (!MobileDetailActivity.getPlanData(host).isEligible(MobileDetailActivity.getCarrier(host), planCode)) {
                                host.showPlanMismatch(false, planCode);
                            }
                        }
                    }
                }
            }
        }
        // Reached by every branch that did not return, including the toast paths and those that
        // left a follow-up dialog open.
        dialog.dismiss();
    }

}
