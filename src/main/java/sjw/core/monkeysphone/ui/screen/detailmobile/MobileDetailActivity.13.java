package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import app.card4.CardDiscountData;
import card.CardGroupInfo;
import card.CardItem;
import carrier.Telecom;
import app.util3.CoroutineExtensionsKt;
import app.base.MobilePromotionDialog;
import app.base.NumberPadDialog;
import app.base.PrintShareFragment;
import app.guidebook2.GuideType;
import java.util.Map;
import java.util.Set;
import app.plan4.DeviceType;
import model.DiscountType;
import app.plan4.PlanItem2;
import app.plan4.TariffPlan;
import app.plan4.UiState;
import app.notice.ValvoriaDetailItem;
import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;
import app.card.PaymentFragment;
import plan.PlanMode;
import app.promotion.model.PromotionData;
import app.common.callback.DeviceSpecView;
import app.state.StandardHalbuYakjungState;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static AppCompatActivity toastContext;
    TextView dataPriceText;
    TextView bottomInfoView;
    PrintShareFragment accountInfo;
    RelativeLayout containerLayout;
    View dimView;
    ImageView arrowIcon2;
    ImageView expandIconRight;
    private DetailMobileViewModel presenter;
    String labelText;
    RelativeLayout bottomLayout2;
    TextView amountLabel;
    TextView baseFeeDetailText;
    int optionCountA;
    int cachedNetworkCode;
    TextView addonListView;
    ConstraintLayout bottomLayout4;
    private Telecom carrier;
    ConstraintLayout contentLayout2;
    private Telecom carrierType;
    String selectedCode;
    TextView carrierText;
    TextView amountText2;
    TextView caption;
    TextView brandView;
    LinearLayout addonContainer;
    ViewGroup dialogContainer;
    BadgeStore eventBus;
    TextView priceView;
    private DeviceSpecView presenter2;
    TextView addonLabel;
    TextView infoText;
    ImageView carrierLogoKt;
    ImageView expandArrow;
    SeekBar seekBar;
    TextView noticeText;
    RelativeLayout contentLayout;
    AutoCompleteTextView searchInput;
    ImageView arrowIcon4;
    TextView titleText;
    View dividerView;
    private final int colorHighlight;
    private final Map cacheMap;
    private TariffPlan planInfo;
    private boolean sangdamMode;
    private GuideType bannerData;
    boolean pendingRefresh;
    private ValvoriaDetailItem selectedOption;

    /**
     * Builds one clickable promotion row. Price-input promotions get a value-style row with a "0원"
     * hint. Other promotions get a selector-style row with a "미적용" hint and different right
     * padding. Only the first row gets a top margin, so the list keeps one gap above it.
     */
    private View createOptionRow(final PromotionData data, boolean isFirst, final int rowIndex) {
        AppCompatTextView row = new AppCompatTextView(toastContext);
        boolean isValue = data.isPriceInput();
        row.setGravity(isValue ? 8388629 : 8388627);
        int hPad = getResources().getDimensionPixelSize(2131165380);
        row.setTextAppearance(toastContext, isValue ? 2131952890 : 2131952889);
        row.setHint(isValue ? "0원" : "미적용");
        int pLeft = hPad;
        int pRight = isValue ? pLeft : getResources().getDimensionPixelSize(2131165278);
        row.setPadding(pLeft, 0, pRight, 0);
        row.setMaxLines(1);
        row.setEllipsize(TextUtils.TruncateAt.START);
        row.setBackgroundResource(isValue ? 2131231600 : 2131231650);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(row, getResources().getDimensionPixelSize(2131166492),
                getResources().getDimensionPixelSize(2131165387), 1, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(2131165284));
        if (isFirst) {
            lp.setMargins(0, getResources().getDimensionPixelSize(2131165379), 0, 0);
        }
        row.setLayoutParams(lp);
        row.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Blocks the promotion when the Hello carrier runs on KT and the bundle discount
                // mentions "유무선". 3G phones are exempt. The check runs before any dialog opens, so
                // no value is written when the promotion is refused.
                if (getCarrier(MobileDetailActivity.this) == Telecom.Hello && getCarrierType(MobileDetailActivity.this) == Telecom.KT && getDetailModel2(MobileDetailActivity.this).getBundleDiscount() != null &&
                        getDetailModel2(MobileDetailActivity.this).getBundleDiscount().contains("유무선") && getDetailModel2(MobileDetailActivity.this).getDeviceType() != DeviceType.PHONE3G) {
                    ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "유무선결합과 중복 할인이 불가능합니다.");
                    return;
                }
                // On LG, a "현역병사" promotion cannot stack with a welfare discount. The toast names
                // "차상위계층" when the welfare text contains it, and "기초생활수급자" otherwise.
                if (getCarrier(MobileDetailActivity.this) == Telecom.LG && data.getName().contains("현역병사") && getDetailModel2(MobileDetailActivity.this).getWelfareDiscount() != null) {
                    String checkStr = getDetailModel2(MobileDetailActivity.this).getWelfareDiscount();
                    String detailCode = "기초생활수급자";
                    if (checkStr.contains("기초생활수급자") || getDetailModel2(MobileDetailActivity.this).getWelfareDiscount().contains("차상위계층")) {
                        if (getDetailModel2(MobileDetailActivity.this).getWelfareDiscount().contains("차상위계층")) {
                            detailCode = "차상위계층";
                        }
                        ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "현역병사 요금할인과 " + detailCode + " 복지할인은 중복 할인이 불가능합니다.");
                        return;
                    }
                }
                // An ALL_IN_ONE plan mode rejects any promotion whose name contains "프리미어". A null
                // carrier plan skips this check.
                if (getDetailModel2(MobileDetailActivity.this).getCarrierPlan() != null && getDetailModel2(MobileDetailActivity.this).getCarrierPlan().getMode() == PlanMode.ALL_IN_ONE && data.getName().contains("프리미어")) {
                    ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "올인원 프로모션 적용 시\n프리미어 약정할인은 가입이 불가합니다.");
                    return;
                }
                // Price-input promotions take a raw amount from a number pad, which asks for the
                // amount without VAT. They return here and never reach the option dialog below.
                if (data.isPriceInput()) {
                    NumberPadDialog.Builder build = new NumberPadDialog.Builder();
                    build.setUnit("원");
                    build.setMessage("부가세 미포함 금액을 입력해주세요.");
                    NumberPadDialog dialog = build.build();
                    dialog.setOnNumberEnteredListener(entered -> {
                        // The entered amount is written to the row at the same index in the second
                        // detail model. It is stored with the PRICE value type.
                        getDetailModel2(MobileDetailActivity.this).getPromotions().get(rowIndex).setValue(entered);
                        getDetailModel2(MobileDetailActivity.this).getPromotions().get(rowIndex).setValueType(DiscountType.PRICE.toString());
                        // With coupons disabled, the matching promotion in the first model is
                        // found by id. A positive amount adds option rows. Zero clears that
                        // promotion and rebuilds the plan state.
                        if (!MobileDetailActivity.isCouponEnabled(MobileDetailActivity.this) && getDetailModel(MobileDetailActivity.this).getPromotions() != null) {
                            for (PromotionData checkData : getDetailModel(MobileDetailActivity.this).getPromotions()) {
                                if (getDetailModel2(MobileDetailActivity.this).getPromotions().get(rowIndex).getId().equals(checkData.getId())) {
                                    if (entered > 0) {
                                        addOptionRows(MobileDetailActivity.this, rowIndex, getDetailModel(MobileDetailActivity.this).getPromotions(), false);
                                    } else {
                                        checkData.setValue(0);
                                        refreshPlanState(MobileDetailActivity.this, getPlanData(MobileDetailActivity.this));
                                    }
                                }
                            }
                        }
                        // The summary and options are refreshed after every entry, including zero,
                        // so the totals always match the stored value.
                        refreshSummary(MobileDetailActivity.this);
                        applyOptions(MobileDetailActivity.this, true, false);
                    });
                    dialog.o2(n0(), NumberPadDialog.class.getName());
                    return;
                }
                // Non-price promotions open a selection dialog preset with the current value. The
                // dialog is tagged with the promotion name.
                MobilePromotionDialog dialog2 = MobilePromotionDialog.Companion.newInstance(data, getDetailModel2(MobileDetailActivity.this).buildDialogArgs(rowIndex, true), false);
                dialog2.setSelectedValue(data.getValue());
                dialog2.setOnOptionSelectedListener((type, item) -> {
                    getDetailModel2(MobileDetailActivity.this).getPromotions().get(rowIndex).setValue(type);
                    getDetailModel2(MobileDetailActivity.this).getPromotions().get(rowIndex).setValueType(item);
                    // Mirrors the chosen value onto every promotion in the first model whose id
                    // matches the row. The reaction depends on the apply type, and only applies
                    // when the promotion is applicable to the current plan type.
                    if (!MobileDetailActivity.isCouponEnabled(MobileDetailActivity.this) && getDetailModel(MobileDetailActivity.this).getPromotions() != null) {
                        boolean unsupported = false;
                        for (int i = 0; i < getDetailModel(MobileDetailActivity.this).getPromotions().size(); i++) {
                            PromotionData option = getDetailModel(MobileDetailActivity.this).getPromotions().get(i);
                            if (getDetailModel2(MobileDetailActivity.this).getPromotions().get(rowIndex).getId().equals(option.getId())) {
                                if (option.isApplicableTo(getDetailModel2(MobileDetailActivity.this).getPlanType().toString())) {
                                    switch (option.getApplyType()) {
                                        // CONDITIONAL: a positive value forwards the option. Zero
                                        // or less clears it in the first model and rebuilds the
                                        // plan state.
                                        case CONDITIONAL:
                                            if (type > 0) {
                                                forwardQa(MobileDetailActivity.this, i, option, false);
                                                break;
                                            } else {
                                                option.setValue(0);
                                                refreshPlanState(MobileDetailActivity.this, getPlanData(MobileDetailActivity.this));
                                                break;
                                            }
                                        // ALWAYS: a positive value forwards the option. If the new
                                        // value is zero but the first model still holds a value,
                                        // the user must confirm clearing it there too. Cancelling
                                        // leaves both values as they are.
                                        case ALWAYS:
                                            if (type > 0) {
                                                forwardQa(MobileDetailActivity.this, i, option, false);
                                                break;
                                            } else if (option.getValue() > 0) {
                                                MessageDialog messageDialog = new MessageDialog(MobileDetailActivity.getCurrentActivity());
                                                // Object particle depends on whether the last Hangul syllable has a final consonant
                                                String joner = "를";
                                                // Precomposed Hangul syllables start at 44032 and
                                                // repeat every 28 code points, one for each
                                                // final-consonant slot. So a remainder of 0 means no
                                                // final consonant. For example, '가' (44032) gives 0
                                                // and keeps "를", while '각' (44033) gives 1 and
                                                // switches to "을".
                                                if (((option.getName().charAt(option.getName().length() - 1) - 44032) % 28) > 0) {
                                                    joner = "을";
                                                }
                                                StringBuilder messageBuilder = new StringBuilder();
                                                messageBuilder.append("변경시 요금제에도 \"");
                                                messageBuilder.append(option.getName());
                                                messageBuilder.append("\"");
                                                messageBuilder.append(joner);
                                                messageBuilder.append(" 해제하시겠습니까?");
                                                messageDialog.setTitleText(messageBuilder.toString());
                                                messageDialog.setOkButton("예", clicked -> {
                                                    option.setValue(0);
                                                    refreshPlanState(MobileDetailActivity.this, getPlanData(MobileDetailActivity.this));
                                                });
                                                messageDialog.setCancelButton("아니요", (View v) -> {
                                                    return;
                                                });
                                                messageDialog.setCanceledOnTouchOutside(false);
                                                messageDialog.show();
                                                break;
                                            } else {
                                                break;
                                            }
                                        // Any other apply type only shows a toast for a positive
                                        // value. The promotion is not carried into the first
                                        // model.
                                        default:
                                            if (type > 0) {
                                                ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
                                                break;
                                            }
                                            break;
                                    }
                                }
                                // Set for every id match, whether or not the promotion was
                                // applicable. So the toast below fires only when no promotion in
                                // the first model shares this id.
                                unsupported = true;
                            }
                        }
                        if (!unsupported && type > 0) {
                            ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
                        }
                    }
                    refreshSummary(MobileDetailActivity.this);
                    applyOptions(MobileDetailActivity.this, true, false);
                });
                dialog2.o2(n0(), data.getName());
            }
        });
        return row;
    }

    private void bindIconClicks() {
        View.OnClickListener toggle = view -> onPopupClick(view);
        arrowIcon2.setOnClickListener(toggle);
        dimView.setOnClickListener(toggle);
        expandIconRight.setOnClickListener(toggle);
    }

    private void onPaymentClicked(View view) {
        // Loads card detail using the key built from the carrier and carrier type pair. The result
        // arrives through the load-state flow observed in bindObservers.
        presenter.loadDetailByTk(Telecom.combineKey(carrier, carrierType));
    }

    private void onCancelClicked(TariffPlan data, View view) {
        sangdamMode = false;
        // Pending changes are reset before the click is replayed on the view. This way the click
        // handler sees the cleared state.
        data.resetPending();
        view.performClick();
    }

    /**
     * Rebuilds the SIM, insurance and service rows of the detail panel.
     */
    private void refreshInsuranceSection() {
        // The panel is rebuilt from scratch each time. The rows below are appended in a fixed
        // order: SIM, insurance item, fee info, then services.
        ViewGroup group = (LinearLayout) findViewById(R.id.layoutDetail);
        group.removeAllViews();
        // A SIM row is shown only for a non-empty SIM type that does not contain "대납". It must
        // also either not contain "기존" or mention ESIM in any letter case.
        if (!AppUtils.isEmpty(planInfo.getSimType()) &&
                ((!planInfo.getSimType().contains("기존") || planInfo.getSimType().toUpperCase().contains("ESIM")) &&
                        !planInfo.getSimType().contains("대납"))) {
            addSimRow(group, planInfo.getSimType(), planInfo.getDataPrice());
        }
        if (!AppUtils.isEmpty(planInfo.getInsuranceLabel())) {
            // The last argument is true once any row precedes this one, so the first row can be
            // rendered differently.
            addDetailRow(group, planInfo.getInsuranceItem(), "INSURANCE", group.getChildCount() > 0);
        }
        if (!AppUtils.isEmpty(planInfo.getFeeDescription())) {
            addDetailRow(group, planInfo.getFeeInfo(), "INSURANCE", group.getChildCount() > 0);
        }
        for (int i = 0; i < planInfo.getOptions().size(); i++) {
            addDetailRow(group, planInfo.getOptions().get(i), "SERVICE", group.getChildCount() > 0);
        }
        // The detail list's visibility is changed only while the arrow sits at 180 degrees. In any
        // other state the list keeps its current visibility. The arrow and the expand controls
        // below always follow the row count.
        if (expandArrow.getRotation() == 180.0f) {
            findViewById(R.id.layoutDetail).setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
        expandArrow.setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.vLineContinueTab3).setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutExpand3).setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showMergeDialog() {
        MessageDialog dialog = new MessageDialog(toastContext);
        dialog.setTitleText(planInfo.getProductName() + " 상품으로 개통 시\n전산상 수납금납부로 진행이 불가능합니다.\n수납금납부를 원하시면 개통 완료 후 진행바랍니다.");
        dialog.setOkListener(null);
        dialog.show();
    }

    static Map getLibraryMap(MobileDetailActivity mobileDetailActivity) {
        return mobileDetailActivity.cacheMap;
    }

    static void applyFlags(MobileDetailActivity mobileDetailActivity, boolean z, boolean z2, boolean z3, boolean z4, boolean z5,
                           boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean hasAutoPay)
    {
        mobileDetailActivity.showRemovedItems(z, z2, z3, z4, z5, z7, z8, z9, z10, z11, z12, hasAutoPay);
    }

    private void addSimRow(ViewGroup group, String name, String price) {
        ViewGroup rowView = (ViewGroup) View.inflate(toastContext, 2131493207, null);
        // A NANO or "기존" name that also mentions ESIM is shown as "Nano+eSIM". The add control is
        // hidden unless the phone condition is null or mentions "자급제", "중고폰" or "유심단독".
        if ((name.toUpperCase().contains("NANO") || name.contains("기존")) && name.toUpperCase().contains("ESIM")) {
            name = "Nano+eSIM";
            String phoneCondition = planInfo.getPhoneCondition();
            if (phoneCondition != null && !phoneCondition.contains("자급제") && !phoneCondition.contains("중고폰") && !phoneCondition.contains("유심단독")) {
                rowView.findViewById(R.id.layoutAddContainer).setVisibility(View.GONE);
            }
        } else if (name.toUpperCase().contains("SIM")) {
            // Cuts the name just after the first "SIM". For example, "USIM 신규" becomes "USIM".
            name = name.substring(0, name.toUpperCase().indexOf("SIM") + 3);
        }
        // The price comes from the last parenthesised part of the SIM type. Without a "(" the text
        // is "알수없음", and the parse falls back to its default.
        String priceText = planInfo.getSimType().contains("(") ? planInfo.getSimType().substring(planInfo.getSimType().lastIndexOf("("), planInfo.getSimType().lastIndexOf(")")) : "알수없음";
        int placeAsNumericValue = AppUtils.parseIntOrDefault(priceText);
        ((TextView) rowView.findViewById(R.id.tvTitle)).setText(name);
        ((TextView) rowView.findViewById(R.id.tvPrice)).setText(formatWon(placeAsNumericValue, false));
        rowView.findViewById(R.id.layoutAddContainer).setOnClickListener(v -> clearSelectedCodes(v));
        ((TextView) rowView.findViewById(R.id.tvSelect)).setEnabled(false);
        ((TextView) rowView.findViewById(R.id.tvSelect)).setHint("");
        ((TextView) rowView.findViewById(R.id.tvDesc)).setText(price);
        rowView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        group.addView(rowView);
        // The title width is adjusted in a posted task so it runs after the row has been laid out.
        rowView.post(() -> adjustTitleWidth(rowView));
    }

    // state observers

    private void bindObservers() {
        // Handles the card lookup result. Loading and Idle do nothing. A Success whose useYn is
        // "Y" opens the payment sheet for the first card, so that list is expected to hold at
        // least one card. Any other useYn shows a toast. A Failure only prints its error.
        CoroutineExtensionsKt.collect(this, presenter.getLoadStateFlow(), new d6.p_2() {

            public Object handleLoadState(UiState uiState, V5.e_2 continuation) {
                if (uiState instanceof UiState.Loading) {
                    return R5.I_2.a;
                }
                if (uiState instanceof UiState.Idle) {
                    return R5.I_2.a;
                }
                if (uiState instanceof UiState.Success) {
                    UiState.Success success = (UiState.Success) uiState;
                    if (((CardGroupInfo) success.getData()).getUseYn().equals("Y")) {
                        CardItem card = ((CardGroupInfo) success.getData()).getCards().get(0);
                        PaymentFragment paymentfragment = PaymentFragment.Companion.newInstance(getCarrier(MobileDetailActivity.this), getCarrierType(MobileDetailActivity.this), card.getCardCode());
                        // The rental price is computed on a copy whose card discount is replaced
                        // with an empty one. This keeps the live model's card discount untouched.
                        TariffPlan clonePlan = new TariffPlan(getDetailModel2(MobileDetailActivity.this));
                        clonePlan.setCardDiscount(new CardDiscountData());
                        int netRental = clonePlan.buildRentalPrice().getAmount();
                        // When the network check passes, the limit is -1. Otherwise the input is
                        // capped at the rental amount computed without a card discount.
                        paymentfragment.setInputLimit(isNetworkReady(MobileDetailActivity.this) ? -1 : netRental);
                        paymentfragment.setCardResult(getDetailModel2(MobileDetailActivity.this).getOtherInfo());
                        paymentfragment.setPickerListener(getPaymentInfo(MobileDetailActivity.this));
                        paymentfragment.o2(n0(), MobileDetailActivity.class.getSimpleName());
                    } else {
                        ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "등록된 수납카드 상품이 없습니다.");
                    }
                } else if (uiState instanceof UiState.Failure) {
                    UiState.Failure failure = (UiState.Failure) uiState;
                    if (failure.getError() != null) {
                        failure.getError().printStackTrace();
                    }
                }
                return R5.I_2.a;
            }

            @Override
            public Object invoke(Object uiState, Object continuation) {
                return handleLoadState((UiState) uiState, (V5.e_2) continuation);
            }
        });
        // Each state and effect flow is collected for this activity's lifetime. The badge stores
        // feed the library read map and the guide new-item set.
        CoroutineExtensionsKt.collect(this, presenter.getResultStateFlow(), (obj, continuation) -> observeHalbuState(this, (StandardHalbuYakjungState) obj, (V5.e_2) continuation));
        CoroutineExtensionsKt.collect(this, presenter.getCheckStateFlow(), (obj, continuation) -> observeActivityEvents(this, (ActivityObserverRegistry) obj, (V5.e_2) continuation));
        CoroutineExtensionsKt.collect(this, presenter.getFormStateFlow(), (obj, continuation) -> observeFragmentEvents(this, (FragmentObserverRegistry) obj, (V5.e_2) continuation));
        CoroutineExtensionsKt.collect(this, presenter.getPaymentStateFlow(), (obj, continuation) -> observeSelectedOption(this, (ValvoriaDetailItem) obj, (V5.e_2) continuation));
        CoroutineExtensionsKt.collectEffect(this, presenter.getEffectFlow(), effect -> handleEffect(this, (MobileDetailEffect) effect));
        CoroutineExtensionsKt.collect(this, eventBus.observeRead(BadgeCategory.LIBRARY), (obj, continuation) -> observeLibrary(this, (Map) obj, (V5.e_2) continuation));
        CoroutineExtensionsKt.collect(this, eventBus.observeNew(BadgeCategory.GUIDE), (obj, continuation) -> observeGuide(this, (Set) obj, (V5.e_2) continuation));
    }

    // Orders items by descending code
    private static int compareByPrice(PlanItem2 a1, PlanItem2 a2) {
        // Negating the difference puts larger codes first. For example, codes 5 and 3 give -2, so
        // 5 sorts before 3.
        return (a1.getCode() - a2.getCode()) * -1;
    }
}
