package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import benefit.BenefitResult;
import carrier.CarrierType;
import app.ui.binding.DetailScreenBinding;
import app.base.SavedOption;
import device.DeviceEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import plan.PlanGroup;
import plan.PlanItem;
import plan.SimOrder;
import app.plan4.TariffPlan;
import app.promotion.model.PromotionData;
import app.common.callback.DeviceSpecView;
import lordelor.detail.LordelorDetailDialog;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.ViewHost;

/**
 * Detail screen for a mobile plan and device price; planInfo holds the current selection and is
 * replaced wholesale on reset, so other code must not keep a reference to an older instance.
 */
public class MobileDetailActivity extends ActionbarActivity implements ViewHost {
    private static AppCompatActivity toastContext;
    private TextView discountLabel;
    private TariffPlan comparePlan;
    SavedOption savedOption;
    TextView referencePlanRow;
    private DetailMobileViewModel presenter;
    String selectedCode;
    DetailState detailState;
    TextView planFeeRow;
    MessageDialog messageDialog;
    TextView planDiscountRow;
    TextView factoryPriceRow;
    private DetailScreenBinding binding;
    private CarrierType currentCarrier;
    private CarrierType targetCarrier;
    TextView summaryFeeRow;
    TextView deviceRow;
    TextView summaryDiscountRow;
    TextView cardDiscountRow;
    TextView summaryInstallmentRow;
    TextView monthlyPlanRow;
    TextView summaryTotalRow;
    TextView extraRow;
    TextView summaryNoteRow;
    TextView addonRow;
    TextView totalRow;
    private DeviceSpecView specView;
    TextView supportRow;
    TextView extraSupportRow;
    RelativeLayout paymentRow;
    TextView installmentPrincipalRow;
    TextView monthlyInstallmentRow;
    LinearLayout promotionList;
    TextView installmentFeeRow;
    /**
     * 선택한 요금제 정보 담고있는 모델
     */
    private TariffPlan planInfo;
    private boolean sangdamMode;

    // Clears card selections the chosen plan no longer qualifies for and tells the user which were reset.
    private void resetCardsForPlan(PlanItem item) {
        // Both checks run before either card is cleared, so the second check still sees the plan's
        // original card state.
        boolean billingCardReset = isBillingCardInvalid(item);
        boolean installmentCardReset = isInstallmentCardInvalid(item);
        String resetCards;
        // The installment card is listed first in the message; the billing card name is appended
        // after a comma only when both were reset.
        if (installmentCardReset) {
            planInfo.clearSuperInstallmentCard();
            resetCards = "\uc288\ud37c\ud560\ubd80\uce74\ub4dc";
        } else {
            resetCards = "";
        }
        if (billingCardReset) {
            planInfo.clearBillingDiscountCard();
            if (!resetCards.isEmpty()) {
                resetCards = resetCards + ", ";
            }
            resetCards = resetCards + "\uccad\uad6c\ud560\uc778\uce74\ub4dc";
        }
        // The toast appears only when at least one card was actually cleared; an empty resetCards
        // string is never shown on its own.
        if (installmentCardReset || billingCardReset) {
            ToastUtil.show(toastContext,
                    "\uc120\ud0dd\ud558\uc2e0 \uc694\uae08\uc81c\ub294 \ud504\ub85c\ubaa8\uc158 \uc870\uac74\uc744 \ucda9\uc871\ud558\uc9c0 \uc54a\uc544\n"
                    + resetCards + "\uac00 \ucd08\uae30\ud654\ub429\ub2c8\ub2e4.", 17, 1);
        }
    }

    /**
     * Static bridge that lets code outside this class reach the private getUsimFeeText.
     */
    static String accessUsimFeeText(MobileDetailActivity activity, SimOrder.ChargeType chargeType) {
        return activity.getUsimFeeText(chargeType);
    }

    static void accessShowBottomButtons(MobileDetailActivity activity, boolean z1, boolean z2, boolean z3, String s1,
            View.OnClickListener listener, String s2, View.OnClickListener listener1) {
        // Must stay in sync with applyRowHighlight's callers? no.
        activity.showBottomButtons(z1, z2, z3, s1, listener, s2, listener1);
    }

    /**
     * Each charge type maps to a fixed fee text, and any type not matched, including null, falls
     * back to the last text.
     */
    private String getUsimFeeText(SimOrder.ChargeType chargeType) {
        if (chargeType == SimOrder.ChargeType.PRE_DEFFER) {
            return "7,700\uc6d0 \uc120\ub0a9+2,750\uc6d0 1\ud68c \uccad\uad6c";
        }
        if (chargeType == SimOrder.ChargeType.DEFFER_DEFFER) {
            return "7,700\uc6d0+2,750\uc6d0 1\ud68c \uccad\uad6c";
        }
        if (chargeType == SimOrder.ChargeType.EXISTING_DEFFER) {
            return "\uae30\uc874\uc720\uc2ec+2,750\uc6d0 1\ud68c \uccad\uad6c";
        }
        return "2,750\uc6d0 1\ud68c \uccad\uad6c";
    }

