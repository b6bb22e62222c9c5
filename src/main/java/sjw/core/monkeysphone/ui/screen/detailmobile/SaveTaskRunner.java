/*
 * Runs on its own thread after DialogRunnable restores the bundle, and issues two groups of
 * requests. The first is net and Wi-Fi product lookups for an ExtendedDiscountSet plan; the second
 * is a price lookup for each titled plan line except the one at the plan's offset. Each group has
 * a started count and a done count, set before its requests are sent. Each reply raises its done
 * count and calls tryFinish, which resets the plan and calls DialogRunnable.proceed once both
 * pairs match.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import api.response.DiscountImpl;
import api.response.PlanResponseParser;
import api.response.ResultCallback;
import api.response.ResultData;

import app.carrier.Carrier;

import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.plan4.PlanDetail;
import app.plan4.Product;
import app.plan4.ServiceType;

import plan.DataPlan;
import plan.ExtendedDiscountSet;

import app.util2.AppUtils;

class SaveTaskRunner implements Runnable {
    /**
     * Holds the expected net replies plus the Wi-Fi replies that those net lookups will trigger.
     */
    int netCount;
    /**
     * Holds the expected price replies, one per titled line that is not at the offset.
     */
    int planCount;
    int netDone;
    int planDone;
    final DialogRunnable dialogRunnable;

    SaveTaskRunner(DialogRunnable dialogRunnable) {
        this.dialogRunnable = dialogRunnable;
        this.netCount = 0;
        this.planCount = 0;
        this.netDone = 0;
        this.planDone = 0;
    }

    /**
     * Lets PriceCheckCallback reach the private tryFinish.
     */
    static void notifyFinished(SaveTaskRunner saveTaskRunner) {
        saveTaskRunner.tryFinish();
    }

    // Proceeds once every started request has reported back
    private void tryFinish() {
        // This can hold more than once, for example after the net branch finishes when no plan
        // requests were counted, so proceed may run more than once.
        // run therefore calls it from the net branch only when the plan has no line items.
        if (this.netCount == this.netDone && this.planCount == this.planDone) {
            // Every line's plan is back: the bundle's discounts are worked out for them.
            MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().reset();
            this.dialogRunnable.proceed();
        }
    }

    private void sendTrackingEvent(String str, ServiceType serviceType, String str2, ResultCallback resultCallback) {
        // The request carries the carrier code, the product's plan name and the plan's SOHO flag
        // as "Y"/"N"; the reply goes to resultCallback. The cast requires the plan to be an
        // ExtendedDiscountSet, which holds on every path that calls this.
        DiscountImpl deviceItemParser = new DelegatingCallback(this, MobileDetailActivity.getActivityContext(), DiscountImpl.Mode.VIEW, serviceType, resultCallback);
        deviceItemParser.addParam("tk_idx", str);
        deviceItemParser.addParam("cd_idx", str2);
        deviceItemParser.addParam("cd_isSOHO", ((ExtendedDiscountSet) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).isSoho() ? "Y" : "N");
        deviceItemParser.request(true, false);
    }

    private void onWifiResult(int i, int i2, ResultData resultData) {
        // Counted before the code check, so a failed Wi-Fi lookup still completes its slot.
        this.netDone++;
        if (resultData.getResultCode().equals("Y")) {
            ((ExtendedDiscountSet) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).setWifiProduct(i, (Product) resultData.getItems().get(0));
        }
        tryFinish();
    }

    private void onNetResult(int i, Product[] productArr, String str, int i2, ResultData resultData) {
        this.netDone++;
        if (resultData.getResultCode().equals("Y")) {
            ((ExtendedDiscountSet) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).setNetProduct(i, (Product) resultData.getItems().get(0));
            // A successful net lookup at index i triggers the Wi-Fi lookup at the same index in
            // the extras, and onWifiResult counts that reply.
            if (productArr.length > i) {
                Product product = productArr[i];
                if (!(product == null || AppUtils.isEmpty(product.getPlanName()))) {
                    sendTrackingEvent(str, ServiceType.WIFI, productArr[i].getPlanName(), (status, response) -> onWifiResult(i, status, response));
                }
            }
        } else if (productArr.length > i && productArr[i] != null && !AppUtils.isEmpty(productArr[i].getPlanName())) {
            // Example: options [A, B] and extras [X, null] give netCount 3. If A fails, this adds
            // the slot X would have used, so A's reply brings netDone to 2, B's brings it to 3,
            // and tryFinish can proceed.
            this.netDone++;
        }
        tryFinish();
    }

    @Override
    public void run() {
        if (MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan() != null && MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan() instanceof ExtendedDiscountSet) {
            Product[] productArr2 = ((ExtendedDiscountSet) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).getOptions();
            Product[] productArr = ((ExtendedDiscountSet) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).getExtraOptions();
            for (Product product : productArr2) {
                if (!(product == null || AppUtils.isEmpty(product.getPlanName()))) {
                    this.netCount++;
                }
            }
            // Named Wi-Fi extras count too, since each may be requested after its net option.
            for (Product product2 : productArr) {
                if (!(product2 == null || AppUtils.isEmpty(product2.getPlanName()))) {
                    this.netCount++;
                }
            }
            // A Wi-Fi extra is looked up only after the net option at its index, so one with no
            // named net option there never reports back and is taken off again.
            for (int j = 0; j < productArr.length; j++) {
                // Example: options [A, null] and extras [null, Y] give 1 + 1; Y has no named
                // option at index 1, so netCount drops to 1.
                if (productArr[j] != null && !AppUtils.isEmpty(productArr[j].getPlanName())
                        && (j >= productArr2.length || productArr2[j] == null || AppUtils.isEmpty(productArr2[j].getPlanName()))) {
                    this.netCount--;
                }
            }
            // Sends one lookup per named net option, keyed by carrier code; the lambda captures i
            // through the effectively final copy index.
            if (this.netCount > 0) {
                for (int i = 0; i < productArr2.length; i++) {
                    if (!(productArr2[i] == null || AppUtils.isEmpty(productArr2[i].getPlanName()))) {
                        String codeOf = Carrier.codeOf(((ExtendedDiscountSet) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).getCarrierKind());
                        int index = i;
                        sendTrackingEvent(codeOf, ServiceType.NET, productArr2[i].getPlanName(), (status, response) -> onNetResult(index, productArr, codeOf, status, response));
                    }
                }
            } else if (MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().getItems() == null) {
                tryFinish();
            }
        }
        PlanDetail[] items = MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().getItems();
        if (items != null) {
            for (int i2 = 0; i2 < items.length; i2++) {
                // Null lines, untitled lines and the offset line send no request, so they are not
                // counted.
                if (!(items[i2] == null || AppUtils.isEmpty(items[i2].getTitle()) || i2 == MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().getOffset())) {
                    this.planCount++;
                }
            }
            if (this.planCount > 0) {
                // Cutoff date: 2022-12-01 00:00:00
                Calendar instance = Calendar.getInstance();
                // Field 1 is YEAR, 2 is MONTH counted from zero, and 5 is DAY_OF_MONTH.
                instance.set(1, 2022);
                instance.set(2, 11);
                instance.set(5, 1);
                // Field 10 is HOUR, the 12-hour field, so the hour of day may not be reset to
                // midnight, and milliseconds keep their current value.
                // Fields 11 (HOUR_OF_DAY) and 14 (MILLISECOND) are therefore set as well.
                instance.set(10, 0);
                instance.set(11, 0);
                // Field 12 is MINUTE and 13 is SECOND.
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                Calendar instance2 = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The record's date is parsed as yyyy-MM-dd in the default time zone, giving
                    // local midnight, and one day is added. If parsing fails, the calendar keeps
                    // the current time with no day added.
                    Date parse = simpleDateFormat.parse(this.dialogRunnable.refresher.task.item.getDate());
                    Objects.requireNonNull(parse);
                    instance2.setTime(parse);
                    instance2.add(5, 1);
                } catch (ParseException unused) {
                }
                for (int i3 = 0; i3 < items.length; i3++) {
                    // These lines get no request; only the offset line can be excluded here, under
                    // the same date and 4G rule that PriceCheckCallback applies.
                    if (items[i3] == null || AppUtils.isEmpty(items[i3].getTitle()) || i3 == MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().getOffset()) {
                        PlanDetail planDetail = MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().getItems()[i3];
                        if (planDetail != null && i3 == MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan().getOffset() && instance2.before(instance) && (MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan() instanceof DataPlan) && ((DataPlan) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).isPhone4gInRange(planDetail)) {
                            ((DataPlan) MobileDetailActivity.getDetailModel2(this.dialogRunnable.refresher.task.activity).getPlan()).addExcluded(i3);
                        }
                        // Proceeds only if every counted reply is already in, so while price
                        // lookups are still outstanding it does nothing.
                        tryFinish();
                    } else {
                        // Passes the line's index, the start and cutoff calendars, and the items
                        // array, whose length marks the last index.
                        PriceCheckCallback priceCheckCallback = new PriceCheckCallback(this, MobileDetailActivity.getActivityContext(), PlanResponseParser.ListMode.DALMELIN_VIEW, true, i3, instance2, instance, items);
                        // The line's title is sent as the plan key.
                        priceCheckCallback.addParam("p_idx", items[i3].getTitle());
                        priceCheckCallback.request(true, false);
                    }
                }
            } else {
                // With no price lookups, the plan side is already complete, and only the net
                // counts can hold this back.
                tryFinish();
            }
        }
    }
}
