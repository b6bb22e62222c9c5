/*
 * Runnable that clears the order entries whose slots were left unchecked after product checking.
 * For each flag group with an unchecked slot, it nulls the matching entry in the owner's cableInfo
 * or in the task's IoT arrays. Dependent slots follow their parent at the same index: a Wi-Fi
 * entry is cleared when its internet slot is unchecked, and a set-top entry when its TV slot is.
 * TV and set-top entries are edited in arrays taken from cableInfo and written back together. An
 * unchecked discount card resets the discount to a new CardDiscountData.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.card4.CardDiscountData;

import app.plan4.Product;

class UnsubscribedItemsCleaner implements Runnable {
    final ProductCheckTask task;

    UnsubscribedItemsCleaner(ProductCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any unchecked wired slot clears the single detail entry rather than an indexed one.
        if (!task.wiredProducts.isAllChecked()) { // Wired
            for (int i = 0;i < task.wiredProducts.getSize(); i++) {
                if (!task.wiredProducts.isChecked(i)) {
                    task.owner.cableInfo.setDetail(null);
                }
            }
        }
        if (!task.internetProducts.isAllChecked()) { // Internet
            for (int i = 0;i < task.internetProducts.getSize(); i++) {
                if (!task.internetProducts.isChecked(i)) {
                    task.owner.cableInfo.setMainItemAt(i, null, true);
                }
            }
        }
        if (!task.wifiProducts.isAllChecked() || !task.internetProducts.isAllChecked()) {
            // Wifi
            for (int i = 0;i < task.wifiProducts.getSize(); i++) {
                // internetProducts is read at Wi-Fi indices, so it needs at least as many slots as
                // wifiProducts.
                if (!task.wifiProducts.isChecked(i) || !task.internetProducts.isChecked(i)) {
                    task.owner.cableInfo.setSubItemAt(i, null, true);
                }
            }
        }
        // These arrays are nulled in place and handed back through setTvRows below.
        Product[] tvArray = task.owner.cableInfo.getFirstRow();
        Product[] settopArray = task.owner.cableInfo.getRightItems();
        if (!task.tvProducts.isAllChecked()) { // TV boxes
            for (int i = 0;i < task.tvProducts.getSize(); i++) {
                if (!task.tvProducts.isChecked(i)) {
                    tvArray[i] = null;
                }
            }
        }
        if (!task.setTopBoxes.isAllChecked() || !task.tvProducts.isAllChecked()) { // Settop boxes
            for (int i = 0;i < task.setTopBoxes.getSize(); i++) {
                // tvProducts is read at set-top indices, so it needs at least as many slots as
                // setTopBoxes.
                if (!task.setTopBoxes.isChecked(i) || !task.tvProducts.isChecked(i)) {
                    settopArray[i] = null;
                }
            }
        }
        // The rows are written back only when either group has an unchecked slot, in which case
        // the loops above may have changed the arrays.
        if (!task.tvProducts.isAllChecked() || !task.setTopBoxes.isAllChecked()) { // TV and settop boxes
            task.owner.cableInfo.setTvRows(tvArray, settopArray, true);
        }

        // IOT plans
        if (!task.packagePlans.isAllChecked() || !task.packageItems.isAllChecked()) {
            for (int i = 0;i < task.packagePlans.getSize(); i++) {
                // Any unchecked package item clears every IoT fee entry, whatever the state of
                // that entry's own slot.
                if (!task.packagePlans.isChecked(i) || !task.packageItems.isAllChecked()) {
                    task.iotFeeItems[i] = null;
                }
            }
        }
        // Terminal products
        if (!task.terminalProducts.isAllChecked()) {
            for (int i = 0;i < task.terminalProducts.getSize(); i++) {
                if (!task.terminalProducts.isChecked(i)) {
                    task.iotTerminals[i] = null;
                }
            }
        }
        if (!task.phoneProducts.isAllChecked()) { // phone
            for (int i = 0;i < task.phoneProducts.getSize(); i++) {
                if (!task.phoneProducts.isChecked(i)) {
                    task.owner.cableInfo.setBottomAt(i, null, true);
                }
            }
        }
        if (!task.workstationProducts.isAllChecked()) { // Workstations
            for (int i = 0;i < task.workstationProducts.getSize(); i++) {
                if (!task.workstationProducts.isChecked(i)) {
                    task.owner.cableInfo.setPairedAt(i, null, true);
                }
            }
        }
        if (!task.cctvProducts.isAllChecked()) { // CCTV
            for (int i = 0;i < task.cctvProducts.getSize(); i++) {
                if (!task.cctvProducts.isChecked(i)) {
                    task.owner.cableInfo.setExtraAt(i, null, true);
                }
            }
        }
        if (!task.cctvTerminals.isAllChecked()) { // CCTV terminals
            for (int i = 0;i < task.cctvTerminals.getSize(); i++) {
                if (!task.cctvTerminals.isChecked(i)) {
                    task.owner.cableInfo.setCctvTerminal(i, null, true);
                }
            }
        }
        if (!task.cctvAffiliates.isAllChecked()) { // CCTV affiliates
            for (int i = 0;i < task.cctvAffiliates.getSize(); i++) {
                if (!task.cctvAffiliates.isChecked(i)) {
                    task.owner.cableInfo.setOptionAt(i, null, true);
                }
            }
        }

        // A single unchecked discount card replaces the whole discount with an empty
        // CardDiscountData.
        if (!task.discountCards.isAllChecked()) {
            task.owner.cableInfo.setDiscount(new CardDiscountData());
        }
    }
}
