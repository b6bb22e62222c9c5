package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import api.response.BaseApiClient;
import api.response.ProductPlanParser;
import api.response.ResultData;
import app.notice.ValvoriaDetailItem;
import app.sync.ValvoriaListFragment;
import app.sync.ResultListener;
import dialog.InfoDialog;
import app.base.PromoDialog;
import j$.util.Objects;
import java.util.ArrayList;
import java.util.List;
import app.listener.EventListener;
import app.plan4.ApplyType;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import plan.CarrierPlan;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;
import plan.PlanType;
import app.valvoria.model.ValvoriaDetailData;
import spec.SpecHolder;
import app.media.SubsidyLabels;
import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import app.core.monkeysphone.SchedulePicker;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static AppCompatActivity toastContext;
    TextView carrierText;
    TextView makerText;
    private PlanDetail selectedPlanDetail;
    TextView titleText;
    TextView insuranceButton;
    InfoDialog infoDialog;
    SchedulePicker schedulePicker;
    TextView announceText;
    TextView preCallText;
    LinearLayout bannerLayout;
    TextView rentCountText;
    View rootView;
    private PriceOptionManager priceOptionManager;
    RelativeLayout priceReadyLayout;
    RelativeLayout activationBannerLayout;
    RelativeLayout labelLayout;
    TextView totalPriceText;
    RelativeLayout priceTopLayout;
    TextView labelDescText;
    int cachedNetworkCode;
    int optionCountB;
    TextView insuranceDescText;
    View bottomBarView;
    int optionCountA;
    int cachedSupportMode;
    TextView reservationButton;
    int cachedTypeCode;
    TextView priceTitleText;
    int cachedMode;
    int cachedGroup;
    private Carrier carrier;
    TextView priceSubTitleText;
    int bottomOffset;
    private Carrier carrierType;
    String cachedPhone;
    TextView finalPriceText;
    boolean cachedFlag;
    TextView brandPriceText;
    TextView middleLabelText;
    TextView discountText;
    TextView renewNameText;
    TextView priceBottomText;
    LinearLayout pricePanel;
    TextView renewPlanText;
    TextView strikePriceText;
    private SpecHolder specHolder;
    TextView titleDescText;
    View dividerView;
    TextView inputText;
    ImageView carrierLogo;
    ImageView checkIcon;
    ImageView brandLogo;
    SeekBar seekBar;
    RelativeLayout renewNameLayout;
    ImageView infoIcon;
    TextView renewInfoText;
    RelativeLayout additionLayout;
    AutoCompleteTextView mobileNumberInput;
    ImageView benefitArrow;
    ImageView cameraIcon;
    TextView behindTitleText;
    ImageView arrowRight;
    LinearLayout cardContainer;
    TextView rentCostText;
    private boolean initialized;
    private boolean pendingRefresh;
    private TariffPlan planInfo;
    private boolean sangdamMode;
    boolean isBasicPlan;
    boolean fallbackUsed;
    String pendingNumber;
    private ValvoriaDetailItem selectedOption;

    protected void applyPriceRules(final PlanDetail planDetail, final EventListener eventListener, final boolean extraText2) {
        if (eventListener == null) {
            return;
        }
        try {
            if (planDetail == null) {
                eventListener.onEvent(null);
            } else {
                if (AppUtils.isEmpty(planInfo.getFullDescription())) {
                    eventListener.onEvent(planDetail);
                } else {
                    // Price-sum and GAMUSA plans skip the 4G band checks entirely and only test
                    // eligibility against the carrier.
                    if (PlanType.TYPE_PRICESUM == PlanType.fromName(planInfo.getFullDescription()) || PlanType.TYPE_GAMUSA_MOBILE == PlanType.fromName(planInfo.getFullDescription())) {
                        if (planDetail.isEligible(carrier, planInfo.getFullDescription())) {
                            eventListener.onEvent(planDetail);

                            // The detail is accepted, but the plan already shown may no longer
                            // qualify, so the notice is raised for it without resetting anything.
                            if (!isDetailEmpty() && !getCurrentPlan().isEligible(carrier, planInfo.getFullDescription())) {
                                showNotice(false, planInfo.getFullDescription());
                            }
                        } else {
                            // With extraText2 the selection on planInfo is reset; otherwise the
                            // tag's model is reset, and only if getModelFromTag returns non-null.
                            // The listener still gets the detail in both cases.
                            showNotice(extraText2, planInfo.getFullDescription());
                            if (extraText2) {
                                planInfo.resetSelection();
                            } else if (getModelFromTag() != null) {
                                getModelFromTag().resetSelection();
                            }
                            eventListener.onEvent(planDetail);
                        }
                    } else {
                        final boolean isDetail = planDetail.isEligible(carrier, planInfo.getFullDescription());
                        int priceDiff = planDetail.getPriceWithTax(false) - planDetail.getPeriodPrice(false, planInfo.getPlanLimit());
                        // The band is 59,900 inclusive to 70,000 exclusive on the gap between the
                        // taxed price and the period price; e.g. 129,900 minus 65,000 gives
                        // 64,900, which falls inside, so a 4G phone counts as exist4g.
                        final boolean exist4g = planDetail.getDeviceType() == DeviceType.PHONE4G && (priceDiff >= 59900 && priceDiff < 70000);

                        final boolean isEnjoy4g = planInfo.getFullDescription().contains("프리미엄") && planInfo.getFullDescription().contains("싱글결합");

                        PlanDetail currentDetail = extraText2 ? getCurrentPlan() : planDetail;
                        // Unlike exist4g, the lower bound here uses price18 minus price24 while
                        // the upper bound uses price18 minus the period price, so the two
                        // differences can straddle the band differently; the check runs against
                        // the current plan when extraText2 is set, else against the given detail.
                        final boolean isGarbageDisabled = isEnjoy4g && !isDetailEmpty() && currentDetail.getDeviceType() == DeviceType.PHONE4G && (currentDetail.getPrice18() - currentDetail.getPrice24() >= 59900 && currentDetail.getPrice18() - currentDetail.getPeriodPrice(false, planInfo.getPlanLimit()) < 70000);
                        // Returns early so that the option buttons or the notice replace the
                        // generic notice and reset further down; in the "변경" branch the listener
                        // fires only through applySelection, never directly here.
                        if (isEnjoy4g && !isDetail && (!AppUtils.isEmpty(planInfo.getSubscriberName()) || exist4g && extraText2)) {
                            if (extraText2) {
                                if (exist4g) {
                                    eventListener.onEvent(planDetail);
                                    setPriceOptions(true, false, true,
                                            "적용", null, "미적용", v -> clearSelection(v));
                                } else {
                                    setPriceOptions(true, true, false, "변경", v -> applySelection(eventListener, planDetail, v),
                                              "변경하지 않음", null);
                                }
                            } else {
                                showNotice(false, planInfo.getFullDescription());
                                eventListener.onEvent(planDetail);
                            }
                            return;
                        }
                        if (extraText2) {
                            if (!isDetailEmpty() && (!getCurrentPlan().isEligible(carrier, planInfo.getFullDescription()) || isGarbageDisabled)) {
                                showNotice(false, planInfo.getFullDescription());
                            }
                            // The KT promo dialog opens only for family, friend or Y-bundle
                            // wireless plans with a detail code, a taxed gap of at least 110,000
                            // and no choice discount already applied.
                            if (carrier == Carrier.KT && (planInfo.getFullDescription().contains("가족") || planInfo.getFullDescription().contains("친구") || planInfo.getFullDescription().contains("Y끼리")
                                    )
                                    && planInfo.getFullDescription().contains("무선") && hasDetailCode() && ((planDetail.getPriceWithTax(true) - planDetail.getPeriodPrice(true, planInfo.getPlanLimit())) >= 110000) && planInfo.getChoiceDiscount() == 0) {
                                PromoDialog promoDialog = PromoDialog.Companion.newInstance(planInfo.getExtraText());
                                promoDialog.setOnOptionSelectedListener(this::onMemberAction);
                                promoDialog.show(getSupportFragmentManager(), PromoDialog.class.getSimpleName());
                            }
                        } else if (!isDetail || isGarbageDisabled) {
                            showNotice(false, planInfo.getFullDescription());
                        }
                        // Both branches notify the listener; ineligibility only adds a reset of
                        // the selection when extraText2 is set.
                        if (!isDetail) {
                            if (extraText2) planInfo.resetSelection();
                            eventListener.onEvent(planDetail);
                        } else {
                            eventListener.onEvent(planDetail);
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(toastContext, "해당 단말기에 적용할 수 없는 요금제입니다.");
        }
    }

    /**
     * safeCallback is optional; only its first element is read, and it is kept as selectedOption
     * only for Skylife.
     */
    void loadCompareDetail(final Boolean extraText2, final ValvoriaDetailItem... safeCallback) {
        ValvoriaDetailItem recyclerAdapter = null;
        if (safeCallback.length > 0) recyclerAdapter = safeCallback[0];
        if (carrier == Carrier.Skylife && recyclerAdapter != null) selectedOption = recyclerAdapter;
        // In sangdam mode nothing is requested; the user only sees a toast.
        if (sangdamMode) {
            ToastUtil.showToast(toastContext, getString(2131886293));
        } else {
            BaseApiClient apiClient = new ProductPlanParser(getBaseActivity(), ProductPlanParser.PlanMode.LOAD) {

                private void startCompare(final ValvoriaListFragment dialogFragment, final Intent intent) {
                    // Only one compare screen is kept open; the running one is finished before a
                    // new one starts.
                    if (ActCompareSpec.getCurrentActivity() != null) ActCompareSpec.getCurrentActivity().finish();
                    if (MobileDetailActivity.this.specHolder != null)
                        intent.putExtras(ActCompareSpec.createArgs(MobileDetailActivity.this.specHolder.getSpecDataOrNull(), MobileDetailActivity.this.specHolder.getSelectedColorIndex(), 0));
                    dialogFragment.dismiss();
                    MobileDetailActivity.this.startActivity(intent);
                }

                @Override
                public void onResult(final int code, final ResultData resultData) {
                    // Sort order and subsidy filter come from saved preferences, defaulting to
                    // "기본정렬순" and "전체".
                    String key_line = PrefStore.getPref(MobileDetailActivity.this.getBaseActivity(), "_RENEWAL_VALVORIA_COMPARE", "기본정렬순");
                    String key_line2 = PrefStore.getPref(MobileDetailActivity.this.getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
                    String key_telecom = "", key_carrier = "";
                    // Telecom and carrier keys stay empty strings when the response has no items.
                    if (resultData.hasItems()) {
                        key_telecom = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx5G();
                        key_carrier = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx4G();
                    }
                    // For Skylife the stored option is applied immediately, before any list dialog
                    // is shown.
                    if (MobileDetailActivity.this.selectedOption != null && MobileDetailActivity.this.carrier == Carrier.Skylife && MobileDetailActivity.this.selectedOption.getValvoriaDetailItem() != null) {
                        ValvoriaDetailData valvoriaData = MobileDetailActivity.this.selectedOption.getValvoriaDetailItem();
                        CouponDetail coupon = new CouponDetail(
                                valvoriaData.getMkIdx(),
                                valvoriaData.getMkName(),
                                valvoriaData.getPsIdx(),
                                valvoriaData.getPsName(),
                                valvoriaData.getMdModel(),
                                valvoriaData.getMdType(),
                                valvoriaData.getMdType2(),
                                valvoriaData.getMdIdx(),
                                valvoriaData.getMdPriceType(),
                                Integer.valueOf(valvoriaData.getMdReleasePrice()),
                                valvoriaData.isPsObraZo(),
                                valvoriaData.getChChulgoData(),
                                valvoriaData.getPDefaultPlanIdx(),
                                valvoriaData.getMdreserVat(),
                                valvoriaData.getIcName(),
                                valvoriaData.isMdIsHalbuMonth48()
                        );
                        MobileDetailActivity.this.applyDetailState(coupon, valvoriaData.getEvents(), false, MobileDetailActivity.this.selectedOption.getChChulgoData());
                    }
                    // The list dialog is shown only when extraText2 is true; unboxing means a null
                    // extraText2 throws here.
                    if (extraText2) {
                        final ValvoriaListFragment dialogFragment = ValvoriaListFragment.Companion.newInstance(
                                true,
                                MobileDetailActivity.this.carrier,
                                MobileDetailActivity.this.carrierType,
                                false,
                                key_telecom,
                                key_carrier,
                                key_line,
                                "",
                                SubsidyLabels.getSubsidyLabel(key_line2, MobileDetailActivity.this.carrier, MobileDetailActivity.this.carrierType),
                                false,
                                MobileDetailActivity.this.planInfo.getPlanType().getValue(),
                                MobileDetailActivity.this.planInfo.getCarrierCode());
                        dialogFragment.setOnClickCompareBtnListener(intent -> startCompare(dialogFragment, intent));
                        dialogFragment.setOnSelectListItemListener(new ResultListener() {
                            @Override
                            public void onResult(CouponDetail coupon, List list, boolean z, ContractType contractType) {
                                MobileDetailActivity.this.applyDetailState(coupon, list, z, contractType);
                            }
                        });
                        dialogFragment.show(MobileDetailActivity.this.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
                    }
                }
            };
            apiClient.addParam("MCDP_tk_idx", Carrier.getTkIdx(carrier, carrierType));
            apiClient.addParam("MCDP_m_idx", PrefStore.getMemberIdx(getBaseActivity()));
            apiClient.request(true, false);
        }
    }

    void applyDetailState(CouponDetail rateItem, List addonItems, boolean spinnerActivation, final ContractType safeCallback) {
        if (addonItems != null) {
            if (planInfo.getAddonList() == null) planInfo.setAddonList(new ArrayList<>());
            planInfo.getAddonList().clear();
            planInfo.getAddonList().addAll(addonItems);
        }

        if (spinnerActivation) this.planInfo.setApplyType(ApplyType.MNP);
        // The contract type from the caller is kept unless the new item is "미구매" while the plan's
        // carrier code is not; in that case it is forced to GONGSI.
        if (!AppUtils.isEmpty(planInfo.getCarrierCode()) && planInfo.getCarrierCode().contains("미구매") || !rateItem.getStatusText().contains("미구매")) {
            if (!rateItem.getStatusText().contains("미구매")) this.planInfo.setContractType(safeCallback);
        } else {
            this.planInfo.setContractType(ContractType.GONGSI);
        }
        // Group and sub name are read before setDetail replaces the rate, so the comparisons below
        // see the previous plan's values.
        final String mobGroup = this.planInfo.getSubscriptionCode();
        final String mobInfo = this.planInfo.getSubName();
        infoDialog = null;
        // These cached values are snapshots from before the new detail is applied.
        cachedPhone = planInfo.getRateName();
        cachedNetworkCode = planInfo.calcPointOption();
        optionCountB = planInfo.calcPointDiscount();
        optionCountA = planInfo.getOtherCount();
        cachedSupportMode = planInfo.getOtherAmountValue();
        cachedTypeCode = planInfo.getCashAmount();
        cachedMode = planInfo.calcPointAmount();
        cachedGroup = planInfo.calcCashOption();
        bottomOffset = planInfo.getLimitValue();
        cachedFlag = planInfo.isPromoted();
        // A missing phone generation falls back to the plan's device type.
        DeviceType currentType = planInfo.getPhoneGeneration();
        if (currentType == null || currentType == DeviceType.NULL)
            currentType = planInfo.getDeviceType();
        DeviceType checkedType = rateItem.getCarrierType();
        // Any generation change counts as a switch, except the unknown-to-confirmed pairs of the
        // same generation handled below.
        isBasicPlan = currentType != null && !currentType.equals(checkedType);
        // 같은 세대의 미확인 단말과 확정 단말 사이는 변경으로 보지 않음
        if ((currentType == DeviceType.UNKNOWN_4G && checkedType == DeviceType.PHONE4G) || (currentType == DeviceType.PHONE4G && checkedType == DeviceType.UNKNOWN_4G)) {
            isBasicPlan = false;
        } else if ((currentType == DeviceType.UNKNOWN_5G && checkedType == DeviceType.PHONE5G) || (currentType == DeviceType.PHONE5G && checkedType == DeviceType.UNKNOWN_5G)) {
            isBasicPlan = false;
        }

        final CouponDetail prevRate = planInfo.getRate();
        if (prevRate != null) {
            Objects.equals(prevRate.getMemo(), rateItem.getMemo());
        }
        // The modified flag is cleared before setDetail, and the user is told only if it was set.
        boolean wasModified = planInfo.isModified();
        planInfo.setModified(false);
        planInfo.setDetail(rateItem);
        resetViews();
        if (wasModified)
            ToastUtil.showToast(toastContext, "전환지원 프로그램이 초기화되어 일반 상담으로 전환됩니다.");

        loadDetailFor(rateItem.getDetailCode());
        requestSpecDetail(0);
        clearResults();
        pendingNumber = null;
        fallbackUsed = false;

        try {
            // This path keeps the current plan: same generation class, no 4G-to-5G move, and no
            // move between phone and non-phone unless a tablet is involved.
            if (!AppUtils.isEmpty(this.planInfo.getSubName()) && (this.planInfo.getDeviceType() != DeviceType.PHONE4G || checkedType != DeviceType.PHONE5G) && !isBasicPlan
                    && (DeviceType.isPhone(currentType) || DeviceType.isTablet(currentType) || !DeviceType.isPhone(checkedType))
                    && (DeviceType.isPhone(checkedType) || DeviceType.isTablet(checkedType) || !DeviceType.isPhone(currentType))) {
                // Moving off an SD-B190 ZEM light plan, or onto SD-B190, remembers the link as
                // pendingNumber before loading.
                if (!AppUtils.isEmpty(this.planInfo.getSubName()) && !AppUtils.isEmpty(mobGroup) && !AppUtils.isEmpty(mobInfo) && mobGroup.contains("SD-B190") && mobInfo.contains("ZEM") && mobInfo.contains("라이트")) {
                    pendingNumber = rateItem.getLinkUrl();
                    fallbackUsed = false;
                    loadNumberInfo(rateItem.getLinkUrl());
                } else if (!AppUtils.isEmpty(mobGroup) && !AppUtils.isEmpty(this.planInfo.getSubscriptionCode()) && !mobGroup.contains("SD-B190") && this.planInfo.getSubscriptionCode().contains("SD-B190")) {
                    pendingNumber = rateItem.getLinkUrl();
                    fallbackUsed = false;
                    loadNumberInfo(rateItem.getLinkUrl());
                } else {
                    loadNumberInfo(rateItem.getLinkUrl());
                }
            } else {
                // Non-phone targets load the link directly without querying the server.
                if (rateItem.getCarrierType() != DeviceType.PHONE4G && rateItem.getCarrierType() != DeviceType.PHONE5G) {
                    pendingNumber = rateItem.getLinkUrl();
                    fallbackUsed = false;
                    loadNumberInfo(rateItem.getLinkUrl());
                } else {
                    BaseApiClient apiClient = new ProductPlanParser(getBaseActivity(), ProductPlanParser.PlanMode.LOAD) {
                        @Override
                        public void onResult(final int code, final ResultData resultData) {
                            if (resultData.hasItems()) {
                                MobileDetailActivity.this.pendingNumber = null;
                                MobileDetailActivity.this.fallbackUsed = false;
                                String key_telecom;
                                if (rateItem.getCarrierType() == DeviceType.PHONE4G) {
                                    key_telecom = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx4G();
                                } else {
                                    key_telecom = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx5G();
                                }

                                // An empty code from the server falls back to the item's link.
                                if (key_telecom.equals("")) {
                                    key_telecom = rateItem.getLinkUrl();
                                }
                                // The code list is saved before the plan detail is replaced and
                                // restored afterwards, so the reset does not lose it.
                                final ArrayList model4g5g = MobileDetailActivity.this.planInfo.getCodeList();
                                MobileDetailActivity.this.planInfo.setPlanDetailOf(new PlanDetail());
                                MobileDetailActivity.this.planInfo.setNumberCode(key_telecom);
                                MobileDetailActivity.this.planInfo.restoreList(model4g5g);
                                MobileDetailActivity.this.loadNumberInfo(rateItem.getLinkUrl());
                            } else {
                                MobileDetailActivity.this.pendingNumber = rateItem.getLinkUrl();
                                MobileDetailActivity.this.fallbackUsed = false;
                                MobileDetailActivity.this.loadNumberInfo(rateItem.getLinkUrl());
                            }
                        }
                    };
                    apiClient.addParam("MCDP_tk_idx", Carrier.getTkIdx(carrier, carrierType));
                    apiClient.addParam("MCDP_m_idx", PrefStore.getMemberIdx(getBaseActivity()));
                    apiClient.request(true, false);
                }

                // After a generation or device-class switch the tag, price options and total are
                // reset to zero.
                if (isBasicPlan || !DeviceType.isPhone(currentType) && !DeviceType.isTablet(currentType) && DeviceType.isPhone(checkedType)
                        || !DeviceType.isPhone(checkedType) && !DeviceType.isTablet(checkedType) && DeviceType.isPhone(currentType)) {
                    bindTag(null);
                    priceOptionManager.reset();
                    totalPriceText.setText("0원");
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void handleBackPress() {
        if (planInfo != null) {
            // Leaves at once when nothing has been entered; otherwise a confirmation is asked, but
            // only while the activity is not destroyed.
            if (AppUtils.isEmpty(planInfo.getSubscriptionCode()) && AppUtils.isEmpty(planInfo.getSubscriberName())) {
                finish();
            } else {
                if (!toastContext.isDestroyed()) {
                    new MessageDialog(toastContext).setTitleText("이전 페이지로 돌아가시겠습니까?").setOkListener(v -> onBackClick(v)).setCancelListener(null).show();
                }
            }
        } else {
            finish();
        }
    }
}
