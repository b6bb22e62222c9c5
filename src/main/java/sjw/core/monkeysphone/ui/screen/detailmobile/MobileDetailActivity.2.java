package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DetailBinding;
import callback.PlanCallback;
import app.plan4.Choice;
import common.ContentHost;
import common.LinkActivity;
import common.PriceSummary;
import common.StoreInfo;
import common.Toasts;
import common.Utils;

import dialog.DiscountGuideDialog;
import dialog.IntroPopupDialog;
import dialog.LoadingDialog;
import installment.InstallmentType;
import model.Combination;
import model.DiscountKind;
import model.DiscountMode;
import model.JoinType;
import model.MobileDetail;
import model.Plan;
import model.PlanOption;
import model.SavedConsultation;
import option.OptionDialog;
import popup.PlanChangePopup;

import j$.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import picker.OptionPicker;
import request.ApiRequest;
import request.ApiResponse;
import request.PlanRequest;
import request.SavedDataRequest;
import result.ModelLoadResult;
import selection.LinkedSelection;
import selection.SelectionLink;
import sheet.CompareSheet;
import store.DetailStore;
import tracking.ScreenTracker;

import telecom.Telecom;
import app.core.monkeysphone.AppPreferences;
import app.core.monkeysphone.SessionManager;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;

public class MobileDetailActivity extends BaseMobileDetailActivity implements ContentHost {
    private static androidx.appcompat.app.c_2 currentActivity;
    TextView planNameText;
    TextView planFeeText;
    private TextView noticeText;
    DetailBinding binding;
    RelativeLayout publicSubsidyTab;
    LoadingDialog loadingDialog;
    RelativeLayout choiceDiscountTab;
    SessionManager session;
    RelativeLayout noDiscountTab;
    RelativeLayout bottomLayout;
    TextView telecomText;
    LinearLayout discountLayout;
    TextView monthlyFeeText;
    View dividerView;
    TextView installmentText;
    private MobileDetailViewModel viewModel;
    RelativeLayout headerLayout;
    TextView optionPriceText;
    TextView contractText;
    int lastAdditionalDiscount;
    int scrollOffset;
    private Telecom telecom;
    TextView modelNameText;
    TextView storageText;
    ConstraintLayout priceLayout;
    private Telecom subTelecom;
    TextView discountSummaryText;
    TextView releasePriceText;
    boolean isFirstLoad;
    TextView colorText;
    TextView totalPriceText;
    TextView subsidyText;
    TextView extraSubsidyText;
    TextView principalText;
    private SelectionLink selectionLink;
    AppPreferences preferences;
    TextView installmentFeeText;
    LinearLayout planOptionLayout;
    private DetailStore detailStore;
    View discountListView;
    TextView interestText;
    ImageView backButton;
    ImageView shareButton;
    TextView joinTypeText;
    RelativeLayout optionLayout;
    AutoCompleteTextView searchInput;
    TextView dateText;
    ImageView modelImage;
    TextView memoText;
    TextView monthlyTotalText;
    TextView deviceTotalText;
    TextView discountModeText;
    TextView finalPriceText;
    LinearLayout summaryLayout;
    private final int requestCode;
    private boolean isLoaded;
    private boolean isRestored;
    private MobileDetail detail;
    private ScreenTracker screenTracker;

    // Static accessors used from other classes of this screen.
    static void accessRefreshPlanInfo(MobileDetailActivity activity, boolean force) {
        activity.refreshPlanInfo(force);
    }

    static void accessUpdatePointNotice(MobileDetailActivity activity) {
        activity.updatePointNotice();
    }

