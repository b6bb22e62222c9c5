/*
 * Handles debounced clicks for the buttons of one comparison slot, whose index is fixed at
 * construction, and edits the TariffPlan that ActCompareTotal stores for that slot. Each click
 * first makes this slot the selected one, then routes by view id. The carrier button opens a
 * carrier picker. Every other button needs a plan with a carrier, and most also need a device
 * model and a plan name. Pickers write the chosen values back into the slot plan and call bindSlot
 * to refresh it, and the installment picker may first wait on a remote config fetch and a network
 * call.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.view.View;
import android.widget.AdapterView;

import app.api3.ApiService;
import app.api3.EndpointConfig;
import app.carrier.Carrier;
import app.dialog.PickerDialog;
import app.media.SubsidyLabels;
import app.plan4.ApplyType;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import app.plan4.TariffPlan;
import app.plan4.TextItem;
import app.telecom.choice.TelecomChoiceFragment;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.StorageUtils;
import app.util2.ToastUtil;

import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class ButtonClickHandler extends DebouncedClickListener {

    /**
     * Slot index this handler edits; the listeners it creates read it again through their parent
     * reference.
     */
    final int position;
    final ActCompareTotal total;

    ButtonClickHandler(ActCompareTotal actCompareTotal, int i) {
        this.total = actCompareTotal;
        this.position = i;
    }

    /**
     * Maps the carrier-support picker choice onto the plan, matching the label order built in
     * onDebouncedClick. Positions 0, 1 and 2 use the GONGSI discount mode with apply type NEW,
     * CHANGE or MNP. Position 3 uses CHOICE mode and leaves the apply type as it was.
     */
    private void applySubscriptionType(int index, TariffPlan plan, AdapterView adapterView, View view, int pos, long id) {
        total.setSlotFlag(true, index);
        plan.setDiscountMode(pos == 0 || pos == 1 || pos == 2 ? ContractType.GONGSI : ContractType.CHOICE);
        total.bindSlot(index);
        if (pos == 0) {
            plan.setApplyType(ApplyType.NEW);
        } else if (pos == 1) {
            plan.setApplyType(ApplyType.CHANGE);
        } else if (pos == 2) {
            plan.setApplyType(ApplyType.MNP);
        }
        total.bindSlot(index);
    }

    /**
     * Returns without a request once the activity is finishing or destroyed, because the callback
     * would open a dialog on it. The URL is one of two paths picked by the endpoint config, and
     * ModeDetailCallback hands the list back to showPickerDialog.
     */
    private void loadModeDetail(ApiService apiService, Map<String, String> params, ArrayList items, int index, EndpointConfig endpointConfig) {
        if (total.isFinishing() || total.isDestroyed()) {
            return;
        }
        apiService
                .fetchByUrlCall(endpointConfig.chooseUrl("_app/mobile/modeDetailData", "_app_v2/mobile/modeDetailData"), params)
                .enqueue(new ModeDetailCallback(this, items, index));
    }

    /**
     * Reads the month count from the text before "개월", so "24개월" stores a limit value of 24. An
     * item without that suffix makes indexOf return -1 and substring throw. Choosing a term also
     * resets the choice type to NONE.
     */
    private void applyInstallmentMonths(ArrayList items, int index, AdapterView adapterView, View view, int pos, long id) {
        String selected = (String) items.get(pos);
        ((TariffPlan) total.getSlotValue(index)).setLimitValue(Integer.parseInt(selected.substring(0, selected.indexOf("개월"))));
        ((TariffPlan) total.getSlotValue(index)).setChoiceType(ChoiceType.NONE);
        total.bindSlot(total.getSelectedIndex());
    }

    private void showPickerDialog(ArrayList items, int index) {
        PickerDialog pickerDialog = new PickerDialog.Builder(TextItem.fromList(items)).build();
        pickerDialog.setItemListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
                applyInstallmentMonths(items, index, adapterView, view, pos, id);
            }
        });
        pickerDialog.show(total.getSupportFragmentManager(), PickerDialog.class.getSimpleName());
    }

    @Override
    public void onDebouncedClick(View view) {
        int i1;
        // Set before any branch because ModelPickListener and DalmelinResultListener later read
        // the selected index rather than this handler's position.
        total.setSelectedIndex(position);
        if (view.getId() == R.id.btnTelecomSelect) {
            TelecomChoiceFragment telecomChoiceFragment = new TelecomChoiceFragment.Companion.Builder().build();
            telecomChoiceFragment.setOnChoiceListener(new ModelPickListener(this));
            telecomChoiceFragment.show(total.getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
            return;
        }
        TariffPlan tariffPlan = (TariffPlan) total.getSlotValue(position);
        // Everything below the carrier picker needs a carrier, so a null slot value or a missing
        // carrier stops here with a toast.
        if (tariffPlan == null || tariffPlan.getCarrier() == null) {
            ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "통신사를 선택해주세요.");
            return;
        }
        if (view.getId() == R.id.btnTariffPlanDetail) {
            total.showPlanDetail(tariffPlan.getCarrier(), tariffPlan.getCarrierTarget());
            return;
        }
        if (view.getId() == R.id.btnSubscribeDetail) {
            // Subscription detail needs only a subscription code, so it is checked before the
            // device-model and plan-name checks.
            if (AppUtils.isEmpty(tariffPlan.getSubscriptionCode())) {
                ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "단말기를 선택해주세요.");
                return;
            } else {
                total.showSubscriptionDetail(tariffPlan.getCarrier(), tariffPlan.getCarrierTarget(), tariffPlan.getSubscriptionCode(), tariffPlan.getApplyType(), tariffPlan.getDeviceType(), tariffPlan.getDiscountMode());
                return;
            }
        }
        // The remaining buttons need both a device model and a plan name.
        if (AppUtils.isEmpty(tariffPlan.getDeviceModel())) {
            ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "단말기를 선택해주세요.");
            return;
        }
        if (AppUtils.isEmpty(tariffPlan.getPlanName())) {
            ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "요금제를 선택해주세요.");
            return;
        }
        if (view.getId() == R.id.btnTelecomMoney) {
            // Holds three carrier-support labels, each with its join type appended, followed by
            // the selective-contract option; applySubscriptionType depends on this order.
            String[] arr = {SubsidyLabels.getCarrierSupportLabel(tariffPlan.getCarrier(), tariffPlan.getCarrierTarget()) + "(신규가입)", SubsidyLabels.getCarrierSupportLabel(tariffPlan.getCarrier(), tariffPlan.getCarrierTarget()) + "(기기변경)", SubsidyLabels.getCarrierSupportLabel(tariffPlan.getCarrier(), tariffPlan.getCarrierTarget()) + "(번호이동)", "선택약정"};
            PickerDialog pickerDialog = new PickerDialog.Builder(TextItem.fromArray(arr)).build();
            pickerDialog.setItemListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view1, int pos, long id) {
                    applySubscriptionType(position, tariffPlan, adapterView, view1, pos, id);
                }
            });
            pickerDialog.show(total.getSupportFragmentManager(), PickerDialog.class.getSimpleName());
            return;
        }
        if (view.getId() == R.id.btnDeviceInstallmentMonthSelect) {
            // Chooses the month-list resource by carrier. KT uses a separate list when the
            // subscription code is an excluded model, and any other carrier falls back to the etc
            // list.
            if (tariffPlan.getCarrier() == Carrier.SKT) {
                i1 = R.array.array_limit_value_all;
            } else if (tariffPlan.getCarrier() == Carrier.KT) {
                i1 = StorageUtils.isExcludedModel(tariffPlan.getSubscriptionCode()) ? R.array.array_limit_value_kt_excluded : R.array.array_limit_value_kt;
            } else if (tariffPlan.getCarrier() == Carrier.LG) {
                i1 = R.array.array_limit_value_lg;
            } else {
                i1 = R.array.array_limit_value_etc;
            }
            ArrayList items = new ArrayList(Arrays.asList(total.getResources().getStringArray(i1)));
            // SK, KT or LG models that are not excluded see the list only after modeDetailData
            // answers. If the first returned item's 48-month flag is not "Y", the first list entry
            // is removed, and a failure or an empty result shows no picker. Other cases show the
            // picker at once.
            if (Carrier.isSkOrKtOrLg(tariffPlan.getCarrier()) && !StorageUtils.isExcludedModel(tariffPlan.getSubscriptionCode())) {
                ApiService apiService = (ApiService) total.serviceLocator.get(ApiService.class);
                Map<String, String> map1 = new HashMap<>();
                map1.put("md_idx", tariffPlan.getRateName());
                map1.put("tk_idx", Carrier.carrierCode(tariffPlan.getCarrier(), tariffPlan.getCarrierTarget()));
                // The endpoint config arrives asynchronously, so the request and the picker run
                // inside this callback.
                ActCompareTotal.getViewModel(total).fetchRemoteConfig(endpointConfig -> loadModeDetail(apiService, map1, items, position, endpointConfig));
            } else {
                showPickerDialog(items, position);
            }
            return;
        }
        // Cash and point share one three-choice picker. DiscountItemClickListener reads position 0
        // as not applied, 1 as full and 2 as a partial amount entered on a number pad; only the
        // cash variant has subtitles and a title.
        if (view.getId() == R.id.btnCashInput || view.getId() == R.id.btnPointInput) {
            boolean isPoint = view.getId() == R.id.btnPointInput;
            PickerDialog.Builder builder;
            if (isPoint) {
                String[] arr = {"미적용", "전액지원", "부분지원"};
                builder = new PickerDialog.Builder(TextItem.fromArray(arr));
            } else {
                TextItem[] items = {new TextItem("미적용"), new TextItem("전액선납", "* 개통 시 선납 가능"), new TextItem("부분후납", "* 개통 후 수납 가능")};
                builder = new PickerDialog.Builder(items);
                builder.setTitle("※ 부분후납 시 가입서식지에 미반영 되며, 별도 수납 요청서가 출력됩니다.");
                builder.setTitleBold(false);
                builder.setSubFontSize(0.6f);
            }
            PickerDialog pickerDialog = builder.build();
            pickerDialog.setItemListener(new DiscountItemClickListener(this, isPoint));
            pickerDialog.show(total.getSupportFragmentManager(), PickerDialog.class.getSimpleName());
        }
    }

    /**
     * Lets ModeDetailCallback, a separate class, reach the private showPickerDialog.
     */
    static void showPickerFromCallback(ButtonClickHandler buttonClickHandler, ArrayList arrayList, int i) {
        buttonClickHandler.showPickerDialog(arrayList, i);
    }
}
