/*
 * Re-checks a loaded saved entry against current data and asks the user to re-consult about
 * anything that changed. run() works through four checks in order: card and service discounts,
 * plan promotions, installments with combined and product discounts, then release price and
 * carrier support. Each check either counts as passed or opens a non-cancelable dialog whose
 * buttons clear, reopen or restore selections on the activity's detail models. All state sits on
 * the shared DetailLoadTask, where expandedFlag and initFlag are set as checks pass or dialogs
 * close. proceedIfConfirmed starts applyPlanToScreen on a new thread only while both flags are
 * true, and in this class initFlag is set only by the price check.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.DialogInterface;

import app.rental2.BillingManager;
import app.card4.CardData;
import app.card4.CardDiscountData;
import app.util2.AppUtils;
import app.util2.OnDismissCallback;
import app.util2.ToastUtil;
import app.base.MessageDialogFragment;
import app.base.MobilePromotionDialog;
import java.util.Objects;
import java.util.ArrayList;
import app.plan4.CartItem2;
import app.plan4.ContractType;
import app.plan4.DeviceType;
import app.plan4.TariffPlan;
import app.promotion.model.PromotionData;
import app.promotion.model.LordeLorConditionType;
import app.media.SubsidyLabels;

/**
 * Runnable whose run pass raises the change dialogs for one loaded entry; it keeps no state apart
 * from the task reference.
 */
class ChangeRefresher implements Runnable {
    /**
     * Task carrying the saved plan, the activity and the flags the checks read and write; run and
     * the dialog callbacks change it in place.
     */
    final DetailLoadTask loadTask;
    /** The same load task, under the name the save and dialog helpers read (DialogRunnable, SaveTaskRunner, ...). */
    final DetailLoadTask task;

    /**
     * Both fields are set to the same task, so a write through one is seen through the other.
     */
    ChangeRefresher(DetailLoadTask loadTask) {
        this.loadTask = loadTask;
        this.task = loadTask;
    }

