/*
 * Handles the result of a fragment that picks a usage item for one cable slot, and keeps the
 * owning CableDetailActivity's plan, slots and discount mode consistent afterwards. A non-null
 * pick is handed to the activity with a DiscountItemCallback. A null pick removes the item at this
 * listener's index from the plan and re-checks the discount mode against a copy of the plan taken
 * before the removal. If the plan is a SharedPlan in SHARE mode, it compares the summed line
 * quotas with the base fee and may reopen the YouthDiscountFragment. Removals end with a summary
 * update and a full refresh.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import androidx.fragment.app.FragmentResultListener;

import plan.DataPlan;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;

import android.os.Bundle;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.plan4.PlanDetail;
import app.plan4.UsageInfo;

import app.discount.YouthDiscountFragment;

class DiscountResultListener implements FragmentResultListener {
    /**
     * Slot position this listener edits; it is used both as the cableSlots index and as the plan
     * item position passed to setItemAt.
     */
    final int index;
    /**
     * Activity whose cableInfo, cableSlots and fragment manager are read and changed directly by
     * this listener.
     */
    final CableDetailActivity owner;

    DiscountResultListener(CableDetailActivity cableDetailActivity, int i) {
        this.owner = cableDetailActivity;
        this.index = i;
    }

    /**
     * Static bridge to the private updateDiscountState, so other classes in this package can run
     * the same re-check with their own snapshot.
     */
    static void callUpdateDiscountState(DiscountResultListener listener, ExtendedDiscountSet extendedDiscountSet, boolean z) {
        listener.updateDiscountState(extendedDiscountSet, z);
    }

    /**
     * Compares the plan before a change (extendedDiscountSet, which must be a copy taken before
     * the change) with the current plan, and renames it or switches its discount mode to match.
     * For a SharedPlan, z decides whether the activity is told about the old and new mode pair.
     */
    private void updateDiscountState(ExtendedDiscountSet extendedDiscountSet, boolean z) {
        PlanMode planMode;
        String str;
        if (this.owner.cableInfo.getPlan() instanceof DataPlan) {
            PlanMode discountType = this.owner.cableInfo.getPlan().getDiscountType();
            PlanMode effectiveType = ((DataPlan) this.owner.cableInfo.getPlan()).getEffectiveType(true);
            // The branch is chosen by the old snapshot. If every line qualified before, the code
            // checks whether the premium mode still holds; if not, it checks whether a locked plan
            // has only just qualified.
            if (((DataPlan) extendedDiscountSet).allLinesQualify()) {
                str = this.owner.cableInfo.getPlan().getName();
                // Example: the stored mode is PREMIUM_ALL, but getEffectiveType(true) now returns
                // ALL. The toast is shown and the name falls back to the total-discount name. A
                // FLAT_RATE premium falls back to the fixed-discount name instead.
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
                // The separate-family name takes priority over any fallback name chosen above. The
                // check uses the plan's name before it is overwritten.
                if (PlanType.isSeparateFamily(this.owner.cableInfo.getPlan().getName())) {
                    str = PlanType.getSeparateFamilyName();
                }
                this.owner.cableInfo.getDetail().setTitle(str);
                this.owner.cableInfo.getPlan().setName(str);
                // The effective type is stored even when no toast fired, so the plan's mode always
                // matches what getEffectiveType reports after this branch.
                this.owner.cableInfo.getPlan().setDiscountType(effectiveType);
                return;
            } else if (((DataPlan) this.owner.cableInfo.getPlan()).isLocked() && ((DataPlan) this.owner.cableInfo.getPlan()).allLinesQualify()) {
                str = PlanType.isSeparateFamily(this.owner.cableInfo.getPlan().getName()) ? PlanType.getSeparateFamilyName() : "프리미엄 가족결합";
                // Only ALL, CONTRIBUTE and FLAT_RATE have premium counterparts. Any other
                // effective type is stored unchanged under the premium name.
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
            // ALL_IN_ONE is chosen only for a single-line special plan while the activity is not
            // loading. Every other unlimited shared plan is reset to ALL.
            if (sharedPlan.isSingleLineSpecial() && !CableDetailActivity.isLoading(this.owner)) {
                planMode = PlanMode.ALL_IN_ONE;
            } else {
                planMode = PlanMode.ALL;
            }
            PlanMode planMode4 = planMode;
            sharedPlan.setDiscountType(planMode4);
            // The old mode is read before setDiscountType, so updatePlanPair receives the real
            // before-and-after pair.
            if (z) {
                CableDetailActivity.updatePlanPair(this.owner, discountType2, planMode4);
            }
        }
    }

    @Override
    public void onFragmentResult(String tag, Bundle bundle) {
        String str;
        // The picked UsageInfo travels in the result bundle; a null value means the slot was
        // cleared.
        UsageInfo usageInfo = (UsageInfo) AppUtils.getParcelableCompat(bundle, "valdaro_dialog_result_item", UsageInfo.class);
        // The activity records the selection for this index before the null check, so both paths
        // update it.
        CableDetailActivity.updateSelection(this.owner, this.index, usageInfo);
        if (usageInfo != null) {
            DiscountItemCallback discountItemCallback = new DiscountItemCallback(this);
            // Non-null picks return here. The summary text and refreshAll below run only on the
            // clearing path.
            CableDetailActivity.applyCableInfo(this.owner, usageInfo.getTitle(), usageInfo.isUnlimited(), discountItemCallback);
            return;
        }
        if (this.owner.cableInfo.hasDetail()) {
            this.owner.cableInfo.getPlan();
        }
        this.owner.cableSlots[this.index] = null;
        if (this.owner.cableInfo.getPlan() != null) {
            // The copy is taken before the item is removed, because updateDiscountState needs the
            // plan as it was before.
            ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet) this.owner.cableInfo.getPlan().copy();
            this.owner.cableInfo.getPlan().setItemAt(this.index, (PlanDetail) null);
            this.owner.cableInfo.getPlan().refreshItems();
            this.owner.cableInfo.getPlan().reset();
            // z is false, so removing an item never triggers updatePlanPair for a shared plan.
            updateDiscountState(extendedDiscountSet, false);
            // The slot array is rebuilt from the plan only when the plan can hold more items than
            // the array. copyItems is asked for 5 entries.
            if (this.owner.cableInfo.getPlan().getMaxItemCount() > this.owner.cableSlots.length) {
                this.owner.cableSlots = this.owner.cableInfo.getPlan().copyItems(5);
            }
            if ((this.owner.cableInfo.getPlan() instanceof SharedPlan) && this.owner.cableInfo.getPlan().getDiscountType() == PlanMode.SHARE) {
                // The base fee depends on how many valid items remain after the removal.
                int baseFee = ((SharedPlan) this.owner.cableInfo.getPlan()).computeBaseFee(this.owner.cableInfo.getPlan().countValidItems());
                int i = 0;
                for (int i2 = 0; i2 < ((SharedPlan) this.owner.cableInfo.getPlan()).getLineQuotas().length; i2++) {
                    // A quota of -1 marks a line without a quota and is left out of the sum.
                    if (((SharedPlan) this.owner.cableInfo.getPlan()).getLineQuotas()[i2] != -1)
                        i += ((SharedPlan) this.owner.cableInfo.getPlan()).getLineQuotas()[i2];
                }
                // Add 10% to both totals and round them to the nearest 10 before comparing
                int i3 = i + (i / 10);
                int i4 = baseFee + (baseFee / 10);
                // Snaps to a multiple of 5 (a remainder of 3 or 4 rounds up, 0 to 2 rounds down).
                // Example: 12345 becomes 12345 + 1234 = 13579; the remainder 4 lifts it to 13580,
                // and the rounding below keeps 13580.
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
                // Both totals are then rounded to the nearest 10 so that small differences do not
                // count as a mismatch.
                int round = Math.round(i3 / 10.0f) * 10;
                int round2 = Math.round(i4 / 10.0f) * 10;
                // The dialog reopens whenever the rounded totals differ or the base fee is zero. A
                // toast is added only when the base fee exceeds the quota sum, or when it is zero;
                // a quota sum above the base fee reopens the dialog silently.
                if (round2 != round || round2 == 0) {
                    if (round2 > round) {
                        ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(), "적용할 수 있는 모바일 할인액이 남아있습니다.\n월 할인액을 재설정해주세요.", 17, 1);
                    } else if (round2 == 0) {
                        ToastUtil.showToast(CableDetailActivity.getDialog(), "나눔할인은 모바일 2회선 이상 결합 시 할인 가능합니다.");
                    }
                    // The dialog is built from the current shared plan plus the activity's
                    // internet count, promo text and four card values, so the user can split the
                    // discount again.
                    YouthDiscountFragment.FragmentFactory fragmentFactory = new YouthDiscountFragment.FragmentFactory((SharedPlan) this.owner.cableInfo.getPlan());
                    fragmentFactory.setInternetCount(CableDetailActivity.getInternetCount(this.owner));
                    // Without a detail, an empty promo text is passed instead of reading getExtra.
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
                    // The user's new split comes back through DiscountPlanCallback, which holds
                    // this listener.
                    DiscountPlanCallback discountPlanCallback = new DiscountPlanCallback(this);
                    YouthDiscountFragment youthDiscountFragment = (YouthDiscountFragment) fragmentFactory.build();
                    youthDiscountFragment.setListener(discountPlanCallback);
                    youthDiscountFragment.show(this.owner.getSupportFragmentManager(), youthDiscountFragment.getClass().getSimpleName());
                }
            }
        }
        CableDetailActivity cableDetailActivity = this.owner;
        // The summary shows the detail's default code, or an empty string when no detail is set.
        if (cableDetailActivity.cableInfo.hasDetail()) {
            str = this.owner.cableInfo.getDetail().getDefaultCode();
        } else {
            str = "";
        }
        CableDetailActivity.setSelectionSummary(cableDetailActivity, str);
        this.owner.refreshAll();
    }
}
