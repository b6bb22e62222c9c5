package sjw.core.monkeysphone.ui.screen.detailmobile;

import model.ItemLink;

import app.listener.StateListener;

class DeviceSelectListener implements StateListener {

    final MobileDetailActivity activity;

    DeviceSelectListener(MobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ItemLink item) {
        // A device change stores the promotion item and then re-evaluates plan state against the
        // current plan data.
        MobileDetailActivity.getDetailModel2(activity).setPromotion(item);
        MobileDetailActivity.refreshPlanState(activity, MobileDetailActivity.getPlanData(activity));
    }
}
