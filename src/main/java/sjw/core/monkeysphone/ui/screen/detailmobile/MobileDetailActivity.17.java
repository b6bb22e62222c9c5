package sjw.core.monkeysphone.ui.screen.detailmobile;

import addon.AddonCategory;
import addon.AddonListener;

import analytics.ScreenTracker;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import benefit.CardBenefit;
import benefit.ServiceCard;

import card.BaseCardFragment;
import card.CardFragment;
import card.PointCardFragment;

import app.carrier.Carrier;

import consult.EstimateDialog;
import consult.McarePlusDialog;

import contract.ContractOption;

import databinding.ActivityMobileDetailBinding;

import dialog.CarrierGuideDialog;
import dialog.DiscountSheet;
import dialog.MobileDiscountSheet;
import dialog.OptionSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import loader.DataLoader;
import loader.OptionRequest;

import log.EventLogger;

import model.AddonServiceGroup;
import model.BenefitHolder;
import model.CardInfo;
import model.DetailExtra;
import model.JoinOption;
import model.MobileDetail;
import model.PaymentType;
import model.SheetSelection;
import model.SupportType;

import option.OptionCategory;

import plan.PlanMode;
import plan.SharedPlan;

import platform.OsType;

import purchase.PurchaseInfo;

import app.rental2.RentalType;

import app.core.monkeysphone.SchedulePicker;

import summary.PurchaseSummary;

