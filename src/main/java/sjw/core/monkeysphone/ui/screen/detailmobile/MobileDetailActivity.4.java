package sjw.core.monkeysphone.ui.screen.detailmobile;

import analytics.EventLogger;

import card.CardDiscountDialog;
import app.card.CardSelectDialog;
import card.PartnerCardDialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.BaseView;
import common.DeviceTypes;
import common.PriceResult;
import common.Texts;
import common.Toasts;

import compare.CompareDialog;

import dialog.AccountInfoDialog;
import dialog.AmountInputDialog;
import app.base.ChoiceDialog;
import dialog.ContractDialog;
import dialog.PlanDetailDialog;
import dialog.PlanSelectDialog;
import dialog.PointParkDialog;
import dialog.WelfareDialog;

import discount.CardDiscount;
import discount.DiscountCode;

import guarantee.GuaranteeType;

import helper.DetailPresenter;

import label.SubsidyLabel;

import membership.MembershipDialog;

import model.AddonService;
import model.JoinType;
import model.ListItem;
import model.PhoneDetail;
import model.Plan;
import model.SubDataDate;
import model.SupportKind;

import month.MonthSelectDialog;

import option.DetailOption;

import jalrara.KtJalraRaDialog;

import product.ProductSelectDialog;

import selection.SelectionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import telecom.Telecom;

public class MobileDetailActivity extends BaseMobileDetailActivity implements BaseView {
    private static androidx.appcompat.app.c_2 toastContext;
    TextView titleText;
    TextView callText;
    TextView captionText;
    TextView dealerText;
    TextView labelText;
    private PhoneDetail backupDetail;
    AppCompatImageView infoIcon;
    private Plan backupPricing;
    private SubDataDate backupSubDataDate;
    TextView noticeLabel;
    TextView priceText;
    TextView amountText;
    AccountInfoDialog accountInfo;
    TextView checkLabel;
    TextView discountText;
    LinearLayout addonLayout;
    LinearLayout detailContainer;
    View dividerView;
    private MobileDetailPresenter presenter;
    RelativeLayout contentPanel;
    String regNo;
    RelativeLayout accessoryLayout;
    TextView detailText;
    TextView descriptionText;
    TextView counterText;
    int optionCount;
    TextView brandLabel;
    TextView brandText;
    View noticeRow;
    TextView nameText;
    TextView deviceNameText;
    ConstraintLayout contentLayout;
    ConstraintLayout planLayout;
    private Telecom carrier;
    TextView cashbackText;
    private Telecom subTelecom;
    ConstraintLayout bottomContainer;
    TextView dataAmountText;
    TextView addonText;
    TextView deviceText;
    TextView dateText;
    TextView baseFeeText;
    TextView fixedFeeText;
    TextView bottomInfoText;
    TextView discountText2;
    TextView dateLabel;
    TextView discountText3;
    ViewGroup dialogContainer;
    TextView colorLabel;
    LinearLayout detailListLayout;
    private DetailPresenter presenter2;
    TextView feeLabel;
    View bottomBarView;
    TextView benefitText;
    TextView amountLabel;
    TextView cardLabel;
    TextView cardLabelA;
    LinearLayout bottomLayout;
    TextView cardLabelB;
    RelativeLayout optionLayout;
    AutoCompleteTextView searchInput;
    RelativeLayout bottomPanel;
    TextView dateInfoText;
    TextView monthText;
    TextView totalText;
    TextView contractText;
    View rootView;
    TextView planNameText;
    TextView planFeeText;
    LinearLayout bottomContainerLayout;
    private final int requestCode;
    private boolean initialized;
    private final Map extras;
    private boolean noticeDateChanged;
    private PhoneDetail detail;
    private boolean lockedMode;
    private DetailOption selectedOption;

