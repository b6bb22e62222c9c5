/*
 * Applies a carrier and vendor chosen in TelecomChoiceFragment to the selected slot. In one case
 * the choice is checked on the server first, through PlanCheckDialogListener and
 * PlanCheckResultListener, which commit it and close the fragment. Otherwise it is stored at once
 * and the fragment is closed here. In both cases the member status is then requested for this
 * handler's position.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import androidx.fragment.app.DialogFragment;

import api.response.BaseApiClient;
import api.response.PhoneSpecParser;

import app.carrier.Carrier;
import app.plan4.TariffPlan;
import app.telecom.choice.TelecomChoiceFragment;
import app.util2.AppUtils;
import app.util2.PrefStore;

class ModelPickListener implements TelecomChoiceFragment.OnChoiceListener {

    final ButtonClickHandler parent;

    ModelPickListener(ButtonClickHandler buttonClickHandler) {
        this.parent = buttonClickHandler;
    }

    /**
     * Marks and resets the selected slot, creating a plan if the slot was empty. It then stores
     * the carrier and vendor, rebinds the slot and opens the plan detail for the new carrier.
     */
    private void saveSelectedPlan(Carrier carrier, Carrier vendor) {
        parent.total.setSlotFlag(true, parent.total.getSelectedIndex());
        parent.total.resetSelection(parent.total.getSelectedIndex());
        TariffPlan plan = (TariffPlan) parent.total.getSlotValue(parent.total.getSelectedIndex());
        if (plan == null) {
            plan = new TariffPlan();
        }
        plan.setCarrierType(carrier);
        plan.setVendor(vendor);
        parent.total.setSlotValue(plan, parent.total.getSelectedIndex());
        parent.total.bindSlot(parent.total.getSelectedIndex());
        parent.total.showPlanDetail(carrier, vendor);
    }

    @Override
    public void onChoice(DialogFragment fragment, Carrier carrier, Carrier vendor) {
        TariffPlan plan = (TariffPlan) parent.total.getSlotValue(parent.total.getSelectedIndex());
        // Taken only when a device model is set and the plan name is empty. The request sends
        // ps_idx from the plan's carrier name and the new carrier code; the chained listeners
        // dismiss the progress dialog shown here.
        if (plan != null && !AppUtils.isEmpty(plan.getDeviceModel()) && (AppUtils.isEmpty(plan.getDeviceModel()) || AppUtils.isEmpty(plan.getPlanName()))) {
            String tkIdx = Carrier.carrierCode(carrier, vendor);
            app.util2.ProgressDialog progressDialog = new app.util2.ProgressDialog(ActCompareTotal.getActivityInstance());
            progressDialog.show();
            BaseApiClient client = new PlanCheckDialogListener(this, parent.total, PhoneSpecParser.RequestMode.GET_MODEL_BY_SPEC_IDX, false, plan, carrier, vendor, progressDialog, fragment, tkIdx);
            client.addParam("ps_idx", plan.getCarrierName());
            client.addParam("tk_idx", tkIdx);
            client.request(true, false);
        } else {
            saveSelectedPlan(carrier, vendor);
            fragment.dismiss();
        }
        // Runs right after either branch, without waiting for the server check.
        ActCompareTotal.getViewModel(parent.total)
                .loadMemberStatus(parent.position, PrefStore.getMemberIdx(parent.total.getApplicationContext()), carrier, vendor);
    }

}