import app.util2.AppUtils;
import util.CardDiscountCalculator;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import widget.DetailHelper;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static AppCompatActivity activityContext;
    TextView modelNameText;
    TextView colorNameText;
    private TextView storageText;
    AppCompatImageView deviceImage;
    View headerDivider;
    private DetailExtra detailExtra;
    ImageView estimateButton;
    DetailHelper detailHelper;
    TextView releasePriceText;
    TextView monthlyFeeText;
    MobileDiscountSheet discountSheet;
    RelativeLayout prepaymentLayout;
    SchedulePicker schedulePicker;
    TextView supportAmountText;
    TextView consultButton;
    LinearLayout optionContainer;
    ImageView carrierLogo;
    TextView additionalSupportText;
    ImageView expandIcon;
    View bottomDivider;
    private JoinOptionPanel joinOptionPanel;
    RelativeLayout addonLayout;
    TextView deviceButton;
    TextView discountText;
    int colorIndex;
    TextView customerButton;
    View printButton;
    TextView promotionButton;
    View shareButton;
    int storageIndex;
    View careButton;
    int initialSupport;
    TextView installmentText;
    TextView colorButton;
    ConstraintLayout contentLayout;
    int initialPlanFee;
    private ActivityMobileDetailBinding binding;
    private Carrier carrier;
    TextView capacityButton;
    ConstraintLayout bottomLayout;
    int initialDiscount;
    private Carrier joinCarrier;
    TextView carrierButton;
    TextView joinTypeButton;
    TextView planButton;
    TextView salePriceText;
    TextView agreementButton;
    TextView carrierText;
    TextView policyButton;
    TextView joinTypeText;
    TextView planNameText;
    TextView contractText;
    private PlanMode chargeInfo;
    TextView installmentButton;
    TextView noticeButton;
    LinearLayout addonContainer;
    TextView discountButton;
    TextView couponButton;
    TextView cardButton;
    private PurchaseInfo purchaseInfo;
    TextView cardDiscountText;
    TextView contractButton;
    TextView totalText;
    ImageView arrowIcon;
    TextView bundleButton;
    TextView monthlyTotalText;
    ImageView checkIcon;
    ImageView backButton;
    TextView addonButton;
    SeekBar installmentSeekBar;
    ImageView homeButton;
    RelativeLayout rentalLayout;
    LinearLayout searchContainer;
    TextView insuranceButton;
    RelativeLayout cardLayout;
    AutoCompleteTextView searchInput;
    TextView usimButton;
    RelativeLayout bundleLayout;
    TextView feeButton;
    TextView giftButton;
    TextView searchResultText;
    TextView depositText;
    TextView memoButton;
    TextView noticeText;
    private final int colorHighlight;
    private boolean initialized;
    private boolean isLoaded;
    private final Map cacheMap;
    private boolean noticeDateChanged;
    private MobileDetail mobileDetail;
    private boolean sangdamMode;
    private AddonListener addonListener;
    boolean fallbackUsed;
    boolean isBasicPlan;
    private ScreenTracker screenTracker;

    // Tells the user when a plan change switched between the all-in-one promotion and the even discount.
    private void notifyPlanChangeResult() {
        if (this.chargeInfo == null) {
            return;
        }
        if (getModelFromTag() != null && getModelFromTag().getPlan() instanceof SharedPlan) {
            PlanMode previousMode = this.chargeInfo;
            PlanMode currentMode = ((SharedPlan) getModelFromTag().getPlan()).getPlanMode();
            // chargeInfo is cleared before the modes are compared, so each plan change raises at
            // most one notice. Later calls return early at the null check until chargeInfo is set
            // again.
            this.chargeInfo = null;
            if (previousMode == currentMode) {
                return;
            }
            PlanMode allInOne = PlanMode.ALL_IN_ONE;
            if (previousMode == allInOne && currentMode == PlanMode.ALL) {
                ToastUtil.showToast(activityContext,
                        "\ubcc0\uacbd\uc694\uae08\uc81c\uac00 \uc62c\uc778\uc6d0 \ud504\ub85c\ubaa8\uc158 \uc870\uac74\uc5d0 \ucda9\uc871\ub418\uc9c0 \uc54a\uc544 \uade0\ub4f1\ud560\uc778\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.");
            } else if (previousMode == PlanMode.ALL && currentMode == allInOne) {
                ToastUtil.showToast(activityContext,
                        "\ubcc0\uacbd\uc694\uae08\uc81c\uac00 \uc870\uac74\uc774 \ucda9\uc871\ub418\uc5b4 \uc62c\uc778\uc6d0 \ud504\ub85c\ubaa8\uc158\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.");
            }
            return;
        }
        // When the tagged plan is not a SharedPlan, the stored mode is still cleared, so a stale
        // mode cannot trigger a notice after a later plan change.
        this.chargeInfo = null;
    }

    static Carrier getJoinCarrier(MobileDetailActivity activity) {
        return activity.joinCarrier;
    }

    static void callUpdateSummary(MobileDetailActivity activity) {
        activity.updateSummary();
    }

    private void applySktJoinFlags(JoinOption joinOption, String joinType) {
        if (joinOption == null) {
            return;
        }
        Carrier carrier = this.carrier;
        Carrier skt = Carrier.SKT;
        boolean defaultValue = false;
        int isSkt;
        if (carrier == skt) {
            isSkt = 1;
        } else {
            isSkt = 0;
        }
        // Both flags are rewritten on every call, so switching away from SKT resets them to false.
        // A null joinType also gives false, because equalsIgnoreCase(null) returns false.
        joinOption.setSktChange(isSkt != 0 && "CHANGE".equalsIgnoreCase(joinType));
        joinOption.setSktNew(isSkt != 0 && "NEW".equalsIgnoreCase(joinType) ? true : defaultValue);
    }

    private boolean hasExceedingBalance(boolean showMessage) {
        // True only when the chosen installment months strictly exceed the allowed maximum. For
        // example, 36 against a maximum of 24 is true, and 24 against 24 is false.
        return mobileDetail.getInstallmentMonths() > mobileDetail.getMaxInstallmentMonths();
    }

    private void onJoinOptionClick(View view) {
        int id = view.getId();
        // Two view ids go through the option loader and one opens the join panel. All other ids
        // fall through to the mcare plus check.
        if (id != 2131299615 && id != 2131299622) {
            if (view.getId() == 2131299614) {
                joinOptionPanel.open();
            } else if (view.getId() == binding.consultSection.mcarePlusButton.getId()) {
                // The OS type stays null when the maker name is missing or the device is SIM-only.
                // Otherwise a single exact maker-name match selects IOS and every other maker
                // gives ANDROID.
                OsType osType = mobileDetail.getMakerName() != null && !mobileDetail.isSimOnly()
                        ? mobileDetail.getMakerName().equals("\uc560\ud50c") ? OsType.IOS : OsType.ANDROID
                        : null;
                McarePlusDialog dialog = McarePlusDialog.Companion.newInstance(mobileDetail.getModelName(), osType);
                MobileDetailActivity activity = this;
                dialog.setOnSelectListener((option, title, code, value) -> activity.onMcareSelected(option, title, code, value));
                EventLogger.logClick(activityContext, "\ubb34\uc120\uc0c1\ub2f4 \uc5e0\ucf00\uc5b4 \ud50c\ub7ec\uc2a4 \ud074\ub9ad");
                dialog.show(getSupportFragmentManager(), McarePlusDialog.class.getName());
            }
        } else {
            // The first id requests JOIN options and the other requests USIM options. The view id
            // is passed along so the loader can tell which button started the request.
            DataLoader loader = new MobileDetailOptionLoader(this, activityContext,
                    id == 2131299615 ? OptionRequest.Kind.JOIN : OptionRequest.Kind.USIM, id);
            loader.putParam("tk_idx", Carrier.getTkIdx(carrier, joinCarrier));
            loader.execute(true, true);
        }
    }

    private static void applyConstraints(ConstraintLayout layout) {
        ConstraintSet constraintSet = new ConstraintSet();
        // The set is cloned from the layout and applied back unchanged, so the layout's current
        // constraints are re-applied as they are.
        constraintSet.clone(layout);
        constraintSet.applyTo(layout);
    }

    private void setClickListeners() {
        MobileDetailActivity activity = this;
        View.OnClickListener listener = clicked -> activity.onOptionClick(clicked);
        deviceButton.setOnClickListener(listener);
        findViewById(2131298255).setOnClickListener(listener);
        colorButton.setOnClickListener(listener);
        View colorArrow = findViewById(2131298256);
        colorArrow.setOnClickListener(listener);
        // Touches on the color button are forwarded to the arrow view next to it, so both views
        // react to the same press.
        colorButton.setOnTouchListener((touched, event) -> forwardTouch(colorArrow, touched, event));
        capacityButton.setOnClickListener(listener);
        carrierButton.setOnClickListener(listener);
        joinTypeButton.setOnClickListener(listener);
        planButton.setOnClickListener(listener);
        contractButton.setOnClickListener(listener);
        installmentButton.setOnClickListener(listener);
        discountButton.setOnClickListener(listener);
        cardButton.setOnClickListener(listener);
        bundleButton.setOnClickListener(listener);
        addonButton.setOnClickListener(listener);
        insuranceButton.setOnClickListener(listener);
        usimButton.setOnClickListener(listener);
        feeButton.setOnClickListener(listener);
        giftButton.setOnClickListener(listener);
        memoButton.setOnClickListener(listener);
        customerButton.setOnClickListener(listener);
        findViewById(2131298267).setOnClickListener(listener);
        agreementButton.setOnClickListener(listener);
        policyButton.setOnClickListener(listener);
        noticeButton.setOnClickListener(listener);
        couponButton.setOnClickListener(listener);
        rentalLayout.setOnClickListener(listener);
        findViewById(2131299640).setOnClickListener(listener);
        consultButton.setOnClickListener(listener);
        printButton.setOnClickListener(listener);
        shareButton.setOnClickListener(listener);
        // Care and promotion have their own handlers. Every other view here shares onOptionClick,
        // which tells them apart by view.
        careButton.setOnClickListener(clicked -> activity.onCareClick(clicked));
        promotionButton.setOnClickListener(clicked -> activity.onPromotionClick(clicked));
    }

    /**
     * Builds fresh card fragments on every open and pushes every section into a sheet that is
     * reused. Each section is either set or cleared, so data left from an earlier model does not
     * stay visible.
     */
    private void showDiscountSheet() {
        CardFragment lightCard;
        // A card fragment is created only when its code is non-empty. Otherwise null is passed to
        // the sheet for that slot.
        if (!AppUtils.isEmpty(mobileDetail.getLightCardCode())) {
            int cardAmount = mobileDetail.getLightCardAmount();
            lightCard = CardFragment.Companion.newInstance(carrier, joinCarrier, mobileDetail.getLightCardCode(),
                    CardBenefit.Type.LIGHTCARD);
            lightCard.setCardData(mobileDetail.getLightCard());
            if (mobileDetail.isRental()) {
                RentalType rentalType = mobileDetail.getRentalType();
                RentalType resell = RentalType.TYPE_RESELL;
                // The badge is computed only for rental devices of the resell type. Other light
                // cards are shown without a badge.
                if (rentalType == resell) {
                    CardDiscountCalculator calculator = new CardDiscountCalculator(carrier, mobileDetail.getRentalInfo(),
                            mobileDetail.getDevicePrice(), mobileDetail.getPublicSupport(),
                            mobileDetail.getInstallmentMonths(), mobileDetail.getMaxInstallmentMonths(),
                            mobileDetail.getExtraSupport(), mobileDetail.getAddonDiscount(),
                            mobileDetail.getBundleDiscount(), mobileDetail.getWelfareDiscount(),
                            mobileDetail.getPlanFee(), mobileDetail.getPrepayment(), mobileDetail.getStoreSupport(),
                            0, false, 0, false);
                    int firstTierAmount = (int) calculator.getFirstTier().getAmount();
                    int maxDiscount = calculator.getMaxDiscount();
                    // Only a card amount matching the first tier or the maximum discount gets a badge.
                    if (cardAmount == firstTierAmount || cardAmount == maxDiscount) {
                        // When the card amount equals both the first tier and the maximum
                        // discount, the first-tier text wins.
                        String badgeText = cardAmount == firstTierAmount
                                ? "1\uad6c\uac04 \uc804\uc561 " + AppUtils.formatPrice(cardAmount) + "\uc6d0"
                                : "\ucd5c\ub300 \ud560\uc778\uc561 " + AppUtils.formatPrice(cardAmount) + "\uc6d0";
                        lightCard.setResellApplied(mobileDetail.isRental() && mobileDetail.getRentalType() == resell);
                        lightCard.setBadgeText(badgeText);
                        lightCard.setBadgeAmount(cardAmount);
                    }
                }
            }
        } else {
            lightCard = null;
        }
        CardFragment afterCard;
        if (!AppUtils.isEmpty(mobileDetail.getAfterCardCode())) {
            afterCard = CardFragment.Companion.newInstance(carrier, joinCarrier, mobileDetail.getAfterCardCode(),
                    CardBenefit.Type.AFTERCARD);
            afterCard.setCardData(mobileDetail.getAfterCard());
        } else {
            afterCard = null;
        }
        PointCardFragment pointCard;
        if (!AppUtils.isEmpty(mobileDetail.getPointCardCode())) {
            pointCard = PointCardFragment.Companion.newInstance(carrier, joinCarrier, mobileDetail.getPointCardCode());
            pointCard.setCardData(mobileDetail.getPointCard());
        } else {
            pointCard = null;
        }
        ArrayList serviceCardFragments;
        ArrayList serviceCardCodes;
        if (mobileDetail.getServiceCards() != null) {
            serviceCardFragments = new ArrayList<>();
            serviceCardCodes = new ArrayList<>();
            for (ServiceCard serviceCard : (ArrayList<ServiceCard>) mobileDetail.getServiceCards()) {
                // Service cards with an empty code are skipped, so the fragment list and the code
                // list stay the same length and keep the same order.
                if (!AppUtils.isEmpty(serviceCard.getCode())) {
                    serviceCardCodes.add(serviceCard.getCode());
                    BaseCardFragment cardFragment = CardFragment.Companion.newInstance(carrier, joinCarrier,
                            serviceCard.getCode(), CardBenefit.Type.SERVICECARD);
                    cardFragment.setCardData(serviceCard);
                    serviceCardFragments.add(cardFragment);
                }
            }
        } else {
            // A null service-card list passes null for both fragments and codes, not empty lists.
            serviceCardFragments = null;
            serviceCardCodes = null;
        }
        // The sheet is built once and kept. Later opens only refresh its contents.
        if (discountSheet == null) {
            DiscountSheet.Builder builder = new MobileDiscountSheet.Factory.Builder(true);
            builder.setCarrier(carrier);
            builder.setJoinCarrier(joinCarrier);
            builder.setShowAll(true);
            discountSheet = (MobileDiscountSheet) builder.build();
        }
        discountSheet.setBaseDate(getContractDate());
        // When the addon service list is null, the addon items are neither set nor cleared, so the
        // sheet keeps whatever it held before.
        if (mobileDetail.getAddonServices() != null) {
            if (!mobileDetail.getAddonServices().isEmpty()) {
                ArrayList addonItems = new ArrayList<>();
                for (AddonServiceGroup group : (ArrayList<AddonServiceGroup>) mobileDetail.getAddonServices()) {
                    // Groups with a null service array are skipped when the items are flattened.
                    if (group.getServices() != null) {
                        addonItems.addAll(Arrays.asList(group.getServices()));
                    }
                }
                discountSheet.setItems(addonItems, AddonCategory.BUGASERVICE);
            } else {
                discountSheet.clearItems(AddonCategory.BUGASERVICE);
            }
            discountSheet.setAddonServices(mobileDetail.getAddonServices());
        }
        if (mobileDetail.getRentalInfo() != null && mobileDetail.getRentalInfo().getItems() != null) {
            ArrayList rentalItems = new ArrayList<>(Arrays.asList(mobileDetail.getRentalInfo().getItems()));
            discountSheet.setItems(rentalItems, AddonCategory.RENTAL);
        } else {
            discountSheet.clearItems(AddonCategory.RENTAL);
        }
        discountSheet.setRentalInfo(mobileDetail.getRentalInfo());
        SheetSelection selection = discountSheet.getSelection();
        BenefitHolder benefitHolder = getBenefitHolder();
        if (benefitHolder != null) {
            benefitHolder.setSelection(selection);
        }
        // The benefit holder and the sheet are linked both ways: the holder gets the sheet's
        // selection, and the sheet gets the holder.
        DiscountSheet sheet = discountSheet;
        if (sheet != null) {
            sheet.setBenefitHolder(benefitHolder);
        }
        // In preview mode without a memo, the sheet gets no host unless consult mode is on.
        if (!sangdamMode && isPreviewMode() && AppUtils.isEmpty(mobileDetail.getMemo())) {
            discountSheet.setHost(null);
        } else {
            MobileDiscountSheet mobileSheet = discountSheet;
            if (mobileSheet != null) {
                mobileSheet.setHost(this);
            }
        }
        if (mobileDetail.hasDeviceOption()) {
            discountSheet.setDeviceOption(mobileDetail.getDeviceOption());
        } else {
            discountSheet.setDeviceOption(null);
        }
        discountSheet.setLightCard(lightCard, mobileDetail.getLightCardCode());
        discountSheet.setAfterCard(afterCard, mobileDetail.getAfterCardCode());
        discountSheet.setPointCard(pointCard, mobileDetail.getPointCardCode());
        discountSheet.setServiceCards(serviceCardFragments, serviceCardCodes);
        // && binds tighter than ||. The summary is shown when a purchase exists, or when a used
        // device has a serial, and in both cases only when purchaseInfo is set.
        if ((mobileDetail.getPurchase() != null || mobileDetail.getUsedDevice() != null
                && !AppUtils.isEmpty(mobileDetail.getUsedDevice().getSerial())) && purchaseInfo != null) {
            PurchaseSummary summary = buildPurchaseSummary();
            discountSheet.setPurchaseSummary(summary);
            discountSheet.setPurchaseAmount(mobileDetail.getPurchaseAmount());
            discountSheet.setConsultMode(sangdamMode);
            if (mobileDetail.getMakerName() != null) {
                discountSheet.setDevicePurchased(!mobileDetail.getMakerName().equals("\ub2e8\ub9d0\uae30 \ubbf8\uad6c\ub9e4"));
            }
        }
        if (mobileDetail.isRental() && !AppUtils.isEmpty(mobileDetail.getRentalCode())) {
            discountSheet.setRentalNotice(mobileDetail.getRentalInfo().getNotice());
        } else {
            discountSheet.setRentalNotice(null);
        }
        // Compare values come from the tagged model, not the live detail, so the sheet can show
        // the difference against that baseline.
        if (!hasNoCompare()) {
            discountSheet.setCompareValues(getModelFromTag().calculateMonthlyFee(true),
                    getModelFromTag().calculateTotal(mobileDetail.getPlanData(), false));
        }
        // 0 is View.VISIBLE. The estimate action is offered only while the estimate button is
        // shown.
        if (estimateButton.getVisibility() == 0) {
            discountSheet.setOnEstimateClickListener(new MobileDiscountSheet.OnEstimateClickListener() {
                @Override
                public void onEstimateClick() {
                    MobileDiscountSheet sheet = MobileDetailActivity.this.discountSheet;
                    String summaryText;
                    // The selection summary is read when the button is clicked, not when the sheet
                    // is opened. A missing selection or a null summary becomes an empty string.
                    if (sheet != null && sheet.getSelection() != null) {
                        summaryText = MobileDetailActivity.this.discountSheet.getSelection().getSummary();
                    } else {
                        summaryText = "";
                    }
                    EstimateDialog.newInstance(MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getModelId(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getModelName(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getStorage(),
                            MobileDetailActivity.getColorSelector(MobileDetailActivity.this).getSelectedColorIndex(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getPurchase().getPrice(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getPurchase().getName(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getMakerName(),
                            MobileDetailActivity.getCarrier(MobileDetailActivity.this),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getJoinType(),
                            summaryText == null ? "" : summaryText)
                            .show(MobileDetailActivity.this.getSupportFragmentManager(), EstimateDialog.class.getName());
                }
            });
        } else {
            discountSheet.setOnEstimateClickListener(null);
        }
        discountSheet.setAddonListener(addonListener);
        discountSheet.show(getSupportFragmentManager(), MobileDetailActivity.class.getSimpleName());
    }

    static Carrier getCarrier(MobileDetailActivity activity) {
        return activity.carrier;
    }

    static void callRefreshAll(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    private void updateDiscountFlag(boolean enabled) {
        // The discounts are read before the flag changes, so only items that went from a positive
        // amount to zero are reported as removed.
        int welfareDiscount = mobileDetail.getWelfareDiscount();
        int addonDiscount = mobileDetail.getAddonDiscount();
        mobileDetail.setDiscountEnabled(enabled);
        showRemovedItems(true, false, false, welfareDiscount > 0 && mobileDetail.getWelfareDiscount() == 0, false, false,
                false, false, addonDiscount > 0 && mobileDetail.getAddonDiscount() == 0, false, false, false);
        refreshAll();
    }

    /**
     * Returns true when the main card name and promotion call for a specific issuer, KT-only for
     * the three named cards, and the given card's company does not match it. For example, a
     * matching KT card under the first promotion paired with a different issuer returns true. An
     * empty card name becomes "", so every name check fails and the result is false.
     */
    private boolean isEligibleDiscountPlan(CardInfo cardInfo) {
        String cardName;
        if (AppUtils.isEmpty(mobileDetail.getCardName())) {
            cardName = "";
        } else {
            cardName = mobileDetail.getCardName();
        }
        Carrier carrier = this.carrier;
        Carrier kt = Carrier.KT;
        boolean defaultValue = false;
        int hyundaiEdition = carrier == kt && cardName.contains("\ud604\ub300")
                && cardName.toUpperCase().contains("M EDITION3") ? 1 : 0;
        int billingPromotion = cardName.contains("\uccad\uad6c\ud560\uc778\ud615)")
                && mobileDetail.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc158") ? 1 : 0;
        int telecomPromotion = cardName.contains("\ud1b5\uc2e0\ud560\uc778\ud615 2.0)")
                && mobileDetail.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        boolean isHyundai = cardInfo.getCompanyName().contains("\ud604\ub300");
        int hyundaiBlocked = hyundaiEdition != 0 && (billingPromotion != 0 || telecomPromotion != 0) && !isHyundai ? 1 : 0;
        int superDc = this.carrier == kt
                && cardName.toUpperCase().contains("\uce74\ub4dc\uc758\uc815\uc11d \uc218\ud37cDC2") ? 1 : 0;
        int firstPromotion = mobileDetail.getCardPromotion() != null
                && mobileDetail.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc1581") ? 1 : 0;
        boolean isWoori = cardInfo.getCompanyName().contains("\uc6b0\ub9ac");
        int wooriBlocked = superDc != 0 && firstPromotion != 0 && !isWoori ? 1 : 0;
        int bcSuper = this.carrier == kt && cardName.toUpperCase().contains("BC\ubc14\ub85c SUPER") ? 1 : 0;
        boolean isBc = cardInfo.getCompanyName().contains("BC");
        int secondPromotion = mobileDetail.getCardPromotion() != null
                && mobileDetail.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        return hyundaiBlocked != 0 || wooriBlocked != 0
                || (bcSuper != 0 && secondPromotion != 0 && !isBc ? 1 : 0) != 0 ? true : defaultValue;
    }

    private void showCarrierGuide(View view) {
        CarrierGuideDialog.Builder builder = new CarrierGuideDialog.Builder();
        builder.setCarrier(carrier);
        builder.setJoinCarrier(joinCarrier);
        builder.build().show(getSupportFragmentManager(), CarrierGuideDialog.class.getName());
    }

    private void onCardSelected(CardInfo cardInfo) {
        applyCard(cardInfo);
    }

    private void applyContractOption(ContractOption option) {
        String installmentPeriod = option.getInstallmentPeriod();
        // Takes the leading number before the unit suffix, so a value of 24 followed by the suffix
        // gives 24. A period without that suffix makes substring throw because indexOf returns -1.
        int parseInt = Integer.parseInt(installmentPeriod.substring(0, installmentPeriod.indexOf("\uac1c\uc6d4")));
        mobileDetail.setInstallmentMonths(parseInt);
        String contractPeriod = option.getContractPeriod();
        // The no-contract label sets contract and support months to zero and turns the split
        // contract off. In this case consult mode does not change the support type.
        if (contractPeriod.equals("\ubb34\uc57d\uc815")) {
            mobileDetail.setContractMonths(0);
            mobileDetail.setSupportMonths(0);
            mobileDetail.setSplitContract(false);
        } else {
            try {
                // Plain month labels parse directly, and the contract and support months are set
                // to the same value.
                int months = Integer.parseInt(contractPeriod.replace("\uac1c\uc6d4", ""));
                mobileDetail.setContractMonths(months);
                mobileDetail.setSupportMonths(months);
                mobileDetail.setSplitContract(false);
            } catch (NumberFormatException e) {
                // When the plain parse fails, the split label is replaced with "12", giving 12
                // months with split applied. Any other non-numeric label throws
                // NumberFormatException out of this method.
                int months = Integer.parseInt(contractPeriod.replace("12+12\uac1c\uc6d4", "12"));
                mobileDetail.setContractMonths(months);
                mobileDetail.setSupportMonths(months);
                mobileDetail.setSplitApplied(true);
                mobileDetail.setSplitContract(true);
            }
            // In consult mode, any contract with a term forces the CHOICE support type.
            if (sangdamMode) {
                mobileDetail.setSupportType(SupportType.CHOICE);
                updateSupportType(false);
            }
        }
    }

    /**
     * useCurrent selects the live detail. Otherwise the tagged model is used, and the dialog is
     * told the inverse flag. No dialog opens when the chosen detail is null.
     */
    private void showOptionSelectDialog(int position, OptionCategory category, boolean useCurrent) {
        MobileDetail detail;
        if (useCurrent) {
            detail = mobileDetail;
        } else {
            detail = getModelFromTag();
        }
        if (detail != null) {
            OptionSelectDialog dialog = OptionSelectDialog.Companion.newInstance(category,
                    detail.getOptions(position, true), !useCurrent);
            dialog.setTitle(category.getTitle());
            MobileDetailActivity activity = this;
            MobileDetail target = detail;
            // The detail is captured when the dialog opens, so the selection is applied to that
            // same object even if the fields change in between.
            dialog.setOnSelectListener((selectedIndex, selectedName) ->
                    activity.onOptionSelected(target, position, useCurrent, selectedIndex, selectedName));
            dialog.show(getSupportFragmentManager(), category.getTag());
        }
    }

    static TextView getStorageText(MobileDetailActivity activity) {
        return activity.storageText;
    }

    static void callUpdateDiscountViews(MobileDetailActivity activity, boolean enabled) {
        activity.updateDiscountViews(enabled);
    }

    private void updatePrepaymentLabelColor() {
        // The label color follows the prepayment layout's selected state, so call this after every
        // selection change.
        if (prepaymentLayout.isSelected()) {
            ((TextView) findViewById(2131299678)).setTextColor(ContextCompat.getColor(activityContext, 2131100633));
        } else {
            ((TextView) findViewById(2131299678)).setTextColor(ContextCompat.getColor(activityContext, 2131099773));
        }
    }

    /**
     * Same issuer rules as isEligibleDiscountPlan, applied to the second card's name and
     * promotion.
     */
    private boolean isEligibleSecondaryPlan(CardInfo cardInfo) {
        String cardName;
        if (AppUtils.isEmpty(mobileDetail.getSecondCardName())) {
            cardName = "";
        } else {
            cardName = mobileDetail.getSecondCardName();
        }
        Carrier carrier = this.carrier;
        Carrier kt = Carrier.KT;
        boolean defaultValue = false;
        int hyundaiEdition = carrier == kt && cardName.contains("\ud604\ub300")
                && cardName.toUpperCase().contains("M EDITION3") ? 1 : 0;
        int billingPromotion = cardName.contains("\uccad\uad6c\ud560\uc778\ud615)")
                && mobileDetail.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc158") ? 1 : 0;
        int telecomPromotion = cardName.contains("\ud1b5\uc2e0\ud560\uc778\ud615 2.0)")
                && mobileDetail.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        boolean isHyundai = cardInfo.getCompanyName().contains("\ud604\ub300");
        int hyundaiBlocked = hyundaiEdition != 0 && (billingPromotion != 0 || telecomPromotion != 0) && !isHyundai ? 1 : 0;
        int superDc = this.carrier == kt
                && cardName.toUpperCase().contains("\uce74\ub4dc\uc758\uc815\uc11d \uc218\ud37cDC2") ? 1 : 0;
        int firstPromotion = mobileDetail.getSecondCardPromotion() != null
                && mobileDetail.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc1581") ? 1 : 0;
        boolean isWoori = cardInfo.getCompanyName().contains("\uc6b0\ub9ac");
        int wooriBlocked = superDc != 0 && firstPromotion != 0 && !isWoori ? 1 : 0;
        int bcSuper = this.carrier == kt && cardName.toUpperCase().contains("BC\ubc14\ub85c SUPER") ? 1 : 0;
        int secondPromotion = mobileDetail.getSecondCardPromotion() != null
                && mobileDetail.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        boolean isBc = cardInfo.getCompanyName().contains("BC");
        return hyundaiBlocked != 0 || wooriBlocked != 0
                || (bcSuper != 0 && secondPromotion != 0 && !isBc ? 1 : 0) != 0 ? true : defaultValue;
    }

    // A prepayment covering the whole amount switches to full cash payment.
    private void applyPrepayment(int totalAmount, int prepayment) {
        PaymentType paymentType = mobileDetail.getPaymentType();
        PaymentType cash = PaymentType.CASH;
        // Leaving cash happens only when a cash payment gets a prepayment smaller than the total.
        // The installment months are then reset to the rental contract months when rental contract
        // info exists, and to 24 otherwise.
        if (paymentType == cash && prepayment < totalAmount) {
            mobileDetail.setPaymentType(PaymentType.NONE);
            Carrier carrier;
            // For rentals that have rental info on carriers other than KT, or on SKT with any
            // rental type except change, the installment months are left as they are.
            if (!mobileDetail.isRental() || mobileDetail.getRentalInfo() == null || (carrier = this.carrier) == Carrier.KT
                    || carrier == Carrier.SKT && mobileDetail.getRentalType() == RentalType.TYPE_CHANGE) {
                if (mobileDetail.getRentalInfo() != null && mobileDetail.isRental()
                        && mobileDetail.getRentalInfo().getContractInfo() != null) {
                    MobileDetail detail = mobileDetail;
                    detail.setInstallmentMonths(detail.getRentalInfo().getContractMonths());
                } else {
                    mobileDetail.setInstallmentMonths(24);
                }
            }
        }
        // For example, a total of 1,000,000 with a prepayment of 1,000,000 or more becomes cash
        // and stores no prepayment amount. A prepayment of 400,000 is stored as the prepayment
        // amount.
        if (prepayment >= totalAmount) {
            mobileDetail.setPaymentType(cash);
        } else {
            mobileDetail.setPrepaymentAmount(prepayment);
        }
        updatePaymentViews();
        refreshAll();
    }

    private void refreshAndRequest() {
        // The views are refreshed from the local state before new data is requested.
        refreshAll();
        requestData();
    }
}
