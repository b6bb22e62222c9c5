/*
 * Opens the device list dialog once the carrier plan list for the selected comparison row arrives,
 * seeding it with saved sort and subsidy choices and with the row's first plan and carrier code.
 * When a device is chosen, handleValvoriaResult clears the row if there is no coupon. Otherwise it
 * normalizes the contract length, decides whether the switch needs a price reset, stores the
 * coupon on the row and starts ValvoriaDetailCallback. Both steps act on whatever row
 * getSelectedIndex names at the moment they run.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.PhoneSpecParser;
import api.response.ProductPlanParser;
import api.response.ResultData;

import app.carrier.Carrier;

import app.sync.ValvoriaListFragment;

import app.plan4.ApplyType;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import plan.CarrierPlan;
import app.plan4.DeviceType;
import app.plan4.TariffPlan;

import app.util2.PrefStore;
import app.util2.StorageUtils;

import java.util.List;

class ValvoriaListCallback extends ProductPlanParser {

    final Carrier carrier;
    final Carrier otherCarrier;
    final ActCompareTotal activity;

    /**
     * Reads the saved sort order and subsidy filter and opens the device list dialog.
     */
    @Override
    public void onResult(int responseCode, ResultData result) {
        // The saved sort order and subsidy filter fall back to their defaults when nothing is
        // stored.
        final String savedSortOrder = PrefStore.getPref(this.activity.getBaseActivity(), "_RENEWAL_VALVORIA_COMPARE", "기본정렬순");
        final String savedSubsidyFilter = PrefStore.getPref(this.activity.getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
        String subscriptionCode = "";
        String dataCode = "";
        // An empty plan list leaves both codes as empty strings for the dialog.
        if (result.hasItems()) {
            subscriptionCode = ((CarrierPlan) result.getItems().get(0)).getValue();
            dataCode = ((CarrierPlan) result.getItems().get(0)).getCode();
        }

        TariffPlan plan = (TariffPlan) this.activity.getSlotValue(this.activity.getSelectedIndex());
        String carrierCode = "";
        // The carrier code is passed only when the row, its rate and the code itself are all
        // present; otherwise it is an empty string.
        if (plan != null && plan.getRate() != null && plan.getCarrierCode() != null) {
            carrierCode = plan.getCarrierCode();
        }

        ValvoriaListFragment fragment = ValvoriaListFragment.Companion.newInstance(true, this.carrier, this.otherCarrier, false, subscriptionCode, dataCode, savedSortOrder, "", savedSubsidyFilter, true, "", carrierCode);
        // The row is captured when the dialog opens; handleValvoriaResult reads the row again before
        // it saves.
        fragment.setOnSelectListItemListener((coupon, deviceType, usedB2B, usedRental) -> handleValvoriaResult(plan, coupon, deviceType, usedB2B, usedRental));
        fragment.show(this.activity.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());

    }

    /**
     * which selects the parser mode; both carriers are handed unchanged to the list dialog.
     */
    ValvoriaListCallback(ActCompareTotal compareTotal, Context baseActivity, PlanMode which, Carrier carrier, Carrier otherCarrier) {
        super(baseActivity, which);
        this.activity = compareTotal;
        this.carrier = carrier;
        this.otherCarrier = otherCarrier;
    }


    private void handleValvoriaResult(TariffPlan tariffPlan, CouponDetail coupon, List deviceType, boolean usedB2B, ContractType usedRental) {
        this.activity.setProgressVisible(true, this.activity.getSelectedIndex());

        // With no coupon, the row's price and selection are both cleared and no request is sent.
        if (coupon == null) {
            this.activity.resetPrice(this.activity.getSelectedIndex());
            this.activity.clearSelection(this.activity.getSelectedIndex());
            return;
        }
        // The apply type goes on the row captured when the dialog opened: MNP when usedB2B is set,
        // CHANGE otherwise.
        if(tariffPlan != null){
            if(usedB2B){
                tariffPlan.setApplyType(ApplyType.MNP);
            }else {
                tariffPlan.setApplyType(ApplyType.CHANGE);
            }
        }
        final TariffPlan compareTotal = (TariffPlan) this.activity.getSlotValue(this.activity.getSelectedIndex());
        // An empty slot gets a fresh TariffPlan, which is stored into the slot further down.
        final TariffPlan compareTotal2 = compareTotal == null ? new TariffPlan() : compareTotal;

        Carrier carrier = compareTotal2.getCarrier();
        Carrier vendor = compareTotal2.getCarrierTarget();
        int contractMonths = compareTotal2.getLimitBase();

        // Example: an excluded model keeps 0, 6, 12 or 24 months, but 36 becomes 24; any other
        // model only changes 48 to 24, and only when the coupon is not used.
        if (StorageUtils.isExcludedModel(coupon.getModelName())) {

            if (contractMonths != 24 && contractMonths != 12 && contractMonths != 6 && contractMonths != 0) {
                contractMonths = 24;
            }
        } else if (contractMonths == 48 && !coupon.isUsed()) {
            contractMonths = 24;
        }

        DeviceType currentDeviceType = compareTotal2.getDeviceType();
        DeviceType newDeviceType = coupon.getCarrierType();
        String currentPlan = compareTotal2.getSubscriptionCode();
        String currentModel = compareTotal2.getModelName();
        boolean isB2BPlanChanged = currentPlan != null && currentPlan.contains("SD-B190") && currentModel.contains("ZEM") && currentModel.contains("라이트");
        boolean isNotB2BPlanChanged = currentPlan != null && !currentPlan.contains("SD-B190") && coupon.getModelName().contains("SD-B190");
        // Any switch to PHONE5G counts as a type change, even from PHONE5G, unless one of the
        // unknown-generation rules below clears it.
        boolean isCellularTypeChanged = (currentDeviceType != newDeviceType) || newDeviceType == DeviceType.PHONE5G;
        // an unknown device of the same generation does not count as a change
        if ((currentDeviceType == DeviceType.UNKNOWN_4G && newDeviceType == DeviceType.PHONE4G) || (currentDeviceType == DeviceType.PHONE4G && newDeviceType == DeviceType.UNKNOWN_4G)) {
            isCellularTypeChanged = false;
        }
        if ((currentDeviceType == DeviceType.UNKNOWN_5G && newDeviceType == DeviceType.PHONE5G) || (currentDeviceType == DeviceType.PHONE5G && newDeviceType == DeviceType.UNKNOWN_5G)) {
            isCellularTypeChanged = false;
        }

        // The reset flag also reaches ValvoriaDetailCallback as "changed", which stops that class
        // from reusing the row's old product code.
        boolean priceResetRequired = currentPlan == null || isB2BPlanChanged || isNotB2BPlanChanged || isCellularTypeChanged;
        // The reset runs before the coupon is stored, so the old price is gone before the detail
        // lookup starts.
        if (priceResetRequired) {
            this.activity.resetPrice(this.activity.getSelectedIndex());
        }

        // The row's own carrier and target go into its from and to fields, and the row is written
        // back so ValvoriaDetailCallback finds the coupon and contract length on the selected row.
        compareTotal2.setCarrierFrom(carrier);
        compareTotal2.setCarrierTo(vendor);
        compareTotal2.setLimitBase(contractMonths);
        compareTotal2.setCouponDetail(coupon);
        this.activity.setSlotValue(compareTotal2, this.activity.getSelectedIndex());
        // The device type from before this selection is passed on; ValvoriaDetailCallback compares
        // it with the row's generation to choose its lookup path.
        ValvoriaDetailCallback callback = new ValvoriaDetailCallback(this, this.activity, PhoneSpecParser.RequestMode.VALVORIA_VIEW, true, priceResetRequired, coupon, currentDeviceType);
        callback.addParam("ps_idx", compareTotal2.getCarrierName());
        // ps_idx is the row's carrier name, the same value ValvoriaDetailCallback sends for its
        // own model lookup.
        callback.request(true, true);
    }

}
