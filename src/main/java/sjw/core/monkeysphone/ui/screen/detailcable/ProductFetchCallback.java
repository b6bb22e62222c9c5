/*
 * Handles the reply to one product lookup for one slot of a cable order and folds it into the
 * shared ProductCheckTask. onResult picks the fetched product, or an empty one on failure. It then
 * either sends a promotion request when the product carries a code, or sets the slot's flags and
 * runs applyResult. applyResult routes by service type to the matching SlotFlags group, where
 * updateRowState sets ready, checked and expanded. It then stores or clears the product in the
 * owner's cableInfo or the task's IoT arrays. For IoT packages, refreshItems compares fetched and
 * saved devices and starts a PackageLoadTask thread.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import static app.util2.AppUtils.isEmpty;

import android.content.Context;

import app.util2.ToastUtil;

import app.plan4.ChargeItem;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.plan4.SlotFlags;
import app.plan4.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import api.response.BaseApiClient;
import api.response.DiscountImpl;
import api.response.PromotionParser2;
import api.response.ResultData;

class ProductFetchCallback extends DiscountImpl {

    /**
     * Shared check state that this callback reads and writes; most writes go to the indexCont slot
     * of the group chosen by typeRaw, but package items are also touched at slot 0 or all at once.
     */
    final ProductCheckTask task;
    /**
     * Service type that picks the flag group, the saved order array and the cableInfo slot; it is
     * kept apart from the type handed to the superclass.
     */
    final ServiceType typeRaw;
    /**
     * Slot index into the order data arrays and the flag groups; it must be in range for the group
     * that typeRaw selects.
     */
    final int indexCont;
    /**
     * Saved charge item for this slot; onResult reads its name and amount to decide whether the
     * slot starts expanded.
     */
    final ChargeItem chargeItem;
    /**
     * Fetched product; onResult sets it before applyResult or refreshItems read it.
     */
    Product product;
    /**
     * Fresh ChargeItem built in the constructor; applyResult passes this object, not chargeItem,
     * to updateRowState.
     */
    ChargeItem serviceInfo;

    /**
     * Sets the ready, checked and expanded flags of the slot at the given index.
     */
    private SlotFlags updateRowState(Subscriber subscriber, SlotFlags prodItems, int index, Product newProd,
                        ChargeItem chargeItem) {
        // Every slot handled here becomes ready whatever the outcome, so the isAllReady checks in
        // applyResult can complete.
        prodItems.setReady(index, true);

        // A subscribed slot stays checked only when the fetched product has a plan
        if (subscriber != null && !isEmpty(subscriber.getBrand())) {
            if (newProd != null && !isEmpty(newProd.getPlanName())) {
                prodItems.setChecked(index, true);
            } else {
                prodItems.setChecked(index, false);
            }
        } else {
                prodItems.setChecked(index, true);
        }

        boolean autoExpand = false;

        // Integer.parseInt throws on a non-numeric amount, so the amount must be a decimal number
        // whenever the name is set. Example: name A1 and amount 2 against a subscriber with number
        // A1 and count 2 gives no expansion; a count of 3 expands the slot.
        if (!isEmpty(chargeItem.getName()) && !chargeItem.getName().equals("0")) {
            // A charge item is set: expand unless the subscriber already matches it
            autoExpand = !(subscriber != null && subscriber.getNumber().equals(chargeItem.getName())
                    && subscriber.getCount() == Integer.parseInt(chargeItem.getAmount()));
        } else {
            // No charge item: expand on IoT counts or on the subscriber's number
            autoExpand = (ServiceType.isIotPackageOrFee(typeRaw) && task.orderData.getCount1() > 0)
                    || (ServiceType.isIotHubOrTerminal(typeRaw) && task.orderData.getCount3() > 0)
                    || (subscriber != null && subscriber.getNumber().equals("0") && subscriber.getCount() != 0)
                    || (!isEmpty(subscriber.getNumber()) && !subscriber.getNumber().equals("0"));
        }
        // The result overwrites any expanded state set for this slot before applyResult ran.
        prodItems.setExpanded(index, autoExpand);

        return prodItems;
    }

    /**
     * Keeps the package items checked only when the fetched and the saved package devices match.
     */
    private void checkAllMatched() {
        // Slot 0 starts checked, and any unmatched position below clears it again.
        task.packageItems.setChecked(0, true);

        // A detail text holding the Korean keyword together with Family or Pet keeps the slot
        // checked without comparing any devices.
        if ((product.getDetailText().contains("돌봄이") && product.getDetailText().contains("Family"))
                || product.getDetailText().contains("돌봄이") && product.getDetailText().contains("Pet")) {
            return;
        } else {
            // hub devices are left out of the comparison
            HashSet<Device> resultSet = ((DocumentItem)product).getItems();
            Device[] saved = task.orderData.getTickets();

            ArrayList<Device> productList = new ArrayList<>();
            ArrayList<Device> savedList = new ArrayList<>();

            // The side with more raw devices, hubs counted, fills productList. On a tie, the saved
            // tickets fill productList and the fetched set fills savedList.
            for (Device product : resultSet) {
                boolean isIot =  (product.getCategory()
                        == ServiceType.IOT_HUB||product.getCategory() ==
                        ServiceType.IOT_HUB_PACKAGE);
                if (!isIot) {
                    if (resultSet.size() > saved.length) productList.add(product);
                    else savedList.add(product);
                }
            }
            for (Device product : saved) {
                boolean isIot = (product.getCategory() == ServiceType.IOT_HUB||product.getCategory()
                        == ServiceType.IOT_HUB_PACKAGE);
                if (!isIot) {
                    if (resultSet.size() > saved.length) savedList.add(product);
                    else productList.add(product);
                }
            }

            // compareResult has one entry per position of the longer list, so positions past the
            // end of productList stay false. Example: 1 device in productList and 2 in savedList
            // give a size of 2; entry 1 stays false and the slot is unchecked.
            int size = Math.max(productList.size(), savedList.size());
            boolean[] compareResult = new boolean[size];

            int index = 0;
            for (Device product : productList) {
                // look for a device with the same code on the other side
                for (int j = 0; j < savedList.size(); j++) {
                    // Devices match by getCode2 alone, and one saved device may match several
                    // devices on the other side.
                    if (product.getCode2().equals(savedList.get(j).getCode2())) {
                        compareResult[index] = true;
                        break;
                    }
                }

                index++;
            }

            // A single unmatched position is enough to leave package item 0 unchecked.
            for (int j = 0; j < size; j++) {
                if (!compareResult[j]) task.packageItems.setChecked(0, false);
            }
        }
    }

    /**
     * Start loading package items.
     */
    private void refreshItems(Device[] packageArray) {
        // With devices to compare, the match check runs first and loading continues on a new
        // thread. With none, package item 0 is marked ready and checked and validation runs at
        // once.
        if (packageArray != null && packageArray.length != 0) {
            checkAllMatched();
            // PackageLoadTask receives this callback and the device array, and runs off the
            // calling thread.
            new Thread(new PackageLoadTask(this, packageArray)).start();
        } else {
            task.packageItems.markReadyAndChecked(0);
            ProductCheckTask.accessValidateProducts(task);
        }
    }

    /**
     * Each branch pairs one SlotFlags group with the saved subscriber array of the same kind at
     * indexCont. It replaces the group with the result of updateRowState, then stores the product
     * in the matching owner slot when checked, or null when not.
     */
    private void applyResult(ServiceType typeRaw) {
        if (typeRaw == ServiceType.NET) {
            task.internetProducts = updateRowState(task.orderData.getDepartFlights()[indexCont],
                    task.internetProducts, indexCont, product, serviceInfo);
            if (task.internetProducts.isChecked(indexCont)) {
                task.owner.cableInfo.setMainItemAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.setMainItemAt(indexCont, null, false);
            }
        } else if (typeRaw == ServiceType.WIFI) {
            task.wifiProducts = updateRowState(task.orderData.getReturnFlights()[indexCont],
                    task.wifiProducts, indexCont, product, serviceInfo);
            if (task.wifiProducts.isChecked(indexCont)) {
                task.owner.cableInfo.setSubItemAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.setSubItemAt(indexCont, null, false);
            }
        } else if (typeRaw == ServiceType.TV) {
            task.tvProducts = updateRowState(task.orderData.getDepartSeats()[indexCont],
                    task.tvProducts, indexCont, product, serviceInfo);
            if (task.tvProducts.isChecked(indexCont)) {
                task.owner.cableInfo.setFirstRowAt(indexCont, product);
            } else {
                task.owner.cableInfo.setFirstRowAt(indexCont, null);
            }
        } else if (typeRaw == ServiceType.SETTOP) {
            task.setTopBoxes = updateRowState(task.orderData.getReturnSeats()[indexCont],
                    task.setTopBoxes, indexCont, product, serviceInfo);
            if (task.setTopBoxes.isChecked(indexCont)) {
                task.owner.cableInfo.setRightItemAt(indexCont, product);
            } else {
                task.owner.cableInfo.setRightItemAt(indexCont, null);
            }
        } else if (typeRaw == ServiceType.TELL || typeRaw == ServiceType.NET_TELL) {
            task.phoneProducts = updateRowState(task.orderData.getDepartExtras()[indexCont],
                    task.phoneProducts, indexCont, product, serviceInfo);
            if (task.phoneProducts.isChecked(indexCont)) {
                task.owner.cableInfo.setBottomAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.setBottomAt(indexCont, null, false);
            }
        } else if (typeRaw == ServiceType.CPG || typeRaw == ServiceType.TELL_WORKSTATION) {
            task.workstationProducts = updateRowState(task.orderData.getReturnExtras()[indexCont],
                    task.workstationProducts, indexCont, product, serviceInfo);
            if (task.workstationProducts.isChecked(indexCont)) {
                task.owner.cableInfo.setPairedAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.setPairedAt(indexCont,null, false);
            }
        } else if (ServiceType.isIotPackageOrFee(typeRaw)) {
            task.packagePlans = updateRowState(task.orderData.getDepartSegments()[indexCont],
                    task.packagePlans, indexCont, product, serviceInfo);
            if (task.packagePlans.isChecked(indexCont)) {
                // IoT fee slots hold a copy of the fetched document, sorted by the saved segment
                // level. For the IOT_PACKAGE category, its device set is replaced with the saved
                // tickets.
                task.iotFeeItems[indexCont] = new NumberedDocument((NumberedDocument) product);
                task.iotFeeItems[indexCont].setSortOrder(task.orderData.getDepartSegments()[indexCont].getLevel());
                if (task.iotFeeItems[indexCont].getCategory() == ServiceType.IOT_PACKAGE) {
                    task.iotFeeItems[indexCont].setItems(new HashSet<Device>(
                            Arrays.asList(task.orderData.getTickets())));
                }
            } else {
                task.iotFeeItems[indexCont] = null;
            }
        } else if (ServiceType.isIotHubOrTerminal(typeRaw)) {
            task.terminalProducts = updateRowState(task.orderData.getReturnSegments()[indexCont],
                    task.terminalProducts, indexCont, product, serviceInfo);
            if (task.terminalProducts.isChecked(indexCont)) {
                // Terminal slots hold a copy of the fetched document, sorted by the saved return
                // segment level.
                task.iotTerminals[indexCont] = new ExtendedDocument((ExtendedDocument) product);
                task.iotTerminals[indexCont].setSortOrder(task.orderData.getReturnSegments()[indexCont].getLevel());
            } else {
                task.iotTerminals[indexCont] = null;
            }
        } else if (typeRaw == ServiceType.CCTV) {
            task.cctvProducts = updateRowState(task.orderData.getExtraA()[indexCont],
                    task.cctvProducts, indexCont, product, serviceInfo);
            if (task.cctvProducts.isChecked(indexCont)) {
                task.owner.cableInfo.setExtraAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.setExtraAt(indexCont, null, false);
            }
        } else if (typeRaw == ServiceType.CCTV_TER) {
            task.cctvTerminals = updateRowState(task.orderData.getExtraB()[indexCont],
                    task.cctvTerminals, indexCont, product, serviceInfo);
            if (task.cctvTerminals.isChecked(indexCont)) {
                task.owner.cableInfo.addAddonAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.addAddonAt(indexCont, null,false);
            }
        } else if (typeRaw == ServiceType.CCTV_AFFILIATE) {
            task.cctvAffiliates = updateRowState(task.orderData.getExtraC()[indexCont],
                    task.cctvAffiliates, indexCont, product, serviceInfo);
            if (task.cctvAffiliates.isChecked(indexCont)) {
                task.owner.cableInfo.setOptionAt(indexCont, product, false);
            } else {
                task.owner.cableInfo.setOptionAt(indexCont, null, false);
            }
        }

        // Validation runs after every non-IoT slot, but an IoT slot waits until all slots in its
        // group report ready, so only the last reply of that group triggers it.
        if ((!ServiceType.isIotPackageOrFee(typeRaw) && !ServiceType.isIotHubOrTerminal(typeRaw))
                || (ServiceType.isIotPackageOrFee(typeRaw) && task.packagePlans.isAllReady(true))
                || (ServiceType.isIotHubOrTerminal(typeRaw) && task.terminalProducts.isAllReady(true))) {
            ProductCheckTask.accessValidateProducts(task);
        }
    }

    /**
     * Static entry point that other classes in the package use to run the private applyResult on a
     * given callback.
     */
    static void callApplyResult(ProductFetchCallback callback, ServiceType typeRaw) {
        callback.applyResult(typeRaw);
    }

    ProductFetchCallback(ProductCheckTask task, Context context, Mode mode, ServiceType type, ServiceType typeRaw, int indexCont, ChargeItem chargeItem) {
        // context, mode and type go to DiscountImpl, while typeRaw is kept separately for routing.
        super(context, mode, type);
        this.serviceInfo = new ChargeItem();
        this.task = task;
        this.typeRaw = typeRaw;
        this.indexCont = indexCont;
        this.chargeItem = chargeItem;
    }

    @Override
    public void onResult(int requestId, ResultData result) {
        // A result code of Y marks success, and only the first item of the list is used.
        String resultCode = result.getResultCode();
        ArrayList arrayList = result.getItems();

        // The product starts as an empty document of the right kind, so the later category and
        // plan checks still have an object when the lookup fails.
        if (ServiceType.isIotPackageOrFee(typeRaw)) {
            product = new NumberedDocument();
            if (resultCode.equals("Y")) {
                product = (NumberedDocument) arrayList.get(0);
                ((NumberedDocument)product).setPinned(task.orderData.getDepartSegFlags()[indexCont]);
            } else {
                // On failure the slot is marked ready and checked, and for IOT_PACKAGE every
                // package item is too, so the group can still reach all-ready.
                task.packagePlans.markReadyAndChecked(indexCont);
                // mark all things in package checked as well
                if (typeRaw == ServiceType.IOT_PACKAGE) {
                    for (int i = 0; i < task.packageItems.getSize(); i++) {
                        task.packageItems.markReadyAndChecked(i);
                    }
                }
            }
        } else if (ServiceType.isIotHubOrTerminal(typeRaw)) {
            product = new ExtendedDocument();
            if (resultCode.equals("Y")) {
                product = (ExtendedDocument) arrayList.get(0);
                ((ExtendedDocument)product).setPinned(task.orderData.getReturnSegFlags()[indexCont]);
            } else {
                task.terminalProducts.markReadyAndChecked(indexCont);
            }
        } else {
            product = new Product();
            // this section handles all products other than iot packages and iot hubs
            if (resultCode.equals("Y")) {
                // For CCTV and CCTV terminal products, the sort order comes from the level of the
                // saved entry at the same index, when that entry exists.
                product = (Product) arrayList.get(0);
                // Initial order set up for CCTVs
                if (product.getCategory() == ServiceType.CCTV
                        && task.orderData.getExtraA()[indexCont] != null) {
                    product.setSortOrder(task.orderData.getExtraA()[indexCont].getLevel());
                } else if (product.getCategory() == ServiceType.CCTV_TER
                        && task.orderData.getExtraB() != null
                        && task.orderData.getExtraB()[indexCont] != null) {
                    product.setSortOrder(task.orderData.getExtraB()[indexCont].getLevel());
                }
            }
        }

        // Only the fixed connection-failure text is shown as a toast; other failure texts stay
        // silent.
        if (!resultCode.equals("Y") && result.getPages().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
            ToastUtil.showToast(CableDetailActivity.getDialog(), result.getPages());
        }

        // Package devices are compared and loaded only for a successful result in the IOT_PACKAGE
        // category.
        if (product.getCategory() == ServiceType.IOT_PACKAGE && resultCode.equals("Y")) {
            refreshItems(task.orderData.getTickets());
        }

        boolean isConsidering;

        // IoT slots count as under consideration by their order counts; other slots count by their
        // saved charge item.
        if (ServiceType.isIotPackageOrFee(typeRaw)) {
            isConsidering = task.orderData.getCount1() > 0;
        } else if (ServiceType.isIotHubOrTerminal(typeRaw)) {
            isConsidering = task.orderData.getCount3() > 0;
        } else {
            isConsidering = isEmpty(chargeItem.getName()) && !chargeItem.getAmount().equals("0");
        }

        // A product with a plan name either waits for its promotion or is applied right away;
        // otherwise the slot is treated as having no plan.
        if (product != null && !isEmpty(product.getPlanName())) {
            final String prodCode = product.getProductCode();
            // The promotion request replaces the direct flag setup, so applyResult does not run on
            // this path in onResult.
            if (!isEmpty(prodCode) && !prodCode.equals("0")) {
                // the product has a promotion code: load the promotion first
                BaseApiClient request = new ProductListRequest(this,
                        CableDetailActivity.getDialog(), PromotionParser2.Mode.CAB_PROMOTION_VIEW);
                request.addParam("pc_idx", prodCode);
                request.request(true, false);
            } else {
                // expanded is true when the slot is under consideration or a charge item name
                // other than "0" is saved.
                boolean expanded = isConsidering
                        || !isEmpty(chargeItem.getName()) && !chargeItem.getName().equals("0");

                if (typeRaw == ServiceType.NET) {
                    task.internetProducts.lockAndCollapse(indexCont);
                    task.internetProducts.setExpanded(indexCont, expanded);
                } else if (typeRaw == ServiceType.WIFI) {
                    task.wifiProducts.lockAndCollapse(indexCont);
                    task.wifiProducts.setExpanded(indexCont, expanded);
                } else if (typeRaw == ServiceType.TV) {
                    task.tvProducts.lockAndCollapse(indexCont);
                    task.tvProducts.setExpanded(indexCont, expanded);
                } else if (typeRaw == ServiceType.SETTOP) {
                    task.setTopBoxes.lockAndCollapse(indexCont);
                    task.setTopBoxes.setExpanded(indexCont, expanded);
                } else if (ServiceType.isIotPackageOrFee(typeRaw)) {
                    task.packagePlans.lockAndCollapse(indexCont);
                    task.packagePlans.setExpanded(indexCont, expanded);
                } else if (ServiceType.isIotHubOrTerminal(typeRaw)) {
                    task.terminalProducts.lockAndCollapse(indexCont);
                    task.terminalProducts.setExpanded(indexCont, expanded);
                } else if (typeRaw == ServiceType.TELL || typeRaw == ServiceType.NET_TELL) {
                    task.phoneProducts.lockAndCollapse(indexCont);
                    task.phoneProducts.setExpanded(indexCont, expanded);
                } else if (typeRaw == ServiceType.CPG || typeRaw == ServiceType.TELL_WORKSTATION) {
                    task.workstationProducts.lockAndCollapse(indexCont);
                    task.workstationProducts.setExpanded(indexCont, expanded);
                } else if (typeRaw == ServiceType.CCTV) {
                    task.cctvProducts.lockAndCollapse(indexCont);
                    task.cctvProducts.setExpanded(indexCont, expanded);
                }  else if (typeRaw == ServiceType.CCTV_TER) {
                    task.cctvTerminals.lockAndCollapse(indexCont);
                    task.cctvTerminals.setExpanded(indexCont, expanded);
                }  else if (typeRaw == ServiceType.CCTV_AFFILIATE) {
                    task.cctvAffiliates.lockAndCollapse(indexCont);
                    task.cctvAffiliates.setExpanded(indexCont, expanded);
                }

                // applyResult then recomputes the ready, checked and expanded flags through
                // updateRowState.
                applyResult(typeRaw);
            }
        } else { // no product with a plan was fetched
            // Without a plan, the slot is first marked ready and checked; updateRowState then
            // decides checked from the saved subscriber.
            if (typeRaw == ServiceType.NET) {
                task.internetProducts.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.WIFI) {
                task.wifiProducts.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.TV) {
                task.tvProducts.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.SETTOP) {
                task.setTopBoxes.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.IOT_FEE) {
                task.packagePlans.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.IOT_TER) {
                task.terminalProducts.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.TELL || typeRaw == ServiceType.NET_TELL) {
                task.phoneProducts.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.CPG || typeRaw == ServiceType.TELL_WORKSTATION) {
                task.workstationProducts.markReadyAndChecked(indexCont);
            } else if (typeRaw == ServiceType.CCTV) {
                task.cctvProducts.markReadyAndChecked(indexCont);
            }  else if (typeRaw == ServiceType.CCTV_TER) {
                task.cctvTerminals.markReadyAndChecked(indexCont);
            }  else if (typeRaw == ServiceType.CCTV_AFFILIATE) {
                task.cctvAffiliates.markReadyAndChecked(indexCont);
            }

            applyResult(typeRaw);
        }
    }
}