    private void openCompare(CompareSheet sheet, Intent intent) {
        // Any open comparison screen is finished first, so only one instance exists when the new
        // one starts.
        if (ActCompareDalmelin.getInstance() != null) {
            ActCompareDalmelin.getInstance().finish();
        }
        // The plan is copied so that zeroing its discounts for the comparison screen leaves the
        // plan on this screen unchanged.
        Plan plan = new Plan(detail.getPlan());
        plan.setMonthlyDiscount(0);
        plan.setAdditionalDiscount(0);
        // In public subsidy mode the contract is forced to 24 months without a short contract
        // before the extras are built, so the comparison starts from that term.
        if (detail.getDiscountMode() == DiscountMode.GONGSI) {
            detail.setContractMonths(24);
            detail.setShortContract(false);
        }
        intent.putExtras(ActCompareDalmelin.createExtras(telecom, subTelecom, plan, detail.getDiscountMode(), detail.getModel(),
                detail.getJoinType(), 0));
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        startActivity(intent);
        sheet.Z1();
    }

    /**
     * Only one amount is stored, checked in the order point, other, cash. If all three flags are
     * false, only the optional kind reset and the refresh happen.
     */
    private void onDiscountAmountSelected(boolean resetKind, boolean point, int amount, boolean other, boolean cash,
            View view) {
        if (resetKind) {
            detail.setDiscountKind(DiscountKind.NONE);
        }
        if (point) {
            detail.setPointAmount(amount);
        } else if (other) {
            detail.setOtherAmount(amount);
        } else if (cash) {
            detail.setCashAmount(amount);
        }
        refreshDetail();
    }