    /**
     * Coroutine collector callback: it reprices options for the plan code current at delivery time
     * and returns Unit to signal completion.
     */
    private Object onOptionPricesLoaded(Map map, Continuation continuation) {
        updateOptionPrices(getCurrentPlanCode(), map);
        return Unit.INSTANCE;
    }

    // Forwards the touch to the given view without consuming it.
    private static boolean forwardTouch(View view, View view1, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the original target still receives it
        // after the forwarded copy.
        view.onTouchEvent(event);
        return false;
    }

    /**
     * Always refreshes the carrier views; call resetPlanState directly to skip that step.
     */
    private void resetPlan(boolean clearCards, boolean resetSpec, boolean reloadPlans) {
        resetPlanState(clearCards, resetSpec, reloadPlans, true);
    }

    // Switches the price rows between the highlighted and the normal background.
    private void applyRowHighlight(boolean highlighted) {
        // Padding is read fresh on each call so it follows the current resources; planFeeRow alone
        // uses a different end padding.
        int startPadding = getResources().getDimensionPixelSize(2131165380);
        int planFeeEndPadding = getResources().getDimensionPixelSize(2131165275);
        int endPadding = getResources().getDimensionPixelSize(2131165278);
        View deviceRowView = this.deviceRow;
        int normalBackground = 2131231650;
        deviceRowView.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        factoryPriceRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        // The support row is restyled only when both support amounts are zero, so a row showing a
        // nonzero amount keeps its current look.
        if (planInfo.getSupportAmount() == 0 && planInfo.getSupportExtra() == 0) {
            supportRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
            supportRow.setPadding(startPadding, 0, endPadding, 0);
        }
        extraSupportRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        installmentPrincipalRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        installmentFeeRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        monthlyInstallmentRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        planFeeRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        planDiscountRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        findViewById(2131298267).setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        monthlyPlanRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        addonRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        totalRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        // The card row is restyled only when a card discount applies but amounts to zero.
        if (planInfo.hasCardDiscount() && planInfo.getCardDiscount() == 0) {
            cardDiscountRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
            cardDiscountRow.setPadding(startPadding, 0, endPadding, 0);
        }
        paymentRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        // Iterates over the displayed child count and indexes the promotion list by the same
        // position, so the children must stay in the same order and count as
        // planInfo.getPromotions().
        for (int index = 0; index < promotionList.getChildCount(); index++) {
            PromotionData promotion = (PromotionData) planInfo.getPromotions().get(index);
            // Included promotions are left untouched; excluded ones get a background only when
            // their amount is zero, and a wider end padding only in that case.
            if (!promotion.isIncluded()) {
                if (promotion.getAmount() == 0) {
                    promotionList.getChildAt(index).setBackgroundResource(highlighted ? 2131231600 : 2131231650);
                }
                promotionList.getChildAt(index)
                        .setPadding(startPadding, 0, promotion.getAmount() == 0 ? endPadding : startPadding, 0);
            }
        }
        binding.optionSection.optionRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        referencePlanRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryFeeRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryDiscountRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryInstallmentRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryTotalRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryNoteRow.setBackgroundResource(highlighted ? 2131231600 : normalBackground);
        // Unlike the other rows, the option row's end padding flips with the highlight state.
        binding.optionSection.optionRow.setPadding(startPadding, 0, highlighted ? startPadding : endPadding, 0);
        this.deviceRow.setPadding(startPadding, 0, endPadding, 0);
        extraSupportRow.setPadding(startPadding, 0, endPadding, 0);
        installmentPrincipalRow.setPadding(startPadding, 0, endPadding, 0);
        installmentFeeRow.setPadding(startPadding, 0, endPadding, 0);
        monthlyInstallmentRow.setPadding(startPadding, 0, endPadding, 0);
        planFeeRow.setPadding(startPadding, 0, planFeeEndPadding, 0);
        planDiscountRow.setPadding(startPadding, 0, endPadding, 0);
        findViewById(2131298267).setPadding(startPadding, 0, endPadding, 0);
        monthlyPlanRow.setPadding(startPadding, 0, endPadding, 0);
        addonRow.setPadding(startPadding, 0, endPadding, 0);
        totalRow.setPadding(startPadding, 0, endPadding, 0);
        paymentRow.setPadding(startPadding, 0, endPadding, 0);
        referencePlanRow.setPadding(startPadding, 0, endPadding, 0);
        summaryFeeRow.setPadding(startPadding, 0, endPadding, 0);
        summaryDiscountRow.setPadding(startPadding, 0, endPadding, 0);
        summaryInstallmentRow.setPadding(startPadding, 0, endPadding, 0);
        summaryTotalRow.setPadding(startPadding, 0, endPadding, 0);
        summaryNoteRow.setPadding(startPadding, 0, endPadding, 0);
    }

    public static Unit handleDetailEvent(MobileDetailActivity activity, DetailEvent event) {
        return activity.onDetailEvent(event);
    }

    static View accessCreateNoticeView(MobileDetailActivity activity, CharSequence sequence) {
        return activity.createNoticeView(sequence);
    }

