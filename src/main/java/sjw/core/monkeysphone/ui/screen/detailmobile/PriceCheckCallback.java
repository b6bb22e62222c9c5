/*
 * Handles the price lookup that SaveTaskRunner started for one plan line. It writes the returned
 * PlanDetail into that slot, may exclude the slot under the date and 4G rule, and on the last
 * index checks whether a premium bundle mode still holds. Every reply, whatever its code, raises
 * the runner's planDone and asks it to finish.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import api.response.PlanResponseParser;
import api.response.ResultData;

import java.util.Calendar;

import app.plan4.PlanDetail;

import plan.DataPlan;
import plan.PlanMode;

import app.util2.ToastUtil;

class PriceCheckCallback extends PlanResponseParser {
    /**
     * Only the array's length is used, to recognise the last index.
     */
    final PlanDetail[] plans;
    final int index;
    /**
     * Holds the record's date plus one day, or the current time if that date failed to parse.
     */
    final Calendar startDate;
    final Calendar cutoffDate;
    final SaveTaskRunner runner;

    PriceCheckCallback(SaveTaskRunner saveTaskRunner, Context context, PlanResponseParser.ListMode listMode, boolean z, int i, Calendar calendar, Calendar calendar2, PlanDetail[] planDetailArr) {
        super(context, listMode, z);
        this.runner = saveTaskRunner;
        this.index = i;
        this.startDate = calendar;
        this.cutoffDate = calendar2;
        this.plans = planDetailArr;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        if (resultData.getResultCode().equals("Y")) {
            PlanDetail planDetail = (PlanDetail) resultData.getItems().get(0);
            MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan().setItemAt(this.index, planDetail);
            // Exclusion needs all four conditions: a non-null detail, a start strictly before the
            // cutoff, a DataPlan, and a detail in its 4G phone range. A record dated the day
            // before the cutoff gives a start equal to the cutoff, which is not before it, so that
            // record is not excluded.
            if (planDetail != null && this.startDate.before(this.cutoffDate) && (MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan() instanceof DataPlan) && ((DataPlan) MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan()).isPhone4gInRange(planDetail)) {
                ((DataPlan) MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan()).addExcluded(this.index);
            }
            // After the last plan has been loaded, warn when a premium family discount no longer applies
            if (this.plans.length - 1 == this.index) {
                // Only the request for the final slot reaches this. If that slot is the offset
                // line or empty, no request carries its index and the check does not run. The cast
                // assumes that a plan with a premium mode is a DataPlan.
                if (MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan().getDiscountType() == PlanMode.PREMIUM_ALL && ((DataPlan) MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan()).getEffectiveType(true) != PlanMode.PREMIUM_ALL) {
                    ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.", 1);
                } else if (MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan().getDiscountType() == PlanMode.PREMIUM_CONTRIBUTE && ((DataPlan) MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan()).getEffectiveType(true) != PlanMode.PREMIUM_CONTRIBUTE) {
                    ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.", 1);
                } else if (MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan().getDiscountType() == PlanMode.PREMIUM_FLAT_RATE && ((DataPlan) MobileDetailActivity.getDetailModel2(this.runner.dialogRunnable.refresher.task.activity).getPlan()).getEffectiveType(true) != PlanMode.PREMIUM_FLAT_RATE) {
                    ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.", 1);
                }
            }
        }
        // Counted for every result code, so a failed lookup still lets the runner finish. For
        // example, with two requests where one fails, planDone still reaches 2.
        this.runner.planDone++;
        SaveTaskRunner.notifyFinished(this.runner);
    }
}