    private void loadFromIntent() {
        try {
            Bundle extras = getIntent().getExtras();
            String signupType;
            if (extras != null) {
                signupType = extras.getString("signupType");
            } else {
                signupType = null;
            }
            // A missing or unrecognised "signupType" falls through to a device change. Only "NEW"
            // and "MOVE" map to other join types.
            if (signupType == null) {
                signupType = "CHANGE";
            }
            JoinType joinType;
            if ("NEW".equals(signupType)) {
                joinType = JoinType.NEW;
            } else if ("MOVE".equals(signupType)) {
                joinType = JoinType.MNP;
            } else {
                joinType = JoinType.CHANGE;
            }
            detail.setJoinType(joinType);
            // The three join flags are set from one value, so exactly one of them is true.
            detail.setNewJoin(joinType == JoinType.NEW);
            detail.setPortIn(joinType == JoinType.MNP);
            detail.setDeviceChange(joinType == JoinType.CHANGE);
            applyJoinType();
            // Runs after applyJoinType so a link restore starts from the join type taken from
            // "signupType". If extras is null, the call here throws and the outer catch ends
            // loading with only the stack trace.
            if (extras.getString("activity") != null && extras.getString("activity").equals(LinkActivity.class.getName())) {
                restoreFromLink();
            } else {
                boolean noConsultation = Utils.isEmpty(extras.getString("lIdx"));
                boolean noPreset = Utils.isEmpty(extras.getString("presetIdx"));
                if (noConsultation && noPreset) {
                    if (extras.getString("activity") != null) {
                        viewModel.clear();
                        Telecom linkedTelecom = (Telecom) Utils.getSerializable(extras, "telecom", Telecom.class);
                        Telecom linkedSubTelecom = (Telecom) Utils.getSerializable(extras, "subTelecom", Telecom.class);
                        String modelIdx = extras.getString("phoneModelIdx");
                        String planIdx = extras.getString("dalmelinIdx");
                        // Nothing is loaded without a telecom, or without a sub telecom when the
                        // main telecom requires one. The screen then keeps the cleared view model
                        // state.
                        if (linkedTelecom == null || Telecom.requiresSubTelecom(linkedTelecom) && linkedSubTelecom == null) {
                            return;
                        }
                        setTelecom(linkedTelecom, linkedSubTelecom);
                        DiscountMode discountMode = (DiscountMode) Utils.getSerializable(extras, "discountModeType", DiscountMode.class);
                        JoinType linkedJoinType = (JoinType) Utils.getSerializable(extras, "joinType", JoinType.class);
                        // A linked request with no discount mode falls back to the public subsidy
                        // mode.
                        detail.setDiscountMode(discountMode == null ? DiscountMode.GONGSI : discountMode);
                        if (linkedJoinType != null) {
                            detail.setJoinType(linkedJoinType);
                        }
                        // Choice discount needs a contract length. LG starts on a 12-month short
                        // contract, and other telecoms use the detail's default months.
                        if (detail.getDiscountMode() == DiscountMode.CHOICE) {
                            if (linkedTelecom == Telecom.LG) {
                                detail.setContractMonths(12);
                                detail.setShortContract(true);
                            } else {
                                MobileDetail current = detail;
                                current.setContractMonths(current.getDefaultContractMonths());
                                detail.setShortContract(false);
                            }
                        }
                        // The contract is applied before any model or plan request is sent, so the
                        // callbacks see the final contract months.
                        updateContract(false);
                        // With neither a model nor a plan index, a toast is shown and loading
                        // stops. Telecom and discount mode remain applied.
                        if (Utils.isEmpty(modelIdx) && Utils.isEmpty(planIdx)) {
                            Toasts.show(currentActivity,
                                    "\uc5f0\ub3d9 \ub370\uc774\ud130\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                            return;
                        }
                        extras.getString("activity");
                        boolean customizePlan = extras.getBoolean("isCustomizeDalmelin");
                        MobileDetailActivity activity = this;
                        PlanCallback callback = plan -> activity.onLinkedPlanLoaded(customizePlan, linkedTelecom, extras, plan);
                        // A model index takes priority. The plan index is then passed into the
                        // model callback rather than loaded here, so the plan is only requested
                        // after the model result arrives.
                        if (!Utils.isEmpty(modelIdx)) {
                            Map map = new HashMap<>();
                            map.put("md_idx", modelIdx);
                            map.put("tk_idx", Telecom.toIndex(linkedTelecom, linkedSubTelecom));
                            viewModel.loadModel(loadResult -> activity.onLinkedModelLoaded(map, extras, planIdx, customizePlan,
                                    callback, linkedTelecom, loadResult));
                        } else if (!Utils.isEmpty(planIdx)) {
                            loadPlan(planIdx, true, customizePlan, callback);
                        }
                        if (!Utils.isEmpty(extras.getString("introPopupImg", null))) {
                            new IntroPopupDialog.Builder(extras.getString("introPopupImgTitle", ""), extras.getString("introPopupImg"))
                                    .build().o2(n0(), IntroPopupDialog.class.getSimpleName());
                        }
                        overridePendingTransition(2130772031, 2130772033);
                    } else {
                        viewModel.loadDefault(StoreInfo.from(getApplicationContext()), telecom, subTelecom);
                    }
                } else {
                    // A consultation index wins over a preset index when both are present. Request
                    // kind and parameter name are chosen from the same flag so they always match.
                    SavedDataRequest.Kind kind = !noConsultation ? SavedDataRequest.Kind.CONSULTING_VIEW : SavedDataRequest.Kind.PRESET_VIEW;
                    ApiRequest savedRequest = new SavedDataRequest(currentActivity, true, kind) {
                        @Override
                        public void onResponse(int code, ApiResponse response) {
                            // Only a "Y" result is treated as success. Any other result shows a
                            // toast and closes the screen, because there is no saved data to show.
                            if (response.getResult().equals("Y")) {
                                SavedConsultation saved = (SavedConsultation) response.getItems().get(0);
                                String openDate = saved.getOpenDate();
                                LocalDate date;
                                // The open date is never in the past. An empty, unparsable or
                                // earlier date becomes today.
                                if (openDate != null && !openDate.isEmpty()) {
                                    try {
                                        date = LocalDate.parse(openDate);
                                        LocalDate today = LocalDate.now();
                                        if (date.isBefore(today)) {
                                            date = today;
                                        }
                                    } catch (Exception e) {
                                        date = LocalDate.now();
                                    }
                                } else {
                                    date = LocalDate.now();
                                }
                                MobileDetailActivity.accessViewModel(MobileDetailActivity.this)
                                        .setOpenDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                                MobileDetailActivity.accessApplySavedConsultation(MobileDetailActivity.this, saved);
                            } else {
                                Toasts.show(MobileDetailActivity.accessCurrentActivity(),
                                        "\ud574\ub2f9 \uc800\uc7a5 \ub370\uc774\ud130\ub97c \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                MobileDetailActivity.this.finish();
                            }
                        }
                    };
                    savedRequest.addParam(!noConsultation ? "ds_idx" : "BMC_idx",
                            !noConsultation ? extras.getString("lIdx") : extras.getString("presetIdx"));
                    savedRequest.send(true, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Resale and postpone installment programs show first-period billing labels.
    private void updateBillingLabels(MobileDetail target, ConstraintLayout layout) {
        // Only installment programs of the resale or postpone type switch the labels to the
        // first-period billing form. A null target, or any other type, restores the VAT label and
        // hides the extra rows (8 is GONE, 0 is VISIBLE).
        if (target != null && target.isInstallmentProgram() && (target.getInstallmentType() == InstallmentType.TYPE_RESELL
                || target.getInstallmentType() == InstallmentType.TYPE_POSTPONE)) {
            layout.findViewById(2131299655).setVisibility(0);
            ((TextView) layout.findViewById(2131299638)).setText("1\uad6c\uac04 \uccad\uad6c\uc694\uae08");
            layout.findViewById(2131299631).setVisibility(0);
            layout.findViewById(2131299630).setVisibility(0);
        } else {
            layout.findViewById(2131299655).setVisibility(8);
            ((TextView) layout.findViewById(2131299638)).setText("(VAT \ud3ec\ud568)");
            layout.findViewById(2131299631).setVisibility(8);
            layout.findViewById(2131299630).setVisibility(8);
        }
    }

    static Bundle accessBuildResultExtras(MobileDetailActivity activity) {
        return activity.buildResultExtras();
    }

    static void accessUpdateTotalPrice(MobileDetailActivity activity) {
        activity.updateTotalPrice();
    }

    /**
     * The plan is always requested with notify set to true. The notify flag of loadPlanWithOptions
     * is fixed here.
     */
    private void loadPlan(String planIndex, boolean allModels, boolean customized, PlanCallback callback) {
        requestPlan(planIndex, true, allModels, customized, true, false, callback);
    }

    private void onNextPlanSelected(String planIndex, int fee, boolean locked, boolean required) {
        getCompareDetail().setNextPlanIndex(planIndex);
        getCompareDetail().setNextPlanFee(fee);
        refreshDetail();
    }

    private void onDiscountKindSelected(boolean point, boolean other, boolean cash, View view) {
        if (point) {
            detail.setDiscountKind(DiscountKind.POINT);
        } else if (other) {
            detail.setDiscountKind(DiscountKind.OTHER);
        } else if (cash) {
            detail.setDiscountKind(DiscountKind.CASH);
        }
        // When the selected discount is still zero after the kind changes, the detail fills it in
        // itself before the screen refreshes.
        if (detail.getSelectedDiscount() == 0) {
            detail.applySelectedDiscount();
        }
        refreshDetail();
    }

    /**
     * An unlaid-out field with zero width cannot be measured at an exact width, so its last
     * measured height is returned. Otherwise it is measured at its current width (EXACTLY) with
     * unbounded height (UNSPECIFIED).
     */
    private int measureTextHeight(EditText text) {
        int width = text.getWidth();
        if (width <= 0) {
            return text.getMeasuredHeight();
        }
        text.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return text.getMeasuredHeight();
    }

    private void setFloatingButtonTop(int top) {
        View view = findViewById(2131297920);
        ConstraintLayout.b_2 layoutParams = (ConstraintLayout.b_2) view.getLayoutParams();
        // Without existing params, new ones are built with wrap-content width and match-parent
        // height, plus a right margin. The top margin below is applied in both cases.
        if (layoutParams == null) {
            layoutParams = new ConstraintLayout.b_2(-2, -1);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(2131165273);
            layoutParams.i = 0;
            layoutParams.l = 0;
            layoutParams.v = 0;
        }
        layoutParams.topMargin = top + getResources().getDimensionPixelSize(2131165290);
        view.setLayoutParams(layoutParams);
    }

    static String accessGetShareText(MobileDetailActivity activity) {
        return activity.getShareText();
    }

    static void accessComparePlans(MobileDetailActivity activity, Plan current, Plan previous, boolean notify) {
        activity.comparePlans(current, previous, notify);
    }

    private void loadPlanWithOptions(String planIndex, boolean notify, boolean allModels, boolean customized,
            PlanCallback callback) {
        requestPlan(planIndex, notify, allModels, customized, true, false, callback);
    }

    /**
     * Action codes 502 and 301 apply the loaded plan to the detail directly. Every other action
     * only displays the plan and recalculates.
     */
    private void onOptionPlanLoaded(boolean preset, int action, boolean eligibleForProgram, int monthlyDiscount,
            int welfareDiscount, int pointDiscount, int otherDiscount, int selectedDiscount, int bundleDiscount,
            boolean combined, Plan plan) {
        plan.setPreset(preset);
        // The selection link is read from the comparison detail first, and falls back to the main
        // detail only when the comparison detail has no linked selection.
        if (action != 502 && action != 301) {
            selectionLink = null;
            if (getCompareDetail() != null && getCompareDetail().getSelection() instanceof LinkedSelection) {
                selectionLink = ((LinkedSelection) getCompareDetail().getSelection()).getLink();
            } else if (detail.getSelection() instanceof LinkedSelection) {
                selectionLink = ((LinkedSelection) detail.getSelection()).getLink();
            }
            showPlanInfo(plan);
            showPlanFees(plan);
            updatePlanViews();
            calculate();
            if (isPointNoticeNeeded() && action == 555) {
                updatePointNotice();
            }
        } else {
            detail.setPlan(plan);
            detail.recalculate();
            boolean releaseProgram;
            // Postpone-type programs skip the limit check and are never released here.
            if (detail.isInstallmentProgram() && detail.getInstallmentType() != InstallmentType.TYPE_POSTPONE) {
                // The limit check runs on a copy carrying the new plan code, so the live detail is
                // not changed unless the check decides to change it.
                MobileDetail copy = new MobileDetail(detail);
                copy.setPlanCode(plan.getPlanCode());
                PriceSummary summary = copy.getPriceSummary();
                int limit = (int) summary.getLimit().getValue();
                // When the total exceeds the program limit, the program is kept only if it
                // supports choice discount. In that case the mode is switched to choice discount.
                // A contract of 0 months then gets a default of 12 months short contract for LG
                // without a sub telecom, or 24 months otherwise.
                if (summary.getTotal(false) > limit) {
                    if (detail.getInstallmentProgram().supportsChoiceDiscount()) {
                        detail.setDiscountMode(DiscountMode.CHOICE);
                        if (detail.getContractMonths() == 0) {
                            if (telecom == Telecom.LG && subTelecom == null) {
                                detail.setContractMonths(12);
                                detail.setShortContract(true);
                            } else {
                                detail.setContractMonths(24);
                                detail.setShortContract(false);
                            }
                        }
                        releaseProgram = false;
                    } else {
                        releaseProgram = true;
                    }
                } else if (!eligibleForProgram || detail.getInstallmentProgram().isEligible(plan.getMonthlyFee(true))) {
                    releaseProgram = false;
                } else {
                    releaseProgram = true;
                }
                if (releaseProgram) {
                    detail.releaseInstallmentProgram();
                }
            } else {
                releaseProgram = false;
            }
            // Each flag is true only for a discount that was positive before the plan change and
            // is zero after it, so the user is told exactly which discounts were dropped. The
            // additional discount is compared against lastAdditionalDiscount, not a value captured
            // with the others.
            notifyDiscountReset(true, false, monthlyDiscount > 0 && detail.getMonthlyDiscount() == 0,
                    lastAdditionalDiscount > 0 && detail.getAdditionalDiscount() == 0,
                    welfareDiscount > 0 && detail.getWelfareDiscount() == 0,
                    pointDiscount > 0 && detail.getPointDiscount() == 0, otherDiscount > 0 && detail.getOtherDiscount() == 0,
                    selectedDiscount > 0 && detail.getSelectedDiscount() == 0,
                    bundleDiscount > 0 && detail.getBundleDiscount() == 0, combined, false, releaseProgram);
            refreshDetail();
            calculate();
        }
        // For action 555, the plan change popup is offered after the plan is applied, and the
        // comparison detail supplies the lock, requirement and fee.
        if (action == 555 && detail.isPlanChangeAvailable()) {
            MobileDetail compare = getCompareDetail();
            MobileDetailActivity activity = this;
            showPlanChangePopup(false, detail.getPlanIndex(), compare.isPlanChangeLocked(), compare.isPlanChangeRequired(),
                    compare.getMonthlyFee(false),
                    (planIndex, fee, locked, required) -> activity.onNextPlanSelected(planIndex, fee, locked, required));
        }
    }

    private void onDiscountItemSelected(boolean resetKind, boolean point, boolean other, boolean cash,
            DiscountGuideDialog guideDialog, AdapterView parent, View view, int position, long id) {
        if (position == 0) {
            if (resetKind) {
                detail.setDiscountKind(DiscountKind.NONE);
                // Clearing the discount when no installment months are set restores a month count.
                // It uses the program's default if it has month options; otherwise it uses 24
                // months and releases any program.
                if (detail.getInstallmentMonths() == 0) {
                    if (detail.isInstallmentProgram() && detail.getInstallmentProgram() != null
                            && detail.getInstallmentProgram().getMonthOptions() != null
                            && detail.getInstallmentProgram().getMonthOptions().length > 0) {
                        MobileDetail current = detail;
                        current.setInstallmentMonths(current.getInstallmentProgram().getDefaultMonths());
                    } else {
                        detail.setInstallmentMonths(24);
                        if (detail.isInstallmentProgram() && detail.getInstallmentProgram() != null) {
                            detail.releaseInstallmentProgram();
                        }
                    }
                }
            }
            if (point) {
                detail.setPointAmount(0);
            } else if (other) {
                detail.setOtherAmount(0);
            } else {
                detail.setCashAmount(0);
            }
            refreshDetail();
            Telecom telecom = this.telecom;
            // A recalculation runs only for these four telecoms. The total price is updated for
            // all telecoms.
            if ((telecom == Telecom.SKT || telecom == Telecom.KT || telecom == Telecom.LG || telecom == Telecom.UMobi)
                    && detail != null) {
                calculate();
            }
            updateTotalPrice();
        } else if (position == 1) {
            if (point) {
                detail.setDiscountKind(DiscountKind.POINT);
            } else if (other) {
                detail.setDiscountKind(DiscountKind.OTHER);
            } else if (cash) {
                detail.setDiscountKind(DiscountKind.CASH);
            }
            // With no cash discount total, installment months are set to 0, except for the
            // immediate compensation type, which keeps its months.
            if (detail.getCashDiscountInfo().getTotal(true) == 0
                    && detail.getInstallmentType() != InstallmentType.TYPE_IMMEDIATE_COMPENSATION) {
                detail.setInstallmentMonths(0);
            }
            updateInstallment();
            refreshDetail();
            Telecom telecom = this.telecom;
            if ((telecom == Telecom.SKT || telecom == Telecom.KT || telecom == Telecom.LG || telecom == Telecom.UMobi)
                    && detail != null) {
                calculate();
            }
            updateTotalPrice();
            if (!isPointNoticeShown() && point && isPointNoticeNeeded()) {
                updatePointNotice();
            }
        } else if (position == 2) {
            guideDialog.o2(n0(), DiscountGuideDialog.class.getName());
        }
    }

    private OptionDialog.OnOptionSelected createOptionListener() {
        MobileDetailActivity activity = this;
        return selected -> activity.onOptionSelected(selected);
    }

    private void initDiscountTabs() {
        MobileDetailActivity activity = this;
        View.OnClickListener listener = view -> activity.onDiscountTabClick(view);
        resetDiscountTabs();
        noDiscountTab.setOnClickListener(listener);
        publicSubsidyTab.setOnClickListener(listener);
        choiceDiscountTab.setOnClickListener(listener);
        // The public subsidy tab is selected and the mode is set to public subsidy together, so
        // the tab and the detail start in agreement.
        selectTab(publicSubsidyTab, true);
        detail.setDiscountMode(DiscountMode.GONGSI);
        updateDiscountMode();
    }

    static Calendar accessGetOpenCalendar(MobileDetailActivity activity) {
        return activity.getOpenCalendar();
    }

    static void accessShowPlanChangePopup(MobileDetailActivity activity, boolean fromUser, String planIndex, boolean locked,
            boolean required, int fee, PlanChangePopup.OnPlanSelectedListener listener) {
        activity.showPlanChangePopup(fromUser, planIndex, locked, required, fee, listener);
    }

    private void requestPlan(String planIndex, boolean notify, boolean allModels, boolean customized,
            boolean applyDiscount, boolean fromOption, PlanCallback callback) {
        // An empty plan index skips the request and reports a null plan straight to the callback.
        if (Utils.isEmpty(planIndex)) {
            onPlanLoaded(null, callback, notify);
        } else {
            ApiRequest planRequest;
            // The model list is requested when all models are wanted or when the detail has no
            // model code yet.
            planRequest = new DetailResultHandler(this, currentActivity, PlanRequest.Kind.DALMELIN_VIEW,
                    allModels || Utils.isEmpty(detail.getModelCode()), customized, notify, fromOption, applyDiscount,
                    callback);
            // Telecom and model filters are sent only for a single-model request.
            if (!allModels) {
                planRequest.addParam("tk_idx", Telecom.toIndex(telecom, subTelecom));
                planRequest.addParam("md_model", detail.getModelCode());
            }
            planRequest.addParam("p_idx", planIndex);
            planRequest.send(true, true);
        }
    }

    private void onPlanOptionSelected(int action, OptionPicker optionPicker, boolean allModels, Object selected) {
        // The bottom margin is cleared when the selection is cleared or the action is 555.
        if (action == 555 || selected == null) {
            ((LinearLayout.LayoutParams) planOptionLayout.getLayoutParams()).bottomMargin = 0;
        }
        PlanOption option = (PlanOption) selected;
        Telecom telecom = this.telecom;
        Telecom lg = Telecom.LG;
        boolean eligible = true;
        // The active-duty soldier plan cannot be combined with welfare discounts.
        if (telecom == lg && option != null && option.getName() != null
                && option.getName().contains("\ud604\uc5ed\ubcd1\uc0ac") && detail.getWelfareType() != null) {
            String welfareType = detail.getWelfareType();
            String basicLivelihood = "\uae30\ucd08\uc0dd\ud65c\uc218\uae09\uc790";
            if (welfareType.contains("\uae30\ucd08\uc0dd\ud65c\uc218\uae09\uc790")
                    || detail.getWelfareType().contains("\ucc28\uc0c1\uc704\uacc4\uce35")) {
                // The picker is marked rejected and the method returns before any discount is
                // captured or any plan is requested, so the current plan stays.
                optionPicker.setRejected(true);
                String welfareName = detail.getWelfareType().contains("\ucc28\uc0c1\uc704\uacc4\uce35")
                        ? "\ucc28\uc0c1\uc704\uacc4\uce35" : basicLivelihood;
                Toasts.show(currentActivity,
                        "\ud604\uc5ed\ubcd1\uc0ac \uc694\uae08\ud560\uc778\uacfc " + welfareName
                        + " \ubcf5\uc9c0\ud560\uc778\uc740 \uc911\ubcf5 \ud560\uc778\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                return;
            }
        }
        // Discounts are captured before any plan change, so the later comparison can tell which
        // ones the new plan dropped.
        int monthlyDiscount = detail.getMonthlyDiscount();
        int additionalDiscount = detail.getAdditionalDiscount();
        int welfareDiscount = detail.getWelfareDiscount();
        int pointDiscount = detail.getPointDiscount();
        int otherDiscount = detail.getOtherDiscount();
        int selectedDiscount = detail.getSelectedDiscount();
        int bundleDiscount = detail.getBundleDiscount();
        boolean combined = detail.isCombined();
        if (option == null) {
            optionPriceText.setText("0\uc6d0");
            if (action == 555) {
                showPlanFees(null);
                updatePlanViews();
                calculate();
            } else {
                // Clearing the plan outside action 555 reports every positive discount as reset,
                // because the empty plan removes them all. The program release is reported only
                // for action 502.
                notifyDiscountReset(true, false, monthlyDiscount > 0, additionalDiscount > 0, welfareDiscount > 0,
                        detail.getPointDiscount() > 0, detail.getOtherDiscount() > 0, selectedDiscount > 0,
                        bundleDiscount > 0, combined, false,
                        action == 502 && detail.isInstallmentProgram() && detail.getInstallmentProgram().getAmount() > 0);
                detail.setPlan(new Plan());
                if (detail.isInstallmentProgram() && detail.getInstallmentProgram().getAmount() > 0) {
                    detail.releaseInstallmentProgram();
                }
                updateOptionViews(false);
                calculate();
            }
        } else {
            // Action 555 loads the option plan without notification.
            boolean notify = action != 555;
            boolean preset = option.isPreset();
            // The program counts as eligible only if one is active and the current monthly fee
            // qualifies. The fee is taken before the new plan loads.
            boolean programEligible = !detail.isInstallmentProgram()
                    || !detail.getInstallmentProgram().isEligible(detail.getMonthlyFee(true)) ? false : eligible;
            MobileDetailActivity activity = this;
            boolean eligibleForProgram = programEligible;
            PlanCallback callback = plan -> activity.onOptionPlanLoaded(preset, action, eligibleForProgram,
                    monthlyDiscount, welfareDiscount, pointDiscount, otherDiscount, selectedDiscount, bundleDiscount,
                    combined, plan);
            requestPlan(option.getPlanIndex(), notify, allModels, preset, true, true, callback);
        }
    }

    private void onCombinationSelected(Combination combination) {
        // The old combination is cleared before the new one is set, so no discounts from the
        // previous combination remain.
        detail.clearCombination();
        detail.setCombination(combination);
        // Only for LG is the plan code reset to its base and the discounts recalculated. The
        // combined flag is reported as false because the combination was just replaced.
        if (telecom == Telecom.LG) {
            MobileDetail current = detail;
            current.setPlanCode(current.getBasePlanCode());
            int bundleDiscount = detail.getBundleDiscount();
            int pointDiscount = detail.getPointDiscount();
            int otherDiscount = detail.getOtherDiscount();
            int selectedDiscount = detail.getSelectedDiscount();
            int monthlyDiscount = detail.getMonthlyDiscount();
            int additionalDiscount = detail.getAdditionalDiscount();
            int welfareDiscount = detail.getWelfareDiscount();
            detail.recalculate();
            boolean bundleReset = bundleDiscount > 0 && detail.getBundleDiscount() == 0;
            boolean pointReset = pointDiscount > 0 && detail.getPointDiscount() == 0;
            boolean otherReset = otherDiscount > 0 && detail.getOtherDiscount() == 0;
            boolean selectedReset = selectedDiscount > 0 && detail.getSelectedDiscount() == 0;
            notifyDiscountReset(true, false, monthlyDiscount > 0 && detail.getMonthlyDiscount() == 0,
                    additionalDiscount > 0 && detail.getAdditionalDiscount() == 0,
                    welfareDiscount > 0 && detail.getWelfareDiscount() == 0, pointReset, otherReset, selectedReset,
                    bundleReset, false, false, false);
        }
        refreshDetail();
        calculate();
        updateTotalPrice();
    }
}
