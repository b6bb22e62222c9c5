/*
 * Sends one view-mode discount request per package device; each request carries its array index
 * and shares this task's completion counter.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.carrier.Carrier;

import app.plan4.Device;

import api.response.BaseApiClient;
import api.response.DiscountImpl;

/**
 * 패키지에 포함된 기기 정보를 기기마다 따로 요청합니다.
 * 모든 응답이 도착하면 결과를 상품에 반영합니다.
 */
class PackageLoadTask implements Runnable {
    final ProductFetchCallback fetch;
    final Device[] devices;
    /**
     * Incremented by each PackageItemRequest reply; when it equals devices.length the merged
     * result is applied. An empty array sends no request, so that step never runs.
     */
    int completedCount;
    PackageLoadTask(ProductFetchCallback fetch, Device[] devices) {
        this.fetch = fetch;
        this.devices = devices;
        this.completedCount = 0;
    }
    @Override
    public void run() {
        for (int i = 0; i < devices.length; i++) {
            Device device = devices[i];
            BaseApiClient packageItemRequest = new PackageItemRequest(this, CableDetailActivity.getDialog(),
                    DiscountImpl.Mode.VIEW, device.getCategory(), device, i);
            // tk_idx is the carrier code of the order's start period, cd_idx is the device's
            // second code, and cd_isSOHO is Y or N from cableInfo.
            packageItemRequest.addParam("tk_idx", Carrier.codeOf(fetch.task.orderData.getStartPeriod()));
            packageItemRequest.addParam("cd_idx", device.getCode2());
            packageItemRequest.addParam("cd_isSOHO", fetch.task.owner.cableInfo.isSohoType() ? "Y" : "N");
            packageItemRequest.request(false, false);
        }
    }
}
