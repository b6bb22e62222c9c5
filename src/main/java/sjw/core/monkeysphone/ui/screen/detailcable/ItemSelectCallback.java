/*
 * Places a resolved PlanDetail into the plan slot chosen by its ItemResultListener, after checking
 * eligibility against the plan's carrier and the detail's default code. If the plan needs a
 * basic-fee choice first (KT, DataPlan with a basic fee, and a 4G phone detail in range), the
 * placement is deferred to a TelecomPlanFragment, whose answer reaches applyItemAt. Otherwise the
 * item is placed at once and the discount mode is re-checked with z true. When there is no plan
 * yet, the detail only fills the slot, and a condition dialog may be shown.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.View;

import app.util2.ToastUtil;

import app.base.TelecomPlanFragment;

import app.plan4.DeviceType;
import app.plan4.PlanDetail;

import app.listener.EventListener;

import app.carrier.Carrier;

import plan.DataPlan;
import plan.ExtendedDiscountSet;

class ItemSelectCallback implements EventListener {
    /**
     * Listener that owns the slot index and gives access to the activity and the discount
     * re-check.
     */
    final ItemResultListener outer;

    ItemSelectCallback(ItemResultListener itemResultListener) {
        this.outer = itemResultListener;
    }

    /**
     * Runs after the basic-fee dialog answers. An i2 of -1 removes index i from the plan's
     * excluded set, and any other value adds it. The item is then placed and the discount state is
     * re-checked against a copy taken first.
     */
    private void applyItemAt(int i, PlanDetail planDetail, int i2, int i3) {
        ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet) this.outer.owner.cableInfo.getPlan().copy();
        if (i2 == -1) {
            ((DataPlan) this.outer.owner.cableInfo.getPlan()).removeExcluded(i);
        } else {
            ((DataPlan) this.outer.owner.cableInfo.getPlan()).addExcluded(i);
        }
        this.outer.owner.cableInfo.getPlan().setItemAt(i, planDetail);
        this.outer.owner.cableInfo.getPlan().reset();
        ItemResultListener.callUpdateDiscountState(this.outer, extendedDiscountSet, false);
        this.outer.owner.refreshAll();
    }

    /**
     * Action for the condition dialog's extra button: it advances the activity's step and redraws.
     */
    private void onExtraClicked(View view) {
        CableDetailActivity.stepUpdate(this.outer.owner);
        this.outer.owner.refreshAll();
    }

    @Override // app.listener.EventListener
    public void onEvent(PlanDetail planDetail) {
        boolean z;
        Carrier carrier;
        String str;
        if (this.outer.owner.cableInfo.getPlan() == null) {
            // Without a plan, the activity's own carrier is used for the eligibility check.
            carrier = this.outer.owner.carrier;
        } else {
            carrier = this.outer.owner.cableInfo.getPlan().getCarrier();
        }
        if (this.outer.owner.cableInfo.getDetail() == null) {
            str = null;
        } else {
            str = this.outer.owner.cableInfo.getDetail().getDefaultCode();
        }
        if (planDetail.isEligible(carrier, str)) {
            if (this.outer.owner.cableInfo.getPlan() != null) {
                // Only this combination opens the basic-fee dialog, so every other eligible detail
                // is placed immediately in the else branch.
                if (this.outer.owner.carrier == Carrier.KT && (this.outer.owner.cableInfo.getPlan() instanceof DataPlan) && ((DataPlan) this.outer.owner.cableInfo.getPlan()).hasBasicFee() && ((DataPlan) this.outer.owner.cableInfo.getPlan()).isPhone4gInRange(planDetail)) {
                    TelecomPlanFragment.PlanFragmentBuilder planFragmentBuilder = new TelecomPlanFragment.PlanFragmentBuilder(this.outer.owner.carrier);
                    // The dialog is told whether this is the first slot.
                    if (this.outer.index == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    planFragmentBuilder.setBasicIndex(z);
                    planFragmentBuilder.setModeType(this.outer.owner.cableInfo.getPlan().getDiscountType());
                    TelecomPlanFragment build = planFragmentBuilder.build();
                    // The item is not placed until the dialog returns.
                    build.setListener((a1, a2) -> {
                        applyItemAt(outer.index, planDetail, a1, a2);
                    });
                    build.show(this.outer.owner.getSupportFragmentManager(), TelecomPlanFragment.class.getSimpleName());
                } else {
                    ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet) this.outer.owner.cableInfo.getPlan().copy();
                    this.outer.owner.cableInfo.getPlan().setItemAt(this.outer.index, planDetail);
                    this.outer.owner.cableInfo.getPlan().reset();
                    // Passing true lets an unlimited shared plan report its mode change to the
                    // activity.
                    ItemResultListener.callUpdateDiscountState(this.outer, extendedDiscountSet, true);
                }
            } else {
                // Example: a base price of 69000 and a 24-month price of 5000 give 64000. That is
                // within 59900 to 69999, so a 4G phone detail counts as mid-range.
                int fee = planDetail.getBasePrice() - planDetail.getPrice24();
                boolean isPhone4gMidRange = planDetail.getNetworkType() == DeviceType.PHONE4G && fee >= 59900 && fee < 70000;
                if (this.outer.owner.cableInfo.hasDetail() && carrier == Carrier.KT && this.outer.owner.cableInfo.getDetail().getDefaultCode().contains("프리미엄") && this.outer.owner.cableInfo.getDetail().getDefaultCode().contains("싱글결합") && isPhone4gMidRange) {
                    // The dialog is shown only if the detail's default code contains both marker
                    // substrings.
                    CableDetailActivity.callShowConditionDialog(this.outer.owner, true, true, null, view -> onExtraClicked(view));
                }
            }
            ItemResultListener itemResultListener = this.outer;
            // The slot is filled in every eligible case, including while the basic-fee dialog is
            // still open.
            if (itemResultListener.index < itemResultListener.owner.cableSlots.length) {
                this.outer.owner.cableSlots[this.outer.index] = planDetail;
            }
            this.outer.owner.refreshAll();
        } else if (this.outer.owner.cableInfo.hasDetail() && carrier == Carrier.KT && this.outer.owner.cableInfo.getDetail().getDefaultCode().contains("프리미엄") && this.outer.owner.cableInfo.getDetail().getDefaultCode().contains("싱글결합")) {
            // An ineligible detail under the same KT marker condition shows the condition dialog,
            // telling it whether the first slot is filled. Any other ineligible detail just gets a
            // toast.
            CableDetailActivity.callShowConditionDialog(this.outer.owner, false, this.outer.owner.cableSlots[0] != null, null, null);
        } else {
            ToastUtil.showToast(CableDetailActivity.getDialog(), "결합 할인을 적용할 수 없는 요금제입니다.");
        }
    }
}
