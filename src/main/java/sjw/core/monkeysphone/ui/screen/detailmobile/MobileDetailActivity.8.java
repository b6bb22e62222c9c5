package sjw.core.monkeysphone.ui.screen.detailmobile;

import Z6.I_2;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ViewHost;
import app.util2.ReportExporter;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.AppUtils;
import app.util2.StorageUtils;
import app.base.InputDialogFragment;
import app.plan4.DeviceType;
import app.plan4.ContractType;
import app.plan4.PlanDetail;
import app.plan4.SearchCondition;
import app.plan4.Promotion;
import app.plan4.PlanItem2;
import app.plan4.CartItem2;
import app.plan4.CouponInfo;
import app.plan4.ProductBundle;
import app.plan4.TariffPlan;
import app.plan4.PlanRules;
import app.plan4.SubmitData;

import app.savedlist.PresetOverwriteListDialogFragment;
import app.savedlist.SavedDataFragment;

import app.api3.ApiService;
import app.state.StandardHalbuYakjungState;
import java.util.ArrayList;

import app.carrier.Carrier;
import app.core.monkeysphone.SchedulePicker;

import app.promotion.model.PromotionData;
import app.card4.CardDiscountData;
import app.common.callback.DeviceSpecView;
import api.response.DocumentFetchTask;
import mcare.response.McareInsListResponse;
import mcare.response.InsuranceResponse;
import insurance.InsertItem;
import insurance.OsType;
import support.ScreenHelper;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static androidx.appcompat.app.c_2 toastContext;
    private DetailMobileViewModel presenter;
    private Carrier carrier;
    private Carrier subTelecom;
    private DeviceSpecView contentView;
    private boolean sangdamMode;
    private boolean noticeDateChanged;
    RelativeLayout dealLayout;
    RelativeLayout optionLayout;
    RelativeLayout layoutFirst;
    private TariffPlan planInfo;
    private TariffPlan backupDetail;
    TextView descriptionText;
    TextView noticeLabel;
    TextView linkTextView;
    SchedulePicker calendarHolder;
    View emptyView;
    ConstraintLayout contentLayout2;
    ConstraintLayout bottomLayout3;
    RelativeLayout containerLayout;
    TextView bottomInfoView;
    View dividerView;
    ImageView deviceImage;
    View overlayView;
    TextView priceText;
    TextView discountText;
    View headerDivider;
    TextView deferredText;
    String labelText;
    TextView totalText;
    TextView colorText;
    int lastPosition;
    int lastOffset;
    int lastState;
    TextView storageText;
    TextView modelText;
    TextView planText;
    TextView monthlyText;
    LinearLayout cardListLayout;
    ApiService networkService;
    ImageView arrowImage;
    ImageView iconB;
    ImageView expandArrow;
    ImageView checkIcon;
    TextView supportText;
    RelativeLayout footerLayout;
    AutoCompleteTextView searchInput;
    TextView nameText;
    TextView birthText;
    LinearLayout optionListLayout;
    boolean hasDiscount;
    boolean fallbackUsed;
    private ScreenHelper screenHelper;

    private void choosePayment(CardDiscountData data) {
        // A device must be chosen and a charge code set before a card discount is applied;
        // otherwise a toast is shown and nothing changes.
        if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
            return;
        }
        if (AppUtils.isEmpty(planInfo.getChargeCode())) {
            ToastUtil.showToast(toastContext, "요금제를 선택해주세요!");
            return;
        }

        planInfo.applyCardDiscount(data);
        showDiscountNotice();
        refreshAll();
    }

    private void showTitleDialog(InputDialogFragment fragment, androidx.fragment.app.m_2 fragmentManager, String[] values) {
        String title = values[0];
        // An empty title is saved as "제목없음", matching the dialog's hint that unentered titles show
        // that way.
        if (AppUtils.isEmpty(title)) {
            title = "제목없음";
        }

        CouponInfo order = buildOrderParams();
        order.setName(title);
        ReportExporter.exportRecord(getBaseActivity(),
                true, true, order, "",
                null,
                (resultCode, data) -> onSaveResult(fragment, resultCode, data)
        );
    }

    private SubmitData buildSubmitData() {
        String phone = null;
        // Submit data is built only when both the subscription code and the alt code are present;
        // otherwise null is returned. The phone falls back to the stored preference when the label
        // is empty.
        if (!AppUtils.isEmpty(planInfo.getSubscriptionCode()) && !AppUtils.isEmpty(planInfo.getAltCode())) {
            phone = labelText;
            if (AppUtils.isEmpty(phone)) {
                phone = PrefStore.getPref(toastContext, "mTelephone");
            }

            PlanRules data = new PlanRules(
                    carrier,
                    subTelecom,
                    PrefStore.getPref(toastContext, "mName"),
                    birthText.getText().toString(),
                    phone,
                    nameText.getText().toString(),
                    planInfo,
                    contentView.getSpecColorText(),
                    planInfo.getDiscountMode() == ContractType.CHOICE
                            ? DocumentFetchTask.CompanyType.CHOICE
                            : DocumentFetchTask.CompanyType.GONGSI
            );

            // A missing or unreadable cable bundle is ignored, and the data is returned without a
            // listener.
            try {
                ProductBundle bundle = AppUtils.getParcelableCompat(
                        getIntent().getBundleExtra("bCableData"),
                        "dcMainData",
                        ProductBundle.class
                );
                data.setListener(bundle);
            } catch (Exception ignored) {
            }
            return data;
        }
        return null;
    }

    private void updateButtons() {
        layoutFirst.setEnabled(true);
        setOptionSelected(layoutFirst, sangdamMode);

        // In consultation mode the deal option is disabled only when the backup detail still has
        // unpurchased options. Outside that mode it is disabled whenever the current plan has any.
        // It is shown selected only for GONGSI outside consultation mode.
        if (sangdamMode || !planInfo.hasUnpurchasedOption()) {
            if (sangdamMode && backupDetail != null && backupDetail.hasUnpurchasedOption()) {
                dealLayout.setEnabled(false);
                setOptionSelected(dealLayout, false);
            } else {
                dealLayout.setEnabled(true);
                setOptionSelected(dealLayout, planInfo.isGongsi() && !sangdamMode);
            }
        } else {
            dealLayout.setEnabled(false);
            setOptionSelected(dealLayout, false);
        }

        containerLayout.setEnabled(true);
        setOptionSelected(containerLayout, planInfo.isChoiceMode());
    }

    private void updateLayouts() {
        // The body runs once per layout, so both charge label sets are refreshed twice per call.
        // Missing params are replaced with match-parent width and wrap-content height.
        for (ConstraintLayout layout : new ConstraintLayout[]{contentLayout2, bottomLayout3}) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(-1, -2);
            }
            layout.setLayoutParams(params);

            updateChargeLabels(planInfo, contentLayout2);
            TariffPlan displayPlan;
            // With no detail loaded, a copy of planInfo with the current plan as its base is
            // displayed, leaving planInfo itself unchanged.
            if (isDetailEmpty()) {
                displayPlan = new TariffPlan(planInfo);
                displayPlan.setBasePlan(getCurrentPlan());
            } else {
                displayPlan = getModelFromTag();
            }
            updateChargeLabels(displayPlan, bottomLayout3);
        }
    }

    static boolean checkDetailReady(MobileDetailActivity activity) {
        return activity.isDetailReady();
    }

    // Collects the current selection into a record for saving.
    private CartItem2 buildOrderParams() {
        int displayValue = planInfo.getLimitValue();
        int limitValue;
        boolean includeTax;
        if (planInfo.isGongsi()) {
            limitValue = planInfo.getDefaultLimitValue();
            includeTax = planInfo.isExtraSelected() && planInfo.isExtraSelected();
        } else {
            limitValue = planInfo.getRentalBase();
            includeTax = planInfo.isIncludeTax();
        }

        int rate = getDisplayIndex();
        int pointDiscount = planInfo.calcPointOption();
        int supporterDiscount = planInfo.calcPointDiscount();
        int baseValue = planInfo.calcCashOption();

        // The mode is switched to GONGSI only to read the display index for that mode, then set
        // back to CHOICE. It must be restored before line 244 reads it, or the saved record would
        // carry the wrong mode.
        if (planInfo.isSubscribed() && planInfo.getAddon() != null && planInfo.getDiscountMode() == ContractType.CHOICE) {
            planInfo.setDiscountMode(ContractType.GONGSI);
            rate = getDisplayIndex();
            planInfo.setDiscountMode(ContractType.CHOICE);
        }

        ContractType discountMode = planInfo.getDiscountMode();
        boolean subscribed = planInfo.isSubscribed();
        // The skip flag stays false while the record is built. Line 479 sets it back to the value
        // `subscribed` held on entry, so any new early return must also restore it.
        planInfo.setSkipFlag(false);

        int nextMode = planInfo.getLimitValue();
        ContractType currentMode = planInfo.getDiscountMode();
        StringBuilder selectedCodes = new StringBuilder();
        StringBuilder selectedNames = new StringBuilder();
        StringBuilder selectedPeriods = new StringBuilder();
        StringBuilder selectedIndexes = new StringBuilder();
        if (planInfo.getOptionList() != null) {
            for (PromotionData entry : planInfo.getOptionList()) {
                if (selectedCodes.length() > 0) {
                    selectedCodes.append(",");
                }
                selectedCodes.append(entry.getIdx());

                if (selectedNames.length() > 0) {
                    selectedNames.append(",");
                }
                selectedNames.append(entry.getName());

                if (selectedPeriods.length() > 0) {
                    selectedPeriods.append(",");
                }
                selectedPeriods.append(entry.getDiscountValue());

                if (selectedIndexes.length() > 0) {
                    selectedIndexes.append(",");
                }

                // Appends the position of the selected discount within its option list. For
                // example, a discount value of 30000 with the list ["10000","30000"] gives "1". A
                // value of 0 or a customized entry gives -1. An empty list or no matching entry
                // appends nothing, which leaves an empty field between the commas.
                for (int j = 0; j < entry.getDiscountList().size(); j++) {
                    if (entry.getDiscountValue() == 0 || entry.isCustomized()) {
                        selectedIndexes.append(-1);
                        break;
                    }
                    // Integer.parseInt throws NumberFormatException on a non-numeric list entry,
                    // and nothing here catches it.
                    if (entry.getDiscountValue() == Integer.parseInt(entry.getDiscountList().get(j))) {
                        selectedIndexes.append(j);
                        break;
                    }
                }
            }
        }

        StringBuilder detailCodes = new StringBuilder();
        StringBuilder detailNames = new StringBuilder();
        StringBuilder detailPeriods = new StringBuilder();
        StringBuilder detailIndexes = new StringBuilder();
        // getModelFromTag() may be null; in that case all four detail strings stay empty.
        if (getModelFromTag() != null && getModelFromTag().getOptionList() != null) {
            for (PromotionData entry : getModelFromTag().getOptionList()) {
                if (detailCodes.length() > 0) {
                    detailCodes.append(",");
                }
                detailCodes.append(entry.getIdx());

                if (detailNames.length() > 0) {
                    detailNames.append(",");
                }
                detailNames.append(entry.getName());

                if (detailPeriods.length() > 0) {
                    detailPeriods.append(",");
                }
                detailPeriods.append(entry.getDiscountValue());

                if (detailIndexes.length() > 0) {
                    detailIndexes.append(",");
                }

                // Same index rule as the selected options, applied to the tag model's options so
                // the two comma lists line up entry for entry.
                for (int j = 0; j < entry.getDiscountList().size(); j++) {
                    if (entry.getDiscountValue() == 0 || entry.isCustomized()) {
                        detailIndexes.append(-1);
                        break;
                    }
                    if (entry.getDiscountValue() == Integer.parseInt(entry.getDiscountList().get(j))) {
                        detailIndexes.append(j);
                        break;
                    }
                }
            }
        }

        PlanDetail basePlan = isDetailEmpty() ? null : getCurrentPlan();
        String pointName = planInfo.getPlanInfo() == null ? "" : planInfo.getPlanInfo().getTitle();
        int cashName = planInfo.getPlanInfo() == null ? 0 : planInfo.getPlanInfo().getDiscount();
        String cashCode = planInfo.getPlanInfo() == null ? "" : planInfo.getPlanInfo().getDescription();
        Promotion promo = planInfo.getPlanInfo();
        boolean promoPresent = promo != null && AppUtils.isEmpty(promo.getTitle())
                && !AppUtils.isEmpty(promo.getCode());
        // There are always exactly five slots. When fewer options exist, or the list is null,
        // get(i) throws and the catch leaves that slot's name null and its label "".
        String[] itemNames = new String[5];
        String[] itemPeriods = new String[5];
        int[] itemCodes = new int[5];
        boolean[] itemFlags = new boolean[5];
        String[] itemLabels = new String[5];
        ArrayList<PlanItem2> options = planInfo.getOptions();
        for (int i = 0; i < 5; i++) {
            try {
                itemNames[i] = options.get(i).getBaseName();
            } catch (Exception ignored) {
                itemLabels[i] = "";
            }

            Promotion option = null;
            try {
                option = planInfo.getOptions().get(i).getLink();
            } catch (Exception ignored) {
            }

            // An option without a link stores empty or zero values. A link with an empty code
            // still keeps its description as the label.
            if (option == null) {
                itemPeriods[i] = "";
                itemCodes[i] = 0;
                itemFlags[i] = false;
                itemLabels[i] = "";
            } else {
                if (AppUtils.isEmpty(option.getCode())) {
                    itemPeriods[i] = "";
                    itemCodes[i] = 0;
                    itemFlags[i] = false;
                } else {
                    itemPeriods[i] = option.getTitle();
                    itemCodes[i] = option.getDiscount();
                    // The flag is true only when a code is present but the title is empty. It
                    // follows the same rule as promoPresent and the fee and addon promotion flags.
                    itemFlags[i] = AppUtils.isEmpty(option.getTitle());
                }
                itemLabels[i] = option.getDescription();
            }
        }

        int colorCode = contentView.getSelectedColorIndex();
        Promotion feePromo = planInfo.getFeeInfo() == null ? null : planInfo.getFeeInfo().getPromotion();
        String rankCode = planInfo.getFeeInfo().getPromotion() == null ? "" : planInfo.getFeeInfo().getPromotion().getDescription();
        Promotion addonPromo = planInfo.getSubPlan() == null ? null : planInfo.getSubPlan().getPromotion();
        String addonCode = planInfo.getSubPlan().getPromotion() == null ? "" : planInfo.getSubPlan().getPromotion().getDescription();

        CartItem2 result = new CartItem2(
                PrefStore.getMemberIdx(toastContext),
                "",
                "",
                "",
                carrier,
                subTelecom,
                planInfo.getCarrierName(),
                planInfo.getRateName(),
                colorCode,
                displayValue,
                nextMode,
                planInfo.getAddonType(),
                planInfo.getPlanLimit(),
                limitValue,
                planInfo.getPendingText(),
                planInfo.getPendingTvText(),
                planInfo.getSecondaryItems(),
                planInfo.getDetailFlag(),
                planInfo.getSubscriptionText(),
                planInfo.getPointInfo(),
                planInfo.getPointBalance(),
                planInfo.getOtherInfo(),
                planInfo.getCashbackList(),
                planInfo.getLabelText(),
                planInfo.buildDiscountText(false),
                (getModelFromTag() == null ? planInfo : getModelFromTag()).getFullDescription(),
                planInfo.getFeeDuration(),
                planInfo.calcYoungTier(),
                planInfo.calcAddonDiscount(),
                planInfo.getTvLabel(),
                planInfo.getPendingStorage(),
                planInfo.getTvPendingLabel(),
                planInfo.getPlanName(),
                planInfo.getPriceMode(),
                planInfo.getStorageAmount(),
                pointDiscount,
                supporterDiscount,
                planInfo.getOtherCount(),
                planInfo.getFeeLabel(),
                feePromo == null ? "" : planInfo.getFeeInfo().getPromotion().getTitle(),
                feePromo == null ? 0 : feePromo.getDiscount(),
                feePromo == null ? false : AppUtils.isEmpty(feePromo.getTitle()) && !AppUtils.isEmpty(feePromo.getCode()),
                        planInfo.getAddonName(),
                        planInfo.hasAddonFlag(),
                baseValue,
                planInfo.getSelectionIndex(),
                rate,
                planInfo.getChangeType(),
                planInfo.getPlanType(),
                planInfo.getAltCode(),
                planInfo.isStorageEnabled(),
                basePlan == null ? "" : basePlan.getDetailTitle(),
                basePlan == null ? "" : basePlan.getDetailCode(),
                        basePlan != null && basePlan.isUnlimited(),
                        pointName,
                cashName,
                        promoPresent,
                itemNames,
                itemPeriods,
                itemCodes,
                itemFlags,
                nameText.getText().toString(),
                birthText.getText().toString(),
                this.searchInput.getText().toString(),
                "",
                discountMode == ContractType.GONGSI,
                discountMode == ContractType.CHOICE,
                currentMode,
                sangdamMode,
                planInfo.getOtherList(),
                planInfo.getOtherAmountValue(),
                planInfo.getRateList(),
                planInfo.getCashAmount(),
                planInfo.getItems(),
                subscribed,
                planInfo.getAddon(),
                cashCode,
                rankCode,
                itemLabels,
                planInfo.getPriceModeValue(),
                selectedCodes.toString(),
                selectedNames.toString(),
                selectedPeriods.toString(),
                selectedIndexes.toString(),
                detailCodes.toString(),
                detailNames.toString(),
                detailPeriods.toString(),
                detailIndexes.toString(),
                includeTax,
                planInfo.getPromotionCode(),
                addonPromo == null ? "" : planInfo.getSubPlan().getPromotion().getTitle(),
                addonPromo == null ? 0 : addonPromo.getDiscount(),
                addonPromo == null ? false : AppUtils.isEmpty(addonPromo.getTitle()) && !AppUtils.isEmpty(addonPromo.getCode()),
                        addonCode
        );

        // The retired flag is set only when a gift item exists; otherwise the record keeps its
        // default.
        result.setChanged(planInfo.isCustomerMode());
        result.setBadge(planInfo.getBadge());
        if (planInfo.hasGiftItem()) {
            result.setRetired(planInfo.isDefaultMode());
        }
        planInfo.setSkipFlag(subscribed);
        return result;
    }

    private void resetForm() {
        presenter.getCurrentDate();
        reloadDetail(true, true, true);
        resetViews();
        contentView.foldValvoria();

        // All four arrows are rotated to 180 degrees so they match the folded state set by
        // foldValvoria above.
        arrowImage.setRotation(180f);
        iconB.setRotation(180f);
        expandArrow.setRotation(180f);
        checkIcon.setRotation(180f);
        descriptionText.setVisibility(View.VISIBLE);
        linkTextView.setVisibility(View.VISIBLE);
        findViewById(2131297923).setVisibility(View.VISIBLE);

        // The content area takes the remaining height through weight 1 with height 0. These params
        // are changed in place without a new setLayoutParams call.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout2.getLayoutParams();
        params.height = 0;
        params.weight = 1f;
        searchInput.setText("");
        calendarHolder.setToday();
        showMobileNotice();
    }

    private void showOptionDialog(int index, View anchor) {
        // Index 0 asks for a favourite title, index 1 opens the overwrite list with the current
        // selection, and any other index opens the saved data list.
        if (index == 0) {
            SearchCondition data = new SearchCondition(1, true);
            data.setRegion("제목을 입력해주세요");
            data.setFree(true);

            InputDialogFragment.Builder builder = new InputDialogFragment.Builder("선택사항", data);
            builder.setMainWarning("즐겨찾기 리스트에 표시될 제목을 입력해주세요.");
            builder.setSubWarning("미입력 시 제목없음으로 표시됩니다");
            builder.setCancelable(false);

            InputDialogFragment fragment = builder.build();
            fragment.setSubmitListener((manager, values) -> showTitleDialog(fragment, manager, values));
            fragment.o2(n0(), InputDialogFragment.class.getSimpleName());
        } else if (index == 1) {
            PresetOverwriteListDialogFragment.FACTORY.newInstance(
                    PresetOverwriteListDialogFragment.MobileMode.MODE_MOBILE,
                    buildOrderParams()
            ).o2(n0(), PresetOverwriteListDialogFragment.class.getSimpleName());
        } else {
            SavedDataFragment fragment = new SavedDataFragment();
            fragment.o2(n0(), SavedDataFragment.class.getSimpleName());
        }
    }

    private void scheduleRefresh() {
        // Posting defers the margin adjustment until after the view's current layout pass.
        optionLayout.post(() -> adjustLayoutMargins());
    }

    private void applyProductCode(String productCode) {
        planInfo.setPlanName(productCode);
        syncCalendar();
        // loadDalmelin delivers its result to applyPlanSelection through a callback. The checks below
        // run on the current planInfo and do not wait for it.
        loadDalmelin(productCode, sangdamMode, fallbackUsed, detail -> applyPlanSelection(detail));

        boolean hasError = false;
        InsertItem insertItem = planInfo.getFeeInfo();
        // These checks only run when both an insert item and a fee description exist. Each failing
        // check resets the item and shows its own toast.
        if (insertItem != null && !AppUtils.isEmpty(planInfo.getFeeDescription())) {
            if (!StorageUtils.isExcludedModel(planInfo.getSubscriptionCode()) && planInfo.getFeeLabel().equals("260")) {
                ToastUtil.showToast(toastContext, "보험 상품이 초기화되었습니다.");
                planInfo.resetInsertItem(new InsertItem());
            }

            boolean osMismatch;
            // The insurance item is reset when an Apple device has a non-iOS item, or a non-Apple
            // device has an iOS item. osMismatch then stops the purchasable check below from
            // resetting and toasting a second time.
            if (planInfo.getCarrierCode().contains("애플") && planInfo.getFeeInfo().getPlatform() != OsType.IOS ||
                    !planInfo.getCarrierCode().contains("애플") && planInfo.getFeeInfo().getPlatform() == OsType.IOS) {
                ToastUtil.showToast(toastContext, "보험 상품이 초기화되었습니다.");
                planInfo.resetInsertItem(new InsertItem());
                osMismatch = true;
            } else {
                osMismatch = false;
            }

            if (planInfo.getFeeDescription().contains("갤럭시 케어 Lite") &&
                    !planInfo.getDeviceName().contains("S22")) {
                ToastUtil.showToast(getBaseActivity(), "보험 상품이 초기화되었습니다.");
                planInfo.resetInsertItem(new InsertItem());
            }

            if (!osMismatch && AppUtils.isPurchasable(planInfo.getFeeInfo(), planInfo.getSelectionIndex(),
                    planInfo.getCarrierName(), planInfo.getCarrierCode())) {
                ToastUtil.showToast(getBaseActivity(), "보험 상품이 초기화되었습니다.");
                planInfo.resetInsertItem(new InsertItem());
            }
        }

        if (planInfo.getSubPlan() != null && !AppUtils.isEmpty(planInfo.getSubPlanCode())) {
            // The request completes after this method returns. The addon set is kept only on a
            // successful response whose first list entry's code equals the current promotion code.
            // A failure, an unsuccessful or empty response, or a code mismatch clears it.
            networkService.getMcareListByIdxCall(planInfo.getCarrierName()).A(new Z6.f_2() {
                @Override
                public void a(Z6.d_2 call, Throwable t) {
                    ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                    getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                }

                @Override
                public void b(Z6.d_2 call, I_2 response) {
                    if (response.e() && response.a() != null) {
                        McareInsListResponse body = (McareInsListResponse) response.a();
                        if (body.getList().isEmpty()) {
                            ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                            getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                        } else {
                            InsuranceResponse insurance = (InsuranceResponse) body.getList().get(0);
                            if (!getDetailModel2(MobileDetailActivity.this).getPromotionCode().equals(insurance.getCode())) {
                                ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                                getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                            }
                        }
                        return;
                    }

                    ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                    getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                }
            });
        }

        if (!AppUtils.isEmpty(planInfo.getPointName()) && isOptionAvailable(planInfo.getPointInfo())) {
            planInfo.clearPointName();
            hasError = true;
        }

        if (!AppUtils.isEmpty(planInfo.getCashLabel()) && isOptionAvailable(planInfo.getPointBalance())) {
            planInfo.clearCashName();
            hasError = true;
        }

        if (planInfo.getCashbackList() != null) {
            // Iterates backwards so that remove(i) does not shift entries that are still to be
            // visited.
            for (int i = planInfo.getCashbackList().size() - 1; i >= 0; i--) {
                if (!AppUtils.isEmpty(planInfo.getCashbackList().get(i).getName()) && isOptionAvailable(planInfo.getCashbackList().get(i))) {
                    planInfo.getCashbackList().remove(i);
                    hasError = true;
                }
            }
        }

        // The card toast is shown at most once, however many point, cash or cashback entries were
        // cleared.
        if (hasError) {
            ToastUtil.showToast(toastContext, "카드 정보가 변경되어 초기화됩니다.");
        }
    }

    public static Object policyLoadedCallback(MobileDetailActivity activity, StandardHalbuYakjungState state, V5.e_2 continuation) {
        return activity.onPolicyLoaded(state, continuation);
    }

    static boolean isAnyUnset(MobileDetailActivity activity) {
        return activity.hasAnyUnsetOption();
    }

    private int calcPaymentCode(PlanDetail detail) {
        int pointOption = planInfo.calcPointOption();
        int monthValue = 0;
        boolean hasPointOption;
        if (pointOption > 0) {
            hasPointOption = true;
        } else {
            hasPointOption = false;
        }

        TariffPlan clonedDetail = this.copyDetail(detail, planInfo.calcLimitValue(true, false));
        DeviceType selectedDevice = presenter.resolveDiscountType(clonedDetail);

        Promotion promotion = planInfo.getPlanInfo();
        String deviceInfo;
        if (!AppUtils.isEmpty(promotion.getCode())) {
            String changeDate = AppUtils.formatDateOffset(promotion, getNoticeDate());
            // A result of "-1" means no change date applies, so the plan is shown as kept ("유지").
            // Otherwise the date becomes "<date> 이후 변경 가능".
            if (changeDate.equals("-1")) {
                deviceInfo = "유지";
            } else {
                deviceInfo = changeDate + " 이후 변경 가능";
            }
        } else {
            deviceInfo = "";
        }

        // Default result is 6. It is returned unchanged when the computed month count falls below
        // 6 in the GONGSI branch.
        int paymentCode = 6;

        if (planInfo.isGongsi()) {
            int limitValue = planInfo.calcLimitValue(true, false);
            int discountValue = planInfo.calcDiscountFor(clonedDetail.getFeeBase(true));
            int difference;

            if (isEsimAvailable()) {
                deferredText.setText(formatWon(0, false));
                difference = 0;
            } else {
                // When either the limit or the discount value is 18, the difference stays 18 and
                // the text shows "확인불가" instead of an amount.
                difference = 18;
                if (limitValue != 18 && discountValue != 18) {
                    // With hasDiscount set, the discount is ignored and the difference is the full
                    // limit. For example, limit 50000 and discount 20000 give 30000 without it and
                    // 50000 with it. The displayed amount is always the absolute value.
                    difference = limitValue - (hasDiscount ? 0 : discountValue);
                    if (canApplyPlan()) {
                        difference = Math.max(0, difference);
                    }
                    deferredText.setText(formatWon(Math.abs(difference), false));
                } else {
                    deferredText.setText("확인불가");
                }
            }

            // A month count is parsed only when a change date exists and the plan is outside the
            // limit. It is parsed only if the net value is also below the total limit; otherwise
            // it stays 0 and 6 is returned. Within the limit, or with no date, the count is 6.
            if (!deviceInfo.equals("유지") && !deviceInfo.isEmpty() && !clonedDetail.isWithinLimit(
                    planInfo.getTotalLimit(true) - planInfo.calcBaseFee(true),
                    difference,
                    hasPointOption,
                    getNoticeDate(),
                    planInfo.getPlanInfo(),
                    planInfo.getDeviceType(),
                    selectedDevice
            )) {
                if (detail.getNetValue() < planInfo.getTotalLimit(false)) {
                    monthValue = presenter.parseMonthsBetween(deviceInfo);
                }
            } else {
                monthValue = 6;
            }

            if (monthValue < 6) {
                return paymentCode;
            }
        } else {
            if (!deviceInfo.equals("유지") && !deviceInfo.isEmpty()) {
                if (!clonedDetail.isWithinLimit(
                        planInfo.getTotalLimit(true) - planInfo.calcBaseFee(true),
                        0,
                        hasPointOption,
                        getNoticeDate(),
                        planInfo.getPlanInfo(),
                        planInfo.getDeviceType(),
                        selectedDevice
                )) {
                    if (detail.getNetValue() < planInfo.getTotalLimit(false)) {
                        monthValue = presenter.parseMonthsBetween(deviceInfo);
                    }
                } else {
                    monthValue = 6;
                }
            } else if (planInfo.getDefaultLimit() == 12 && this.carrier == Carrier.KT) {
                monthValue = 3;
            } else {
                monthValue = 6;
            }

            // For KT, a default limit of 12 lowers the floor to 3; otherwise the floor is 6 as in
            // GONGSI. Other carriers return the month count as computed, which can be below 6.
            if (this.carrier == Carrier.KT) {
                if (planInfo.getDefaultLimit() == 12) {
                    if (monthValue < 3) {
                        return 3;
                    }
                } else if (monthValue < 6) {
                    return paymentCode;
                }
            }
        }

        paymentCode = monthValue;
        return paymentCode;
    }

}
