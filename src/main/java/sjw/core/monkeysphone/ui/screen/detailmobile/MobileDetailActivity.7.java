package sjw.core.monkeysphone.ui.screen.detailmobile;

import label.CarrierLabels;

import combine.CombineType;
import combine.Combination;
import combine.CombinedPlan;
import combine.TypedCombination;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiRequest;
import api.ApiResult;
import api.DalmelinRequest;
import banner.BannerData;
import card.CardCompanies;
import common.CompatUtils;
import common.DetailDataHolder;
import common.MemberPrefs;
import common.ScreenCallback;
import common.ToastHelper;
import app.base.DetailPanel;
import dialog.SelectDialog;
import app.plan4.ContractType;
import model.DetailData;
import app.plan4.DeviceType;
import model.DiscountType;
import model.LinkedPlanData;
import model.OptionItems;
import model.SubDataDate;
import model.YogumPlan;
import pricing.PlanCalculator;
import product.ProductLabels;
import result.LoadResult;
import spec.DanmalSpecController;
import viewmodel.DanmalDetailViewModel;

import telecom.Telecom;

public class MobileDetailActivity extends BaseMobileDetailActivity implements ScreenCallback {

    private static androidx.appcompat.app.c_2 toastContext;
    TextView priceText2;
    TextView installmentText2;
    ImageView arrowImage;
    TextView dateText;
    TextView checkLabel;
    TextView badgeView;
    private DetailData backupDetail;
    AppCompatImageView menuButton;
    private YogumPlan backupPricing;
    private SubDataDate backupSubDataDate;
    TextView callText;
    TextView phoneText;
    DetailPanel detailPanel;
    RelativeLayout containerLayout;
    TextView carrierText;
    TextView deferredText;
    TextView dataAmountText;
    RelativeLayout optionLayout;
    TextView amountText2;
    TextView filterButtonTag;
    View rootView;
    LinearLayout addonLayout;
    TextView bonusText;
    TextView cashbackText;
    View dimView;
    TextView colorLabel;
    private MobileDetailPresenter presenter;
    RelativeLayout cardLayoutB;
    TextView labelText2;
    TextView cardLabelA;
    DetailDataHolder dataHolder;
    TextView linkText;
    TextView descriptionText;
    TextView extraText2;
    TextView labelText4;
    TextView titleText2;
    int cachedGroup;
    private Telecom carrier;
    TextView titleText;
    TextView counterText;
    ConstraintLayout bottomLayout4;
    int cachedIndex;
    private Telecom subTelecom;
    TextView amountView;
    TextView cardLabelB;
    TextView amountText22;
    TextView offerLinkText2;
    TextView linkText2;
    TextView cbProductText2;
    TextView cashbackText2;
    TextView brandView;
    LinearLayout addonContainer;
    TextView actionButton;
    TextView dueAmountView;
    ViewGroup dialogContainer;
    TextView labelText5;
    private DanmalSpecController presenter2;
    View dividerView;
    ImageView iconB;
    TextView actionOne;
    ImageView carrierLogoKt;
    ImageView arrowRight;
    TextView installmentDetailText;
    ImageView checkIcon2;
    SeekBar seekBar;
    ImageView checkIcon;
    LinearLayout bottomLayoutView;
    TextView baseFeeDetailText;
    AutoCompleteTextView searchInput;
    ImageView arrowIcon4;
    ImageView sectionSixArrow;
    ImageView checkIcon3;
    TextView addonListView;
    View overlayView;
    TextView addonLabelView;
    TextView compensationLabelView;
    LinearLayout detailListLayout;
    private final int colorHighlight;
    private boolean noticeDateChanged;
    private boolean initialized;
    private DetailData currentDetail;
    private boolean sangdamMode;
    boolean refreshPending;
    private BannerData bannerData;
    private DanmalDetailViewModel valvoriaDetail;

    /**
     * Static bridge so the anonymous request callbacks and inner classes can reach the private
     * relayout.
     */
    static void accessRelayoutSections(MobileDetailActivity activity) {
        activity.relayoutSections();
    }

