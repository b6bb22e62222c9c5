/*
 * Handles the reply for one device of an IoT package. A successful reply fills that device from
 * the first returned document. The shared counter in PackageLoadTask decides when every device has
 * answered; then the device set is stored on the product and the package result is applied.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;

import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.ServiceType;

import api.response.DiscountImpl;
import api.response.ResultData;

/**
 * 패키지 상품 항목에 대한 정보를 요청하고 처리합니다.
 */
class PackageItemRequest extends DiscountImpl {
    final PackageLoadTask loader;
    final Device device;
    /**
     * Position of device in both the loader's array and the order's ticket array.
     */
    final int index;

    PackageItemRequest(PackageLoadTask loader, Context context, DiscountImpl.Mode mode,
                       ServiceType category, Device device, int index) {
        super(context, mode, category);
        this.loader = loader;
        this.device = device;
        this.index = index;
    }

    @Override
    public void onResult(int max, ResultData resultData) {
        ExtendedDocument doc = null;
        if (resultData.getResultCode().equals("Y")) {
            doc = (ExtendedDocument) resultData.getItems().get(0);
        } else {
            // A failed reply unchecks package slot 0 and leaves this device's fields as they were.
            loader.fetch.task.packageItems.setChecked(0, false);
        }
        if (doc != null) {
            device.setCode(doc.getPlanName());
            device.setName(doc.getDetailText());
            device.setCategory(doc.getCategory());
            device.setSummary(doc.getTag());
            device.setLow(doc.getSharedData());
            device.setHigh(doc.getVoiceMinutes());
            device.setMid(doc.getSmsCount());
            device.setEnabled(doc.isEnabled());
            // The count comes from the saved order ticket at the same index, so the ticket array
            // must be at least as long as the device array.
            device.setCount(loader.fetch.task.orderData.getTickets()[index].getCount());
            device.setLimit(doc.getPrice());
            device.setCapacity(doc.getFee());
        }
        // Failures are counted too, so one failed device does not block completion. With three
        // devices, only the third reply to arrive gets past the check.
        loader.completedCount++;
        if (loader.completedCount != loader.devices.length) return;

        // A HashSet keeps no order and merges devices that are equal to each other.
        HashSet<Device> devSet = new HashSet<>(Arrays.asList(loader.devices));
        ((DocumentItem) loader.fetch.product).setItems(devSet);
        loader.fetch.task.packageItems.setReady(0, true);
        ProductFetchCallback.callApplyResult(loader.fetch, ServiceType.IOT_PACKAGE);
    }
}
