/*
 * Handles an item chosen in a FilterFragment for one cable slot, using the same flow as the
 * fragment-result listener, but driven by a direct selection callback. A non-null UsageInfo goes
 * to the activity with an ItemSelectCallback that later places the chosen plan item. A null
 * selection clears the slot and plan item, re-derives the discount mode from a pre-change copy of
 * the plan, and, for a SharedPlan in SHARE mode, may reopen the YouthDiscountFragment with
 * SelectedPlanCallback. Clearing ends with a summary update and refreshAll.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;
import plan.DataPlan;

import app.util2.ToastUtil;

import app.plan4.PlanDetail;
import app.plan4.UsageInfo;

import app.discount.YouthDiscountFragment;

import app.filter2.FilterFragment;

class ItemResultListener implements FilterFragment.ItemSelectListener {
    /**
     * Slot position shared by this listener and the ItemSelectCallback it creates; the callback
     * reads it through outer.index.
     */
    final int index;
    /**
     * Activity whose plan state is edited in place by this listener and by its callbacks.
     */
    final CableDetailActivity owner;

    ItemResultListener(CableDetailActivity cableDetailActivity, int i) {
        this.owner = cableDetailActivity;
        this.index = i;
    }

    /**
     * Lets ItemSelectCallback run the private re-check after it places or replaces an item.
     */
    static void callUpdateDiscountState(ItemResultListener listener, ExtendedDiscountSet extendedDiscountSet, boolean z) {
        listener.updateDiscountState(extendedDiscountSet, z);
    }

    /**
     * Decides the plan's name and discount mode from the state before the change (the snapshot
     * argument) and the state now. The z flag matters only for unlimited shared plans, where it
     * reports the mode change to the activity.
     */
    private void updateDiscountState(ExtendedDiscountSet extendedDiscountSet, boolean z) {
        PlanMode planMode;
        String str;
        if (this.owner.cableInfo.getPlan() instanceof DataPlan) {
            PlanMode discountType = this.owner.cableInfo.getPlan().getDiscountType();
            PlanMode effectiveType = ((DataPlan) this.owner.cableInfo.getPlan()).getEffectiveType(true);
            // The pre-change copy must still have had every line qualifying for the downgrade
            // check to apply. Otherwise only the locked-plan upgrade below is tried.
            if (((DataPlan) extendedDiscountSet).allLinesQualify()) {
                str = this.owner.cableInfo.getPlan().getName();
                // Example: before the change the mode was PREMIUM_CONTRIBUTE, and the new
                // effective type is CONTRIBUTE. The user gets a toast, and the plan is renamed to
                // the total-discount name.
                if (discountType == PlanMode.PREMIUM_ALL && effectiveType != PlanMode.PREMIUM_ALL) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
                    str = PlanType.getTotalDiscountName();
                } else if (discountType == PlanMode.PREMIUM_CONTRIBUTE && effectiveType != PlanMode.PREMIUM_CONTRIBUTE) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
                    str = PlanType.getTotalDiscountName();
                } else if (discountType == PlanMode.PREMIUM_FLAT_RATE && effectiveType != PlanMode.PREMIUM_FLAT_RATE) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.");
                    str = PlanType.getFixedDiscountName();
                }
                // The separate-family check runs last, so it overrides the total or fixed fallback
                // names.
                if (PlanType.isSeparateFamily(this.owner.cableInfo.getPlan().getName())) {
                    str = PlanType.getSeparateFamilyName();
                }
                this.owner.cableInfo.getDetail().setTitle(str);
                this.owner.cableInfo.getPlan().setName(str);
                // The plan always takes the effective type here, whether it kept its premium mode
                // or fell back.
                this.owner.cableInfo.getPlan().setDiscountType(effectiveType);
                return;
            } else if (((DataPlan) this.owner.cableInfo.getPlan()).isLocked() && ((DataPlan) this.owner.cableInfo.getPlan()).allLinesQualify()) {
                str = PlanType.isSeparateFamily(this.owner.cableInfo.getPlan().getName()) ? PlanType.getSeparateFamilyName() : "프리미엄 가족결합";
                // Maps each base mode to its premium form; unmatched modes are kept as they are.
                if (effectiveType == PlanMode.ALL) {
                    effectiveType = PlanMode.PREMIUM_ALL;
                } else if (effectiveType == PlanMode.CONTRIBUTE) {
                    effectiveType = PlanMode.PREMIUM_CONTRIBUTE;
                } else if (effectiveType == PlanMode.FLAT_RATE) {
                    effectiveType = PlanMode.PREMIUM_FLAT_RATE;
                }
                PlanMode planMode3 = effectiveType;
                ToastUtil.showToast(CableDetailActivity.getDialog(), "요금제가 조건이 충족되어 프리미엄 가족결합으로 적용됩니다.");
                this.owner.cableInfo.getDetail().setTitle(str);
                this.owner.cableInfo.getPlan().setName(str);
                this.owner.cableInfo.getPlan().setDiscountType(planMode3);
                return;
            }
        } else if ((this.owner.cableInfo.getPlan() instanceof SharedPlan) && ((SharedPlan) this.owner.cableInfo.getPlan()).isUnlimited()) {
            SharedPlan sharedPlan = (SharedPlan) this.owner.cableInfo.getPlan();
            PlanMode discountType2 = sharedPlan.getDiscountType();
            // ALL_IN_ONE is used only for a single-line special plan and only while the activity
            // is not loading.
            if (sharedPlan.isSingleLineSpecial() && !CableDetailActivity.isLoading(this.owner)) {
                planMode = PlanMode.ALL_IN_ONE;
            } else {
                planMode = PlanMode.ALL;
            }
            PlanMode planMode4 = planMode;
            sharedPlan.setDiscountType(planMode4);
            // ItemSelectCallback passes true after a direct placement, so the activity sees the
            // old and new modes. The clearing path below passes false.
            if (z) {
                CableDetailActivity.updatePlanPair(this.owner, discountType2, planMode4);
            }
        }
    }

    /**
     * Receives the filter's selection; a null object means the slot was cleared.
     */
    @Override // app.filter2.FilterFragment.ItemSelectListener
    public void onItemSelected(Object obj) {
        String str;
        UsageInfo usageInfo = (UsageInfo) obj;
        // The selection is recorded for this index on both the set and clear paths.
        CableDetailActivity.updateSelection(this.owner, this.index, usageInfo);
        if (usageInfo != null) {
            ItemSelectCallback itemSelectCallback = new ItemSelectCallback(this);
            // A non-null selection ends here. ItemSelectCallback later receives the resolved
            // PlanDetail for this same index.
            CableDetailActivity.applyCableInfo(this.owner, usageInfo.getTitle(), usageInfo.isUnlimited(), itemSelectCallback);
            return;
        }
        if (this.owner.cableInfo.hasDetail()) {
            this.owner.cableInfo.getPlan();
        }
        // Indices beyond the slot array are skipped, while the plan item at that index is still
        // cleared below.
        if (this.index < this.owner.cableSlots.length) {
            this.owner.cableSlots[this.index] = null;
        }
        if (this.owner.cableInfo.getPlan() != null) {
            // The copy must be taken before setItemAt, so the discount re-check can compare before
            // and after.
            ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet) this.owner.cableInfo.getPlan().copy();
            this.owner.cableInfo.getPlan().setItemAt(this.index, (PlanDetail) null);
            this.owner.cableInfo.getPlan().refreshItems();
            this.owner.cableInfo.getPlan().reset();
            updateDiscountState(extendedDiscountSet, false);
            // Grows the slot array to five entries copied from the plan when the plan allows more
            // items than there are slots.
            if (this.owner.cableInfo.getPlan().getMaxItemCount() > this.owner.cableSlots.length) {
                this.owner.cableSlots = this.owner.cableInfo.getPlan().copyItems(5);
            }
            if ((this.owner.cableInfo.getPlan() instanceof SharedPlan) && this.owner.cableInfo.getPlan().getDiscountType() == PlanMode.SHARE) {
                // The base fee is recomputed for the number of valid items left.
                int baseFee = ((SharedPlan) this.owner.cableInfo.getPlan()).computeBaseFee(this.owner.cableInfo.getPlan().countValidItems());
                int i = 0;
                for (int i2 = 0; i2 < ((SharedPlan) this.owner.cableInfo.getPlan()).getLineQuotas().length; i2++) {
                    // Entries of -1 are skipped, so lines without a quota add nothing to the sum.
                    if (((SharedPlan) this.owner.cableInfo.getPlan()).getLineQuotas()[i2] != -1)
                        i += ((SharedPlan) this.owner.cableInfo.getPlan()).getLineQuotas()[i2];
                }
                // Add 10% to both totals and round them to the nearest 10 before comparing
                int i3 = i + (i / 10);
                int i4 = baseFee + (baseFee / 10);
                // Example: a quota sum of 20000 gives 22000, and a base fee of 30000 gives 33000.
                // Both are already multiples of 5 and 10, so the base fee is higher and the
                // "remaining discount" toast is shown.
                int i5 = i3 % 5;
                if (i5 > 2) {
                    i3 += 5 - i5;
                } else {
                    i3 -= i5;
                }
                int i6 = i4 % 5;
                if (i6 > 2) {
                    i4 += 5 - i6;
                } else {
                    i4 -= i6;
                }
                int round = Math.round(i3 / 10.0f) * 10;
                int round2 = Math.round(i4 / 10.0f) * 10;
                // A zero base fee always reopens the dialog, even when the quota sum also rounds
                // to zero.
                if (round2 != round || round2 == 0) {
                    if (round2 > round) {
                        ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(), "적용할 수 있는 모바일 할인액이 남아있습니다.\n월 할인액을 재설정해주세요.", 17, 1);
                    } else if (round2 == 0) {
                        ToastUtil.showToast(CableDetailActivity.getDialog(), "나눔할인은 모바일 2회선 이상 결합 시 할인 가능합니다.");
                    }
                    // The discount dialog is seeded with the shared plan and the activity's card
                    // and promo context.
                    YouthDiscountFragment.FragmentFactory fragmentFactory = new YouthDiscountFragment.FragmentFactory((SharedPlan) this.owner.cableInfo.getPlan());
                    fragmentFactory.setInternetCount(CableDetailActivity.getInternetCount(this.owner));
                    if (this.owner.cableInfo.getDetail() == null) {
                        str = "";
                    } else {
                        str = this.owner.cableInfo.getDetail().getExtra();
                    }
                    fragmentFactory.setPromoText(str);
                    fragmentFactory.setPrimary(this.owner.cableInfo.getPrimary());
                    fragmentFactory.setSecondary(this.owner.cableInfo.getSecondary());
                    fragmentFactory.setTertiary(this.owner.cableInfo.getTertiary());
                    fragmentFactory.setQuaternary(this.owner.cableInfo.getQuaternary());
                    // SelectedPlanCallback replaces the plan and all slots with whatever the
                    // dialog returns.
                    SelectedPlanCallback selectedPlanCallback = new SelectedPlanCallback(this);
                    YouthDiscountFragment youthDiscountFragment = (YouthDiscountFragment) fragmentFactory.build();
                    youthDiscountFragment.setListener(selectedPlanCallback);
                    youthDiscountFragment.show(this.owner.getSupportFragmentManager(), youthDiscountFragment.getClass().getSimpleName());
                }
            }
        }
        CableDetailActivity cableDetailActivity = this.owner;
        // The summary falls back to an empty string when the cable info has no detail.
        if (cableDetailActivity.cableInfo.hasDetail()) {
            str = this.owner.cableInfo.getDetail().getDefaultCode();
        } else {
            str = "";
        }
        CableDetailActivity.setSelectionSummary(cableDetailActivity, str);
        this.owner.refreshAll();
    }
}