    /**
     * Static bridge to the private applyPlanOption for callers outside this class body.
     */
    static void accessApplyPlanOption(MobileDetailActivity activity, String name, String code, int value, DiscountType type) {
        activity.applyPlanOption(name, code, value, type);
    }

    /**
     * Hidden or gone views count as length 0, so only text the user can see is measured.
     */
    private int visibleTextLength(TextView view) {
        return view.getVisibility() == View.VISIBLE ? view.getText().length() : 0;
    }

    private Object handleLoadResult(LoadResult result, V5.e_2 continuation) {
        if (result.hasData()) {
            bindLoadedData(result.getData());
        } else {
            // 표시할 데이터가 없으면 영역을 숨김
            optionLayout.setVisibility(View.GONE);
            // The tag mirrors the GONE visibility so the relayout below can read the section state
            // from the tag as well as the view.
            optionLayout.setTag(Integer.valueOf(View.GONE));
            // Relayout must run after the section is hidden, or the remaining sections keep the
            // old spacing.
            relayoutSections();
        }
        return R5.I_2.a;
    }

    private void showApplyChooser(View view) {
        String[] items = {"적용", "미적용"};
        SelectDialog dialog = new SelectDialog.Builder(OptionItems.of(items)).build();
        dialog.setOnItemClickListener((parent, itemView, position, id) -> onApplyOptionSelected(parent, itemView, position, id));
        dialog.show(getSupportFragmentManager(), SelectDialog.class.getSimpleName());
    }

