package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.media.SubsidyLabels;
import app.notice.ValvoriaDetailItem;
import notify.ContentSelectLogger;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import plan.ProductFeeDetail;
import app.plan4.TariffPlan;
import app.rental2.RentalType;
import app.core.monkeysphone.R;
import app.util2.AppUtils;
import app.util2.LoanSchedule;
import app.util2.MessageDialog;
import app.util2.ViewHost;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static AppCompatActivity toastContext;

    TextView callText2;
    TextView addonView;
    private TextView discountLabel;
    private TariffPlan backupDetail;
    private ProductFeeDetail backupPricing;
    TextView counterText;
    RelativeLayout layoutFirst;
    TextView colorText;
    LinearLayout addonLayout;
    View rootView;
    RelativeLayout optionLayout;
    TextView nameText;
    TextView addonListView;
    TextView priceText2;
    TextView amountView;
    TextView brandView;
    TextView dateText;
    TextView deviceNameText;
    TextView dataAmountText;
    TextView cashbackText;
    View bottomBarView;
    TextView amountLabel;
    TextView pendingTextView;
    RelativeLayout bottomLayout5;
    TextView pendingText;
    TextView planNameText;
    TextView monthlyFeeText;
    LinearLayout bottomLayoutView;

    private final int requestCode;

    private boolean initialized;

    private TariffPlan planInfo;
    private boolean sangdamMode;

    private ValvoriaDetailItem selectedOption;

    // Handles the consultation toggle and the public-subsidy / choice-contract buttons.
    private void onViewClicked(View v) {
        final int feeAmount;

        // Only this view ID flips consultation mode; every other click runs the contract branch,
        // and both paths end in the fold-state refresh.
        if (v.getId() == 2131296610) {
            sangdamMode = sangdamMode==false ? true:false;
            if(sangdamMode){
                ContentSelectLogger.log(toastContext, "상세상담 요금제상담 클릭");
            }else{
                // Leaving consultation mode resets the live plan to the public subsidy and brings
                // back the discount label if it has text but was hidden.
                planInfo.setContractType(ContractType.GONGSI);
                if(AppUtils.isEmpty(discountLabel.getText().toString()) == false && discountLabel.getVisibility() == View.GONE){
                    discountLabel.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // In consultation mode the join-condition check runs against the backup plan, not the
            // plan being shown.
            TariffPlan thisPlan = sangdamMode ? backupDetail : planInfo;
            ContractType newContract = null;

            if (thisPlan != null && thisPlan.getJoinCondition() != null && thisPlan.hasJoinCondition()
                    && (v.getId() == R.id.publicButton || v.getId() == R.id.selectButton)) { // selectable plan
                if (!thisPlan.getJoinCondition().isSubsidyAllowed() && v.getId() == R.id.publicButton
                        || !thisPlan.getJoinCondition().isChoiceAllowed() && v.getId() == R.id.selectButton
                ) {
                    // A plan that fails the chosen button's join condition stops here. The confirm
                    // action either runs the cancel path with that plan or re-clicks the same
                    // button, and the rest of the handler is skipped for this click.
                    String ment = thisPlan.getPlanName() + " 상품의 가입 조건이 충족되지 않습니다.\n일반구매 상담으로 전환하시겠습니까?";

                    Runnable runnable;
                    if(sangdamMode){
                        TariffPlan planDetail2 = thisPlan;

                        runnable = () -> MobileDetailActivity.this.onCancelClicked(planDetail2, v);
                    }else{
                        runnable = () -> v.performClick();
                    }
                    showMessageDialog(ment, runnable);
                    return;
                }

                // The check runs on a copy with the default installment plan and the candidate
                // contract type, so the live plan is untouched if the dialog below stops the
                // switch.
                TariffPlan planDetail = new TariffPlan(thisPlan);
                planDetail.setInstallmentPlan(planDetail.getDefaultInstallmentPlan());
                planDetail.setContractType(v.getId() == R.id.publicButton ? ContractType.GONGSI : ContractType.CHOICE);
                LoanSchedule loan = planDetail.getLoanSchedule();
                // The discount is compared against the first-part amount for resell rentals and
                // the rounded principal otherwise. If the discount is larger, the switch is
                // refused.
                feeAmount = loan.getDiscount(false);

                int baseFeeAmount = planDetail.getRentalType() == RentalType.TYPE_RESELL ?
                        (int) loan.getFirstPart().getAmount() : loan.getRoundedPrincipal();

                if (feeAmount > baseFeeAmount) {
                    MessageDialog dialog = new MessageDialog(toastContext);
                    // This repeats the outer condition, so only the first title text can be shown
                    // here.
                    if (feeAmount > baseFeeAmount) {
                        dialog.setTitleText(SubsidyLabels.getCarrierSupportLabel(planInfo.getCarrierCode(), planInfo.getSubscriptionType()) + "금 적용 시, 1구간 금액이 기준금액(" + AppUtils.formatNumber(feeAmount) +
                                "원)보다 작아 적용이 불가합니다.\n선택약정 또는 일반할부를 선택해주세요.");
                    } else {
                        dialog.setTitleText("구간할부 적용 시 1구간 할부원금이 " + AppUtils.formatNumber(feeAmount) + "원 이상이거나, 0원일 시에만 적용 가능합니다.");
                        dialog.setBodyText("초과된 할인항목 : 추가지원금\n위 항목을 재설정하시거나 일반 할부를 선택해주세요.");
                    }
                    if (thisPlan.getRentalType() == RentalType.TYPE_RESELL){
                        dialog.setNoticeText("※ 중고폰 가격보장 구간할부는 1구간 : 2구간 비율에서 1구간의 비율은 35% 이상이어야 합니다.");
                    }
                    // The dialog only informs and the method returns, so the contract type stays
                    // as it was.
                    dialog.setOkListener(null);
                    dialog.show();
                    return;
                }
            }

            if (v.getId() == R.id.publicButton || v.getId() == R.id.selectButton) {
                if(AppUtils.isEmpty(discountLabel.getText().toString()) == false && discountLabel.getVisibility() == View.GONE && sangdamMode && v.getId() != R.id.selectButton){
                    discountLabel.setVisibility(View.VISIBLE);
                }
                // Clicking an already-selected button changes nothing unless it is the choice
                // button and release is allowed. Then it falls back to the public subsidy and
                // skips the recalculation below.
                if (v.isSelected()) {
                    // Releasing the choice contract falls back to the public subsidy
                    if (v.getId() == R.id.selectButton && (sangdamMode || planInfo.canReleaseChoice())) {
                        planInfo.setContractType(ContractType.GONGSI);
                    }
                } else {
                    if (v.getId() == R.id.publicButton) {
                        if(sangdamMode){
                            // Choosing the public subsidy also leaves consultation mode and keeps
                            // the backup plan in step.
                            sangdamMode = false;
                            if(backupDetail!=null){
                                backupDetail.setContractType(ContractType.GONGSI);
                            }
                        }
                        newContract = ContractType.GONGSI;
                    } else if (v.getId() == R.id.selectButton) {
                        newContract = ContractType.CHOICE;

                        // A zero approval count means the choice option, its period and both
                        // top-ups are cleared before the switch. They are shown as removed first,
                        // then reset, with the period set back to 24.
                        boolean isApproveChoice = planInfo.getApprovalCount() == 0;
                        boolean hasPubTopup = planInfo.getPublicTopup() > 0;
                        boolean hasSelTopup = planInfo.getSelectTopup() > 0;

                        if (isApproveChoice && (hasPubTopup || hasSelTopup || planInfo.getChoiceOption() !=
                                ChoiceType.NONE)) {
                            showRemovedItems(true, false, hasPubTopup, hasSelTopup,
                                    false, false, false, false, false, false, false, false);

                            planInfo.setChoiceOption(ChoiceType.NONE);
                            planInfo.setChoicePeriod(24);

                            if (hasPubTopup) {
                                planInfo.setPublicTopup(0);
                            }
                            if (hasSelTopup) {
                                planInfo.setSelectTopup(0);
                            }
                        }
                    }
                    planInfo.setContractType(newContract);

                    if (newContract == ContractType.CHOICE) {
                        applyDefaultQuantity();
                    }

                    // These values are captured before recalculate() so that any discount it
                    // clears to zero can be reported. For example, a public top-up that was 30000
                    // and is now 0 is flagged as removed.
                    int prevHyTopup = planInfo.getHybridTopup();
                    int prevRaiseTopup = planInfo.getRaiseTopup();
                    int prevPubTopup = planInfo.getPublicTopup();
                    int prevSelTopup = planInfo.getSelectTopup();
                    int prevDataOnlyPeriod = planInfo.getDataOnlyPeriod();
                    int prevMonthlyDiscountAmount = planInfo.getMonthlyDiscountAmount();
                    int prevMonthlyAdditionalDiscountAmount = planInfo.getMonthlyAdditionalDiscountAmount();

                    planInfo.recalculate(); //---- refresh pricing
                    showRemovedItems(false, false,
                            prevPubTopup > 0 && planInfo.getPublicTopup() == 0,
                            prevSelTopup > 0 && planInfo.getSelectTopup() == 0,
                            prevDataOnlyPeriod > 0 && planInfo.getDataOnlyPeriod() == 0,
                            prevHyTopup > 0 && planInfo.getHybridTopup() == 0,
                            prevRaiseTopup > 0 && planInfo.getRaiseTopup() == 0,
                            prevMonthlyDiscountAmount > 0 && planInfo.getMonthlyDiscountAmount() == 0,
                            prevMonthlyAdditionalDiscountAmount > 0 && planInfo.getAdditionalDiscountCount() > 0 && planInfo.getMonthlyAdditionalDiscountAmount() == 0,
                            false, false, false);
                }
            }
            // This refresh runs on every non-toggle click that gets past the early returns, even
            // when no contract changed.
            showMobileNotice();
        }
        updateFoldState(true);
    }
}