    @Override
    public void run() {
        // An empty plan memo marks couponEmpty, which keeps the combined-discount entry out of the
        // third dialog; a non-empty memo leaves the task's value as it is.
        if (AppUtils.isEmpty(this.loadTask.plan.getMemo())) {
            this.loadTask.couponEmpty = true;
        }
        // Read once here; the lock value is also captured by the first dialog's confirm action, so
        // later plan changes do not alter it.
        boolean legacyEligible = this.loadTask.plan.isLegacyEligible();
        boolean isLocked = this.loadTask.plan.isLocked();
        // The light-card check runs only when a value was saved, the card is still marked checked
        // and the model still has a light-card code; then a change flag or a passing
        // isDiscountValid resets the card.
        if (!AppUtils.isEmpty(this.loadTask.lightCardValue) && this.loadTask.lightCardChecked
                && !AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(this.loadTask.activity).getLightCardCode())) {
            if (this.loadTask.lightCardChanged || MobileDetailActivity.isDiscountValid(this.loadTask.activity,
                    MobileDetailActivity.getDetailModel2(this.loadTask.activity).getLightCardValue())) {
                // Clearing keepLightCard keeps the reset card out of the installment dialog, and
                // marking it checked keeps it out of the first dialog, so the toast ("card
                // information changed and will be reset") is its only notice.
                this.loadTask.keepLightCard = false;
                this.loadTask.lightCardChecked = true;
                MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearLightCardSelection();
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "카드 정보가 변경되어 초기화됩니다.");
            }
        }
        // Same reset as for the light card, applied to the billing-discount (after) card.
        if (!AppUtils.isEmpty(this.loadTask.afterCardValue) && this.loadTask.afterCardChecked
                && !AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(this.loadTask.activity).getAfterCardCode())) {
            if (this.loadTask.afterCardChanged || MobileDetailActivity.isDiscountValid(this.loadTask.activity,
                    MobileDetailActivity.getDetailModel2(this.loadTask.activity).getAfterCardValue())) {
                this.loadTask.afterCardChecked = true;
                this.loadTask.keepAfterCard = false;
                MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearAfterCardSelection();
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "카드 정보가 변경되어 초기화됩니다.");
            }
        }
        // Taken from the model: true when no storage card code is selected; false makes the first
        // dialog list the storage card.
        this.loadTask.storageEmpty = AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(this.loadTask.activity).getStorageCardCode());
        // Any unchecked card, a selected storage card, a serviceEmpty hit, the legacy discount or
        // a lock opens the first dialog; otherwise the card check passes at once.
        if (!this.loadTask.afterCardChecked || !this.loadTask.lightCardChecked || !this.loadTask.storageEmpty
                || DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.serviceEmpty, false) || legacyEligible || isLocked) {
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            // These resets run after the condition above, so a card with no saved value is never
            // listed even if it helped open the dialog.
            if (AppUtils.isEmpty(this.loadTask.afterCardValue)) {
                this.loadTask.afterCardChecked = true;
            }
            if (AppUtils.isEmpty(this.loadTask.lightCardValue)) {
                this.loadTask.lightCardChecked = true;
            }
            if (AppUtils.isEmpty(this.loadTask.storageCardValue)) {
                this.loadTask.storageEmpty = true;
            }
            // Each reported item adds a label to arrayList, which becomes the title, and a "[name]
            // is no longer supported" line to arrayList2.
            if (!this.loadTask.afterCardChecked) {
                arrayList.add("청구할인카드");
                arrayList2.add("※[" + this.loadTask.plan.getBackImage().getName() + "]은(는) 더 이상 지원되지 않습니다.※");
            }
            if (!this.loadTask.lightCardChecked) {
                arrayList.add(CardData.Companion.getCardLabel(MobileDetailActivity.getCarrier(this.loadTask.activity)) + "카드");
                arrayList2.add("※[" + this.loadTask.plan.getFrontImage().getName() + "]은(는) 더 이상 지원되지 않습니다.※");
            }
            if (!this.loadTask.storageEmpty) {
                arrayList.add("수납카드");
                arrayList2.add("※[" + this.loadTask.plan.getSideImage().getName() + "]은(는) 더 이상 지원되지 않습니다.※");
            }
            // serviceCodes, serviceEmpty and plan.getOptions() share indexes, so index i names the
            // option shown, and serviceEmpty must be at least as long as serviceCodes. An empty
            // code is marked empty and not listed.
            for (int i = 0; i < this.loadTask.serviceCodes.length; i++) {
                if (AppUtils.isEmpty(this.loadTask.serviceCodes[i])) {
                    this.loadTask.serviceEmpty[i] = true;
                }
                if (!this.loadTask.serviceEmpty[i]) {
                    arrayList.add("부가서비스 할인카드");
                    arrayList2.add("※[" + ((CardDiscountData) this.loadTask.plan.getOptions().get(i)).getName()
                            + "]은(는) 더 이상 지원되지 않습니다.※");
                }
            }
            // Joins the labels with ", "; an unchecked after card plus a selected storage card
            // gives "청구할인카드, 수납카드".
            StringBuilder sb4 = new StringBuilder();
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                if (i2 > 0) {
                    sb4.append(", ");
                }
                sb4.append((String) arrayList.get(i2));
            }
            // These two entries are added after the title was joined, so they appear only as
            // message lines, not in the title.
            if (legacyEligible) {
                arrayList.add("단말 특별할인");
                arrayList2.add("※[모토로라 단말 특별할인]은 더 이상 지원되지 않습니다.※");
            }
            if (isLocked) {
                arrayList.add("2G전환 프로모션");
                arrayList2.add("※[2G전환 프로모션]은 더 이상 지원되지 않습니다.※");
            }
            // Appends "information changed, re-consulting required"; with no labels joined the
            // title is that suffix alone.
            String title = sb4.append(" 정보 변동 재컨설팅 요망").toString();
            String[] messages = (String[]) arrayList2.toArray(new String[arrayList2.size()]);
            // Held in a local so the confirm lambda uses this array even if the task field is
            // replaced.
            String[] serviceCodes = this.loadTask.serviceCodes;
            // Confirm-only dialog: confirming clears the listed selections through
            // clearUnselectedServices, and dismissal sets expandedFlag and tries to proceed.
            showConfirmDialog(false, title, messages, "확인", () -> clearUnselectedServices(serviceCodes, isLocked), "",
                    null, dialogInterface -> onFirstDialogDismiss(dialogInterface));
        } else {
            // Nothing changed for cards or services, so this check passes without a dialog.
            this.loadTask.expandedFlag = true;
            proceedIfConfirmed();
        }
        // The promotion dialog opens when any hasFlagIn test on the opening-plan arrays
        // (promoFilled, lightcardFlags) or the changed-plan arrays (storeFilled, storeFlags) is
        // hit.
        if (!DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.promoFilled, false)
                && !DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.storeFilled, false)
                && !DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.lightcardFlags, true)
                && !DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.storeFlags, true)) {
            this.loadTask.expandedFlag = true;
            proceedIfConfirmed();
        } else {
            ArrayList arrayList3 = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            // The title names the opening-plan promotion discount, the changed-plan one, or both.
            if (DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.promoFilled, false)
                    || DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.lightcardFlags, true)) {
                arrayList3.add("개통 요금제의 프로모션 할인");
            }
            if (DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.storeFilled, false)
                    || DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.storeFlags, true)) {
                arrayList3.add("변경 요금제의 프로모션 할인");
            }
            // Per promotion index, an unfilled slot is reported as no longer supported and a
            // filled slot with its flag set as having changed discount details; promoFilled,
            // lightcardFlags and promoNames share indexes.
            for (int i3 = 0; i3 < this.loadTask.promoFilled.length; i3++) {
                if (!this.loadTask.promoFilled[i3]) {
                    arrayList2.add("※선택하신 개통요금제의 [" + this.loadTask.promoNames[i3]
                            + "]은(는) 더 이상 지원되지 않습니다.※");
                } else if (this.loadTask.lightcardFlags[i3]) {
                    arrayList2.add("※선택하신 개통요금제의 [" + this.loadTask.promoNames[i3]
                            + "]의 할인 정보가 변경되었습니다.※");
                }
            }
            // Same rule for the changed plan, using storeFilled, storeFlags and storeNames.
            for (int i4 = 0; i4 < this.loadTask.storeFilled.length; i4++) {
                if (!this.loadTask.storeFilled[i4]) {
                    arrayList2.add("※선택하신 변경요금제의 [" + this.loadTask.storeNames[i4]
                            + "]은(는) 더 이상 지원되지 않습니다.※");
                } else if (this.loadTask.storeFlags[i4]) {
                    arrayList2.add("※선택하신 변경요금제의 [" + this.loadTask.storeNames[i4]
                            + "]의 할인 정보가 변경되었습니다.※");
                }
            }
            StringBuilder sb6 = new StringBuilder();
            for (int i5 = 0; i5 < arrayList3.size(); i5++) {
                if (i5 > 0) {
                    sb6.append(", ");
                }
                sb6.append((String) arrayList3.get(i5));
            }
            // Confirming reopens the promotion pickers through showItemDialogs; dismissal sets
            // expandedFlag.
            showConfirmDialog(false, sb6.append(" 정보 변동 재컨설팅 요망").toString(),
                    (String[]) arrayList2.toArray(new String[arrayList2.size()]), "확인", () -> showItemDialogs(), "",
                    null, dialogInterface -> onSecondDialogDismiss(dialogInterface));
        }
        // The installment check passes only when neither card is kept, no serviceAllowed test
        // hits, no combined discount or product is selected, and no reload or bonus reset is
        // pending.
        if (!this.loadTask.keepLightCard && !this.loadTask.keepAfterCard
                && !DetailLoadTask.hasFlagIn(this.loadTask, this.loadTask.serviceAllowed, true)
                && this.loadTask.couponEmpty && this.loadTask.bonusEmpty && !this.loadTask.reloadRequested
                && !this.loadTask.bonusReset) {
            this.loadTask.expandedFlag = true;
            proceedIfConfirmed();
        } else {
            ArrayList arrayList4 = new ArrayList<>();
            ArrayList arrayList5 = new ArrayList<>();
            // Installment lines use each card's month count; for 24 months the line reads
            // "[24개월]할부(분납)은 더 이상 지원되지 않습니다" (24-month installment no longer supported).
            if (this.loadTask.keepLightCard) {
                arrayList4.add(CardData.Companion.getCardLabel(MobileDetailActivity.getCarrier(this.loadTask.activity)) + "카드");
                arrayList5.add("※[" + this.loadTask.plan.getFrontImage().getMonthCount()
                        + "개월]할부(분납)은 더 이상 지원되지 않습니다.※");
            }
            if (this.loadTask.keepAfterCard) {
                arrayList4.add("청구할인카드");
                arrayList5.add("※[" + this.loadTask.plan.getBackImage().getMonthCount()
                        + "개월]할부(분납)은 더 이상 지원되지 않습니다.※");
            }
            // serviceAllowed shares indexes with plan.getOptions(), so each flagged option is
            // named with its own month count.
            for (int i6 = 0; i6 < this.loadTask.serviceAllowed.length; i6++) {
                if (this.loadTask.serviceAllowed[i6]) {
                    arrayList4.add("부가서비스 할인카드 ("
                            + ((CardDiscountData) this.loadTask.plan.getOptions().get(i6)).getName() + ")");
                    arrayList5.add("※[" + ((CardDiscountData) this.loadTask.plan.getOptions().get(i6)).getMonthCount()
                            + "개월]할부(분납)은 더 이상 지원되지 않습니다.※");
                }
            }
            if (!this.loadTask.couponEmpty) {
                arrayList4.add("결합 할인");
                arrayList5.add("※[" + MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPlanName()
                        + "]은 더 이상 지원되지 않습니다.※");
            }
            if (!this.loadTask.bonusEmpty || this.loadTask.reloadRequested || this.loadTask.bonusReset) {
                arrayList4.add(BillingManager.getProductLabel(MobileDetailActivity.getCarrier(this.loadTask.activity)) + " 상품");
                String message;
                // A selected product that is no longer supported takes priority; otherwise a
                // reload reports a fee change, overriding the guaranteed-amount message set for
                // bonusReset.
                if (!this.loadTask.bonusEmpty) {
                    message = "※선택하신 [" + MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardName()
                            + "]은(는) 더 이상 지원되지 않습니다.※";
                } else {
                    if (this.loadTask.bonusReset) {
                        message = "※선택하신 [" + MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardName()
                                + "]의 보장금액이 변경되었습니다.※";
                    } else {
                        // The enclosing condition means that with bonusEmpty true either
                        // bonusReset or reloadRequested is set, so this empty string is always
                        // replaced before it is added.
                        message = "";
                    }
                    if (this.loadTask.reloadRequested) {
                        message = "※선택하신 [" + MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardName()
                                + "]의 이용료가 변경되었습니다.※";
                    }
                }
                arrayList5.add(message);
            }
            StringBuilder sb13 = new StringBuilder();
            for (int i7 = 0; i7 < arrayList4.size(); i7++) {
                if (i7 > 0) {
                    sb13.append(", ");
                }
                sb13.append((String) arrayList4.get(i7));
            }
            // Two-button dialog: "load today's values" runs commitSelections, while "load saved
            // values" has no action here; dismissal sets expandedFlag.
            showConfirmDialog(true, sb13.append(" 정보 변동 재컨설팅 요망").toString(),
                    (String[]) arrayList5.toArray(new String[arrayList5.size()]), "오늘 기준 값 불러오기",
                    () -> commitSelections(), "기존 저장 값 불러오기", null,
                    dialogInterface -> onThirdDialogDismiss(dialogInterface));
        }
        // Admins, or a support-locked plan on an activity with fixed support, are exempt from the
        // carrier-support comparison.
        boolean supportFixed = MobileDetailActivity.isAdmin(this.loadTask.activity)
                || (this.loadTask.plan.isSupportLocked() && MobileDetailActivity.isSupportFixed(this.loadTask.activity));
        // cardListReady serves as the release-price-changed flag as it stands; mainPriceChanged
        // counts only when support is not fixed.
        boolean releasePriceChanged = this.loadTask.cardListReady;
        boolean supportChanged = this.loadTask.mainPriceChanged && !supportFixed;
        if (!releasePriceChanged && !supportChanged) {
            // With nothing changed initFlag is set here; otherwise only the price dialog's
            // dismissal sets it, so applyPlanToScreen waits for that dialog.
            this.loadTask.initFlag = true;
            proceedIfConfirmed();
        } else {
            // Builds titles such as "출고가&<support label> 변동 재컨설팅요망" when both changed, or a single
            // part when only one did.
            StringBuilder sb14 = new StringBuilder();
            if (releasePriceChanged) {
                sb14.append("출고가");
            }
            if (supportChanged) {
                if (sb14.length() > 0) {
                    sb14.append("&");
                }
                sb14.append(SubsidyLabels.getCarrierSupportLabel(this.loadTask.plan.getCarrierType(), this.loadTask.plan.getSubTelecom()));
            }
            if (sb14.length() > 0) {
                sb14.append(" 변동 재컨설팅요망");
            }
            // The saved release price comes from the plan's getFixedB and the current one from the
            // model's getStoredAmount, both formatted with formatAmount.
            String formatAmount = MobileDetailActivity.formatAmount(this.loadTask.activity, this.loadTask.plan.getFixedB(), false);
            MobileDetailActivity mobileDetailActivity = this.loadTask.activity;
            String releasePriceMessage = "※저장 출고가 : " + formatAmount + "※\n(현재 출고가 : "
                    + MobileDetailActivity.formatAmount(mobileDetailActivity,
                            MobileDetailActivity.getDetailModel2(mobileDetailActivity).getStoredAmount(), false) + ")";
            // Index 0 holds the saved support from plan.getFixedC, index 1 the current one from
            // calcLimitValue for the model's public-support setting.
            String[] supportTexts = new String[2];
            int[] supportAmounts = {this.loadTask.plan.getFixedC(),
                    MobileDetailActivity.getDetailModel2(this.loadTask.activity).calcLimitValue(
                            MobileDetailActivity.getDetailModel2(this.loadTask.activity).isPublicSupport(), false)};
            for (int i2 = 0; i2 < 2; i2++) {
                int amount = supportAmounts[i2];
                // 18 is shown as an amount that cannot be confirmed
                if (amount == 18) {
                    supportTexts[i2] = "확인불가";
                } else {
                    supportTexts[i2] = MobileDetailActivity.formatAmount(this.loadTask.activity, amount, false);
                }
            }
            // The saved value is shown first and the current one in parentheses on the next line,
            // both under the same carrier support label.
            String supportMessage = "※저장 "
                    + SubsidyLabels.getCarrierSupportLabel(this.loadTask.plan.getCarrierType(), this.loadTask.plan.getSubTelecom())
                    + " : " + supportTexts[0] + "※\n("
                    + SubsidyLabels.getCarrierSupportLabel(this.loadTask.plan.getCarrierType(), this.loadTask.plan.getSubTelecom())
                    + " : " + supportTexts[1] + ")";
            // Only the parts that changed get a message, in the same order as the title.
            ArrayList arrayList6 = new ArrayList<>();
            if (releasePriceChanged) {
                arrayList6.add(releasePriceMessage);
            }
            if (supportChanged) {
                arrayList6.add(supportMessage);
            }
            String title = sb14.toString();
            String[] messages = (String[]) arrayList6.toArray(new String[arrayList6.size()]);
            // Captured so the restore action writes back this plan even if the task's plan is
            // replaced later.
            CartItem2 savedPlan = this.loadTask.plan;
            // "Load today's values" runs the empty keepCurrentValues and leaves current prices;
            // "load saved values" copies the saved amounts back through applyPlanData; dismissal
            // sets initFlag.
            showConfirmDialog(true, title, messages, "오늘 기준 값 불러오기", () -> keepCurrentValues(),
                    "기존 저장 값 불러오기", () -> applyPlanData(savedPlan),
                    dialogInterface -> onFourthDialogDismiss(dialogInterface));
        }
    }

    /**
     * Confirm action of the card dialog: clears each card still flagged as reported, drops
     * matching service cards from model2's card list, and for a locked plan (z) sets the contract
     * type to GONGSI.
     */
    private void clearUnselectedServices(String[] strArr, boolean z) {
        if (!this.loadTask.afterCardChecked) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearAfterCardSelection();
        }
        if (!this.loadTask.lightCardChecked) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearLightCardSelection();
        }
        if (!this.loadTask.storageEmpty) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearStorageCardSelection();
        }
        // The null and size checks keep an absent or empty card list from being walked.
        if (MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardList() != null
                && MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardList().size() > 0) {
            // An entry is removed when its idx equals service code i2 and that service was
            // reported (serviceEmpty false); the list shrinks as entries go.
            for (int i = 0; i < MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardList().size(); i++) {
                for (int i2 = 0; i2 < strArr.length; i2++) {
                    if (Objects.equals(((CardDiscountData) MobileDetailActivity.getDetailModel2(this.loadTask.activity)
                            .getCardList().get(i)).getIdx(), strArr[i2]) && !this.loadTask.serviceEmpty[i2]) {
                        MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardList().remove(i);
                    }
                }
            }
        }
        if (z) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setContractType(ContractType.GONGSI);
        }
    }

    /**
     * Dismissal of the card dialog marks the expanded stage done and tries to proceed.
     */
    private void onFirstDialogDismiss(DialogInterface dialogInterface) {
        this.loadTask.expandedFlag = true;
        proceedIfConfirmed();
    }

    /**
     * Listener for one promotion picker: stores the choice on model2's promotion at position,
     * refreshes promotions, then mirrors it into the promotion with the same code in
     * getDetailModel's list.
     */
    private void updateItemOption(int position, int selectedIndex, String selectedName) {
        PromotionData promotion = (PromotionData) MobileDetailActivity.getDetailModel2(this.loadTask.activity)
                .getPromotionList().get(position);
        promotion.setSelectedIndex(selectedIndex);
        promotion.setSelectedName(selectedName);
        MobileDetailActivity.refreshPromotions(this.loadTask.activity, true, false);
        if (MobileDetailActivity.getDetailModel(this.loadTask.activity) != null) {
            for (int i = 0; i < MobileDetailActivity.getDetailModel(this.loadTask.activity).getPromotionList().size(); i++) {
                PromotionData changedPromotion = (PromotionData) MobileDetailActivity.getDetailModel(this.loadTask.activity)
                        .getPromotionList().get(i);
                if (promotion.getCode().equals(changedPromotion.getCode())) {
                    // A positive index applies the change unless the match's condition type is
                    // NONE, which instead shows a toast that promotion discounts do not apply to
                    // the plan on change; index 0 or less applies it only for ALWAYS. The first
                    // code match ends the method.
                    if (selectedIndex > 0) {
                        if (changedPromotion.getConditionType() == LordeLorConditionType.NONE) {
                            ToastUtil.showToast(MobileDetailActivity.getActivityContext(),
                                    "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
                            return;
                        }
                        MobileDetailActivity.applyChangedPromotion(this.loadTask.activity, i, changedPromotion, false);
                        return;
                    }
                    if (changedPromotion.getConditionType().equals(LordeLorConditionType.ALWAYS)) {
                        MobileDetailActivity.applyChangedPromotion(this.loadTask.activity, i, changedPromotion, false);
                    }
                    return;
                }
            }
            // When no promotion has that code, a positive choice still gets the same toast.
            if (selectedIndex > 0) {
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(),
                        "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
            }
        }
    }

    /**
     * selectedCards shares indexes with model2's promotion list; one MobilePromotionDialog is
     * shown per true entry, tagged with that promotion's name.
     */
    private void showItemDialogs() {
        if (this.loadTask.selectedCards == null) {
            return;
        }
        for (int i = 0; i < this.loadTask.selectedCards.length; i++) {
            if (this.loadTask.selectedCards[i]) {
                MobilePromotionDialog create = MobilePromotionDialog.Companion.newInstance(
                        (PromotionData) MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPromotionList().get(i),
                        MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardAt(i, true), false);
                // Copied to a local because the lambda cannot capture the changing loop variable.
                int position = i;
                create.setListener((selectedIndex, selectedName) -> updateItemOption(position, selectedIndex, selectedName));
                create.show(this.loadTask.activity.getSupportFragmentManager(),
                        ((PromotionData) MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPromotionList().get(i)).getName());
            }
        }
    }

    /**
     * Dismissal of the promotion dialog marks the expanded stage done and tries to proceed.
     */
    private void onSecondDialogDismiss(DialogInterface dialogInterface) {
        this.loadTask.expandedFlag = true;
        proceedIfConfirmed();
    }

    /**
     * "Load today's values" action of the installment dialog: drops each reported card, service
     * card, combined discount and product selection from model2.
     */
    private void commitSelections() {
        if (this.loadTask.keepLightCard) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearLightCardSelection();
        }
        if (this.loadTask.keepAfterCard) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearAfterCardSelection();
        }
        // Walks backwards so removals do not shift indexes still to visit: for serviceAllowed
        // [true, false, true] it removes index 2 then 0, where a forward walk would find the third
        // card moved to index 1.
        for (int length = this.loadTask.serviceAllowed.length - 1; length >= 0; length--) {
            if (this.loadTask.serviceAllowed[length]) {
                MobileDetailActivity.getDetailModel2(this.loadTask.activity).getCardList().remove(length);
            }
        }
        if (!this.loadTask.couponEmpty) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).clearCouponSelection();
        }
        // An unsupported product is cleared and, when no selection is left, the max count becomes
        // 24; the return skips the bonusReset and reloadRequested steps.
        if (!this.loadTask.bonusEmpty) {
            if (MobileDetailActivity.getDetailModel2(this.loadTask.activity).hasSelectedCard()) {
                MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardNumber(null);
            }
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardPending(false);
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setPendingCard(null);
            if (MobileDetailActivity.getDetailModel2(this.loadTask.activity).getSelectedCount() == 0) {
                MobileDetailActivity.getDetailModel2(this.loadTask.activity).setMaxCount(24);
            }
            return;
        }
        // A bonus reset marks the card pending and copies the pending request's code into the
        // billing manager.
        if (this.loadTask.bonusReset) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardPending(this.loadTask.pendingRequest != null);
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).getBillingManager()
                    .setCardCode(this.loadTask.pendingRequest.getCode());
        }
        // A reload stores the pending request on the model and, when it exists, applies the card
        // discount; excluded mode then sets discount mode 0, otherwise a second discount uses the
        // device price with tax.
        if (this.loadTask.reloadRequested) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardPending(this.loadTask.pendingRequest != null);
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setPendingCard(this.loadTask.pendingRequest);
            if (this.loadTask.pendingRequest != null) {
                MobileDetailActivity.getDetailModel2(this.loadTask.activity).getBillingManager().applyDiscount(true,
                        MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPriceForCard(true));
                if (MobileDetailActivity.isExcludedMode(this.loadTask.activity)) {
                    MobileDetailActivity.getDetailModel2(this.loadTask.activity).getBillingManager().setDiscountMode(0);
                } else {
                    MobileDetailActivity.getDetailModel2(this.loadTask.activity).getBillingManager().applyDiscount(false,
                            MobileDetailActivity.getDeviceInfo(this.loadTask.activity).getPriceWithTax(true));
                }
            }
        }
    }

    /**
     * Dismissal of the installment dialog marks the expanded stage done and tries to proceed.
     */
    private void onThirdDialogDismiss(DialogInterface dialogInterface) {
        this.loadTask.expandedFlag = true;
        proceedIfConfirmed();
    }

    /**
     * Confirm action of the price dialog; keeping today's prices needs no write.
     */
    private static void keepCurrentValues() {}

    /**
     * Restores the saved amounts: plan code from getFixedB, limit from getFixedA, and card months
     * from getFixedC unless the plan is support-locked on an activity without fixed support, where
     * the model's calcTotal(false) is used.
     */
    private void applyPlanData(CartItem2 cartItem2) {
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setPlanCode(cartItem2.getFixedB());
        if (cartItem2.isSupportLocked() && !MobileDetailActivity.isSupportFixed(this.loadTask.activity)) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardMonths(
                    MobileDetailActivity.getDetailModel2(this.loadTask.activity).calcTotal(false));
        } else {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardMonths(cartItem2.getFixedC());
        }
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardLimit(cartItem2.getFixedA());
    }

    /**
     * Dismissal of the price dialog sets initFlag and tries to proceed.
     */
    private void onFourthDialogDismiss(DialogInterface dialogInterface) {
        this.loadTask.initFlag = true;
        proceedIfConfirmed();
    }

    /**
     * Last step once both flags are set: cancels any pending request, may show a plan notice, then
     * writes the saved entry's card fields and texts onto model2 and the activity's views.
     */
    private void applyPlanToScreen(CartItem2 cartItem2) {
        if (MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPendingRequest() != null) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPendingRequest().cancel();
        }
        // z2 holds for a special premium single-combo plan on a 4G phone outside excluded mode
        // when basePrice − price24 ≥ 59900 and basePrice − the period price for the selected
        // months < 70000; e.g. 100000 − 40000 = 60000 and 100000 − 35000 = 65000 make it true.
        boolean z2 = MobileDetailActivity.getDetailModel2(this.loadTask.activity).isSpecialPlan()
                && MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPlanName().contains("프리미엄")
                && MobileDetailActivity.getDetailModel2(this.loadTask.activity).getPlanName().contains("싱글결합")
                && !MobileDetailActivity.isExcludedMode(this.loadTask.activity)
                && MobileDetailActivity.getDeviceInfo(this.loadTask.activity).getDeviceType() == DeviceType.PHONE4G
                && MobileDetailActivity.getDeviceInfo(this.loadTask.activity).getBasePrice()
                        - MobileDetailActivity.getDeviceInfo(this.loadTask.activity).getPrice24() >= 59900
                && MobileDetailActivity.getDeviceInfo(this.loadTask.activity).getBasePrice()
                        - MobileDetailActivity.getDeviceInfo(this.loadTask.activity).getPeriodPrice(false,
                                MobileDetailActivity.getDetailModel2(this.loadTask.activity).getSelectedMonthCount()) < 70000;
        // The notice appears for a special plan outside excluded mode when the device is not
        // eligible for the carrier and getDetailModel's plan name, or when z2 holds.
        if (!MobileDetailActivity.isExcludedMode(this.loadTask.activity)
                && MobileDetailActivity.getDetailModel2(this.loadTask.activity).isSpecialPlan()
                && (!MobileDetailActivity.getDeviceInfo(this.loadTask.activity).isEligible(
                        MobileDetailActivity.getCarrier(this.loadTask.activity),
                        MobileDetailActivity.getDetailModel(this.loadTask.activity).getPlanName()) || z2)) {
            MobileDetailActivity mobileDetailActivity = this.loadTask.activity;
            mobileDetailActivity.showNotice(false, MobileDetailActivity.getDetailModel2(mobileDetailActivity).getPlanName());
        }
        // A TariffPlan built from model2 with contract type GONGSI gives the value compared with
        // the saved getFixedC: calcTotal for a support-locked plan with fixed support, otherwise
        // calcLimitValue(true, false).
        TariffPlan tariffPlan = new TariffPlan(MobileDetailActivity.getDetailModel2(this.loadTask.activity));
        tariffPlan.setContractType(ContractType.GONGSI);
        int calcTotal = cartItem2.isSupportLocked() && MobileDetailActivity.isSupportFixed(this.loadTask.activity)
                ? tariffPlan.calcTotal(false) : tariffPlan.calcLimitValue(true, false);
        // When the saved support matches and a card is selected, pending is set false and then to
        // the selection state, which here is true.
        if (cartItem2.getFixedC() == calcTotal && MobileDetailActivity.getDetailModel2(this.loadTask.activity).isCardSelected()) {
            boolean isCardSelected = MobileDetailActivity.getDetailModel2(this.loadTask.activity).isCardSelected();
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardPending(false);
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardPending(isCardSelected);
        }
        // After pending state is cleared, the saved entry's stock, page, list and check-code
        // fields go into the card setters.
        MobileDetailActivity.clearPendingState(this.loadTask.activity);
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardDetail(cartItem2.getStockB());
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardMemo(cartItem2.getStockC());
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardStock(cartItem2.getStockD());
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardRange(cartItem2.getPageNum(), cartItem2.getListA());
        MobileDetailActivity.getDetailModel2(this.loadTask.activity).setCardPrice(cartItem2.getCheckCode(), cartItem2.getListB());
        // A non-exclusive entry drops any pending card.
        if (!cartItem2.isExclusive()) {
            MobileDetailActivity.getDetailModel2(this.loadTask.activity).setPendingCard(null);
        }
        // Views refresh after every model write so they show the restored values.
        MobileDetailActivity.refreshCardViews(this.loadTask.activity);
        MobileDetailActivity.refreshPriceViews(this.loadTask.activity);
        this.loadTask.activity.showMobileNotice();
        this.loadTask.activity.birthText.setText(cartItem2.getBirthText());
        this.loadTask.activity.searchInput.setText(cartItem2.getPhoneText());
    }

    /**
     * Wraps the runnable together with this refresher in a DialogRunnable and starts it on a new
     * thread.
     */
    private void runInBackground(Runnable runnable) {
        new Thread(new DialogRunnable(this, runnable)).start();
    }

    /**
     * Each checkpoint calls this; only a call made while both expandedFlag and initFlag are true
     * starts applyPlanToScreen, using the task's plan at that moment.
     */
    private void proceedIfConfirmed() {
        if (this.loadTask.expandedFlag && this.loadTask.initFlag) {
            CartItem2 cartItem2 = this.loadTask.plan;
            runInBackground(() -> applyPlanToScreen(cartItem2));
        }
    }

    /**
     * z adds the cancel button; without it str3 and runnable2 are ignored. setCancelable(false)
     * keeps back presses and outside taps from closing the dialog, and the dismiss callback is
     * what moves the stage flags forward.
     */
    private void showConfirmDialog(boolean z, String str, String[] strArr, String str2, Runnable runnable, String str3,
            Runnable runnable2, OnDismissCallback onDismissCallback) {
        MessageDialogFragment.MessageDialogBuilder messageDialogBuilder = new MessageDialogFragment.MessageDialogBuilder();
        messageDialogBuilder.setMessage(str);
        messageDialogBuilder.setMessageList(strArr);
        messageDialogBuilder.setConfirm(str2, runnable);
        if (z) {
            messageDialogBuilder.setCancel(str3, runnable2);
        }
        MessageDialogFragment build = messageDialogBuilder.build();
        build.setCancelable(false);
        build.setDismissListener(onDismissCallback);
        build.show(this.loadTask.activity.getSupportFragmentManager(), MessageDialogFragment.class.getName());
    }
}
