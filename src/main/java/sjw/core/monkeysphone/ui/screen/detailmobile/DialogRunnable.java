/*
 * Restores the saved bundle onto the detail model, then hands the remaining lookups to
 * SaveTaskRunner on a new thread. That runner later calls proceed, which posts the completion
 * callback to the UI thread and hides the loading dialog. When the record has no bundle, the work
 * finishes inline with no thread. The loading dialog is shown or hidden only on the UI thread,
 * through setLoading.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.carrier.Carrier;

import app.plan4.DiscountType;
import app.plan4.PlanDetail;

import plan.ContractPlan;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.SharedPlan;
import plan.ThresholdPlan;

import app.util2.AppUtils;
import util.LoadingDialog;

class DialogRunnable implements Runnable {
    LoadingDialog loadingDialog;
    final ChangeRefresher refresher;
    final Runnable onComplete;

    DialogRunnable(ChangeRefresher changeRefresher, Runnable runnable) {
        this.refresher = changeRefresher;
        this.onComplete = runnable;
    }

    /**
     * The dialog is created on first use with the activity context and then reused for every later
     * show or dismiss.
     */
    private void showLoading(boolean z) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(MobileDetailActivity.getActivityContext());
        }
        if (z) {
            this.loadingDialog.show();
        } else {
            this.loadingDialog.dismiss();
        }
    }

    public void proceed() {
        // With no completion callback, nothing is posted and the dialog is left as it is.
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            this.refresher.task.activity.runOnUiThread(runnable);
            setLoading(false);
        }
    }

    public void setLoading(boolean z) {
        // The hop to the UI thread lets SaveTaskRunner's background thread call this.
        this.refresher.task.activity.runOnUiThread(() -> showLoading(z));
    }

    @Override
    public void run() {
        if (this.refresher.task.item.getPrody() == null) {
            if (this.refresher.task.item.getTelecom() == Carrier.Hello && !AppUtils.isEmpty(this.refresher.task.item.getMemo())) {
                // Five empty slots are created; only slot 0 is filled, with the currently selected
                // plan, at offset 0.
                DiscountSet contractPlan = new ContractPlan(MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getContractType(), new PlanDetail[5], null, null);
                contractPlan.setItemAt(0, new PlanDetail(MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getSelectedPlan()));
                contractPlan.setOffset(0);
                contractPlan.reset();
                contractPlan.setExclusive(true);
                MobileDetailActivity.getDetailModel2(this.refresher.task.activity).setAddon(contractPlan);
                MobileDetailActivity.getDetailModel2(this.refresher.task.activity).setDiscountType(DiscountType.PRICE);
                // The first entry of getValues, read after reset, becomes the discount amount with
                // type PRICE.
                MobileDetailActivity.getDetailModel2(this.refresher.task.activity).setDiscountValue(contractPlan.getValues()[0]);
            }
            proceed();
            return;
        }
        // The selected plan replaces whatever line sits at the bundle's own offset before the
        // bundle is installed as the addon.
        this.refresher.task.item.getPrody().setItemAt(this.refresher.task.item.getPrody().getOffset(), new PlanDetail(MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getSelectedPlan()));
        MobileDetailActivity.getDetailModel2(this.refresher.task.activity).setAddon(this.refresher.task.item.getPrody());
        // The bundle's name, saved as the record's memo (the bundle row and its discount read it).
        MobileDetailActivity.getDetailModel2(this.refresher.task.activity).setFullDescription(this.refresher.task.item.getMemo());
        MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getPlan().setExclusive(true);
        if (MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getPlan() instanceof SharedPlan) {
            SharedPlan sharedPlan = (SharedPlan) MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getPlan();
            if (sharedPlan.getDiscountType() == PlanMode.ALL_IN_ONE) {
                // Only the ALL_IN_ONE mode is marked unlimited, and this happens before reset.
                sharedPlan.setUnlimited(true);
            }
            sharedPlan.reset();
        }
        if (this.refresher.task.item.getPrody() instanceof ExtendedDiscountSet) {
            ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet) this.refresher.task.item.getPrody();
            extendedDiscountSet.setItemAt(extendedDiscountSet.getOffset(), new PlanDetail(MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getSelectedPlan()));
        } else if (this.refresher.task.item.getPrody() instanceof ThresholdPlan) {
            DiscountSet thresholdPlan = (ThresholdPlan) this.refresher.task.item.getPrody();
            thresholdPlan.setItemAt(thresholdPlan.getOffset(), new PlanDetail(MobileDetailActivity.getDetailModel2(this.refresher.task.activity).getSelectedPlan()));
        }
        // Runs off the UI thread; its network replies end in proceed through tryFinish.
        new Thread(new SaveTaskRunner(this)).start();
    }
}
