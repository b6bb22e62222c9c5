/*
 * Handles taps on a carrier's plan row in PlanFragment. In manual mode it fetches the remote
 * config through the fragment's view model and then opens one of two pickers. The compare dialog
 * reports back through the fragment result API to DialogResultListener. The list sheet reports its
 * selection to SheetResultListener and its intents to IntentResultListener. Both pickers end by
 * merging the chosen plan into the SearchActivity and refreshing the fragment's prices; in
 * automatic mode a tap only shows a toast.
 */
package searchfilter;

import android.content.Intent;
import android.view.View;

import app.api3.EndpointConfig;
import app.carrier.Carrier;
import app.filter2.DalmelinListFragment;
import app.plan4.DeviceType;
import app.plan4.ListTab;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.valdaro.CompareFragment;

class PlanClickListener implements View.OnClickListener {
    final PlanFragment planFragment;
    final Carrier carrier;
    final Carrier subCarrier;

    PlanClickListener(PlanFragment planFragment, Carrier carrier, Carrier subCarrier) {

        this.planFragment = planFragment;
        this.carrier = carrier;
        this.subCarrier = subCarrier;
    }

    /**
     * Launches the compare dialog's compare-button intents with the same fixed flag value
     * IntentResultListener uses.
     */
    private void launchWithFlags(Intent intent) {

        intent.setFlags(67108864);
        this.planFragment.startActivity(intent);
    }

    private void showPlanDialog(final Carrier carrier, final Carrier subCarrier, EndpointConfig config) {
        // The config arrives through a callback, so the fragment may have been detached or lost
        // its view by then. In that case nothing is shown, which also keeps getViewLifecycleOwner
        // from being called without a view.
        if(this.planFragment.isAdded() && this.planFragment.getView() != null) {
            // In compare mode, the result comes back through the fragment result key
            // "valdaro_dialog_result" and is handled by DialogResultListener. The initial sort and
            // subsidy values come from stored preferences.
            if(config.isCompareMode()) {
                String initialSort = PrefStore.getPref(this.planFragment.requireContext(), "_VALDARO_COMPARE", "기본정렬순");
                String initialSupport = PrefStore.getPref(this.planFragment.requireContext(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
                CompareFragment compareFragment = CompareFragment.companion.newInstance(carrier, subCarrier, "", true, false, initialSort, initialSupport, "", DeviceType.NULL);
                // Tied to the view lifecycle owner, so the listener goes away with the fragment's
                // view. Registering again under the same key replaces the previous listener.
                planFragment.getParentFragmentManager().setFragmentResultListener(
                        "valdaro_dialog_result",
                        planFragment.getViewLifecycleOwner(),
                        new DialogResultListener(this, carrier, subCarrier)
                );
                compareFragment.setOnClickCompareBtnListener(intent -> PlanClickListener.this.launchWithFlags(intent));
                compareFragment.show(planFragment.getParentFragmentManager(), PlanFragment.class.getName());

            }else {

                // In the list-sheet path a single selection goes to SheetResultListener and any
                // intent is forwarded by IntentResultListener.
                DalmelinListFragment dalmelinList = (DalmelinListFragment)new DalmelinListFragment.DalmelinListFactory(carrier, subCarrier, ListTab.LIST_DALMELIN_SANGDAM).create();
                dalmelinList.setSingleSelectListener(new SheetResultListener(this, carrier, subCarrier));
                dalmelinList.setIntentListener(new IntentResultListener(this));
                dalmelinList.show(this.planFragment.getParentFragmentManager(), DalmelinListFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Plans can only be changed in manual mode; the toast says the plan can't be changed under
        // automatic setting.
        if(this.planFragment.manualButton.isSelected()) {
            PlanFragment.getViewModel(planFragment).fetchConfig(config -> showPlanDialog(carrier, subCarrier, config));

        } else {
            ToastUtil.showToast(this.planFragment.activity, "자동설정 시 요금제를 변경할 수 없습니다.");
        }
    }
}
