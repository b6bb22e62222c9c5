package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.media.SubsidyLabels;

import android.graphics.PorterDuff;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import api.response.BaseApiClient;
import api.response.ResultData;
import api.response.ViewImageRequest;
import app.base.BaseDialog;
import app.base.ConfirmDialog;
import app.base.PhotoPopupDialog;
import app.base.ReceiptFormFragment;
import binding.DetailBinding;
import detail.DetailController;
import app.plan4.ContractType;
import app.plan4.Dimensions;
import app.plan4.ElementType;
import app.plan4.ProductPlan;
import app.plan4.TariffPlan;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import app.util2.AppUtils;
import app.util2.LoanSchedule;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import java.util.Map;

import app.carrier.Carrier;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static AppCompatActivity toastContext;
    TextView titleView;
    TextView amountText2;
    TextView captionView;
    TextView subtitleView;
    TextView monthlyRentalView;
    TextView reservationButton;
    TextView counterText;
    TextView printButtonView;
    TextView noticeTextView;
    TextView summaryView;
    TextView dataPriceText;
    TextView principalLabelView;
    TextView baseFeeText;
    TextView callText;
    TextView totalInstallmentView;
    TextView colorLabel;
    TextView footnoteView;
    TextView discountText2;
    TextView secondPrincipalLabelView;
    TextView headerView;
    TextView addonText;
    LinearLayout optionContainer;
    TextView discountText;
    TextView remarkView;
    LinearLayout bottomContainerView;
    TextView extraText2;
    View dividerView;
    TextView secondPeriodInfoView;
    RelativeLayout headerLayout;
    RelativeLayout extraLayoutA;
    RelativeLayout footerLayout;
    RelativeLayout accessoryLayout;
    MessageDialog messageDialog;
    TextView hintView;
    TextView amountView;
    TextView dateNoteView;
    TextView brandLabel;
    TextView labelText2;
    TextView fixedFeeView;
    TextView cardLabel;
    TextView supportAmountView;
    TextView messageView;
    int selectedIndex;
    TextView supportDateView;
    TextView statusView;
    private Carrier carrier;
    TextView noteView;
    private Carrier subTelecom;
    TextView detailView;
    TextView badgeLabelView;
    TextView badgeView;
    TextView feeLabel;
    TextView colorText;
    TextView pointRowView;
    TextView feeLabel2;
    TextView valueView;
    TextView periodView;
    TextView pointValueView;
    TextView labelView;
    TextView priceView;
    LinearLayout contentContainer;
    TextView linkText;
    TextView amountLabel;
    private DetailController detailController;
    TextView benefitText;
    TextView otherDiscountView;
    TextView commentView;
    TextView cashText2;
    ImageView arrowImage;
    ImageView productImage;
    TextView cardLabelA;
    SeekBar seekBar;
    ImageView colorImage;
    TextView cashText;
    ImageView badgeImage;
    TextView brandView;
    RelativeLayout priceLayout;
    AutoCompleteTextView searchInput;
    TextView placeholderView;
    RelativeLayout bottomLayout5;
    TextView freeSmsText;
    LinearLayout summaryContainer;
    TextView infoText;
    TextView remainingLabelView;
    TextView cashbackText;
    TextView totalChargeView;
    TextView tagView;
    View overlayView;
    TextView monthlyChargeView;
    TextView descriptionView;
    private final int defaultMode;
    private boolean loaded;
    private final Map valueMap;
    private boolean changed;
    private TariffPlan planInfo;
    private boolean sangdamMode;
    private DetailBinding detailBinding;

    /**
     * Rebuilds the whole price summary from planInfo and the current carrier: labels, amounts,
     * visibility and layout rules. Each of the three layout branches at the end sets every shared
     * view itself, so a view set in only one branch keeps whatever an earlier call left in it.
     */
    private void clearResults() {
        int padding = getResources().getDimensionPixelSize(2131165380);
        int endPadding = getResources().getDimensionPixelSize(2131165378);
        planInfo.getSubscriptionType();
        searchInput.clearFocus();
        // The notice appears in consultation mode, or when the plan has an unpurchased option, and
        // names which one blocks selection.
        if (!sangdamMode && !planInfo.hasUnpurchasedOption()) {
            noticeTextView.setVisibility(View.GONE);
        } else {
            String message = (sangdamMode ? "요금제" : planInfo.getOptionName()) + " 상담 모드에서는 선택할 수 없습니다";
            noticeTextView.setText(message);
            noticeTextView.setVisibility(View.VISIBLE);
        }
        // The notice is resized to the current height of that view. Before the first layout pass
        // this height is 0.
        noticeTextView.setLayoutParams(new RelativeLayout.LayoutParams(-1, findViewById(2131298252).getHeight()));

        if (isEsimAvailable()) {
            fixedFeeView.setText("무약정할인");
        } else {
            fixedFeeView.setText(SubsidyLabels.getCarrierSupportLabel(carrier, planInfo.getVendor()));
        }
        amountView.setText(formatWon(planInfo.getBasePrice(), false));
        String dateStr;
        if (!planInfo.isSubsidyDateHidden()) {
            try {
                // Characters 2–9 of the text, with dashes turned into slashes. "00/00/00" marks an
                // unset date and gives an empty note. Text shorter than 10 characters throws and
                // also ends as an empty note.
                String date = planInfo.getCashbackText().substring(2, 10).replace("-", "/");
                if (!date.equals("00/00/00")) {
                    dateStr = "(" + date + " 기준)";
                } else {
                    dateStr = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                dateStr = "";
            }
        } else {
            dateStr = "";
        }
        dateNoteView.setText(dateStr);

        int basicCount = planInfo.getBasicCount();
        int storageLimit = planInfo.getStorageLimit();
        if (basicCount > 0) {
            brandLabel.setVisibility(View.VISIBLE);
            labelText2.setVisibility(View.VISIBLE);
            if (planInfo.isDefaultMode()) {
                brandLabel.setText(formatWon(storageLimit, true));
                brandLabel.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                brandLabel.setPadding(padding, 0, padding, 0);
                brandLabel.setBackgroundResource(2131231600);
            } else {
                brandLabel.setText("미적용");
                brandLabel.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                brandLabel.setPadding(padding, 0, padding, 0);
                brandLabel.setBackgroundResource(2131231650);
            }
        } else {
            brandLabel.setVisibility(View.GONE);
            labelText2.setVisibility(View.GONE);
        }

        // Branch order matters: the first match wins. A no-contract plan gets the 12,000 badge
        // before the two-year check can apply the 6,000 one.
        if (isFavoriteEnabled() && planInfo.isGongsi() && planInfo.getRate().isNoContractPlan()) {
            int basePrice = planInfo.getBasePrice();
            supportAmountView.setText(formatWon(basePrice, false));
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.VISIBLE);
            badgeLabelView.setVisibility(View.VISIBLE);
            badgeView.setText(formatWon(-12000, false));
            badgeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setPadding(padding, 0, padding, 0);
            badgeView.setBackgroundResource(2131231600);
        } else if (isFavoriteEnabled() && planInfo.isTwoYearPlan() && planInfo.isGongsi()) {
            supportAmountView.setText(formatWon(planInfo.getAdjustedPrice(), false));
            freeSmsText.setText("24개월");
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.VISIBLE);
            badgeLabelView.setVisibility(View.VISIBLE);
            badgeView.setText(formatWon(-6000, false));
            badgeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setPadding(padding, 0, padding, 0);
            badgeView.setBackgroundResource(2131231600);
        } else if (isFavoriteEnabled() && planInfo.isGongsi() && planInfo.getRate().isDiscountPlan()) {
            supportAmountView.setText(formatWon(planInfo.getAdjustedPrice(), false));
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.VISIBLE);
            badgeLabelView.setVisibility(View.VISIBLE);
            badgeView.setText(formatWon(-12000, false));
            badgeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setPadding(padding, 0, padding, 0);
            badgeView.setBackgroundResource(2131231600);
        } else if (!planInfo.isGongsi()) {
            supportAmountView.setText(formatWon(0, false));
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(false);
            supportAmountView.setTextColor(0xFFAAAAAA);
            badgeView.setText("");
            badgeView.setVisibility(View.GONE);
            badgeLabelView.setVisibility(View.GONE);
        } else {
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.GONE);
            badgeLabelView.setVisibility(View.GONE);
            String limitText;
            String baseDate;
            // Eighteen-month plans show "확인불가" instead of a computed limit and no base date.
            if (planInfo.isEighteenMonths()) {
                limitText = "확인불가";
                baseDate = "";
            } else {
                TariffPlan plan = planInfo;
                limitText = formatWon(plan.calcLimitValue(plan.isGongsi(), false), true);
                if (!planInfo.isBaseDateHidden()) {
                    try {
                        // Same extraction as the subsidy date, but failures are swallowed without
                        // logging.
                        String date = planInfo.getBaseDescription().substring(2, 10).replace("-", "/");
                        if (!date.equals("00/00/00")) {
                            baseDate = "(" + date + " 기준)";
                        } else {
                            baseDate = "";
                        }
                    } catch (Exception e) {
                        baseDate = "";
                    }
                } else {
                    baseDate = "";
                }
            }
            supportDateView.setText(baseDate);
            supportAmountView.setText(limitText);
        }

        // Carriers outside SK/KT/LG and UMobi show the point row only for gongsi or a positive
        // point option. These carriers always get left-aligned text and no fee label.
        if (!Carrier.isSkOrKtOrLg(carrier) && carrier != Carrier.UMobi) {
            if (!planInfo.isGongsi() && planInfo.calcPointOption() <= 0) {
                bottomContainerView.setVisibility(View.GONE);
                pointRowView.setVisibility(View.GONE);
            } else {
                colorText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                feeLabel.setVisibility(View.GONE);
                colorText.setVisibility(View.VISIBLE);
                bottomContainerView.setVisibility(View.VISIBLE);
                pointRowView.setVisibility(View.VISIBLE);
            }
        } else {
            if (carrier == Carrier.UMobi) {
                TariffPlan plan = planInfo;
                // UMobi picks its product plan from the fee gap. A total minus base fee of 44,000
                // or more selects the six plan, otherwise the basic one. This mutates planInfo,
                // and later reads see the change.
                plan.setProductPlan(plan.calcTotalFee(true) - planInfo.calcBaseFee(true) >= 44000 ? ProductPlan.UM_SIX_PLAN : ProductPlan.UM_BASIC_PLAN);
            }
            if (planInfo.isGongsi()) {
                colorText.setGravity(Gravity.CENTER);
                feeLabel.setVisibility(View.VISIBLE);
                colorText.setVisibility(View.VISIBLE);
                bottomContainerView.setVisibility(View.VISIBLE);
                pointRowView.setVisibility(View.VISIBLE);
            } else if (planInfo.calcPointOption() > 0) {
                colorText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                feeLabel.setVisibility(View.GONE);
                colorText.setVisibility(View.VISIBLE);
                bottomContainerView.setVisibility(View.VISIBLE);
                pointRowView.setVisibility(View.VISIBLE);
            } else {
                bottomContainerView.setVisibility(View.GONE);
                pointRowView.setVisibility(View.GONE);
            }
        }

        // A pending change type clears the pending state and reselects the status before the
        // amounts below are written.
        if (planInfo.getChangeType() != null) {
            resetPendingState();
            updateStatusSelection();
        }
        // Other and cash discounts are summed for display. A refresh is scheduled only when that
        // sum is non-zero.
        if (planInfo.getOtherAmountValue() == 0 && planInfo.getCashAmount() == 0) {
            otherDiscountView.setBackgroundResource(2131231650);
            otherDiscountView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            otherDiscountView.setText("미적용");
            otherDiscountView.setPadding(padding, 0, endPadding, 0);
        } else {
            otherDiscountView.setBackgroundResource(2131231600);
            otherDiscountView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            otherDiscountView.setText(formatWon(planInfo.getOtherAmountValue() + planInfo.getCashAmount(), true));
            otherDiscountView.setPadding(padding, 0, padding, 0);
            scheduleRefresh();
        }

        // The reservation button needs an SK/KT/LG carrier and a rate whose reservation type is
        // not NONE.
        if (Carrier.isSkOrKtOrLg(carrier) && planInfo.getRate() != null && planInfo.getRate().getReservationType() != ElementType.NONE) {
            reservationButton.setVisibility(View.VISIBLE);
            reservationButton.getBackground().setColorFilter(-857892392, PorterDuff.Mode.SRC_IN);
            reservationButton.setOnClickListener(new View.OnClickListener() {
                private void showReservationImage() {
                    BaseApiClient request = new ViewImageRequest(MobileDetailActivity.getActivityContext(), ViewImageRequest.ImageMode.RESERVAT) {
                        @Override
                        public void onResult(int responseCode, ResultData result) {
                            // Only a result code of "Y" shows the image pages. Anything else is
                            // reported as information still being changed.
                            if (result.getResultCode().equals("Y")) {
                                new PhotoPopupDialog.Builder("사전 예약", result.getPages()).build()
                                        .o2(MobileDetailActivity.this.n0(), PhotoPopupDialog.class.getSimpleName());
                            } else {
                                ToastUtil.showToast(MobileDetailActivity.getActivityContext(),
                                        "사전 예약 정보가 변경중입니다.");
                            }
                        }
                    };
                    // The image key is suffixed with the carrier code, so each carrier has its own
                    // reservation image.
                    request.addParam("VI_type", "IMAGE_RESERV_" + MobileDetailActivity.getCarrier(MobileDetailActivity.this).getCode());
                    request.request(true, false);
                }

                private void onImageClick(View view) {
                    showReservationImage();
                }

                private void onFormClick(View view) {
                    showReservationForm();
                }

                private void showReservationForm() {
                    BaseDialog.Builder builder = new ReceiptFormFragment.ReceiptFragmentFactory(true);
                    builder.setTelecom(MobileDetailActivity.getCarrier(MobileDetailActivity.this));
                    builder.setSubTelecom(MobileDetailActivity.getCarrierType(MobileDetailActivity.this));
                    ReceiptFormFragment fragment = (ReceiptFormFragment) builder.build();
                    fragment.setDataSource(MobileDetailActivity.getDataSource(MobileDetailActivity.this));
                    fragment.o2(MobileDetailActivity.this.n0(), "printReservat");
                }

                @Override
                public void onClick(View view) {
                    // Dispatches on the reservation type. URL opens a link, FORM a receipt form
                    // and IMAGE a popup. IMAGE_FORM asks first: confirm shows the image, cancel
                    // shows the form. Any other type does nothing.
                    if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRate().getReservationType() == ElementType.URL) {
                        AppUtils.openTypeLink(MobileDetailActivity.getActivityContext(),
                                "reservat_" + MobileDetailActivity.getCarrier(MobileDetailActivity.this).getCode(),
                                "사전예약");
                    } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRate().getReservationType() == ElementType.FORM) {
                        showReservationForm();
                    } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRate().getReservationType() == ElementType.IMAGE) {
                        showReservationImage();
                    } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRate().getReservationType() == ElementType.IMAGE_FORM) {
                        ConfirmDialog confirm = new ConfirmDialog();
                        confirm.setConfirmListener(clicked -> onImageClick(clicked));
                        confirm.setCancelListener(clicked -> onFormClick(clicked));
                        confirm.o2(MobileDetailActivity.this.n0(), "reservat");
                    }
                }
            });
        } else {
            reservationButton.setVisibility(View.GONE);
        }

        // The info button appears only when the remaining count reaches 100,000.
        if (planInfo.getRate() != null && planInfo.getRemainingCount() >= 100000) {
            printButtonView.setVisibility(View.VISIBLE);
            printButtonView.getBackground().setColorFilter(-865613092, PorterDuff.Mode.SRC_IN);
            printButtonView.setOnClickListener(this::showInfoDialog);
        } else {
            printButtonView.setVisibility(View.GONE);
        }

        pointValueView.setText(formatWon(planInfo.calcPointOption(), true));
        linkText.setText(formatWon(planInfo.getPointDiscount(), true));
        amountLabel.setText(formatWon(planInfo.getOtherCount(), true));
        freeSmsText.setClickable(true);
        if (isFavoriteEnabled() && planInfo.getRate().isNoContractPlan() && planInfo.isGongsi()) {
            freeSmsText.setText("미적용");
        } else if (isFavoriteEnabled() && planInfo.isGongsi() && planInfo.isTwoYearPlan() && !hasCustomPeriod()) {
            freeSmsText.setText("24개월");
        } else {
            // Zero installment months reads "미적용" rather than "0개월".
            freeSmsText.setText(planInfo.getInstallmentMonths() == 0 ? "미적용" : planInfo.getInstallmentMonths() + "개월");
        }
        cardLabelA.setText(formatWon(planInfo.getExtraInstallmentAmount(), true));
        cashText.setText(planInfo.getExtraInstallmentAmount() == 0 ? "" : "(" + planInfo.getExtraInstallmentMonths() + "개월 할부)");
        if (planInfo.calcPointOption() > 0 && planInfo.getDiscountMode() == ContractType.CHOICE) {
            // A "12+12" card label is shown as 12 months. Any other label is copied as is.
            if (cardLabel.getText().toString().contains("12+12")) {
                colorText.setText("12개월");
            } else {
                colorText.setText(cardLabel.getText().toString());
            }
        } else {
            colorText.setText("24개월");
        }
        // A no-contract gongsi plan replaces the period with "무약정" and makes the fee label
        // non-clickable.
        if (isFavoriteEnabled() && planInfo.getRate() != null && planInfo.getRate().isNoContractPlan() && planInfo.isGongsi()) {
            feeLabel.setVisibility(View.GONE);
            colorText.setVisibility(View.VISIBLE);
            colorText.setText("무약정");
            feeLabel.setClickable(false);
            colorText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            feeLabel.setText(planInfo.getPlanType().getLabel());
            feeLabel.setClickable(true);
            colorText.setEnabled(true);
            colorText.setTextColor(0xFF333333);
        }

        if (planInfo.getExtraInstallmentAmount() == 0) {
            cashText2.setText("미적용");
        } else {
            cashText2.setText(AppUtils.isEmpty(planInfo.getExtraInstallmentName()) ? "" : planInfo.getExtraInstallmentName());
        }
        brandView.setText(AppUtils.isEmpty(planInfo.getOtherText()) ? "" : planInfo.getOtherText());
        placeholderView.setText(formatWon(planInfo.getStorageMonths(), true));

        LoanSchedule schedule = new LoanSchedule(carrier, planInfo.getDiscountMode(), planInfo);
        // For KT subscribed plans, an add-on plan name containing these three words is reset, with
        // a toast, when the rate name itself lacks "체인지".
        if (carrier == Carrier.KT && planInfo.isSubscribed() && planInfo.getPlanInfo().contains("체인지") && planInfo.getPlanInfo().contains("AI")
                && planInfo.getPlanInfo().contains("클럽") && !planInfo.getRateName().contains("체인지")) {
            ToastUtil.showToast(toastContext, planInfo.getPlanInfo() + "상품이 초기화 되었습니다.");
            planInfo.resetPlanInfo();
        }
        // Auto-size uniformly between the two dimensions in 2 px steps, so long plan names shrink
        // instead of wrapping.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cashbackText, getResources().getDimensionPixelSize(2131166493),
                getResources().getDimensionPixelSize(2131165387), 2, TypedValue.COMPLEX_UNIT_PX);
        cashbackText.setText(planInfo.getPlanInfo());

        RentalType planCategory = planInfo.getPlanCategory();
        RentalType rentalSubscript = RentalType.TYPE_RENTAL_SUBSCRIPT;
        if (planCategory == rentalSubscript) {
            Dimensions rentalPrice = planInfo.buildRentalPrice().getFirstPart();
            // Monthly rental-subscription charge. The first part's principal + interest - total is
            // scaled by months / (months - firstPeriod), which is integer division, then spread
            // over all months and rounded. Example: 24 months with a first period of 12 gives a
            // factor of 2, while 36 with 12 gives 36/24 = 1.
            int monthly = Math.round((float) (rentalPrice != null
                    ? (int) (rentalPrice.getPrincipal() + rentalPrice.getInterest() - rentalPrice.getTotal())
                    * (planInfo.getInstallmentMonths() / (planInfo.getInstallmentMonths() - planInfo.getRentalTerms().getFirstPeriod()))
                    : 0) / planInfo.getInstallmentMonths());
            // The total is months × the rounded monthly figure, so it can differ from the
            // unrounded sum by up to half a won per month.
            totalChargeView.setText(formatWon(planInfo.getInstallmentMonths() * monthly, true));
            monthlyChargeView.setText("(월 " + formatWon(monthly, true) + ")");
        } else {
            totalChargeView.setText(formatWon(planInfo.calcMonthlyCharge(), true));
            monthlyChargeView.setText("(월 " + formatWon(planInfo.getAddonMonths(), true) + ")");
        }

        this.infoText.setText(formatWon(planInfo.getRemainingCount(), false));

        // With no installment months every amount shows zero and the schedule split is skipped.
        if (planInfo.getInstallmentMonths() == 0) {
            dataPriceText.setText("0원");
            discountText2.setText("0원");
            callText.setVisibility(View.GONE);
            baseFeeText.setText("0원");
            discountText.setVisibility(View.GONE);
            addonText.setText("0원");
            totalInstallmentView.setText("0원");
            extraText2.setText("0원");
            colorLabel.setText("0원+0원");
            secondPeriodInfoView.setText("0원+0원");
            counterText.setText(formatWon(0, false));
            amountText2.setText(formatWon(0, false));
        } else {
            Dimensions firstPart = schedule.getFirstPart();
            Dimensions secondPart = schedule.getSecondPart();
            int firstPeriod;
            // Only split categories (resell, postpone, postponed subscription, compensation) use
            // the contract's first period. All others spread over the full installment months.
            if (planInfo.isSubscribed() && (planInfo.getPlanCategory() == RentalType.TYPE_RESELL || planInfo.getPlanCategory() == RentalType.TYPE_POSTPONE
                    || planInfo.getPlanCategory() == RentalType.TYPE_POSTPONE_SUBSCRIPT || RentalType.isCompensation(planInfo.getPlanCategory()))) {
                firstPeriod = planInfo.getRentalTerms().getFirstPeriod();
            } else {
                firstPeriod = planInfo.getInstallmentMonths();
            }
            // Without a split period the second part is folded into the first one
            if (planInfo.isSubscribed() && planInfo.getPlanCategory() != RentalType.TYPE_RESELL && planInfo.getPlanCategory() != RentalType.TYPE_POSTPONE
                    && planInfo.getPlanCategory() != RentalType.TYPE_POSTPONE_SUBSCRIPT && !RentalType.isCompensation(planInfo.getPlanCategory())) {
                // Non-split subscribed categories show one combined part, so the second part's
                // principal, interest and total are added into the first. A null second part adds
                // 0.
                firstPart.setPrincipal(firstPart.getPrincipal() + (secondPart == null ? 0.0 : secondPart.getPrincipal()));
                firstPart.setInterest(firstPart.getInterest() + (secondPart == null ? 0.0 : secondPart.getInterest()));
                firstPart.setTotal(firstPart.getTotal() + (secondPart == null ? 0.0 : secondPart.getTotal()));
                // From here on, the second-part figures below fall back to zeros.
                secondPart = null;
            }
            int interest;
            int total;
            int monthlyPayment;
            int monthlyPrincipal;
            int monthlyInterest;
            int principal;
            // A zero period or a missing first part yields all zeros instead of dividing by zero.
            if (firstPart != null && firstPeriod != 0) {
                principal = (int) firstPart.getPrincipal();
                interest = (int) firstPart.getInterest();
                total = principal + interest;
                // Per-month payment is the part total over the period, truncated to whole won and
                // then floored to a multiple of 10. Example: total 100,005 over 12 months gives
                // 8,333.75, then 8,333, then 8,330.
                monthlyPayment = (int) (Math.floor((int) (firstPart.getTotal() / firstPeriod) / 10.0) * 10.0);
                monthlyPrincipal = principal / firstPeriod;
                // Interest is whatever the rounded payment leaves after the principal share.
                // Flooring can push the payment below principal / firstPeriod, so the result is
                // clamped at 0 rather than shown as negative.
                monthlyInterest = Math.max(0, monthlyPayment - monthlyPrincipal);
            } else {
                monthlyPayment = 0;
                monthlyPrincipal = 0;
                principal = 0;
                interest = 0;
                total = 0;
                monthlyInterest = 0;
            }
            int secondPeriod;
            // For compensation, a second period of 0 means the second part runs over the full
            // installment months.
            if (RentalType.isCompensation(planInfo.getPlanCategory())) {
                if (planInfo.getRentalTerms().getSecondPeriod() == 0) {
                    secondPeriod = planInfo.getInstallmentMonths();
                } else {
                    secondPeriod = planInfo.getRentalTerms().getSecondPeriod();
                }
            } else {
                // For other categories the second period is what remains after the first. For
                // non-split plans that is 0, which leaves the second-part figures at zero.
                secondPeriod = planInfo.getInstallmentMonths() - firstPeriod;
            }
            int secondPrincipal;
            int secondInterest;
            int secondMonthlyInterest;
            int secondTotal;
            int secondMonthlyPayment;
            int secondMonthlyPrincipal;
            if (secondPart != null && secondPeriod != 0) {
                secondPrincipal = (int) secondPart.getPrincipal();
                secondInterest = (int) secondPart.getInterest();
                // Same 10-won flooring as the first part. Example: total 50,000 over 12 months
                // gives 4,166.67, then 4,166, then 4,160.
                secondMonthlyPayment = (int) (Math.floor((int) (secondPart.getTotal() / secondPeriod) / 10.0) * 10.0);
                secondMonthlyPrincipal = secondPrincipal / secondPeriod;
                secondMonthlyInterest = Math.max(0, secondMonthlyPayment - secondMonthlyPrincipal);
                secondTotal = secondPrincipal + secondInterest;
            } else {
                secondInterest = 0;
                secondTotal = 0;
                secondMonthlyPrincipal = 0;
                secondMonthlyInterest = 0;
                secondPrincipal = 0;
                secondMonthlyPayment = 0;
            }
            int totalDisplay;
            // Rental categories add the monthly charge to both the principal shown and the
            // displayed total, but not to the monthly split.
            if (RentalType.isRental(planInfo.getPlanCategory())) {
                principal += planInfo.calcMonthlyCharge();
                totalDisplay = planInfo.calcMonthlyCharge() + total;
            } else {
                totalDisplay = total;
            }
            dataPriceText.setText(formatWon(principal, false));
            discountText2.setText(formatWon(secondPrincipal, false));
            callText.setVisibility(interest > 0 ? View.VISIBLE : View.GONE);
            baseFeeText.setText(formatWon(interest, false));
            discountText.setVisibility(secondInterest > 0 ? View.VISIBLE : View.GONE);
            addonText.setText(formatWon(secondInterest, false));
            totalInstallmentView.setText(formatWon(totalDisplay, false));
            extraText2.setText(formatWon(secondTotal, false));
            colorLabel.setText(formatWon(monthlyPrincipal, false) + "+" + formatWon(monthlyInterest, false));
            secondPeriodInfoView.setText(formatWon(secondMonthlyPrincipal, false) + "+" + formatWon(secondMonthlyInterest, false));
            counterText.setText(formatWon(monthlyPayment, false));
            // The monthly payments are stored as tags on the two layouts so other code can read
            // the numbers back without parsing text.
            extraLayoutA.setTag(Integer.valueOf(monthlyPayment));
            accessoryLayout.setTag(Integer.valueOf(secondMonthlyPayment));
            // && binds tighter than ||, so rental exemption takes this branch whether or not the
            // plan is subscribed.
            if (planInfo.isSubscribed() && RentalType.isRental(planInfo.getPlanCategory()) || planInfo.getPlanCategory() == RentalType.TYPE_RENTAL_EXEMPTION) {
                amountText2.setText(formatWon(Math.max(0, total), false));
                monthlyRentalView.setText(formatWon(monthlyPayment, false));
            } else if (planInfo.getPlanCategory() == rentalSubscript) {
                amountText2.setText(formatWon(Math.max(0, planInfo.getInstallmentMonths() * monthlyPayment), false));
                monthlyRentalView.setText(formatWon(monthlyPayment, false));
            } else {
                amountText2.setText("0원");
                monthlyRentalView.setText("0원");
            }
        }
        // Set after the zero/non-zero branches so both fee notes always carry the same rate text,
        // even when hidden.
        callText.setText("(원리금균등 연5.9%)");
        discountText.setText("(원리금균등 연5.9%)");

        boolean rentalMode = planInfo.isSubscribed() && RentalType.isRental(planInfo.getPlanCategory());
        boolean splitMode = planInfo.isSubscribed() && (planInfo.getPlanCategory() == RentalType.TYPE_RESELL || planInfo.getPlanCategory() == RentalType.TYPE_POSTPONE
                || planInfo.getPlanCategory() == RentalType.TYPE_POSTPONE_SUBSCRIPT);
        remainingLabelView.setTextColor(planInfo.getRemainingCount() > 0 ? ContextCompat.getColor(toastContext, 2131100633)
                : ContextCompat.getColor(toastContext, 2131099773));
        // Layout dispatch. Plain installment and the compensation/subscription group each return
        // early. Rental mode, rental exemption and rental subscription fall through to the rental
        // layout at the bottom.
        if (!rentalMode) {
            RentalType rentalExemption = RentalType.TYPE_RENTAL_EXEMPTION;
            if (planInfo.getPlanCategory() != rentalExemption && planInfo.getPlanCategory() != rentalSubscript) {
                RentalType postponeSubscript = RentalType.TYPE_POSTPONE_SUBSCRIPT;
                if (planInfo.getPlanCategory() != postponeSubscript && planInfo.getPlanCategory() != RentalType.TYPE_SUBSCRIPT
                        && !RentalType.isCompensation(planInfo.getPlanCategory())) {
                    // Plain installment
                    ((View) supportAmountView.getParent()).setVisibility(View.VISIBLE);
                    fixedFeeView.setVisibility(View.VISIBLE);
                    pointValueView.setVisibility(View.VISIBLE);
                    this.feeLabel2.setVisibility(View.VISIBLE);
                    otherDiscountView.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    benefitText.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    cashText2.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    cardLabelA.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    bottomLayout5.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    findViewById(2131299562).setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    placeholderView.setVisibility(View.GONE);
                    this.brandView.setVisibility(View.GONE);
                    findViewById(2131299605).setVisibility(View.GONE);
                    this.infoText.setVisibility(View.VISIBLE);
                    remainingLabelView.setVisibility(View.VISIBLE);
                    remainingLabelView.setTextColor(planInfo.getRemainingCount() > 0 ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    freeSmsText.setVisibility(View.VISIBLE);
                    findViewById(2131299577).setVisibility(View.VISIBLE);
                    if (splitMode) {
                        extraLayoutA.findViewById(2131299572).setVisibility(View.VISIBLE);
                        extraLayoutA.findViewById(2131299573).setVisibility(View.VISIBLE);
                        // The same span instance is shared by both section labels.
                        RelativeSizeSpan span = new RelativeSizeSpan(0.7F);
                        SpannableStringBuilder builder = new SpannableStringBuilder("1~" + planInfo.getRentalTerms().getFirstPeriod() + "개월");
                        // Length is taken before the optional suffix is appended, so the 0.7 size
                        // span covers only the suffix. With no suffix the span is empty.
                        int length = builder.length();
                        if (planInfo.getPlanCategory() == RentalType.TYPE_POSTPONE) {
                            builder.append(" (할부유예)");
                        }
                        builder.setSpan(span, length, builder.length(), 0);
                        ((TextView) extraLayoutA.findViewById(2131299572)).setText("1구간");
                        ((TextView) extraLayoutA.findViewById(2131299573)).setText(builder);
                        accessoryLayout.findViewById(2131299572).setVisibility(View.VISIBLE);
                        accessoryLayout.findViewById(2131299573).setVisibility(View.VISIBLE);
                        // The + runs left to right on numbers first, so a first period of 12
                        // renders "13~24개월", not "121~…".
                        SpannableStringBuilder secondBuilder = new SpannableStringBuilder(planInfo.getRentalTerms().getFirstPeriod() + 1 + "~"
                                + planInfo.getInstallmentMonths() + "개월");
                        int secondLength = secondBuilder.length();
                        if (planInfo.getPlanCategory() == RentalType.TYPE_RESELL) {
                            secondBuilder.append(" (기기 반납 시 면제)");
                        }
                        secondBuilder.setSpan(span, secondLength, secondBuilder.length(), 0);
                        ((TextView) accessoryLayout.findViewById(2131299572)).setText("2구간");
                        ((TextView) accessoryLayout.findViewById(2131299573)).setText(secondBuilder);
                    } else {
                        extraLayoutA.findViewById(2131299572).setVisibility(View.GONE);
                        extraLayoutA.findViewById(2131299573).setVisibility(View.GONE);
                        accessoryLayout.findViewById(2131299572).setVisibility(View.GONE);
                        accessoryLayout.findViewById(2131299573).setVisibility(View.GONE);
                    }
                    principalLabelView.setTextColor(planInfo.getPrincipalDiscount() > 0 && !splitMode ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    secondPrincipalLabelView.setTextColor(planInfo.getPrincipalDiscount() > 0 && !splitMode ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    totalInstallmentView.setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    extraLayoutA.findViewById(2131299580).setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    extraText2.setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    accessoryLayout.findViewById(2131299580).setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    ((TextView) extraLayoutA.findViewById(2131299585))
                            .setTextColor(splitMode && planInfo.getPlanCategory() != rentalExemption ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    ((TextView) accessoryLayout.findViewById(2131299585))
                            .setTextColor(splitMode && planInfo.getPlanCategory() != rentalExemption ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    // Exemption reuses the installment layout with rental wording and shows the
                    // rental totals instead of the split rows.
                    if (planInfo.getPlanCategory() == rentalExemption) {
                        ((TextView) findViewById(2131299577)).setText("렌탈기간");
                        principalLabelView.setText("분할상환원금");
                        principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165390));
                        ((TextView) extraLayoutA.findViewById(2131298260)).setText("상환수수료");
                        ((TextView) extraLayoutA.findViewById(2131299580)).setVisibility(View.GONE);
                        totalInstallmentView.setVisibility(View.GONE);
                        ((TextView) findViewById(2131299608)).setText("월 렌탈료");
                        colorLabel.setVisibility(View.GONE);
                        extraLayoutA.findViewById(2131299585).setVisibility(View.GONE);
                        secondPeriodInfoView.setVisibility(View.GONE);
                        accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                        amountText2.setVisibility(View.VISIBLE);
                        findViewById(2131299601).setVisibility(View.VISIBLE);
                        findViewById(2131299599).setVisibility(View.VISIBLE);
                        monthlyRentalView.setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) findViewById(2131299577)).setText("할부");
                        principalLabelView.setText("할부원금");
                        principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165389));
                        ((TextView) extraLayoutA.findViewById(2131298260)).setText("할부수수료");
                        ((TextView) extraLayoutA.findViewById(2131299580))
                                .setText("할부원금\n+할부수수료");
                        ((TextView) findViewById(2131299608))
                                .setText(new StringBuilder().append(splitMode ? "1구간 " : "")
                                .append("월 단말기 할부금").toString());
                        totalInstallmentView.setVisibility(splitMode ? View.GONE : View.VISIBLE);
                        ((TextView) extraLayoutA.findViewById(2131299580)).setVisibility(splitMode ? View.GONE : View.VISIBLE);
                        colorLabel.setVisibility(View.VISIBLE);
                        extraLayoutA.findViewById(2131299585).setVisibility(View.VISIBLE);
                        secondPeriodInfoView.setVisibility(View.VISIBLE);
                        accessoryLayout.findViewById(2131299585).setVisibility(View.VISIBLE);
                        amountText2.setVisibility(View.GONE);
                        findViewById(2131299601).setVisibility(View.GONE);
                        findViewById(2131299599).setVisibility(View.GONE);
                        monthlyRentalView.setVisibility(View.GONE);
                    }
                    secondPrincipalLabelView.setText("할부원금");
                    ((View) totalChargeView.getParent()).setVisibility(View.GONE);
                    findViewById(2131299596).setVisibility(View.GONE);
                    accessoryLayout.setVisibility(splitMode ? View.VISIBLE : View.GONE);
                    ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, 2131299576);
                    ((TextView) extraLayoutA.findViewById(2131299563)).setVisibility(View.GONE);
                    ((TextView) extraLayoutA.findViewById(2131299564)).setVisibility(View.GONE);
                    ((TextView) extraLayoutA.findViewById(2131299571)).setVisibility(View.GONE);
                    ((TextView) extraLayoutA.findViewById(2131299575)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299563)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299564)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299571)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299575)).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299574).setVisibility(View.GONE);
                    accessoryLayout.findViewById(2131299574).setVisibility(View.GONE);
                    // Stop here so the rental layout below does not override this one.
                    return;
                }
                // Compensation, subscription and postponed subscription
                boolean compensation = RentalType.isCompensation(planInfo.getPlanCategory());
                ((View) supportAmountView.getParent()).setVisibility(View.VISIBLE);
                fixedFeeView.setVisibility(View.VISIBLE);
                if (compensation) {
                    pointValueView.setVisibility(View.VISIBLE);
                    this.feeLabel2.setVisibility(View.VISIBLE);
                    otherDiscountView.setVisibility(View.VISIBLE);
                    benefitText.setVisibility(View.VISIBLE);
                    cashText2.setVisibility(View.VISIBLE);
                    cardLabelA.setVisibility(View.VISIBLE);
                    bottomLayout5.setVisibility(View.VISIBLE);
                    findViewById(2131299562).setVisibility(View.VISIBLE);
                    this.infoText.setVisibility(View.VISIBLE);
                    remainingLabelView.setVisibility(View.VISIBLE);
                    freeSmsText.setVisibility(View.VISIBLE);
                    findViewById(2131299577).setVisibility(View.VISIBLE);
                } else {
                    pointValueView.setVisibility(View.GONE);
                    this.feeLabel2.setVisibility(View.GONE);
                    otherDiscountView.setVisibility(View.GONE);
                    benefitText.setVisibility(View.GONE);
                    cashText2.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    cardLabelA.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    bottomLayout5.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    findViewById(2131299562).setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    this.infoText.setVisibility(View.GONE);
                    remainingLabelView.setVisibility(View.GONE);
                    freeSmsText.setVisibility(View.GONE);
                    findViewById(2131299577).setVisibility(View.GONE);
                }
                findViewById(2131299605).setVisibility(View.GONE);
                placeholderView.setVisibility(View.GONE);
                this.brandView.setVisibility(View.GONE);
                principalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
                secondPrincipalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
                totalInstallmentView.setVisibility(View.GONE);
                extraLayoutA.findViewById(2131299580).setVisibility(View.GONE);
                extraText2.setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299580).setVisibility(View.GONE);
                ((TextView) extraLayoutA.findViewById(2131299585))
                        .setTextColor(ContextCompat.getColor(toastContext, 2131100633));
                principalLabelView.setText("할부원금");
                secondPrincipalLabelView.setText("할부원금");
                principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165389));
                ((TextView) findViewById(2131299608)).setText("월 단말기 할부금");
                amountText2.setVisibility(View.GONE);
                findViewById(2131299601).setVisibility(View.GONE);
                findViewById(2131299599).setVisibility(View.GONE);
                monthlyRentalView.setVisibility(View.GONE);
                ((View) totalChargeView.getParent()).setVisibility(View.GONE);
                findViewById(2131299596).setVisibility(View.GONE);
                accessoryLayout.setVisibility(View.VISIBLE);
                if (compensation) {
                    extraLayoutA.findViewById(2131299563).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299563).setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, freeSmsText.getId());
                } else {
                    extraLayoutA.findViewById(2131299563).setVisibility(View.VISIBLE);
                    extraLayoutA.findViewById(2131299563).setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, 2131299602);
                }
                // Only a subscribed TYPE_SUBSCRIPT plan makes the remaining amount clickable.
                // Otherwise any earlier listener is cleared.
                if (planInfo.isSubscribed() && planInfo.getPlanCategory() == RentalType.TYPE_SUBSCRIPT) {
                    extraLayoutA.findViewById(2131299563).setOnClickListener(this::showInstallmentDialog);
                } else {
                    extraLayoutA.findViewById(2131299563).setOnClickListener(null);
                }
                if (compensation) {
                    extraLayoutA.findViewById(2131299571).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299575).setVisibility(View.GONE);
                } else {
                    extraLayoutA.findViewById(2131299571).setVisibility(View.VISIBLE);
                    extraLayoutA.findViewById(2131299575).setVisibility(View.VISIBLE);
                }
                extraLayoutA.findViewById(2131299572).setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299573).setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299574).setVisibility(View.VISIBLE);
                // The first section title depends on the category: the deferral period for
                // postponed subscription, the payment period for subscription, otherwise section
                // 1.
                String firstTitle = planInfo.getPlanCategory() == postponeSubscript ? "유예기간"
                        : planInfo.getPlanCategory() == RentalType.TYPE_SUBSCRIPT ? "납부기간" : "1구간";
                ((TextView) extraLayoutA.findViewById(2131299572)).setText(firstTitle);
                ((TextView) extraLayoutA.findViewById(2131299573)).setText("1~" + planInfo.getRentalTerms().getFirstPeriod() + "개월");
                ((TextView) extraLayoutA.findViewById(2131299574))
                        .setText(planInfo.getPlanCategory() == postponeSubscript ? "* 개통 시 즉납 필수" : "");
                ((TextView) extraLayoutA.findViewById(2131299563)).setText(formatWon(planInfo.getRemainingCount(), false));
                ((TextView) extraLayoutA.findViewById(2131299571))
                        .setText(planInfo.getInstallmentMonths() == 0 ? "미적용" : planInfo.getInstallmentMonths() + "개월");
                ((TextView) extraLayoutA.findViewById(2131298260)).setText("할부수수료");
                ((TextView) extraLayoutA.findViewById(2131299580))
                        .setText("할부원금\n+할부수수료");
                accessoryLayout.findViewById(2131299563).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299564).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299571).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299575).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299572).setVisibility(View.VISIBLE);
                accessoryLayout.findViewById(2131299573).setVisibility(View.VISIBLE);
                accessoryLayout.findViewById(2131299574).setVisibility(View.VISIBLE);
                String secondTitle = compensation ? "2구간" : "유예금 상환";
                ((TextView) accessoryLayout.findViewById(2131299572)).setText(secondTitle);
                String secondRange;
                StringBuilder builder;
                if (compensation) {
                    // A compensation second period of 0 means the right is exercised rather than
                    // paid over a range of months.
                    if (planInfo.getRentalTerms().getSecondPeriod() == 0) {
                        secondRange = "권리실행";
                    } else {
                        builder = new StringBuilder();
                        builder.append(planInfo.getRentalTerms().getFirstPeriod() + 1);
                        builder.append("~");
                        builder.append(planInfo.getRentalTerms().getFirstPeriod() + planInfo.getRentalTerms().getSecondPeriod());
                        builder.append("개월");
                        secondRange = builder.toString();
                    }
                } else {
                    builder = new StringBuilder();
                    builder.append(planInfo.getRentalTerms().getFirstPeriod());
                    builder.append("개월 이후");
                    secondRange = builder.toString();
                }
                ((TextView) accessoryLayout.findViewById(2131299573)).setText(secondRange);
                String deferredLabel;
                String deferredNote;
                if (planInfo.getPlanCategory() == RentalType.TYPE_ADVANCE_COMPENSATION) {
                    deferredLabel = "미리보상금";
                    deferredNote = "(미반납 시 할부 청구)";
                } else if (planInfo.getPlanCategory() == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
                    // Immediate compensation with no second period is charged at once on
                    // non-return. With a second period it is charged in installments.
                    deferredNote = planInfo.getRentalTerms().getSecondPeriod() == 0 ? "(미반납 시 즉시 청구)"
                            : "(미반납 시 할부 청구)";
                    deferredLabel = "즉시보상금";
                } else {
                    deferredLabel = "할부 유예금";
                    deferredNote = "* 단말기 미반납 시 일시 청구";
                }
                ((TextView) accessoryLayout.findViewById(2131299574)).setText(deferredNote);
                secondPrincipalLabelView.setText(deferredLabel);
                // In PERCENT mode the addon value is a percentage of the base price. Example:
                // 1,000,000 × 30 / 100 = 300,000. Otherwise the addon value is used as a won
                // amount directly.
                int deferredAmount = planInfo.getRentalTerms().getPriceKind() == BillingManager.PriceKind.PERCENT
                        ? (int) (planInfo.getBasePrice() * (planInfo.getAddonMonths() / 100.0F)) : planInfo.getAddonMonths();
                // Compensation keeps the second-part principal written earlier. Only the deferred
                // categories overwrite it with the deferred amount.
                if (!compensation) {
                    discountText2.setText(formatWon(deferredAmount, false));
                }
                colorLabel.setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299585).setVisibility(View.VISIBLE);
                accessoryLayout.findViewById(2131298260).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131298259).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299580).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                extraText2.setVisibility(View.GONE);
                if (compensation) {
                    extraLayoutA.findViewById(2131299563).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299564).setVisibility(View.GONE);
                    // A compensation plan with no second period has no second monthly row, so that
                    // row and its label are hidden.
                    if (planInfo.getRentalTerms().getSecondPeriod() != 0) {
                        accessoryLayout.findViewById(2131299585).setVisibility(View.VISIBLE);
                        secondPeriodInfoView.setVisibility(View.VISIBLE);
                        return;
                    }
                    accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                    secondPeriodInfoView.setVisibility(View.GONE);
                    return;
                }
                extraLayoutA.findViewById(2131299563).setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299564).setVisibility(View.VISIBLE);
                ((TextView) extraLayoutA.findViewById(2131299564))
                        .setTextColor(planInfo.getRemainingCount() > 0 ? ContextCompat.getColor(toastContext, 2131100633)
                        : ContextCompat.getColor(toastContext, 2131099773));
                accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                secondPeriodInfoView.setVisibility(View.GONE);
                return;
            }
        }
        // Rental and rental subscription
        View parent = (View) supportAmountView.getParent();
        RentalType category = planInfo.getPlanCategory();
        RentalType rentalNone = RentalType.TYPE_RENTAL_NONE;
        // The support row is hidden only for rental-none and rental subscription.
        parent.setVisibility(category != rentalNone && planInfo.getPlanCategory() != rentalSubscript ? View.VISIBLE : View.GONE);
        fixedFeeView.setVisibility(planInfo.getPlanCategory() != rentalNone && planInfo.getPlanCategory() != rentalSubscript ? View.VISIBLE : View.GONE);
        pointValueView.setVisibility(View.GONE);
        this.feeLabel2.setVisibility(View.GONE);
        otherDiscountView.setVisibility(View.GONE);
        benefitText.setVisibility(View.GONE);
        cashText2.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        cardLabelA.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        bottomLayout5.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        findViewById(2131299562).setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        placeholderView.setVisibility(View.GONE);
        this.brandView.setVisibility(View.GONE);
        findViewById(2131299605).setVisibility(View.GONE);
        this.infoText.setVisibility(View.GONE);
        remainingLabelView.setVisibility(View.GONE);
        freeSmsText.setVisibility(View.VISIBLE);
        findViewById(2131299577).setVisibility(View.VISIBLE);
        extraLayoutA.findViewById(2131299572).setVisibility(View.GONE);
        extraLayoutA.findViewById(2131299573).setVisibility(View.GONE);
        extraLayoutA.findViewById(2131299574).setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299572).setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299573).setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299574).setVisibility(View.GONE);
        principalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        secondPrincipalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        totalInstallmentView.setVisibility(View.VISIBLE);
        extraLayoutA.findViewById(2131299580).setVisibility(View.VISIBLE);
        extraText2.setVisibility(View.VISIBLE);
        accessoryLayout.findViewById(2131299580).setVisibility(View.VISIBLE);
        ((TextView) extraLayoutA.findViewById(2131299585)).setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        ((TextView) accessoryLayout.findViewById(2131299585)).setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        // Rental subscription and plain rental differ only in wording from here on.
        if (planInfo.getPlanCategory() == rentalSubscript) {
            ((TextView) findViewById(2131299577)).setText("구독기간");
        } else {
            ((TextView) findViewById(2131299577)).setText("렌탈기간");
        }
        principalLabelView.setText("분할상환원금");
        principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165390));
        ((TextView) extraLayoutA.findViewById(2131298260)).setText("상환수수료");
        ((TextView) extraLayoutA.findViewById(2131299580)).setText("상환원금\n+상환수수료");
        ((TextView) extraLayoutA.findViewById(2131299580)).setVisibility(View.VISIBLE);
        totalInstallmentView.setVisibility(View.VISIBLE);
        colorLabel.setVisibility(View.GONE);
        extraLayoutA.findViewById(2131299585).setVisibility(View.GONE);
        secondPeriodInfoView.setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
        ((View) totalChargeView.getParent()).setVisibility(!rentalMode && planInfo.getPlanCategory() != rentalSubscript ? View.GONE : View.VISIBLE);
        findViewById(2131299596).setVisibility(!rentalMode && planInfo.getPlanCategory() != rentalSubscript ? View.GONE : View.VISIBLE);
        TextView totalTitle = (TextView) findViewById(2131299601);
        TextView monthlyTitle = (TextView) findViewById(2131299599);
        amountText2.setVisibility(View.VISIBLE);
        findViewById(2131299601).setVisibility(View.VISIBLE);
        totalTitle.setVisibility(View.VISIBLE);
        monthlyTitle.setVisibility(View.VISIBLE);
        monthlyRentalView.setVisibility(View.VISIBLE);
        if (planInfo.getPlanCategory() == rentalSubscript) {
            ((TextView) findViewById(2131299596)).setText("구독 할인");
            totalTitle.setText("총 구독료");
            monthlyTitle.setText("월 구독료");
            ((TextView) findViewById(2131299608)).setText("월 구독료");
        } else {
            ((TextView) findViewById(2131299596)).setText("렌탈 할인");
            totalTitle.setText("총 렌탈료");
            monthlyTitle.setText("월 렌탈료");
            ((TextView) findViewById(2131299608)).setText("월 렌탈료");
        }
        accessoryLayout.setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299563)).setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299564)).setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299571)).setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299575)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299563)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299564)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299571)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299575)).setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, 2131299576);
    }
}