    static void accessAddOptionItems(MobileDetailActivity activity, int position, ArrayList list, boolean flag) {
        activity.addOptionItems(position, list, flag);
    }

    /**
     * Prepaid monthly plans take the monthly-total path; everything else passes the monthly flag
     * into getTotal.
     */
    private int calculateTotal() {
        if (planInfo.isPrepaid() && planInfo.isMonthly()) {
            return planInfo.getMonthlyTotal(false);
        }
        TariffPlan plan = planInfo;
        return plan.getTotal(plan.isMonthly(), false);
    }

    private Object onSelectionChanged(Set set, Continuation continuation) {
        showSelectionBadge(!set.isEmpty());
        return Unit.INSTANCE;
    }

    private void onSubPlanDetailClick(View view) {
        // The dialog gets a copy of the selected plan carrying the current options, so the dialog
        // does not share the selected plan object.
        TariffPlan plan = new TariffPlan(getSelectedPlan());
        plan.setOptions(planInfo.getOptions());
        LordelorDetailDialog.Companion.newInstance(plan).show(getSupportFragmentManager(), "lordeLorDetail");
    }

    /**
     * Order matters here: card names are blanked before the plan is replaced, because the fresh
     * TariffPlan would no longer reach the old cards.
     */
    private void resetPlanState(boolean clearCards, boolean resetSpec, boolean reloadPlans, boolean updateCarrierViews) {
        if (clearCards) {
            if (planInfo.getSelectedCard() != null) {
                planInfo.getSelectedCard().setName("");
            }
            TariffPlan plan = comparePlan;
            // comparePlan may be null, so it is checked before its card is touched.
            if (plan != null && plan.getSelectedCard() != null) {
                comparePlan.getSelectedCard().setName("");
            }
            clearCardSelection();
        }
        planInfo = new TariffPlan();
        // Carriers are reapplied to the new plan before plans are requested and prices refreshed,
        // so both see the current carriers.
        applyCarriers(currentCarrier, targetCarrier, updateCarrierViews);
        setReferencePlan(null);
        savedOption = null;
        if (reloadPlans) {
            // The request is asynchronous; refreshPrices below runs right away against the empty
            // plan.
            presenter.requestPlans(PrefStore.getMemberIdx(getApplicationContext()), currentCarrier, targetCarrier);
        }
        refreshPrices();
        if (resetSpec) {
            specView.clearSelection();
            specView.clearInput();
            specView.refresh();
            updateConsultMode(sangdamMode);
        }
        // The screen is marked unchanged last, after all resets, so any change flagged during the
        // reset steps is overwritten.
        setChangedState(false);
        hideSubtitle();
    }

    private void setReferencePlan(PlanItem item) {
        // A null item clears the reference plan; the row's tag carries the plan object rather than
        // any text.
        TariffPlan plan = item != null ? createPlan(item) : null;
        referencePlanRow.setTag(plan);
    }

    public static Object handleDeviceEvent(MobileDetailActivity activity, DeviceEvent event, Continuation continuation) {
        return activity.onDeviceEvent(event, continuation);
    }

    static PlanGroup accessGetPlanGroup(MobileDetailActivity activity) {
        return activity.getPlanGroup();
    }

    static void accessSetOptionItems(MobileDetailActivity activity, int position, ArrayList list) {
        activity.setOptionItems(position, list);
    }

    private View createHeaderView(String text, boolean html) {
        // The view is inflated with the shared static context, so an activity must already have
        // set it.
        View view = View.inflate(toastContext, 2131493157, null);
        TextView titleView = (TextView) view.findViewById(2131299913);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        if (html) {
            // Braces stand in for angle brackets of HTML tags.
            titleView.setText(AppUtils.fromHtml(text.contains("{") && text.contains("}") ? text.replaceAll("\\{", "<").replaceAll("\\}", ">")
                    : text));
        } else {
            AppUtils.applyColorSpans(titleView, text, ResourcesCompat.getColor(getResources(), 2131100633, null));
        }
        // Width is set to match the parent and height to wrap the content.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return view;
    }

    private Object onBenefitsLoaded(BenefitResult result, Continuation continuation) {
        // An empty result leaves the prices unchanged and skips the refresh.
        if (!result.getItems().isEmpty()) {
            applyBenefits(result);
            refreshPrices();
        }
        return Unit.INSTANCE;
    }

    private void onModeItemClick(AdapterView parent, View view, int position, long id) {
        boolean defaultMode;
        // Position 0 selects the default mode and any other position selects the alternate mode;
        // reselecting the current mode does nothing.
        if (position == 0) {
            defaultMode = true;
        } else {
            defaultMode = false;
        }
        if (planInfo.isDefaultMode() == defaultMode) {
            return;
        }
        changeMode(defaultMode);
    }

    private void hideSubtitle() {
        // In consult mode the label text is kept and only hidden; otherwise it is also cleared.
        if (!sangdamMode) {
            discountLabel.setText("");
        }
        discountLabel.setVisibility(8);
    }
}
