/*
 * Stores the selected promotion on the detail model, then refreshes the activity's plan state from
 * its current plan data.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.plan4.Promotion;

import app.listener.StateListener;

class DeviceSelectListener implements StateListener {

    final MobileDetailActivity activity;

    DeviceSelectListener(MobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Promotion item) {
        MobileDetailActivity.getDetailModel2(activity).setItemRef(item);
        MobileDetailActivity.refreshPlanState(activity, MobileDetailActivity.getPlanData(activity));
    }
}