    // Handles clicks on the option rows of the detail screen and opens the matching dialog.
    private void handleDetailClick(View view) {
        // This guard runs before any dispatch, so these four rows are refused while the discount
        // limit is reached, whatever their own branch would allow. The same check is repeated for
        // support rows further down.
        if (isDiscountLimitReached() && (view.getId() == 2131299590 || view.getId() == 2131299559 || view.getId() == 2131299561
                || view.getId() == 2131299609)) {
            Toasts.show(toastContext, "\ub354 \uc774\uc0c1 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            return;
        }
        // The conversion-support guard blocks these two rows up front. Other rows check it
        // themselves only under narrower conditions.
        if (isConversionSupportApplied() && (view.getId() == 2131299568 || view.getId() == 2131298256)) {
            Toasts.show(toastContext, "\uc804\ud658\uc9c0\uc6d0 \ud504\ub85c\uadf8\ub7a8 \uc801\uc6a9\uc911\uc785\ub2c8\ub2e4.");
            return;
        }
        // These two ids skip the whole option dispatch and go to the model search at the bottom of
        // the method. That path needs a selected device but not a plan.
        if (view.getId() != 2131299690 && view.getId() != 2131299659) {
            // These two ids open the plan detail dialog in the final else branch. Every other id
            // falls into the chain below.
            if (view.getId() != 2131296607 && view.getId() != 2131296608) {
                if (view.getId() == 2131299590) {
                    // The calculation runs on a copy so the screen's detail is not changed. Point
                    // park values and the card discount are cleared so the maximum is measured
                    // without the amounts being edited. Otherwise the current entry would shrink
                    // its own ceiling.
                    PhoneDetail pointDetail = new PhoneDetail(detail);
                    pointDetail.setJalraRa(0, null);
                    pointDetail.setJalraRaExtra(0, null);
                    pointDetail.setCardDiscount(new CardDiscount());
                    // The support kind and the 24-month installment are reset on the copy only,
                    // and only when a support kind is set. The real detail keeps its months.
                    if (detail.isSupportKindSet()) {
                        pointDetail.setSupportKind(SupportKind.NONE);
                        pointDetail.setInstallmentMonths(24);
                    }
                    int maxAmount = pointDetail.calculate().getMaxSupport();
                    // KT gets its own dialog, which also takes the current point park options.
                    // Other carriers get the builder dialog with amounts and the maximum only.
                    if (detail.getCarrier() == Telecom.KT) {
                        KtJalraRaDialog ktDialog = KtJalraRaDialog.Companion.newInstance(detail.getCarrier(), detail.getJalraRaAmount(),
                                detail.getJalraRaExtraAmount(), detail.getJalraRaOption(), detail.getJalraRaExtraOption(), maxAmount);
                        ktDialog.setOnOptionSelectedListener(new OptionSelectionListener(this));
                        ktDialog.o2(n0(), KtJalraRaDialog.class.getName());
                    } else {
                        PointParkDialog pointDialog = new PointParkDialog.Builder().setCarrier(detail.getCarrier())
                                .setPointAmount(detail.getJalraRaAmount()).setExtraAmount(detail.getJalraRaExtraAmount())
                                .setMaxAmount(maxAmount).build();
                        MobileDetailActivity activity = this;
                        pointDialog.setOnPointSelectedListener((amount, items) -> activity.onJalraRaSelected(amount, items));
                        pointDialog.o2(n0(), "dlg_jalraRa");
                    }
                    EventLogger.log(toastContext, "\uc0c1\uc138\uc0c1\ub2f4 \ud3ec\uc778\ud2b8\ud30c\ud06c \ud074\ub9ad");
                } else if (view.getId() == 2131299603) {
                    Map map = new HashMap<>();
                    map.put("dcd_type", DiscountCode.Type.STORAGECARD.getCode());
                    map.put("tk_idx", Telecom.getTelecomIndex(this.carrier, subTelecom));
                    presenter.loadDiscount(map);
                } else if (view.getId() == 2131299609) {
                    // This holds 1 only when a guarantee is applied and it is of the resell type.
                    // The fullAmount branch below checks the type alone, without the applied flag.
                    int resellInstallment = detail.isGuaranteeApplied() && detail.getGuaranteeType() == GuaranteeType.TYPE_RESELL ? 1 : 0;
                    // This copy clears the extra support being edited, so the maximum leaves it
                    // out.
                    PhoneDetail limitDetail = new PhoneDetail(detail);
                    limitDetail.setExtraSupport(0);
                    if (limitDetail.isSupportKindSet()) {
                        limitDetail.setSupportKind(SupportKind.NONE);
                        limitDetail.setInstallmentMonths(24);
                    }
                    int maxAmount = limitDetail.calculate().getMaxSupport();
                    // This second copy also drops the support kind and the card discount
                    // unconditionally. It gives the amount shown as the full first section or
                    // installment principal.
                    PhoneDetail fullDetail = new PhoneDetail(detail);
                    fullDetail.setSupportKind(SupportKind.NONE);
                    fullDetail.setExtraSupport(0);
                    fullDetail.setCardDiscount(new CardDiscount());
                    PriceResult result = fullDetail.calculate();
                    int fullAmount;
                    if (detail.getGuaranteeType() == GuaranteeType.TYPE_RESELL) {
                        fullAmount = (int) result.getFirstSection().getAmount();
                    } else {
                        fullAmount = result.getInstallmentPrincipal();
                    }
                    AmountInputDialog.Builder builder = new AmountInputDialog.Builder();
                    builder.setUnit("\uc6d0");
                    // Integer.MAX_VALUE from getMaxSupport means no ceiling. In that case the
                    // dialog gets no message, no maximum and no fixed amount, and any value is
                    // accepted.
                    if (maxAmount != Integer.MAX_VALUE) {
                        if (resellInstallment != 0) {
                            builder.setMessage("\uad6c\uac04\ud560\ubd80\uc2dc \ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5\ud55c \uae08\uc561\uc740 "
                                    + Texts.formatNumber(maxAmount) + "\uc6d0 \uc774\ud558\uc774\uac70\ub098,\n1\uad6c\uac04 \uc804\uc561("
                                    + Texts.formatNumber(fullAmount) + "\uc6d0)\uc77c \uc2dc\uc5d0\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                            // With resell installment the dialog also offers the full
                            // first-section amount as a fixed choice. That amount may be above
                            // maxAmount.
                            builder.setFixedAmount(fullAmount);
                        } else {
                            builder.setMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 " + Texts.formatNumber(maxAmount)
                                    + "\uc6d0 \uc785\ub2c8\ub2e4.");
                        }
                        builder.setMaxAmount(maxAmount);
                        builder.setOverMaxMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4");
                    }
                    AmountInputDialog amountDialog = builder.build();
                    MobileDetailActivity activity = this;
                    amountDialog.setOnAmountEnteredListener(amount -> activity.onExtraSupportEntered(amount));
                    amountDialog.o2(n0(), AmountInputDialog.class.getName());
                } else if (view.getId() != 2131299610) {
                    if (view.getId() != 2131299559 && view.getId() != 2131299668) {
                        if (view.getId() == 2131299681) {
                            ProductSelectDialog productDialog = ProductSelectDialog.Companion.newInstance(this.carrier, subTelecom, true);
                            productDialog.setOnProductSelectListener(new ProductSelectHandler(this, productDialog));
                            productDialog.o2(n0(), ProductSelectDialog.class.getName());
                        } else if (view.getId() == 2131299671) {
                            if (Telecom.isMno(this.carrier)) {
                                WelfareDialog welfareDialog = new WelfareDialog.Builder().build();
                                MobileDetailActivity activity = this;
                                welfareDialog.setOnWelfareSelectedListener((name, welfare, amount) -> activity.onWelfareSelected(name, welfare, amount));
                                welfareDialog.o2(n0(), "bokji");
                            } else {
                                Toasts.show(toastContext, "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ud560\uc778\uc785\ub2c8\ub2e4.");
                            }
                        } else if (view.getId() == 2131298269) {
                            Telecom kt;
                            // kt is assigned inside the condition so the dialog tag below can
                            // compare against the same value.
                            MembershipDialog.Builder membershipBuilder = new MembershipDialog.Builder(this.carrier == (kt = Telecom.KT) ? 1 : 0);
                            membershipBuilder.setSelected(detail.getMembership());
                            MembershipDialog membershipDialog = membershipBuilder.build();
                            MobileDetailActivity activity = this;
                            membershipDialog.setOnMembershipSelectedListener(membership -> activity.onMembershipSelected(membership));
                            membershipDialog.o2(n0(), this.carrier == kt ? "\uad50\uc6d0" : "\uc18c\ub178");
                        } else if (view.getId() == 2131299640) {
                            // The plan picker needs the device code and the current plan code. It
                            // is reachable before a device or plan is chosen.
                            PlanSelectDialog planDialog = PlanSelectDialog.Companion.newInstance(this.carrier, subTelecom, getDeviceCode(), detail.getPlanCode());
                            planDialog.setOnPlanSelectedListener(new DeviceSelectListener(this));
                            planDialog.o2(n0(), "PLAN");
                        } else if (isDeviceNotSelected()) {
                            Toasts.show(toastContext, "\ub2e8\ub9d0\uae30\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
                        } else if (Texts.isEmpty(detail.getPlanName())) {
                            Toasts.show(toastContext, "\uc694\uae08\uc81c\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
                        } else if (view.getId() != 2131298255 && view.getId() != 2131298256) {
                            if (view.getId() != 2131299561 && view.getId() != 2131299604) {
                                if (view.getId() != 2131299588 && view.getId() != 2131299582
                                        && view.getId() != 2131298567) {
                                    if (view.getId() != 2131299059 && view.getId() != 2131299041
                                            && view.getId() != 2131298537) {
                                        if (view.getId() == 2131299611) {
                                            // For UMobi the contract row only shows a toast and
                                            // opens no dialog.
                                            if (this.carrier == Telecom.UMobi) {
                                                Toasts.show(P0(),
                                                        "\uc6d4\uc815\uc561\uc5d0 \ub530\ub77c \uc790\ub3d9\uc73c\ub85c \uc57d\uc815\uc774 \uac00\uc785\ub418\uc5b4, \ubcc0\uacbd\ud558\uc2e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                                return;
                                            }
                                            ContractDialog contractDialog = ContractDialog.Companion.newInstance(detail.getContract().getPeriod().toString(), this.carrier);
                                            MobileDetailActivity activity = this;
                                            contractDialog.setOnContractSelectedListener(contract -> activity.onContractSelected(contract));
                                            contractDialog.o2(n0(), ContractDialog.class.getSimpleName());
                                        } else if (view.getId() == 2131299594) {
                                            CompareDialog.Builder compareBuilder = new CompareDialog.Builder();
                                            compareBuilder.setDevice(detail.getDevice());
                                            compareBuilder.setDetail(new PhoneDetail(detail));
                                            // A null plan is passed when the current plan matches
                                            // the detail's plan. A copy is passed otherwise, so
                                            // the compare dialog cannot change either the plan or
                                            // the detail directly.
                                            compareBuilder.setPlan(isCurrentPlanSame() ? null : new Plan(findCurrentPlan()));
                                            CompareDialog compareDialog = compareBuilder.build();
                                            MobileDetailActivity activity = this;
                                            compareDialog.setOnApplyListener(result -> activity.onCompareApplied(result));
                                            compareDialog.o2(toastContext.n0(), CompareDialog.class.getName());
                                        } else if (view.getId() == 2131299576) {
                                            detail.getInstallmentOption();
                                            // A guarantee type that locks the months blocks the
                                            // picker. The conversion-support case blocks it only
                                            // when a subsidy is applied and an extra subsidy
                                            // exists or the limit is reached.
                                            if (detail.isGuaranteeApplied() && GuaranteeType.locksInstallmentMonths(detail.getGuaranteeType())) {
                                                Toasts.show(toastContext,
                                                        detail.getGuaranteeName()
                                                        + " \uc801\uc6a9 \uc2dc \n\ud560\ubd80\uac1c\uc6d4\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                            } else if (isConversionSupportApplied() && detail.isSubsidyApplied() && (detail.hasExtraSubsidy() || isDiscountLimitReached())) {
                                                Toasts.show(toastContext,
                                                        "\uc804\ud658\uc9c0\uc6d0 \ud504\ub85c\uadf8\ub7a8 \uc801\uc6a9\uc911\uc785\ub2c8\ub2e4.");
                                            } else {
                                                Telecom currentCarrier = this.carrier;
                                                // The month list comes from a string array chosen by
                                                // carrier. KT further splits by device type, and any
                                                // carrier other than SKT, KT or LG uses the last
                                                // array.
                                                int arrayId = currentCarrier == Telecom.SKT ? 2130903074
                                                        : currentCarrier == Telecom.KT ? DeviceTypes.isSpecial(detail.getDeviceType()) ? 2130903071 : 2130903070
                                                        : currentCarrier == Telecom.LG ? 2130903072 : 2130903073;
                                                String[] stringArray = getResources().getStringArray(arrayId);
                                                ArrayList list = new ArrayList<>(Arrays.asList(stringArray));
                                                SelectionDialog monthDialog = new SelectionDialog.Builder(ListItem.fromList(list)).build();
                                                // The listener holds the same list instance. The
                                                // removal below is therefore seen by it, and
                                                // positions stay aligned with the shown items.
                                                monthDialog.setOnItemClickListener(new MonthItemClickListener(this, list));
                                                // For MNO carriers with a non-special device, the
                                                // first entry is dropped when neither a guarantee
                                                // nor the installment option is enabled. The items
                                                // are rebuilt from the shortened list.
                                                if (Telecom.isMno(this.carrier) && !DeviceTypes.isSpecial(detail.getDeviceType())) {
                                                    if (!detail.isGuaranteeApplied() && !detail.getInstallmentOption().isEnabled()) {
                                                        list.remove(0);
                                                        monthDialog.setItems(ListItem.fromList(list));
                                                    }
                                                    monthDialog.o2(n0(), SelectionDialog.class.getName());
                                                } else {
                                                    monthDialog.o2(n0(), SelectionDialog.class.getName());
                                                }
                                            }
                                        } else if (view.getId() == 2131299698) {
                                            Telecom currentCarrier = this.carrier;
                                            ArrayList list;
                                            // Only MMobile and Hello use the second period array.
                                            if (currentCarrier != Telecom.MMobile && currentCarrier != Telecom.Hello) {
                                                list = new ArrayList<>(Arrays.asList(getResources()
                                                        .getStringArray(2130903075)));
                                            } else {
                                                list = new ArrayList<>(Arrays.asList(getResources()
                                                        .getStringArray(2130903076)));
                                            }
                                            // The no-contract entry is always appended last, so
                                            // its position is list.size() - 1 for either array.
                                            list.add("\ubb34\uc57d\uc815");
                                            SelectionDialog periodDialog = new SelectionDialog.Builder(ListItem.fromList(list)).build();
                                            MobileDetailActivity activity = this;
                                            ArrayList periods = list;
                                            periodDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onContractPeriodSelected(periods, parent, itemView, position, id));
                                            periodDialog.o2(n0(), SelectionDialog.class.getName());
                                        } else if (view.getId() == 2131298267) {
                                            if (isConversionSupportApplied() && detail.isSelectiveContract()) {
                                                Toasts.show(toastContext,
                                                        "\uc804\ud658\uc9c0\uc6d0 \ud504\ub85c\uadf8\ub7a8 \uc801\uc6a9\uc911\uc785\ub2c8\ub2e4.");
                                                return;
                                            }
                                            // A selective contract cannot be picked while a
                                            // subsidy is applied, unless lockedMode is on.
                                            if (detail.isSubsidyApplied() && !lockedMode) {
                                                Toasts.show(toastContext,
                                                        SubsidyLabel.of(detail.getCarrier(), detail.getSubTelecom())
                                                        + "\uacfc \ub3d9\uc2dc\ud560\uc778\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            } else {
                                                // Base order is 24, 12, none. For MNO carriers an
                                                // extra 12-month entry is inserted at index 2, which
                                                // pushes "none" to index 3. The handler receives the
                                                // list so it can resolve the chosen position.
                                                ArrayList list = new ArrayList<>(Arrays.asList(new String[]{"24\uac1c\uc6d4",
                                                        "12\uac1c\uc6d4", "\ubb34\uc57d\uc815"}));
                                                if (Telecom.isMno(this.carrier)) {
                                                    list.add(2,
                                                            "12\uac1c\uc6d4(\ucd94\uac00 12\uac1c\uc6d4 \uc0ac\uc804\uc608\uc57d)");
                                                }
                                                SelectionDialog contractDialog = new SelectionDialog.Builder(ListItem.fromList(list)).build();
                                                MobileDetailActivity activity = this;
                                                contractDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onSelectiveContractSelected(list, parent, itemView, position, id));
                                                contractDialog.o2(n0(), SelectionDialog.class.getName());
                                            }
                                        } else if (view.getId() == 2131299679) {
                                            MonthSelectDialog monthDialog = MonthSelectDialog.Companion.newInstance(this.carrier);
                                            monthDialog.setOnMonthChangeListener(new MonthChangeListener(this));
                                            monthDialog.o2(n0(), MonthSelectDialog.class.getName());
                                        }
                                    } else {
                                        // The three join-type rows map to NEW, MNP and CHANGE.
                                        // Anything else reaching here is one of the three ids
                                        // checked above, so the final else means CHANGE.
                                        if (view.getId() == 2131299059) {
                                            detail.setJoinType(JoinType.NEW);
                                        } else if (view.getId() == 2131299041) {
                                            detail.setJoinType(JoinType.MNP);
                                        } else {
                                            detail.setJoinType(JoinType.CHANGE);
                                        }
                                        PhoneDetail current = detail;
                                        current.setPlanId(current.getPlanId());
                                        // Discounts are reset only once a model is chosen. Without
                                        // a model only the join type and price views refresh.
                                        if (!Texts.isEmpty(detail.getModelCode())) {
                                            // The values are captured before resetDiscounts so
                                            // each flag below can tell "was above zero, now zero".
                                            // Reading them after the reset would always give
                                            // false.
                                            int storeSupport = detail.getStoreSupport();
                                            int extraDiscount = detail.getExtraDiscount();
                                            int prepayment = detail.getPrepayment();
                                            int jalraRaExtraAmount = detail.getJalraRaExtraAmount();
                                            int jalraRaExtraOption = detail.getJalraRaExtraOption();
                                            int membershipDiscount = detail.getMembershipDiscount();
                                            int welfareDiscount = detail.getWelfareDiscount();
                                            detail.resetDiscounts();
                                            // Flags mark the discounts that the reset cleared
                                            refreshDiscountViews(false, false, storeSupport > 0 && detail.getStoreSupport() == 0,
                                                    extraDiscount > 0 && detail.getExtraDiscount() == 0,
                                                    prepayment > 0 && detail.getPrepayment() == 0,
                                                    jalraRaExtraAmount > 0 && detail.getJalraRaExtraAmount() == 0,
                                                    jalraRaExtraOption > 0 && detail.getJalraRaExtraOption() == 0,
                                                    membershipDiscount > 0 && detail.getMembershipDiscount() == 0,
                                                    welfareDiscount > 0 && detail.getWelfareDiscount() == 0, false, false, false);
                                            refreshPlanInfo();
                                        }
                                        refreshJoinType();
                                        refreshPrice();
                                    }
                                } else {
                                    // Exactly one of these three flags is true here, because only
                                    // the three ids checked above reach this branch.
                                    boolean pointRow;
                                    if (view.getId() == 2131299588) {
                                        pointRow = true;
                                    } else {
                                        pointRow = false;
                                    }
                                    boolean otherRow;
                                    if (view.getId() == 2131298567) {
                                        otherRow = true;
                                    } else {
                                        otherRow = false;
                                    }
                                    boolean cashRow;
                                    if (view.getId() == 2131299582) {
                                        cashRow = true;
                                    } else {
                                        cashRow = false;
                                    }
                                    // && binds tighter than ||. This is true when the clicked
                                    // row's kind is already the detail's support kind.
                                    boolean alreadyApplied = pointRow && detail.getSupportKind() == SupportKind.POINT || otherRow && detail.getSupportKind() == SupportKind.OTHER
                                            || cashRow && detail.getSupportKind() == SupportKind.CASH;
                                    // 1 means a selective contract with 0 months, which is the
                                    // no-contract choice. Point support is refused for it below.
                                    int noContract = detail.isSelectiveContract() && detail.getSelectiveContractMonths() == 0 ? 1 : 0;
                                    if (isDiscountLimitReached()) {
                                        Toasts.show(toastContext,
                                                "\ub354 \uc774\uc0c1 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                        return;
                                    }
                                    if (pointRow && noContract != 0) {
                                        Toasts.show(toastContext,
                                                "\uc120\ud0dd\uc57d\uc815 \ubb34\uc57d\uc815\uc744 \uc120\ud0dd\ud55c \uacbd\uc6b0, \ucd94\uac00\uc9c0\uc6d0\uc740 \uc81c\uacf5\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
                                        return;
                                    }
                                    if (pointRow && !canAddSupport(true)) {
                                        Toasts.show(toastContext,
                                                "\ub354 \uc774\uc0c1 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                        return;
                                    }
                                    boolean resellInstallment;
                                    if (detail.isGuaranteeApplied() && detail.getGuaranteeType() == GuaranteeType.TYPE_RESELL) {
                                        resellInstallment = true;
                                    } else {
                                        resellInstallment = false;
                                    }
                                    // Only the clicked row's support is zeroed, together with the
                                    // card discount. Other supports stay in, so the maximum is
                                    // what is left for this row.
                                    PhoneDetail limitDetail = new PhoneDetail(detail);
                                    if (pointRow) {
                                        limitDetail.setPointSupport(0);
                                    }
                                    if (otherRow) {
                                        limitDetail.setOtherSupport(0);
                                    }
                                    if (cashRow) {
                                        limitDetail.setCashSupport(0);
                                    }
                                    if (detail.isSupportKindSet()) {
                                        limitDetail.setSupportKind(SupportKind.NONE);
                                    }
                                    limitDetail.setCardDiscount(new CardDiscount());
                                    int maxAmount = limitDetail.calculate().getMaxSupport();
                                    // Unlike limitDetail, the support kind is always reset here.
                                    // Only one support is cleared, picked in point, cash, other
                                    // order.
                                    PhoneDetail fullDetail = new PhoneDetail(detail);
                                    fullDetail.setSupportKind(SupportKind.NONE);
                                    if (pointRow) {
                                        fullDetail.setPointSupport(0);
                                    } else if (cashRow) {
                                        fullDetail.setCashSupport(0);
                                    } else if (otherRow) {
                                        fullDetail.setOtherSupport(0);
                                    }
                                    fullDetail.setCardDiscount(new CardDiscount());
                                    PriceResult result = fullDetail.calculate();
                                    int fullAmount;
                                    // The base amount depends on the guarantee type. Resell uses
                                    // the first section. Immediate compensation uses the first
                                    // section minus its principal. Advance compensation adds the
                                    // advance section, but only when that section exists and falls
                                    // back to the installment principal otherwise. Example: a
                                    // first section of 300000 and a principal of 100000 gives
                                    // 200000 for immediate compensation.
                                    if (detail.getGuaranteeType() == GuaranteeType.TYPE_RESELL) {
                                        fullAmount = (int) result.getFirstSection().getAmount();
                                    } else if (detail.getGuaranteeType() == GuaranteeType.TYPE_IMMEDIATE_COMPENSATION) {
                                        fullAmount = (int) result.getFirstSection().getAmount() - result.getFirstSectionPrincipal(true);
                                    } else if (detail.getGuaranteeType() == GuaranteeType.TYPE_ADVANCE_COMPENSATION && result.getAdvanceSection() != null) {
                                        fullAmount = (int) (result.getFirstSection().getAmount() + result.getAdvanceSection().getAmount());
                                    } else {
                                        fullAmount = result.getInstallmentPrincipal();
                                    }
                                    AmountInputDialog.Builder builder = new AmountInputDialog.Builder();
                                    builder.setUnit("\uc6d0");
                                    if (maxAmount != Integer.MAX_VALUE) {
                                        if (resellInstallment) {
                                            builder.setMessage("\uad6c\uac04\ud560\ubd80\uc2dc \ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5\ud55c \uae08\uc561\uc740 "
                                                    + Texts.formatNumber(maxAmount)
                                                    + "\uc6d0 \uc774\ud558\uc774\uac70\ub098,\n1\uad6c\uac04 \uc804\uc561("
                                                    + Texts.formatNumber(fullAmount)
                                                    + "\uc6d0)\uc77c \uc2dc\uc5d0\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            builder.setFixedAmount(fullAmount);
                                        } else if (detail.isGuaranteeApplied() && detail.getGuaranteeType() == GuaranteeType.TYPE_IMMEDIATE_COMPENSATION) {
                                            builder.setMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 "
                                                    + Texts.formatNumber(fullAmount) + "\uc6d0 \uc785\ub2c8\ub2e4.");
                                            builder.setFixedAmount(fullAmount);
                                        } else {
                                            builder.setMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 "
                                                    + Texts.formatNumber(maxAmount) + "\uc6d0 \uc785\ub2c8\ub2e4.");
                                        }
                                        builder.setMaxAmount(maxAmount);
                                        builder.setOverMaxMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4");
                                    }
                                    AmountInputDialog amountDialog = builder.build();
                                    // These copies are effectively final so the lambdas below can
                                    // capture them.
                                    boolean cashSelected = cashRow;
                                    int maxSupport = maxAmount;
                                    MobileDetailActivity activity = this;
                                    boolean applied = alreadyApplied;
                                    int fullSupport = fullAmount;
                                    boolean resell = resellInstallment;
                                    boolean pointSelected = pointRow;
                                    boolean otherChosen = otherRow;
                                    amountDialog.setOnAmountEnteredListener(amount -> activity.onSupportAmountEntered(applied, fullSupport, resell, pointSelected, cashSelected, otherChosen, amount));
                                    // Resell installment first shows a choice dialog. The amount
                                    // dialog appears only through the direct input button, which
                                    // receives it as an argument.
                                    if (resellInstallment) {
                                        StringBuilder messageBuilder = new StringBuilder();
                                        if (pointRow) {
                                            messageBuilder.append("\uae30\ud0c0\ud560\uc778\uc744");
                                        } else {
                                            messageBuilder.append("\uc218\ub0a9\uae08\uc744");
                                        }
                                        StringBuilder message = messageBuilder.append(" \uc801\uc6a9\ud55c 1\uad6c\uac04 \ud560\ubd80\uc6d0\uae08\uc774 ")
                                                .append(Texts.formatNumber(result.getFirstSectionPrincipal(false)))
                                                .append("\uc6d0 \uc774\uc0c1\uc774\uac70\ub098,\n 0\uc6d0\uc77c \uc2dc\uc5d0\ub9cc \uc801\uc6a9\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                        ChoiceDialog.Builder choiceBuilder = new ChoiceDialog.Builder();
                                        choiceBuilder.setMessage(message.toString());
                                        choiceBuilder.setNote("\u203b \uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5 \uad6c\uac04\ud560\ubd80\ub294 1\uad6c\uac04 : 2\uad6c\uac04 \ube44\uc728\uc5d0\uc11c 1\uad6c\uac04\uc758 \ube44\uc728\uc740 35% \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.");
                                        if (pointRow || cashSelected || otherRow) {
                                            boolean otherSelected = otherRow;
                                            choiceBuilder.addButton("\ubbf8\uc801\uc6a9", button -> activity.onSupportNotApplied(applied, pointSelected, otherSelected, cashSelected, button));
                                        }
                                        choiceBuilder.addButton("\uc9c1\uc811 \uc785\ub825", button -> activity.onDirectInputChosen(amountDialog, button));
                                        boolean otherSelected = otherRow;
                                        // The max and first-section buttons pass their amounts to
                                        // the handlers directly, without the amount dialog.
                                        choiceBuilder.addButton("\ucd5c\ub300 \uac00\ub2a5 \uae08\uc561 \uc801\uc6a9\n(" + Texts.formatNumber(maxSupport)
                                                + "\uc6d0)", button -> activity.onMaxAmountChosen(applied, pointSelected, maxSupport, otherSelected, cashSelected, button));
                                        choiceBuilder.addButton("1\uad6c\uac04 \uc804\uc561 \uc801\uc6a9\n(" + Texts.formatNumber(fullAmount) + "\uc6d0)",
                                                button -> activity.onFirstSectionFullChosen(pointSelected, otherSelected, cashSelected, button));
                                        choiceBuilder.build().o2(n0(), ChoiceDialog.class.getName());
                                    } else {
                                        boolean otherSelected = otherRow;
                                        if (!pointRow && !cashSelected && !otherSelected) {
                                            amountDialog.o2(n0(), AmountInputDialog.class.getName());
                                        } else {
                                            String partialLabel = "\ubd80\ubd84\uc9c0\uc6d0";
                                            String fullLabel = "\uc804\uc561\uc9c0\uc6d0";
                                            SelectionDialog.Builder selectionBuilder;
                                            // The point row gets a plain three-item list. Other
                                            // rows get carrier-specific labels.
                                            if (pointRow) {
                                                selectionBuilder = new SelectionDialog.Builder(ListItem.of("\ubbf8\uc801\uc6a9",
                                                        "\uc804\uc561\uc9c0\uc6d0", "\ubd80\ubd84\uc9c0\uc6d0"));
                                            } else {
                                                Telecom currentCarrier = this.carrier;
                                                Telecom mMobile = Telecom.MMobile;
                                                // The first labels apply to cash support and the
                                                // generic pair applies to other support. Non-MMobile
                                                // items also carry a sub line.
                                                ListItem[] items = currentCarrier == mMobile
                                                        ? new ListItem[]{new ListItem("\ubbf8\uc801\uc6a9"),
                                                        new ListItem(!otherSelected ? "\uc804\uc561\uc120\ub0a9" : fullLabel),
                                                        new ListItem(!otherSelected ? "\ubd80\ubd84\uc218\ub0a9" : partialLabel)}
                                                        : new ListItem[]{new ListItem("\ubbf8\uc801\uc6a9"),
                                                        new ListItem(!otherSelected ? "\uc804\uc561\uc120\ub0a9" : fullLabel,
                                                        "* \uac1c\ud1b5 \uc2dc \uc218\ub0a9\uac00\ub2a5"),
                                                        new ListItem(!otherSelected ? "\ubd80\ubd84\ud6c4\ub0a9" : partialLabel,
                                                        "* \uac1c\ud1b5 \ud6c4 \uc218\ub0a9\uac00\ub2a5")};
                                                selectionBuilder = new SelectionDialog.Builder(items);
                                                // Only non-MMobile carriers get the notice, with
                                                // wording that depends on cash or other support.
                                                if (this.carrier != mMobile) {
                                                    if (cashSelected) {
                                                        selectionBuilder.setNotice("\u203b \ubd80\ubd84\ud6c4\ub0a9 \uc2dc \uac00\uc785\uc11c\uc2dd\uc9c0\uc5d0 \ubbf8\ubc18\uc601 \ub418\uba70, \ubcc4\ub3c4 \uc218\ub0a9 \uc694\uccad\uc11c\uac00 \ucd9c\ub825\ub429\ub2c8\ub2e4.");
                                                    } else {
                                                        selectionBuilder.setNotice("\u203b \ubd80\ubd84\uc9c0\uc6d0 \uc2dc \uac00\uc785\uc11c\uc2dd\uc9c0\uc5d0 \ubbf8\ubc18\uc601 \ub418\uba70, \ubcc4\ub3c4 \uc218\ub0a9 \uc694\uccad\uc11c\uac00 \ucd9c\ub825\ub429\ub2c8\ub2e4.");
                                                    }
                                                }
                                                // Non-cancelable and width are set only for the
                                                // non-point list. The point list keeps the builder
                                                // defaults.
                                                selectionBuilder.setCancelable(false);
                                                selectionBuilder.setWidthRatio(0.6F);
                                            }
                                            SelectionDialog selectionDialog = selectionBuilder.build();
                                            selectionDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onSupportTypeSelected(applied, pointSelected, otherSelected, cashSelected, amountDialog, parent,
                                                    itemView, position, id));
                                            selectionDialog.o2(n0(), SelectionDialog.class.getName());
                                        }
                                    }
                                }
                            } else {
                                int lightCard;
                                if (view.getId() == 2131299561) {
                                    lightCard = 1;
                                } else {
                                    lightCard = 0;
                                }
                                PhoneDetail current = detail;
                                // The matching card must already be chosen, or the discount dialog
                                // is not opened.
                                if (Texts.isEmpty(lightCard != 0 ? current.getSecondCardName() : current.getPartnerCardName())) {
                                    Toasts.show(toastContext,
                                            "\uce74\ub4dc\uac00 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uce74\ub4dc\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.");
                                    return;
                                }
                                if (lightCard != 0) {
                                    CardDiscountDialog cardDialog = CardDiscountDialog.Companion.newInstance(this.carrier, subTelecom, detail.getCardList(), DiscountCode.Type.LIGHTCARD);
                                    cardDialog.setPlanName(detail.getPlanName());
                                    cardDialog.setPlanFee(detail.getPlanFee());
                                    cardDialog.setSelectedCard(detail.getFirstCard());
                                    cardDialog.setBundled(!Texts.isEmpty(detail.getBundleCode()));
                                    // The addon codes are copied in list order so the dialog can
                                    // check card requirements against them.
                                    int size = detail.getAddonServices().size();
                                    String[] addonCodes = new String[size];
                                    for (int index = 0; index < size; index++) {
                                        addonCodes[index] = ((AddonService) detail.getAddonServices().get(index)).getCode();
                                    }
                                    cardDialog.setAddonCodes(addonCodes);
                                    String firstRequirement = detail.getFirstCard().getRequirement();
                                    String secondRequirement = detail.getSecondCard().getRequirement();
                                    Telecom currentCarrier = this.carrier;
                                    Telecom kt = Telecom.KT;
                                    // This is true only off KT, with both requirements non-empty,
                                    // and with one card conditional while the other is not of the
                                    // excluded kind. The && pairs bind before the ||.
                                    cardDialog.setConditional(currentCarrier != kt && !Texts.isEmpty(firstRequirement) && !Texts.isEmpty(secondRequirement) && (!firstRequirement.equals("\ubbf8\ud544\uc218")
                                            && secondRequirement.contains("\uc870\uac74\ubd80")
                                            || !secondRequirement.equals("\ubbf8\ud544\uc218") && firstRequirement.contains("\uc870\uac74\ubd80")));
                                    // The max is computed with both card discounts and the support
                                    // kind removed, so the existing card amounts are not counted
                                    // against the new one.
                                    PhoneDetail cardDetail = new PhoneDetail(detail);
                                    cardDetail.setSecondCardDiscount(new CardDiscount());
                                    cardDetail.setCardDiscount(new CardDiscount());
                                    cardDetail.setSupportKind(SupportKind.NONE);
                                    PriceResult result = cardDetail.calculate();
                                    int maxSupport = result.getMaxSupport();
                                    // -1 is passed when no device is selected. The resell branch
                                    // below ignores this and always uses the computed maximum.
                                    int maxAmount = isDeviceNotSelected() ? -1 : maxSupport;
                                    if (this.carrier == kt && !isDeviceNotSelected()) {
                                        // KT also gets device, release price, public subsidy and
                                        // the installment principal for display.
                                        cardDialog.setDeviceInfo(cardDetail.getDevice(), cardDetail.getReleasePrice(), cardDetail.getPublicSubsidy(), cardDetail.calculate().getInstallmentPrincipal());
                                    }
                                    GuaranteeType guaranteeType = detail.getGuaranteeType();
                                    GuaranteeType resellType = GuaranteeType.TYPE_RESELL;
                                    if (guaranteeType == resellType) {
                                        cardDialog.setMaxAmount(result.getMaxSupport());
                                        int firstSectionAmount = (int) result.getFirstSection().getAmount();
                                        String message = "\uc81c\ud734\uce74\ub4dc \ud560\uc778\uc744 \uc801\uc6a9\ud55c 1\uad6c\uac04 \ud560\ubd80\uc6d0\uae08\uc774 "
                                                + Texts.formatNumber(result.getFirstSectionPrincipal(false))
                                                + "\uc6d0 \uc774\uc0c1\uc774\uac70\ub098,\n 0\uc6d0\uc77c \uc2dc\uc5d0\ub9cc \uc801\uc6a9 \uac00\ub2a5\ud569\ub2c8\ub2e4.";
                                        ChoiceDialog.Builder choiceBuilder = new ChoiceDialog.Builder();
                                        choiceBuilder.setMessage(message);
                                        choiceBuilder.setNote("\u203b \uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5 \uad6c\uac04\ud560\ubd80\ub294 1\uad6c\uac04 : 2\uad6c\uac04 \ube44\uc728\uc5d0\uc11c 1\uad6c\uac04\uc758 \ube44\uc728\uc740 35% \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.");
                                        ChoiceDialog guideDialog = choiceBuilder.build();
                                        // The resell branch is entered on the type alone, so this
                                        // flag can be false when the guarantee is not applied.
                                        cardDialog.setGuaranteeApplied(detail.isGuaranteeApplied() && detail.getGuaranteeType() == resellType);
                                        cardDialog.setFullAmountLabel("1\uad6c\uac04 \uc804\uc561 " + Texts.formatNumber(firstSectionAmount) + "\uc6d0");
                                        cardDialog.setFullAmount(firstSectionAmount);
                                        cardDialog.setGuideDialog(guideDialog);
                                    } else {
                                        cardDialog.setMaxAmount(maxAmount);
                                    }
                                    MobileDetailActivity activity = this;
                                    cardDialog.setOnCardSelectedListener(card -> activity.onCardDiscountSelected(card));
                                    cardDialog.o2(n0(), CardDiscountDialog.class.getName());
                                } else {
                                    PartnerCardDialog partnerDialog = PartnerCardDialog.Companion.newInstance(this.carrier, subTelecom, detail.getPartnerCard());
                                    PhoneDetail cardDetail = new PhoneDetail(detail);
                                    cardDetail.setCardDiscount(new CardDiscount());
                                    int maxSupport = cardDetail.calculate().getMaxSupport();
                                    // The partner card keeps the support kind and only its own
                                    // card discount is cleared. -1 again means no device.
                                    partnerDialog.setMaxAmount(isDeviceNotSelected() ? -1 : maxSupport);
                                    partnerDialog.setSelectedOption(detail.getPartnerCardOption());
                                    MobileDetailActivity activity = this;
                                    partnerDialog.setOnCardSelectedListener(card -> activity.onPartnerCardSelected(card));
                                    partnerDialog.o2(n0(), MobileDetailActivity.class.getSimpleName());
                                }
                            }
                        } else {
                            // The release-price row is refused in lockedMode and for LG resell
                            // installment. These toasts come before the silent isPriceLocked
                            // return.
                            if (view.getId() == 2131298255) {
                                if (lockedMode) {
                                    Toasts.show(toastContext,
                                            "\ud604\uc7ac \ubaa8\ub4dc\uc5d0\uc11c\ub294 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                                if (this.carrier == Telecom.LG && detail.isGuaranteeApplied() && detail.getGuaranteeType() == GuaranteeType.TYPE_RESELL) {
                                    Toasts.show(toastContext,
                                            "\uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5-\uad6c\uac04\ud560\ubd80 \uc774\uc6a9\uc2dc\uc5d0\ub294 \ucd9c\uace0\uac00\ub97c \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                            }
                            if (view.getId() == 2131298256) {
                                if (this.carrier == Telecom.LG && detail.isGuaranteeApplied() && detail.getGuaranteeType() == GuaranteeType.TYPE_RESELL) {
                                    Toasts.show(toastContext,
                                            "\uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5-\uad6c\uac04\ud560\ubd80 \uc774\uc6a9\uc2dc\uc5d0\ub294"
                                            + SubsidyLabel.of(detail.getCarrier(), detail.getSubTelecom())
                                            + "\uae08\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                                // The subsidy row is also refused for selective contracts or
                                // lockedMode.
                                if (detail.isSelectiveContract() || lockedMode) {
                                    Toasts.show(toastContext,
                                            "\ud604\uc7ac \ubaa8\ub4dc\uc5d0\uc11c\ub294 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                            }
                            // A locked price ignores the click with no message.
                            if (detail.isPriceLocked()) {
                                return;
                            }
                            boolean releasePrice;
                            if (view.getId() == 2131298255) {
                                releasePrice = true;
                            } else {
                                releasePrice = false;
                            }
                            String[] releaseOptions = {"\ucd5c\uc2e0 \ucd9c\uace0\uac00 \uc801\uc6a9",
                                    "\ucd9c\uace0\uac00 \ubcc0\ub3d9\ub0b4\uc5ed",
                                    "\ucd9c\uace0\uac00 \uc9c1\uc811\uc785\ub825"};
                            String subsidyName = SubsidyLabel.of(this.carrier, subTelecom);
                            String[] subsidyOptions = {"\ucd5c\uc2e0 " + subsidyName + " \uc801\uc6a9", subsidyName + " \ubcc0\ub3d9\ub0b4\uc5ed",
                                    subsidyName + " \uc9c1\uc811\uc785\ub825"};
                            // Both arrays have three entries in the same order (latest, history,
                            // direct input). The handler only needs the releaseSelected flag and
                            // the position.
                            ArrayList list = new ArrayList<>(Arrays.asList(!releasePrice ? subsidyOptions : releaseOptions));
                            SelectionDialog priceDialog = new SelectionDialog.Builder(ListItem.fromList(list)).build();
                            MobileDetailActivity activity = this;
                            boolean releaseSelected = releasePrice;
                            priceDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onPriceOptionSelected(releaseSelected, parent, itemView, position, id));
                            priceDialog.o2(n0(), SelectionDialog.class.getName());
                        }
                    } else {
                        boolean guaranteeApplied = false;
                        boolean lightCard;
                        if (view.getId() == 2131299559) {
                            lightCard = true;
                        } else {
                            lightCard = false;
                        }
                        // The light card exists only for MNO carriers. After-cards skip this
                        // check.
                        if (lightCard && !Telecom.isMno(this.carrier)) {
                            Toasts.show(toastContext, "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ud560\uc778\uc785\ub2c8\ub2e4.");
                            return;
                        }
                        CardSelectDialog.Options.Builder cardBuilder = new CardSelectDialog.Options.Builder();
                        PhoneDetail current = detail;
                        cardBuilder.setSelectedCard(lightCard ? current.getFirstCard() : current.getSecondCard());
                        cardBuilder.setPlanName(detail.getPlanName());
                        cardBuilder.setPlanFee(detail.getPlanFee());
                        cardBuilder.setBundled(!Texts.isEmpty(detail.getBundleCode()));
                        int size = detail.getAddonServices().size();
                        String[] addonCodes = new String[size];
                        for (int index = 0; index < size; index++) {
                            addonCodes[index] = ((AddonService) detail.getAddonServices().get(index)).getCode();
                        }
                        cardBuilder.setAddonCodes(addonCodes);
                        cardBuilder.setOtherRequirement((lightCard ? current.getSecondCard() : current.getFirstCard()).getRequirement());
                        cardBuilder.setOtherRequirementDetail((lightCard ? current.getSecondCard() : current.getFirstCard()).getRequirementDetail());
                        cardBuilder.setCardName(lightCard ? current.getFirstCardName() : current.getSecondCardName());
                        // Only the light card computes a maximum amount. For after-cards the
                        // builder gets no maximum and no device info.
                        PhoneDetail cardDetail = new PhoneDetail(detail);
                        if (lightCard) {
                            cardDetail.setSecondCardDiscount(new CardDiscount());
                            cardDetail.setCardDiscount(new CardDiscount());
                            cardDetail.setSupportKind(SupportKind.NONE);
                            PriceResult result = cardDetail.calculate();
                            int maxSupport = result.getMaxSupport();
                            int maxAmount = isDeviceNotSelected() ? -1 : maxSupport;
                            if (this.carrier == Telecom.KT && !isDeviceNotSelected()) {
                                cardBuilder.setDeviceInfo(cardDetail.getDevice(), cardDetail.getReleasePrice(), cardDetail.getPublicSubsidy(), cardDetail.calculate().getInstallmentPrincipal());
                            }
                            GuaranteeType guaranteeType = detail.getGuaranteeType();
                            GuaranteeType resellType = GuaranteeType.TYPE_RESELL;
                            if (guaranteeType == resellType) {
                                cardBuilder.setMaxAmount(result.getMaxSupport());
                                int firstSectionAmount = (int) result.getFirstSection().getAmount();
                                String message = "\uc81c\ud734\uce74\ub4dc \ud560\uc778\uc744 \uc801\uc6a9\ud55c 1\uad6c\uac04 \ud560\ubd80\uc6d0\uae08\uc774 "
                                        + Texts.formatNumber(result.getFirstSectionPrincipal(false))
                                        + "\uc6d0 \uc774\uc0c1\uc774\uac70\ub098,\n 0\uc6d0\uc77c \uc2dc\uc5d0\ub9cc \uc801\uc6a9 \uac00\ub2a5\ud569\ub2c8\ub2e4.";
                                ChoiceDialog.Builder choiceBuilder = new ChoiceDialog.Builder();
                                choiceBuilder.setMessage(message);
                                choiceBuilder.setNote("\u203b \uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5 \uad6c\uac04\ud560\ubd80\ub294 1\uad6c\uac04 : 2\uad6c\uac04 \ube44\uc728\uc5d0\uc11c 1\uad6c\uac04\uc758 \ube44\uc728\uc740 35% \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.");
                                ChoiceDialog guideDialog = choiceBuilder.build();
                                // guaranteeApplied is always false here, so this reduces to the
                                // resell-applied condition.
                                cardBuilder.setGuaranteeApplied(detail.isGuaranteeApplied() && detail.getGuaranteeType() == resellType ? true : guaranteeApplied);
                                cardBuilder.setFullAmountLabel("1\uad6c\uac04 \uc804\uc561 " + Texts.formatNumber(firstSectionAmount) + "\uc6d0");
                                cardBuilder.setFullAmount(firstSectionAmount);
                                cardBuilder.setGuideDialog(guideDialog);
                            } else {
                                cardBuilder.setMaxAmount(maxAmount);
                            }
                        }
                        CardSelectDialog cardDialog = cardBuilder.build(this.carrier, subTelecom, lightCard ? DiscountCode.Type.LIGHTCARD : DiscountCode.Type.AFTERCARD);
                        MobileDetailActivity activity = this;
                        boolean lightSelected = lightCard;
                        cardDialog.setOnCardSelectedListener(card -> activity.onCardSelected(lightSelected, card));
                        cardDialog.o2(n0(), CardSelectDialog.class.getName());
                    }
                }
            } else {
                Plan plan;
                // A click inside planLayout shows the detail's own plan. Other rows show the plan
                // found for the current selection. Either may be null.
                if (view.getParent().equals(planLayout)) {
                    plan = detail.getPlan();
                } else {
                    plan = findCurrentPlan();
                }
                if (plan == null) {
                    Toasts.show(toastContext, "\uc694\uae08\uc81c \uc815\ubcf4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                } else {
                    EventLogger.log(getActivityContext(), "\uc0c1\uc138\uc0c1\ub2f4 \uc694\uae08\uc81c \uc0c1\uc138\ubcf4\uae30 \ud074\ub9ad");
                    PlanDetailDialog.newInstance(plan, this.carrier, subTelecom).o2(n0(), "dalmelin_detail");
                }
            }
        } else if (isDeviceNotSelected()) {
            Toasts.show(toastContext, "\ub2e8\ub9d0\uae30\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
        } else {
            String modelCode;
            int searchCode;
            // The search code tells the result handler which row started the search. lockedMode
            // sends an empty model code with its own code.
            if (view.getId() == 2131299659) {
                modelCode = detail.getModelCode();
                searchCode = 555;
            } else if (lockedMode) {
                searchCode = 301;
                modelCode = "";
            } else {
                modelCode = detail.getModelCode();
                searchCode = 502;
            }
            presenter.openModelSearch(modelCode, searchCode);
        }
    }
}
