package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.media.SubsidyLabels;

import plan.PlanMode;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import app.util2.ViewHost;
import app.util2.ToastUtil;
import app.util2.AppUtils;
import app.plan4.DeviceType;
import app.plan4.DiscountType;
import app.plan4.PlanDetail;
import app.plan4.Promotion;
import app.plan4.TariffPlan;
import app.plan4.ObraZoData;
import plan.DiscountSet;
import plan.DataPlan;
import plan.SharedPlan;
import app.rental2.RentalType;
import app.card4.CardDiscountData;
import app.notice.ValvoriaDetailItem;
import app.carrier.Carrier;
import java.util.Calendar;

/**
 * Detail screen for one device: bindDevice rebuilds every price, discount and notice row from the
 * selected plan (currentPlan) and planInfo, and hides rows that do not apply.
 */
public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    TextView actionButton;
    TextView totalPriceText;
    ConstraintLayout bottomLayout3;
    ConstraintLayout bottomLayout4;
    AutoCompleteTextView searchInput;
    TextView linkTextView;
    private Carrier carrier;
    private DetailMobileViewModel presenter;
    private static androidx.appcompat.app.c_2 toastContext = null;
    private ValvoriaDetailItem selectedOption;
    private Carrier subTelecom;
    boolean hasDiscount;
    private boolean sangdamMode;
    private TariffPlan planInfo;
    ConstraintLayout contentLayout2;
    TextView discountText3;
    TextView discountText4;
    View divider2;
    View divider3;
    RelativeLayout accessoryLayout;
    TextView noticeLabel;
    TextView label;
    TextView basePriceText;
    TextView firstLineText;
    TextView secondLineText;
    TextView descriptionText;
    TextView addonListView;
    TextView installmentDetailText;
    RelativeLayout contentPanel;
    TextView searchBtnBadge;
    TextView deferredText;
    TextView installmentText2;
    TextView bottomInfoView;
    TextView additionalText;
    ImageView checkIcon;
    LinearLayout addonLayout;
    TextView dataAmountText;
    TextView amountLabel;
    TextView caption;

    /**
     * Called with the device whose prices are shown. When no plan is selected, every price row is
     * reset to "0원" or blank and the discount set is cleared. Otherwise a display copy is built,
     * recalculated and written to the rows. The row visibility set at the top is the default;
     * later branches only refine it, so the order of the visibility calls matters.
     */
    private void bindDevice(PlanDetail device) {
        // The discount type is read here but never used; both branches only check the type of the
        // discount set.
        if (this.getModelFromTag() != null && this.getModelFromTag().getDiscountSet() instanceof SharedPlan){
            ((SharedPlan) this.getModelFromTag().getDiscountSet()).getDiscountType();
        } else if (planInfo.getDiscountSet() instanceof SharedPlan) {
            ((SharedPlan) planInfo.getDiscountSet()).getDiscountType();
        }
        bindTag(device);
        DeviceType filterData = DeviceType.NULL;
        TariffPlan displayPlan2 = null;
        PlanDetail currentPlan = null;

        if (!this.isDetailEmpty()) {
            currentPlan = getCurrentPlan();      // 현재 선택한 플랜 불러오는 함수
        }
        this.searchInput.clearFocus();

        // Deferred and notice rows only appear for gongsi plans outside sangdam mode with no
        // unpurchased option. Every other case hides the whole group so rows from an earlier bind
        // do not linger.
        if (!this.sangdamMode && planInfo.isGongsi() && !planInfo.hasUnpurchasedOption()) {
            deferredText.setVisibility(View.VISIBLE);
            noticeLabel.setVisibility(View.VISIBLE);
            findViewById(2131299650).setVisibility(View.VISIBLE);
        } else {
            deferredText.setVisibility(View.GONE);
            noticeLabel.setVisibility(View.GONE);
            findViewById(2131297627).setVisibility(View.GONE);
            findViewById(2131299650).setVisibility(View.GONE);
            findViewById(2131298566).setVisibility(View.GONE);
            findViewById(2131297626).setVisibility(View.GONE);
            findViewById(2131297624).setVisibility(View.GONE);
            findViewById(2131300208).setVisibility(View.GONE);
            findViewById(2131300207).setVisibility(View.GONE);
            findViewById(2131300206).setVisibility(View.GONE);
            installmentText2.setVisibility(View.GONE);
        }
        // isPrimary means no plan is selected yet (the detail list is empty or getCurrentPlan
        // returned null).
        boolean isPrimary = currentPlan == null;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.contentLayout2.getLayoutParams();

        // With the description visible and no plan chosen, height 0 plus weight 1 lets
        // contentLayout2 fill the remaining space. Once a plan is chosen it wraps its content so
        // the price rows below have room.
        if (this.descriptionText.getVisibility() == View.VISIBLE) {
            // descriptionView 가 보이면 weight + height 설정
            layoutParams.height = isPrimary ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = isPrimary ? 1 : 0;
        } else {
            // descriptionView 안 보이면 height 고정 + weight 0
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0;
        }

        if (isPrimary) {
            presenter.clearSelectedProduct();
            divider3.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            amountLabel.setText("");

            findViewById(2131299651).setVisibility(View.GONE);
            ((View) this.label.getParent()).setVisibility(View.GONE);
            findViewById(2131299648).setVisibility(View.GONE);
            discountText3.setVisibility(View.GONE);
            findViewById(2131299646).setVisibility(View.GONE);
            discountText4.setVisibility(View.GONE);

            label.setText("0원");
            firstLineText.setText("");
            secondLineText.setText("");
            bottomInfoView.setText("");
            linkTextView.setText("");
            basePriceText.setText("0원");
            deferredText.setText("0원");
            noticeLabel.setText("");
            // Clearing the discount set means the next selection goes through the getDiscountSet()
            // == null branch and gets default discounts again.
            planInfo.setDiscountSet(null);            // 할인액 초기화
            planInfo.setStatusText("");

            bottomLayout4.setVisibility(View.GONE);
        }
        else {
            // Works on a copy so recalculations for display do not change currentPlan itself.
            TariffPlan displayPlan = copyDetail(currentPlan, planInfo.calcLimitValue(true, false));              //Detail 을 TariffPlan 으로

            presenter.setSelectedProduct(displayPlan);
            filterData = presenter.resolveDiscountType(displayPlan);

            // Sets the addon selection to its own current value, presumably so the addon
            // recomputes anything that depends on it. Removing it could leave stale addon values.
            if (displayPlan.getAddon() != null) {
                displayPlan.getAddon().setSelection(displayPlan.getAddon().getSelection());
            }

            planInfo.setStatusText(currentPlan.getSubtitle());
            this.divider2.setVisibility(View.VISIBLE);

            // An empty description forces a plain price discount of 0. A "Yo" plan keeps its
            // settings. Without a discount set, defaults are applied. Otherwise the existing
            // combined discount is recalculated for the new plan.
            if (AppUtils.isEmpty(planInfo.getFullDescription())) {
                planInfo.setDiscountType(DiscountType.PRICE);
                planInfo.setDiscountAmount(0);
            }
            else if (planInfo.getFullDescription().contains("Yo") && planInfo.isYoPlan()) {
                // "Yo" plans keep their current discount settings
            } else if (planInfo.getDiscountSet() == null) {
                // Special case for single premium 4G phones. It needs a 12/24 price gap of at
                // least 59900 and a 12/period gap under 70000. For example, price12 100000,
                // price24 40000 and a period price of 35000 give gaps of 60000 and 65000, so it
                // qualifies.
                boolean specialEligible = displayPlan.getFullDescription().contains("프리미엄")   &&
                        displayPlan.getFullDescription().contains("싱글")               &&
                        device.getDeviceType() == DeviceType.PHONE4G    &&
                        ((device.getPrice12() - device.getPrice24()) >= 59900)  &&
                        ((device.getPrice12() - device.getPeriodPrice(false, planInfo.getPeriodOption())) < 70000);


                // Defaults are applied when the plan is not eligible, or when it is eligible but
                // specialEligible holds. Both the display copy and the tagged model must be reset
                // together.
                if (!currentPlan.isEligible(this.carrier, displayPlan.getFullDescription()) ||
                    (currentPlan.isEligible(this.carrier, displayPlan.getFullDescription())) && specialEligible) {
                    displayPlan.applyDefaults();
                    getModelFromTag().applyDefaults();
                }
            } else {
                // Stays 0 when currentPlan is not eligible, so an ineligible plan shows no
                // combined discount.
                int discountTotal = 0;

                if (currentPlan.isEligible(this.carrier, planInfo.getFullDescription())) {

                    // planInfo's discount set is non-null on this branch, so shareInfo comes from
                    // planInfo. It is copied before any change so the stored set is not changed in
                    // place.
                    DiscountSet shareInfo = ((planInfo.getDiscountSet() == null) && (getModelFromTag() != null) && (getModelFromTag().getDiscountSet() != null)) ?
                            getModelFromTag().getDiscountSet() : planInfo.getDiscountSet();
                    shareInfo = shareInfo.copy();
                    // Puts the new plan into the set at the current offset before the discount is
                    // recomputed.
                    shareInfo.setItemAt(shareInfo.getOffset(), currentPlan);

                    if (shareInfo instanceof SharedPlan) {
                        boolean hasPremierSurcharge = (planInfo != null && planInfo.getExtraSurcharge(false, "프리미어") > 0)
                                || (getModelFromTag() != null && getModelFromTag().getExtraSurcharge(false, "프리미어") > 0);
                        PlanMode planMode = ((SharedPlan)shareInfo).getDiscountType();
                        PlanDetail selectedPlanDetail = planInfo != null ? planInfo.getPlanDetail() : null;
                        // ALL_IN_ONE needs an unlimited shared plan, an eligible pair of the old
                        // and new plan details, and no "프리미어" surcharge on either model. If these
                        // fail, ALL_IN_ONE falls back to ALL and other modes stay as they are.
                        if (((SharedPlan)shareInfo).isUnlimited() && ((SharedPlan) shareInfo).isPairEligible(selectedPlanDetail, currentPlan) && !hasPremierSurcharge) {
                            planMode = PlanMode.ALL_IN_ONE;
                        } else {
                            planMode = (planMode == PlanMode.ALL_IN_ONE)? PlanMode.ALL : planMode;
                        }
                        ((SharedPlan)shareInfo).setDiscountType(planMode);
                    }

                    if (shareInfo instanceof DataPlan) {
                        ((DataPlan)shareInfo).removeExcluded(shareInfo.getOffset());
                    }
                    // reset() runs after the type and exclusions are set so the values read below
                    // reflect the new plan.
                    shareInfo.reset();

                    // The display copy and the tagged model each get their own copy of the set.
                    displayPlan.setAddon(shareInfo.copy());
                    displayPlan.setAddonItems(shareInfo.getName2());

                    if (this.getModelFromTag() != null) {
                        this.getModelFromTag().setAddon(shareInfo.copy());
                        this.getModelFromTag().setAddonItems(shareInfo.getName2());
                    }

                    if (shareInfo instanceof DataPlan) {
                        // Compares the original premium mode with the effective mode after the
                        // change, and tells the user when the premium family combination falls
                        // back to total or flat combined discount.
                        PlanMode originPlanType = planInfo.getDiscountSet().getDiscountType();

                        if (originPlanType == PlanMode.PREMIUM_CONTRIBUTE && ((DataPlan) shareInfo).getEffectiveType(true) != PlanMode.PREMIUM_CONTRIBUTE) {
                            ToastUtil.showToastWithDuration(toastContext, "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.", Toast.LENGTH_LONG);
                        }else if (originPlanType == PlanMode.PREMIUM_ALL && ((DataPlan) shareInfo).getEffectiveType(true) != PlanMode.PREMIUM_ALL) {
                            ToastUtil.showToastWithDuration(toastContext, "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.", Toast.LENGTH_LONG);
                        }else if (originPlanType == PlanMode.PREMIUM_FLAT_RATE && ((DataPlan) shareInfo).getEffectiveType(true) != PlanMode.PREMIUM_FLAT_RATE) {
                            ToastUtil.showToastWithDuration(toastContext, "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.", Toast.LENGTH_LONG);
                        }
                    }
                    // The discount for the selected line is the value at the set's offset.
                    discountTotal = shareInfo.getValues()[shareInfo.getOffset()];

                    // Premium data sets also write the value back into the existing discount sets
                    // of both models so they stay consistent with the copy.
                    if (shareInfo instanceof DataPlan && planInfo.getDiscountSet().isPremium()) {
                        displayPlan.getDiscountSet().setValueAt(shareInfo.getOffset(), discountTotal);
                        getModelFromTag().getDiscountSet().setValueAt(shareInfo.getOffset(), discountTotal);
                    }
                }

                displayPlan.setDiscountAmount(discountTotal);

            }

            bottomLayout4.setVisibility(View.VISIBLE);
            String word = currentPlan.getSubtitle();

            // Unlimited plans show their 12 price in parentheses after the subtitle.
            if (currentPlan.isUnlimited()) {
                word += "(" + formatWon(currentPlan.getPrice12(), false) + ")";

            }

            this.amountLabel.setText(word);
            this.firstLineText.setText(displayPlan.getOptionText());
            this.secondLineText.setText(displayPlan.getCountText());

            this.bottomInfoView.setText(displayPlan.getDataText());

            // A second copy: the following Hello/LG rule zeroes its device prices without touching
            // displayPlan.
            displayPlan2 = new TariffPlan(displayPlan);

            // For a Hello carrier on LG, promo rate texts zero all period prices. This is skipped
            // when both old and new rate texts contain "알뜰" or both contain "시니어".
            if (this.carrier == Carrier.Hello && subTelecom == Carrier.LG &&
                    planInfo != null && planInfo.getRateText() != null &&
                    displayPlan2.getRateText() != null &&
                    !(planInfo.getRateText().contains("알뜰") && displayPlan2.getRateText().contains("알뜰")) &&
                    !(planInfo.getRateText().contains("시니어") && displayPlan2.getRateText().contains("시니어")) &&
                         containsPromoText(displayPlan2.getRateText())) {
                displayPlan2.getPlanDetail().setPrice0(0);
                displayPlan2.getPlanDetail().setPrice12(0);
                displayPlan2.getPlanDetail().setPrice24(0);
                displayPlan2.getPlanDetail().setPrice30(0);
                displayPlan2.getPlanDetail().setPrice36(0);
            }
            if (isEligibleDiscountPlan(currentPlan)) {
                CardDiscountData cardData = new CardDiscountData(planInfo.getPointBalance());
                displayPlan2.setCardDiscount(cardData);

                int promotionDiscount = displayPlan2.getPointBalance().getPromotionDiscount();
                // The monthly card price is the cashback minus the promotion discount. For
                // example, 15000 - 5000 = 10000. It can go negative here.
                displayPlan2.getPointBalance().setMonthPrice(displayPlan2.getCashbackAmount() - promotionDiscount);
            }

            int firstCostVal = displayPlan2.calcFinalFee(true, true, false);
            // Negative fees show as 0; otherwise the fee is cut to a multiple of 10. Integer
            // division already floors, so 12345 becomes 12340.
            firstCostVal = firstCostVal < 0 ? 0 : (int) (Math.floor(firstCostVal / 10) * 10);

            boolean isRental = planInfo.isSubscribed() && planInfo.getPlanCategory() == RentalType.TYPE_POSTPONE;

            this.basePriceText.setText(formatWon(firstCostVal, false));
            // The text size depends on whether this is a postponed rental. The rental price row
            // below uses the opposite flag.
            this.basePriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRowMargin(!isRental));

            this.label.setText(formatWon(displayPlan2.getTotalPrice(true), false));
            int thirdCostVal = displayPlan2.getTotalPrice(false);
            // Shows the price plus one tenth of it. For example, 50000 gives "(50,000+5,000)".
            String thirdCostTxt = "(" + AppUtils.formatNumberString(thirdCostVal+"") + "+" + AppUtils.formatNumberString((thirdCostVal/10)+"") + ")";
            installmentDetailText.setText(thirdCostTxt);
            ((View) this.label.getParent()).setVisibility(View.VISIBLE);
            findViewById(2131299651).setVisibility(View.VISIBLE);

            int fifthCostVal;
            // The dual-number row is shown only with a contract and a positive addon amount.
            boolean nowContract = displayPlan2.hasContract() && displayPlan2.getAddonAmount() > 0;

            if (nowContract) {
                TextView discountLabel = findViewById(2131299648);
                discountLabel.setText(ObraZoData.Label.forCarrier(this.carrier));

                findViewById(2131299648).setVisibility(View.VISIBLE);
                this.discountText3.setVisibility(View.VISIBLE);
                this.discountText3.setText(formatWon(displayPlan2.getAddonAmount(), false));
            }
            else {
                findViewById(2131299648).setVisibility(View.GONE);
                this.discountText3.setVisibility(View.GONE);
            }

            // Total plus addon minus remaining amount, clamped at 0. For example, 60000 + 5000 -
            // 70000 gives -5000, which is shown as 0 and hides the row.
            fifthCostVal = displayPlan2.getTotalPrice(true) + displayPlan2.getAddonAmount() - displayPlan2.getRemainingAmount(true);

            fifthCostVal = Math.max(0, fifthCostVal);
            this.discountText4.setText(formatWon(fifthCostVal, true));

            if (fifthCostVal > 0) {
                findViewById(2131299646).setVisibility(View.VISIBLE);
                this.discountText4.setVisibility(View.VISIBLE);
            }
            else {
                findViewById(2131299646).setVisibility(View.GONE);
                this.discountText4.setVisibility(View.GONE);
            }

            // The divider is hidden only when both rows above it are hidden.
            this.divider3.setVisibility(!nowContract && fifthCostVal <= 0 ? View.GONE : View.VISIBLE);
            final boolean showUsedPhoneSection = displayPlan2.isSubscribed() &&
                    (
                            displayPlan2.getPlanCategory() == RentalType.TYPE_RESELL ||
                            displayPlan2.getPlanCategory() == RentalType.TYPE_POSTPONE
                    );
            if (showUsedPhoneSection) {
                int rentalPrice = displayPlan2.getRemainingAmount(true);

                try {
                    // The accessory layout's tag is added when it holds an Integer. A missing or
                    // non-Integer tag throws, is swallowed, and leaves the price unchanged.
                    rentalPrice = rentalPrice + ((Integer)this.accessoryLayout.getTag()).intValue();
                }
                catch (Exception e) {
                }

                rentalPrice = rentalPrice < 0 ? 0 : rentalPrice;

                TextView rentalPriceView = (TextView)this.bottomLayout3.findViewById(2131299630);
                rentalPriceView.setText(formatWon(rentalPrice, false));
                rentalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRowMargin(isRental));
            }

            (this.bottomLayout3.findViewById(2131299630)).setVisibility(showUsedPhoneSection ? View.VISIBLE : View.GONE);

            boolean choicePoint = planInfo.calcPointOption() > 0;
            int preAdjust;

            // 18 acts as a sentinel from calcLimitValue and calcAdjustment. With it the amount is
            // shown as "확인불가" instead of a number, and preAdjust is set to 18 for the checks
            // below.
            if (planInfo.isGongsi()) {
                int limitValue = planInfo.calcLimitValue(true, false);
                final int supportAdditional = planInfo.calcAdjustment(displayPlan2.calcBaseFee(true));

                if (isEsimAvailable()) {
                    deferredText.setText(formatWon(0, false));
                    preAdjust = 0;
                } else if (limitValue != 18 && supportAdditional != 18) {
                    // The additional support is subtracted only when hasDiscount is false.
                    // canApplyPlan clamps the result at 0, and the absolute value is shown either
                    // way.
                    preAdjust = limitValue - (hasDiscount ? 0 : supportAdditional);

                    if (canApplyPlan()) {
                        preAdjust = Math.max(0, preAdjust);
                    }

                    deferredText.setText(formatWon(Math.abs(preAdjust), false));
                } else {
                    deferredText.setText("확인불가");
                    preAdjust = 18;
                }

                String preValue = displayPlan2.buildStatusText(planInfo.getTotalPrice(true) - planInfo.getDeductionAmount(true), preAdjust, choicePoint, planInfo.getDeviceType(), filterData);
                noticeLabel.setText(preValue);
            } else {
                preAdjust = 0;
            }

            // Choice mode overwrites the gongsi notice text with the same status string.
            if (planInfo.isChoiceMode()) {
                String cashbackText = displayPlan2.buildStatusText(planInfo.getTotalPrice(true) - planInfo.getDeductionAmount(true), preAdjust, choicePoint, planInfo.getDeviceType(), filterData);
                if (planInfo.calcPointOption() > 0) {
                    noticeLabel.setVisibility(View.VISIBLE);
                }

                noticeLabel.setText(cashbackText);
            }

            // A fixed precedence for the slider rows. Availability decides first; then the point
            // option; then both choices visible collapse into the combined rows. A 12 price at or
            // above the undiscounted total finally hides everything.
            if (!this.sangdamMode && !planInfo.hasUnpurchasedOption()) {
                if (displayPlan2.isAvailableFor(planInfo.getTotalPrice(true) - planInfo.getDeductionAmount(true), preAdjust, choicePoint, getNoticeDate(), planInfo.getPlanInfo(), planInfo.getDeviceType(), filterData)) {
                    boolean showSlider = displayPlan2.hasAdditionalSupport() && planInfo.isGongsi();
                    findViewById(2131300208).setVisibility(showSlider ? View.VISIBLE : View.GONE);
                    findViewById(2131297627).setVisibility(showSlider ? View.VISIBLE : View.GONE);
                    findViewById(2131297624).setVisibility(View.GONE);
                    findViewById(2131297626).setVisibility(View.GONE);
                    findViewById(2131300207).setVisibility(View.GONE);
                    findViewById(2131300206).setVisibility(View.GONE);
                } else {
                    if (planInfo.isGongsi()) {
                        // A sentinel of 18 or no adjustment means there is no difference to show.
                        boolean isUnchanged = preAdjust == 18 || preAdjust == 0;

                        findViewById(2131300208).setVisibility(isUnchanged ? View.GONE : View.VISIBLE);
                        findViewById(2131297627).setVisibility(isUnchanged ? View.GONE : View.VISIBLE);
                        findViewById(2131297626).setVisibility(View.GONE);
                        findViewById(2131297624).setVisibility(View.GONE);
                        findViewById(2131300207).setVisibility(View.GONE);
                        findViewById(2131300206).setVisibility(View.GONE);
                    } else {
                        findViewById(2131300208).setVisibility(View.GONE);
                        findViewById(2131297627).setVisibility(View.GONE);
                    }

                    if (planInfo.calcPointOption() > 0) {
                        if (!planInfo.isGongsi()) {
                            findViewById(2131300208).setVisibility(View.GONE);
                            findViewById(2131297627).setVisibility(View.GONE);
                            findViewById(2131300207).setVisibility(View.GONE);
                            findViewById(2131297624).setVisibility(View.GONE);
                            findViewById(2131300206).setVisibility(View.GONE);
                        }
                        findViewById(2131297626).setVisibility(View.VISIBLE);
                        findViewById(2131300207).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(2131297626).setVisibility(View.GONE);
                        findViewById(2131298566).setVisibility(View.GONE);
                        installmentText2.setVisibility(View.GONE);
                    }
                    // Reads back the visibility just set, so this check must stay after the
                    // branches above.
                    boolean choiceAdditionalVisible = findViewById(2131297627).getVisibility() == View.VISIBLE;
                    boolean choiceDisCountVisible = findViewById(2131297626).getVisibility() == View.VISIBLE;
                    if (choiceAdditionalVisible && choiceDisCountVisible) {
                        findViewById(2131297627).setVisibility(View.GONE);
                        findViewById(2131297626).setVisibility(View.GONE);
                        findViewById(2131300208).setVisibility(View.GONE);
                        findViewById(2131300207).setVisibility(View.GONE);
                        findViewById(2131297624).setVisibility(View.VISIBLE);
                        findViewById(2131300206).setVisibility(View.VISIBLE);
                    }
                }
                if (planInfo.calcPointOption() > 0) {
                    findViewById(2131298566).setVisibility(View.VISIBLE);
                    installmentText2.setVisibility(View.VISIBLE);
                } else {
                    findViewById(2131298566).setVisibility(View.GONE);
                    installmentText2.setVisibility(View.GONE);
                }
                if (currentPlan.getPrice12() >= planInfo.getTotalPrice(false)) {
                    findViewById(2131297627).setVisibility(View.GONE);
                    findViewById(2131297626).setVisibility(View.GONE);
                    findViewById(2131297624).setVisibility(View.GONE);
                    findViewById(2131300208).setVisibility(View.GONE);
                    findViewById(2131300207).setVisibility(View.GONE);
                    findViewById(2131300206).setVisibility(View.GONE);
                }
                ((TextView)findViewById(2131298566)).setText(SubsidyLabels.getAdditionalSupportLabel(presenter.getTelecom(), planInfo.getVendor()) + "차액");
            }

            linkTextView.setText(AppUtils.fromHtmlCompat(displayPlan2.getHtmlDescription()));

        }
        // Runs for both branches; displayPlan2 is null when no plan is selected.
        showUsageNotice(displayPlan2, this.actionButton);

        renderExtraInfo();
        totalPriceText.setVisibility((currentPlan != null) ? View.VISIBLE : View.GONE);
        int pixels = getResources().getDimensionPixelSize(2131166492);
        // Resets auto-size bounds before the text changes; they are set again below once the final
        // text is known.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(totalPriceText, pixels,
                getResources().getDimensionPixelSize(2131165389), 1, 0);

        Promotion promotionInfo = planInfo.getPlanInfo();

        if (promotionInfo != null) {
            String departCode = promotionInfo.getDescription() != null ? promotionInfo.getDescription() : "";
            String noticeDate = "";

            if (!AppUtils.isEmpty(promotionInfo.getCode())) {
                String preDate = AppUtils.formatDateOffset(promotionInfo, getNoticeDate());

                // "-1" from formatDateOffset means the promotion is kept ("유지"). Otherwise the
                // date gets "이후" or "이후 변경 가능", depending on whether a description exists.
                if (preDate.equals("-1")) {
                    noticeDate = "유지";
                } else if (AppUtils.isEmpty(promotionInfo.getDescription())) {
                    noticeDate = preDate + " 이후 변경 가능";
                } else {
                    noticeDate = preDate + " 이후";
                }
            }

            departCode = (!noticeDate.isEmpty()) ? (noticeDate + " " + departCode) : departCode;
            departCode = departCode.trim();
            String promotionCode = promotionInfo.getCode();
            if (!AppUtils.isEmpty(promotionCode)) {
                if("당월말(M)".equals(promotionCode.trim())) {
                    departCode += " (당월말)";
                } else {
                    // Adds the last parenthesised part of the code. For example, "A(3M)" adds "
                    // (3M)". Code "당월말(M)" is shown as " (당월말)" instead.
                    int startIdx = promotionCode.lastIndexOf('(');
                    int endIdx = promotionCode.indexOf(')', startIdx);

                    if (startIdx >= 0 && endIdx > startIdx) {
                        departCode += " " + promotionCode.substring(startIdx, endIdx + 1);
                    }
                }
            }

            totalPriceText.setText(departCode);
            TextView textView = totalPriceText;
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, pixels,
                    Math.max((int) textView.getTextSize(), pixels + 1), 1, 0);
            if (planInfo != null && displayPlan2 != null) {
                java.util.Calendar maxRenewalDate = getNoticeDate();
                int multiplier = 6;
                int prevRenewVal = 0;
                int reNewVal = 0;
                // Renewals more than two years from the notice date show 0.
                maxRenewalDate.add(java.util.Calendar.YEAR, 2);

                java.util.Calendar limitRenewalDate = getNoticeDate();
                // The limit is the notice date plus quantity+1 months plus one second. A quantity
                // of -1 skips snapping to the first of the month, and a discount of -1 skips the
                // day offset. For example, a quantity of 3 from the 15th of January gives the 1st
                // of May.
                limitRenewalDate.add(java.util.Calendar.MONTH, promotionInfo.getQuantity() + 1);
                limitRenewalDate.add(java.util.Calendar.SECOND, 1);

                if (promotionInfo.getQuantity() != -1) {
                    limitRenewalDate.set(java.util.Calendar.DAY_OF_MONTH, 1);
                }
                if (promotionInfo.getDiscount() != -1) {
                    limitRenewalDate.add(java.util.Calendar.DAY_OF_YEAR, promotionInfo.getDiscount());
                }

                if (planInfo.isGongsi()) {
                    int major = planInfo.calcLimitValue(true, false);
                    final int supportAdditional = planInfo.calcAdjustment(displayPlan2.calcBaseFee(true));
                    boolean hasPoint = planInfo.calcPointOption() > 0;

                    if (isEsimAvailable()) {
                        deferredText.setText(formatWon(0, false));
                        major = 0;
                    } else {
                        // Repeats the deferred-amount calculation from above, using the same 18
                        // sentinel and clamping.
                        if (major == 18 || supportAdditional == 18) {
                            major = 18;
                            deferredText.setText("확인불가");
                        } else {
                            int adjustment = hasDiscount ? 0 : supportAdditional;
                            major -= adjustment;
                            if (canApplyPlan() && major < 0) {
                                major = 0;
                            }
                            deferredText.setText(formatWon(Math.abs(major), false));
                        }
                    }

                    // The renewal term is 6 when the promotion is kept, has no date, or the plan
                    // is available. Otherwise it is 0 when the 12 price covers the total, or the
                    // repository value for that date.
                    if ((noticeDate.equals("유지") || noticeDate.isEmpty()) || displayPlan2.isAvailableFor(planInfo.getTotalPrice(true) - planInfo.getDeductionAmount(true), major, hasPoint, getNoticeDate(), planInfo.getPlanInfo(), planInfo.getDeviceType(), filterData)) {
                        prevRenewVal = 6;
                    } else {
                        boolean match = currentPlan.getPrice12() >= planInfo.getTotalPrice(false);

                        prevRenewVal = match ? 0 : presenter.getRenewalValvoriaRepository(noticeDate);
                    }

                    multiplier = presenter.getMultiplier(planInfo.getTotalPrice(true), displayPlan2.getTotalPrice(true), planInfo.calcPointOption(), prevRenewVal, 24);
                    reNewVal = limitRenewalDate.after(maxRenewalDate) ? 0 : multiplier;
                    installmentText2.setText(formatWon(reNewVal, false));
                } else {

                    boolean hasPoint = planInfo.calcPointOption() > 0;
                    if (noticeDate.equals("유지") || noticeDate.isEmpty()) {

                        // KT with a default limit of 12 uses a term of 3 instead of 6.
                        prevRenewVal = (planInfo.getDefaultLimit() == 12) && (this.carrier == Carrier.KT) ? 3 : 6;
                    } else if (displayPlan2.isAvailableFor(planInfo.getTotalPrice(true) - planInfo.getDeductionAmount(true), 0, hasPoint, getNoticeDate(), planInfo.getPlanInfo(), planInfo.getDeviceType(), filterData)) {
                        prevRenewVal = 6;
                    } else {
                        boolean match = currentPlan.getPrice12() >= planInfo.getTotalPrice(false);
                        prevRenewVal = match ? 0 : presenter.getRenewalValvoriaRepository(noticeDate);
                    }
                    multiplier = presenter.getMultiplier(planInfo.getTotalPrice(true), displayPlan2.getTotalPrice(true), planInfo.calcPointOption(), prevRenewVal, planInfo.getDefaultLimit());
                    reNewVal = limitRenewalDate.after(maxRenewalDate) ? 0 : multiplier;
                    installmentText2.setText(formatWon(reNewVal, false));
                }
            }
        } else {
            if (planInfo != null && displayPlan2 != null) {
                if (planInfo.isGongsi()) {
                    int multiplier = presenter.getMultiplier(planInfo.getTotalPrice(true), displayPlan2.getTotalPrice(true), planInfo.calcPointOption(), 6, 24);
                    installmentText2.setText(formatWon(multiplier, false));
                } else {
                    int prevRenewVal = (this.carrier == Carrier.KT && planInfo.getDefaultLimit() == 12) ? 3 : 6;
                    int multiplier = presenter.getMultiplier(planInfo.getTotalPrice(true), displayPlan2.getTotalPrice(true), planInfo.calcPointOption(), prevRenewVal, planInfo.getDefaultLimit());
                    installmentText2.setText(formatWon(multiplier, false));
                }
            }
            totalPriceText.setHint("변경 가능 날짜 선택");
            totalPriceText.setText("");
        }

        View view = findViewById(2131298268);
        View view2 = findViewById(2131297931);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
        // Falls back to built-in params when a view has none. Rule 3 is RelativeLayout.BELOW, so
        // view2 is placed below the view with id 2131297931.
        if (layoutParams1 == null) {
            layoutParams1 = new RelativeLayout.LayoutParams(-1, getResources().getDimensionPixelSize(2131165371));
            layoutParams1.leftMargin = 1;
        }
        if (layoutParams2 == null) {
            layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams2.addRule(3, 2131297931);
        }
        // Both views always end up MATCH_PARENT wide, whatever params they had.
        layoutParams1.width = -1;
        layoutParams2.width = -1;
        view.setLayoutParams(layoutParams1);
        view2.setLayoutParams(layoutParams2);
    }

}
