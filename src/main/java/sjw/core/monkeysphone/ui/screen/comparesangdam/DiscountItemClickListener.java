/*
 * Applies the cash or point picker choice to the plan in the parent handler's slot; pointMode
 * decides which amount and which choice type are touched. The rental price computed without this
 * discount sets the number pad's upper limit. Each change ends with bindSlot so the slot view
 * shows the new values.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.view.View;
import android.widget.AdapterView;

import app.base.NumberPadDialog;
import app.plan4.ChoiceType;
import app.plan4.TariffPlan;

class DiscountItemClickListener implements AdapterView.OnItemClickListener {

    final boolean pointMode;
    final ButtonClickHandler parent;

    DiscountItemClickListener(ButtonClickHandler buttonClickHandler, boolean pointMode) {
        this.parent = buttonClickHandler;
        this.pointMode = pointMode;
    }

    /**
     * Entering exactly the maximum counts as full support and sets the choice type. A smaller
     * amount clears the choice type only if it already was this mode's type, so a point entry
     * never clears a cash choice. For example, with a maximum of 50000, input 50000 sets CASH, and
     * input 30000 after CASH clears it and stores 30000.
     */
    private void applyDiscountSelection(boolean pointMode, int index, int rental, int value) {
        boolean wasSelected = pointMode && ((TariffPlan) parent.total.getSlotValue(index)).getAddonType() == ChoiceType.POINT || !pointMode && ((TariffPlan) parent.total.getSlotValue(index)).getAddonType() == ChoiceType.CASH;
        if (value == rental) {
            ((TariffPlan) parent.total.getSlotValue(index)).setChoiceType(pointMode ? ChoiceType.POINT : ChoiceType.CASH);
        } else if (wasSelected) {
            ((TariffPlan) parent.total.getSlotValue(index)).setChoiceType(ChoiceType.NONE);
        }
        if (pointMode) {
            ((TariffPlan) parent.total.getSlotValue(index)).setPointAmount(value);
        } else {
            ((TariffPlan) parent.total.getSlotValue(index)).setCashAmount(value);
        }
        parent.total.bindSlot(index);
    }

    private void showAmountInputDialog(boolean pointMode) {
        NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
        builder.setUnit("원");
        // The maximum is priced on a copy with this mode's amount zeroed and no choice type. The
        // current discount therefore does not shrink the limit, and the slot plan stays untouched.
        TariffPlan planCopy = new TariffPlan((TariffPlan) parent.total.getSlotValue(parent.position));
        planCopy.setChoiceType(ChoiceType.NONE);
        if (pointMode) {
            planCopy.setPointAmount(0);
        } else {
            planCopy.setCashAmount(0);
        }
        int rental = planCopy.buildRentalPrice().getValue();
        builder.setInfoMessage("최대 적용 가능 금액은 " + parent.total.formatAmount(rental) + "입니다");
        builder.setOverMessage(parent.total.formatAmount(rental) + " 이하의 금액을 입력해주세요");
        builder.setMaxValue(rental);
        NumberPadDialog numberPadDialog = builder.build();
        // The slot index is captured now, so the entered value applies to this slot even if the
        // selection changes before the pad returns.
        int index = parent.position;
        numberPadDialog.setValueListener(value -> applyDiscountSelection(pointMode, index, rental, value));
        numberPadDialog.show(parent.total.getSupportFragmentManager(), NumberPadDialog.class.getSimpleName());
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        // Position 0 drops the choice type only when it belongs to this mode and then zeroes this
        // mode's amount. Position 1 sets the choice type and keeps the stored amount. Any other
        // position opens the amount pad.
        if (pos == 0) {
            if (pointMode && ((TariffPlan) parent.total.getSlotValue(parent.position)).getAddonType() == ChoiceType.POINT) {
                ((TariffPlan) parent.total.getSlotValue(parent.position)).setChoiceType(ChoiceType.NONE);
            } else if (!pointMode && ((TariffPlan) parent.total.getSlotValue(parent.position)).getAddonType() == ChoiceType.CASH) {
                ((TariffPlan) parent.total.getSlotValue(parent.position)).setChoiceType(ChoiceType.NONE);
            }
            if (pointMode) {
                ((TariffPlan) parent.total.getSlotValue(parent.position)).setPointAmount(0);
            } else {
                ((TariffPlan) parent.total.getSlotValue(parent.position)).setCashAmount(0);
            }
            parent.total.bindSlot(parent.position);
        } else if (pos == 1) {
            ((TariffPlan) parent.total.getSlotValue(parent.position)).setChoiceType(pointMode ? ChoiceType.POINT : ChoiceType.CASH);
            parent.total.bindSlot(parent.position);
        } else {
            showAmountInputDialog(pointMode);
        }
    }
}
