/*
 * Handles a product-plan response: it takes the first CarrierPlan and applies it to the slot
 * through the activity reached via ValvoriaDetailCallback.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.ProductPlanParser;
import api.response.ResultData;

import app.plan4.DeviceType;
import plan.CarrierPlan;
import app.plan4.TariffPlan;

class ModelDetailLoader extends ProductPlanParser {

    final TariffPlan plan;
    final ValvoriaDetailCallback parent;

    ModelDetailLoader(ValvoriaDetailCallback valvoriaDetailCallback, Context context, ProductPlanParser.PlanMode planMode, TariffPlan tariffPlan) {
        super(context, planMode);
        this.parent = valvoriaDetailCallback;
        this.plan = tariffPlan;
    }

    @Override
    public void onResult(int reqCode, ResultData result) {
        CarrierPlan modelDetail = (CarrierPlan) result.getItems().get(0);
        // 4G phones take the phone-4G text as the plan name; other device types take the normal
        // text.
        String planName = plan.getRate().getDeviceType() == DeviceType.PHONE4G ? modelDetail.getPhone4GText() : modelDetail.getNormalText();
        // Applied as not unlimited, with a "0 건" count and a new event listener created with
        // false.
        parent.listCallback.activity.applyPlanChange(plan.getCarrier(), plan.getCarrierTarget(), plan.getSubscriptionCode(), planName, false, "0 건", parent.listCallback.activity.createEventListener(false));
    }
}