    // 해제된 할인 항목들을 모아 토스트로 안내
    private void toastReleasedDiscounts(boolean collapse, boolean planReleased, boolean supportReleased,
            boolean etcSupportReleased, boolean usedPhoneReleased, boolean pointReleased, boolean jalraRaReleased,
            boolean cardReleased, boolean prepaymentReleased, boolean promotionReleased,
            boolean installmentReleased, boolean productReleased) {
        // Collapses the detail panel before the toast only when the caller asks for it; the toast
        // is shown either way.
        if (collapse) {
            setDetailExpanded(false);
        }
        StringBuilder builder = new StringBuilder();
        // Point and point park discounts share one slot, so releasing either or both yields a
        // single label.
        boolean anyPointReleased = pointReleased || jalraRaReleased;
        Telecom telecom = carrier;
        // The point label depends only on the main carrier: SKT and KT get their own wording, and
        // every other value, including null, falls through to the point park label.
        String pointLabel = telecom == Telecom.SKT ? "T모아쿠폰 할인액"
                : telecom == Telecom.KT ? "포인트할인 금액"
                : "포인트파크 할인액";
        // The order of released must match the labels array slot by slot (0 plan, 1 support, 2
        // etc, 3 used phone, 4 point, 5 card, 6 prepayment, 7 promotion, 8 installment, 9
        // product). Adding or moving a flag means changing both arrays and the loop bound of 10.
        boolean[] released = {planReleased, supportReleased, etcSupportReleased, usedPhoneReleased, anyPointReleased,
                cardReleased, prepaymentReleased, promotionReleased, installmentReleased, productReleased};
        String[] labels = new String[10];
        labels[0] = "약정플랜";
        String supportLabel = CarrierLabels.getSupportAmountLabel(telecom, subTelecom);
        String cardLabel = CardCompanies.Companion.getCardName(carrier) + " 카드 납부액";
        String productLabel = ProductLabels.getProductLabel(carrier) + " 상품";
        labels[1] = supportLabel;
        labels[2] = "기타지원";
        labels[3] = "중고폰할인 금액";
        labels[4] = pointLabel;
        labels[5] = cardLabel;
        labels[6] = "수납금";
        labels[7] = "수동입력된 프로모션";
        labels[8] = "할부개월";
        labels[9] = productLabel;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            if (released[i]) {
                count++;
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(labels[i]);
            }
        }
        // If nothing was released the builder stays empty and no toast is shown.
        if (builder.length() != 0) {
            builder.append("이 해제되었습니다.");
            // The offset is 0 when one or two labels were joined and 1 for three or more. For
            // example, plan and etc support give "약정플랜, 기타지원이 해제되었습니다." with offset 0.
            ToastHelper.showToastWithOffset(toastContext, builder.toString(), Gravity.CENTER, count <= 2 ? 0 : 1);
        }
    }

    private void initDetailData() {
        // The holder is prepared before any cable or phone data is read from it below.
        dataHolder.prepare();

        carrier    = (Telecom) CompatUtils.getSerializableExtraCompat(getIntent(), "telecom",    Telecom.class);
        subTelecom = (Telecom) CompatUtils.getSerializableExtraCompat(getIntent(), "subTelecom", Telecom.class);
        // The plan carrier must be set from the intent before restoring or applying any plan data.
        setCarrierPlan(carrier, subTelecom);

        boolean bConnect = getIntent().getBooleanExtra("bConnect", false);

        // ── 같은 통신사로 저장된 백업 번들이 있으면 이전 상태로 복원 ──────────────────
        Bundle bTransMain   = dataHolder.getCableData();
        // A saved bundle is restored only when both the carrier and the sub carrier equal the
        // intent values, so data from another carrier never leaks in. A null sub carrier matches
        // only a null saved value.
        if (bTransMain != null
                && carrier == CompatUtils.getSerializableCompat(bTransMain, "telecom", Telecom.class)
                && subTelecom == CompatUtils.getSerializableCompat(bTransMain, "subTelecom", Telecom.class)) {

            DetailData parcelable =
                    (DetailData) CompatUtils.getParcelableCompat(bTransMain, "dpMainData", DetailData.class);
            // A missing saved detail falls back to an empty DetailData, so currentDetail is never
            // null after this branch.
            if (parcelable == null) {
                parcelable = new DetailData();
            }
            currentDetail = new DetailData(parcelable);
            // The copy takes the carriers from the intent, not from the bundle. Fee percent and
            // monthly amount are then carried over explicitly from the saved object.
            currentDetail.setCarrier(carrier);
            currentDetail.setSubCarrier(subTelecom);
            currentDetail.setFeePercent(parcelable.getFeePercent());
            // The monthly amount is read with false, the same flag used elsewhere for the
            // non-adjusted value.
            currentDetail.setMonthlyAmount(parcelable.getMonthlyAmount(false));
            refreshDetailViews();
            backupDetail        = (DetailData) CompatUtils.getParcelableCompat(bTransMain, "dpMainDataBackup",      DetailData.class);
            filterButtonTag.setTag(CompatUtils.getParcelableCompat(bTransMain, "dpSubData",           DetailData.class));
            backupPricing       = (YogumPlan) CompatUtils.getParcelableCompat(bTransMain, "dpSubDataBackup",      YogumPlan.class);
            backupSubDataDate   = (SubDataDate) CompatUtils.getParcelableCompat(bTransMain, "dpSubDataDateBackup",  SubDataDate.class);
            sangdamMode               = bTransMain.getBoolean("dpSangdamMode", false);
            presenter2.setIsFolded(bTransMain.getBoolean("TAG_VALVORIA_SPEC_VIEW_FOLD", false));
            presenter2.setValvoriaSpecDetailWidth(bTransMain.getInt("TAG_VALVORIA_DETAIL_SPEC_WIDTH", 0));
            presenter2.setValvoriaSpecDetailHeight(bTransMain.getInt("TAG_VALVORIA_DETAIL_SPEC_HEIGHT", 0));
            presenter2.setSangdamModeHeaderHeight(bTransMain.getInt("TAG_VALVORIA_DETAIL_HEADER_HEIGHT", 0));
            presenter.setKeepButtonFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_KEEP_BTN_FOLD", false));
            presenter.setSubButtonFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_SUB_BTN_FOLD",  false));
            presenter.setEtcButtonFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_ETC_BTN_FOLD",  false));
            presenter.setNoticeMemoFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_NOTICE_MEMO_BTN_FOLD", false));
            noticeDateChanged = bTransMain.getBoolean("backup_is_notice_open_date_changed_by_user", false);
            // -1 marks a date that was never saved.
            int backupYear  = bTransMain.getInt("backup_notice_year",  -1);
            int backupMonth = bTransMain.getInt("backup_notice_month0", -1);
            int backupDay   = bTransMain.getInt("backup_notice_day",   -1);
            // The month key is zero-based, so month 0 is valid while year and day must be
            // positive. The stored date is applied only when all three parts were saved.
            if (backupYear > 0 && backupMonth >= 0 && backupDay > 0)
                presenter.setSelectedDate(backupYear, backupMonth, backupDay);
            searchInput.setText(bTransMain.getString("dpMemo"));

            restoreSellerInfo(bTransMain.getBundle("bSeller"));
        } else {
            // 백업이 없거나 통신사가 다르면 회원 정보로 초기 조건 설정
            presenter.applySelection(MemberPrefs.getMemberIdx(getApplicationContext()), carrier, subTelecom);
        }

        // ── 연동 요금제 데이터 처리 ────────────────────────────────────
        if (bConnect) {
            Bundle bPhoneDataBundle = dataHolder.getPhoneData();
            int position = dataHolder.getPosition();

            // position selects the linked plan from the saved list. There is no linked plan when
            // the phone bundle is absent.
            final YogumPlan dalmelinItem = (bPhoneDataBundle != null)
                    ? (YogumPlan) ((Parcelable[]) CompatUtils.getParcelableArrayCompat(bPhoneDataBundle, "dcDalmelinList", YogumPlan.class))[position]
                    : null;
            LinkedPlanData dataRoom = null;
            CombinedPlan planDetailData = null;
            Combination dataRoomInfo = null;

            // A failure while reading either parcel is only logged. Any reference not yet assigned
            // stays null, and the null checks below skip the linked combine handling.
            try {
                if (bPhoneDataBundle != null) {
                    dataRoom = (LinkedPlanData) CompatUtils.getParcelableCompat(bPhoneDataBundle, "dcMainData", LinkedPlanData.class);
                }

                if (dataRoom != null) {
                    planDetailData = dataRoom.getCombinedPlan();
                }

                // The main data is read a second time here to get the combination info; it is not
                // taken from dataRoom.
                if (bPhoneDataBundle != null) {
                    dataRoomInfo = ((LinkedPlanData) CompatUtils.getParcelableCompat(bPhoneDataBundle, "dcMainData", LinkedPlanData.class))
                            .getCombination();       // 결합요소 정보 추출
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (planDetailData != null) {
                // 요금제가 아직 선택되지 않았으면 연동된 요금제로 설정
                if (dalmelinItem != null && CompatUtils.isEmpty(currentDetail.getDalmelinName())
                        && CompatUtils.isEmpty(currentDetail.getDalmelinIdx()) && !CompatUtils.isEmpty(dalmelinItem.getPlanIdx())) {
                    currentDetail.setDalmelin(dalmelinItem);
                }
                if (dalmelinItem != null) {
                    // If the linked plan cannot take this combine, a warning is shown and any
                    // combine on the detail is cleared instead of applied.
                    if (!dalmelinItem.supportsCombine(carrier,
                            planDetailData.getPlanName())) {
                        showPlanWarning(true,
                                planDetailData.getPlanName());
                        currentDetail.resetCombination();
                    } else {
                        currentDetail.setCombinePlanCode(planDetailData.getPlanCode());
                        if (dataRoomInfo != null) {
                            // The combination is marked applied at the linked position and
                            // refreshed before its detail and name are copied, so the copied
                            // values reflect the selection.
                            dataRoomInfo.setSelectedIndex(position);
                            dataRoomInfo.setApplied(true);
                            dataRoomInfo.refresh();

                            if(dataRoomInfo instanceof TypedCombination) {

                                // All-in-one combinations need their own applied flag, followed by
                                // a second refresh of the typed object.
                                if(((TypedCombination) dataRoomInfo).getType() == CombineType.ALL_IN_ONE) {

                                    ((TypedCombination) dataRoomInfo).setAllInOneApplied(true);
                                }

                                ((TypedCombination) dataRoomInfo).refresh();
                            }
                            currentDetail.setCombineDetail(dataRoomInfo.getDetail());
                            currentDetail.setCombineName(dataRoomInfo.getName());

                            refreshCombineViews(true);
                        } else {
                            currentDetail.setCombineDetail(null);
                            if(carrier == Telecom.SKT || carrier == Telecom.KT) {
                                currentDetail.setCombinePlanCode(planDetailData.getPlanCode());
                                currentDetail.setCombineName(planDetailData.getPlanName());
                                currentDetail.setCombineDiscountType(planDetailData.getDiscountType());
                                currentDetail.setCombineDiscountValue(planDetailData.getDiscountValue());

                                // A TV plus plan name is stored under the fixed name "TV플러스".
                                if(currentDetail.isTvPlus(planDetailData.getPlanName()))
                                    currentDetail.setCombineName("TV플러스");

                            } else if(carrier == Telecom.LG)  {
                                // For LG only "YO" plans, matched case-insensitively, get a price
                                // discount built from their options.
                                if (planDetailData.getPlanName().toUpperCase().contains("YO") ) {
                                    boolean bInterNet = bPhoneDataBundle.getBoolean("dcLGYoInternet", true);
                                    // Internet defaults to on. TV, representative and giga options
                                    // only count for the first position and default to off.
                                    boolean bTV       = position == 0 && bPhoneDataBundle.getBoolean("dcLGYoTV", false);
                                    boolean bDaepyo   = position == 0 && bPhoneDataBundle.getBoolean("dcLGYoDaepyo", false);
                                    boolean bGiga     = position == 0 && bPhoneDataBundle.getBoolean("dcLGYoGiga", false);

                                    String s = PlanCalculator.buildOptionName(bInterNet, bTV,  bDaepyo, bGiga);
                                    int price = PlanCalculator.calculatePrice(
                                            bInterNet, bTV, bDaepyo, bGiga,
                                            currentDetail.hasBundleDiscount() || currentDetail.hasFamilyDiscount(),currentDetail.getMonthlyFee(false)
                                    );
                                    currentDetail.setCombineName(s);
                                    currentDetail.setCombineDiscountType(DiscountType.PRICE);
                                    currentDetail.setCombineDiscountValue(price);
                                }
                            }
                        }

                        // dataRoom is non-null here because planDetailData was taken from it.
                        if (dataRoom.hasPeriod()) {
                            currentDetail.setPeriodStart(dataRoom.getPeriodStart());
                            currentDetail.setPeriodEnd(dataRoom.getPeriodEnd());
                        }

                        currentDetail.setLinkCode(dataRoom.getLinkCode());
                        currentDetail.setLinkName(dataRoom.getLinkName());
                    }
                }
            }

            final YogumPlan finalDalmelin = dalmelinItem;
            // When a plan is already chosen and differs from the linked one, the server is asked
            // whether the linked plan fits this device before it is applied.
            if (finalDalmelin != null && !CompatUtils.isEmpty(currentDetail.getDalmelinName()) && !CompatUtils.isEmpty(currentDetail.getDalmelinIdx())
                    && !currentDetail.getDalmelinIdx().equals(finalDalmelin.getPlanIdx())) {
                // 요금제가 변경된 경우 연동요금제 조회함
                boolean bInClearDis = currentDetail.hasManualPromotion();

                ApiRequest yoga = new DalmelinRequest(toastContext, DalmelinRequest.Type.DALMELIN_VIEW, false) {
                    @Override
                    public void onResult(int code, ApiResult result) {
                        if (result.getResultCode().equals("Y")) {
                            // 현재 단말기에 적용 가능한 요금제
                            requestLinkedDalmelin(
                                    MobileDetailActivity.this,
                                    finalDalmelin.getPlanIdx(),
                                    accessCurrentCarrier(MobileDetailActivity.this),
                                    finalDalmelin.getEventCode(),
                                    linkedDalmelin -> applyDalmelinResult(bInClearDis, linkedDalmelin)
                            );
                        } else {
                            // 적용할 수 없는 요금제
                            ToastHelper.showToast(toastContext,  "연동하신 요금제는 현재 단말기에 적용할 수 없는 요금제입니다.");
                            if(currentDetail.getCombination() != null) {
                                // On rejection the combination selection at this position is reset
                                // to the current combine state and refreshed before the state is
                                // saved.
                                currentDetail.getCombination().resetSelection(position, currentDetail.getCombineState());
                                currentDetail.getCombination().refresh();
                            }

                            getIntent().putExtra("bPhoneData", buildSaveState());
                            accessRefreshPhoneData(MobileDetailActivity.this);
                        }
                    }

                    private void applyDalmelinResult(boolean bInClearDis, YogumPlan dalmelinItem) {
                        // Discount amounts are captured before setDalmelin so the toast below can
                        // tell which ones the plan change dropped to zero.
                        int keepBtn = currentDetail.getSupportAmount();
                        int globalBtn = currentDetail.getEtcSupport();
                        int globalMbr = currentDetail.getUsedPhoneDiscount();
                        int globalNoA90 = currentDetail.getPointDiscount();
                        int stdTo = currentDetail.getJalraRaDiscount();

                        int fFee = currentDetail.getCardPayment();
                        int selectedFamCnt = currentDetail.getPrepayment();
                        // An attached product counts as lost only if it supported the monthly fee
                        // before the change and no longer does afterwards. In that case it is
                        // cleared.
                        boolean wasImmediateDalmelin = currentDetail.hasProduct() && currentDetail.getProduct().supportsFee(currentDetail.getMonthlyFee(true));

                        currentDetail.setDalmelin(dalmelinItem);

                        boolean isImmediateDalmelin = currentDetail.hasProduct() && currentDetail.getProduct().supportsFee(currentDetail.getMonthlyFee(true));
                        if (!isImmediateDalmelin) currentDetail.clearProduct();

                        // 요금제 변경으로 0이 된 할인 항목 안내
                        accessToastReleasedDiscounts(MobileDetailActivity.this,
                                false, false,
                                keepBtn > 0 && currentDetail.getSupportAmount() == 0,
                                globalBtn > 0 && currentDetail.getEtcSupport() == 0,
                                globalMbr > 0 && currentDetail.getUsedPhoneDiscount() == 0,
                                globalNoA90 > 0 && currentDetail.getPointDiscount() == 0,
                                stdTo > 0 && currentDetail.getJalraRaDiscount() == 0,
                                fFee > 0 && currentDetail.getCardPayment() == 0,
                                selectedFamCnt > 0 && currentDetail.getPrepaymentBase() > 0 && currentDetail.getPrepayment() == 0,
                                bInClearDis, false, wasImmediateDalmelin && !isImmediateDalmelin
                        );

                        // With a product on a support contract, the contract is checked against
                        // the new plan. If it no longer applies, it falls back to choice contract.
                        if (currentDetail.hasProduct() && currentDetail.isSupportContract()) {
                            boolean connected = ContractType.isApplicable(
                                    currentDetail,
                                    currentDetail.getContractType(),
                                    currentDetail.getProduct());
                            if (!connected) {
                                String msg = CarrierLabels.getCarrierSupportLabel(currentDetail.getSupportType(), currentDetail.getSupportSubType()) + "금 적용 시, 1구간 금액이 기준금액(" + CompatUtils.formatNumber(currentDetail.getPriceTable().getBaseAmount(false)) + "원)보다 작아 적용이 불가합니다.\n선택약정으로 변경됩니다.";
                                ToastHelper.showToastWithOffset(toastContext, msg, Gravity.CENTER, 1);
                                currentDetail.setContractType(ContractType.CHOICE);
                                // Installment months are set only when they were 0: LG with no sub
                                // carrier gets 12 months short term, and everything else gets 24
                                // months.
                                if (currentDetail.getInstallmentMonths() == 0) {
                                    if (accessCarrier(MobileDetailActivity.this) == Telecom.LG
                                            && accessSubTelecom(MobileDetailActivity.this) == null) {
                                        currentDetail.setInstallmentMonths(12);
                                        currentDetail.setShortTerm(true);
                                    } else {
                                        currentDetail.setInstallmentMonths(24);
                                        currentDetail.setShortTerm(false);
                                    }
                                }
                                notifyCardsChanged(MobileDetailActivity.this, false);
                            }
                        }
                        if(accessCarrier(MobileDetailActivity.this) == Telecom.LG) {
                            // For LG, the 기초생활수급자 and 차상위계층 welfare discounts are cleared when a
                            // reset is needed, and the user is told which one.
                            if (accessWelfareResetNeeded(MobileDetailActivity.this)) {
                                if(currentDetail.getWelfareType() != null) {
                                    if(currentDetail.getWelfareType().contains("기초생활수급자") || currentDetail.getWelfareType().contains("차상위계층")) {
                                        String str = currentDetail.getWelfareType();
                                        currentDetail.clearWelfareDiscount();
                                        ToastHelper.showToast(toastContext, str + " 복지할인이 초기화되었습니다.");
                                    }
                                }
                            }
                        }

                        // The updated state is saved into the intent before the refreshes, which
                        // may read it.
                        getIntent().putExtra("bPhoneData", buildSaveState());
                        accessUpdateAfterDalmelin(MobileDetailActivity.this);
                        accessRefreshPhoneData(MobileDetailActivity.this);
                        MobileDetailActivity.this.refreshPriceViews();
                    }
                };
                yoga.addParam("tk_idx", Telecom.joinedName(carrier, subTelecom));
                yoga.addParam("md_model", currentDetail.getModelName());
                yoga.addParam("p_idx", finalDalmelin.getPlanIdx());
                yoga.execute(true, false);

            } else {

                // Without a server check the linked plan is applied directly when no plan index is
                // set or the index differs.
                if (CompatUtils.isEmpty(currentDetail.getDalmelinIdx()) || !currentDetail.getDalmelinIdx().equals(finalDalmelin.getPlanIdx())) {
                    // For KT non-5G devices without a fixed plan, amounts are adjusted from the
                    // current plan to the linked one before it replaces the current plan.
                    if (carrier == Telecom.KT && finalDalmelin != null && currentDetail.getDeviceType() != null
                            && !currentDetail.getDeviceType().equals(DeviceType.PHONE5G) && !isFixedPlan()) {
                        adjustForPlanChange(finalDalmelin, getSelectedDalmelin(), true);
                    }
                    currentDetail.setDalmelin(finalDalmelin);
                    applyDalmelinPlan(finalDalmelin);
                }

                if(carrier == Telecom.LG) {
                    if (isWelfareResetNeeded()) {
                       if(currentDetail.getWelfareType() != null) {
                           if(currentDetail.getWelfareType().contains("기초생활수급자") || currentDetail.getWelfareType().contains("차상위계층")) {
                               String str = currentDetail.getWelfareType();
                               currentDetail.clearWelfareDiscount();
                               ToastHelper.showToast(toastContext, str + " 복지할인이 초기화되었습니다.");
                           }
                       }
                    }
                }

                getIntent().putExtra("bPhoneData", buildSaveState());
            }

            // 프리미엄 싱글결합이면서 4G 단말의 금액 조건을 만족하는 경우
            boolean hasBene = currentDetail.isCombined()
                    && currentDetail.getCombineName().contains("프리미엄")
                    && currentDetail.getCombineName().contains("싱글결합")
                    && !isFixedPlan()
                    && getSelectedDalmelin().getDeviceType() == DeviceType.PHONE4G
                    && getSelectedDalmelin().getPrice() - getSelectedDalmelin().getPrice24() >= 59900
                    && getSelectedDalmelin().getPrice() - getSelectedDalmelin().getPeriodPrice(false, currentDetail.getDiscountTerm()) < 70000;

            if(!isFixedPlan()) {
                // A warning is shown when the current combine cannot apply to the selected plan or
                // when the premium single case above holds; fixed plans skip it.
                if (currentDetail.isCombined() && (!getSelectedDalmelin().supportsCombine(carrier, getCurrentPlan().getCombineName()) || hasBene)) {
                    showPlanWarning(false,
                            currentDetail.getCombineName());
                }
            }

            // Seller info from the phone bundle is restored after any restored from the backup, so
            // it takes precedence.
            if (bPhoneDataBundle != null) {
                Bundle bSeller = bPhoneDataBundle.getBundle("bSeller");
                restoreSellerInfo(bSeller);
            }
        }

        // The remaining setup runs 500 ms later on the main thread, after the restore above has
        // been applied to the views.
        new Handler(Looper.getMainLooper()).postDelayed(() -> runDeferredInit(), 500);

    }
}
