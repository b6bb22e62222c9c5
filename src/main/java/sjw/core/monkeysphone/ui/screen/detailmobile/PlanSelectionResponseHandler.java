/*
 * Handles the plan list result for a DetailLoadTask. On a "Y" result it keeps the first
 * BillingManager item as pendingRequest and copies the model's limit value and discount mode into
 * it. It then copies its name, fee, options and amounts into the model's addon. It also checks
 * whether any of its discount options reproduces the total of a BillingManager built from the
 * task's price info. Finally it sets the task's loaded, reload and reset flags and calls
 * refreshState so the task can act on them.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import app.carrier.Carrier;
import app.plan4.DiscountType;
import app.rental2.BillingManager;

import api.response.ProductListParser;
import api.response.ResultData;

class PlanSelectionResponseHandler extends ProductListParser {

    final DetailLoadTask outer;

    PlanSelectionResponseHandler(DetailLoadTask this$1, Context context,
                                 ProductListParser.ProductQueryMode productQueryMode, Carrier carrier, Carrier carrier2) {
        super(context, productQueryMode, carrier, carrier2);
        this.outer = this$1;
    }

    @Override
    public void onResult(int requestCode, ResultData resultData) {
        // bonusEmpty holds whether the result code is "Y", and every later branch in this method
        // keys off it.
        outer.bonusEmpty = resultData.getResultCode().equals("Y");
        int i;
        outer.detailDataLoaded = true;
        BillingManager addon;
        if (outer.bonusEmpty) {
            // Only the "Y" branch assigns pendingRequest; otherwise it keeps whatever the task
            // already held, and that value feeds the reload and reset checks below.
            outer.pendingRequest = (BillingManager) resultData.getItems().get(0);
            outer.pendingRequest.setLimitValue(MobileDetailActivity.getDetailModel2(outer.activity).getLimitValue());
            outer.pendingRequest.setDiscountMode(MobileDetailActivity.getDetailModel2(outer.activity).getDiscountMode());
            MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setName(outer.pendingRequest.getName());
            MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setFee(outer.pendingRequest.getFee());
            MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setDiscountOptions(outer.pendingRequest.getDiscountOptions());
            MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setMonthlyAmount(outer.pendingRequest.getMonthlyAmount());
            MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setBaseAmount(outer.pendingRequest.getBaseAmount());

            // i acts as a mismatch flag: it becomes 1 when price info and discount options both
            // exist, and drops back to 0 as soon as one option's discounted price equals the addon
            // total.
            i = 0;
            if (outer.params.getPriceInfo() != null) {
                addon = new BillingManager(outer.params.getPriceInfo());
                addon.setDiscountOptions(outer.pendingRequest.getDiscountOptions());
                addon.setFee(outer.pendingRequest.getFee());
                addon.setCode(outer.pendingRequest.getCode());
                addon.setName(outer.pendingRequest.getName());
                if (outer.pendingRequest.getDiscountOptions().length > 0) {
                    i = 1;

                    for (int ii = 0; ii < outer.pendingRequest.getDiscountOptions().length; ii++) {

                        int add_disc = 0;
                        if (outer.pendingRequest.getDiscountOptions()[ii].getType() == DiscountType.PERCENT) {
                            // The cast truncates the float result: price 33333 at 10 percent gives
                            // 33333 - 3333.3 = 29999.7, stored as 29999; a fixed option of 3000 on
                            // price 50000 gives 47000.
                            add_disc = (int) (outer.pendingRequest.getPrice() - outer.pendingRequest.getPrice() * (outer.pendingRequest.getDiscountOptions()[ii].getValue() / 100.0F));
                        } else {
                            add_disc = (outer.pendingRequest.getPrice() - outer.pendingRequest.getDiscountOptions()[ii].getValue());
                        }
                        if (add_disc == addon.getTotal()) {
                            i = 0;
                            break;
                        }
                    }
                }
            }
            if (MobileDetailActivity.getDetailModel2(outer.activity).getAddon() != null) {
                MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setCode(outer.pendingRequest.getCode());
                MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setStartDate(outer.pendingRequest.getStartDate());
                MobileDetailActivity.getDetailModel2(outer.activity).getAddon().setEndDate(outer.pendingRequest.getEndDate());
            }
        } else {
            i = 0;

        }
        // A reload is asked for when no pending request exists, or when price info exists and no
        // discount option reproduced its total.
        outer.reloadRequested = outer.pendingRequest == null || i > 0;
        // bonusReset compares the model's addon months with the pending request's count2, or with
        // 0 when there is none, so 24 months against no request sets it.
        outer.bonusReset = MobileDetailActivity.getDetailModel2(outer.activity).getAddonMonths() !=
                (outer.pendingRequest != null ? outer.pendingRequest.getCount2() : 0);
        DetailLoadTask.refreshState(outer);
    }
}
