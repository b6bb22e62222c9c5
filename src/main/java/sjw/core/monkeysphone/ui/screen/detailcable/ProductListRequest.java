/*
 * Handles the charge lookup for one wired product. It stores the returned charge on the
 * ProductFetchCallback and applies it to the product. It then marks the flag set matching the
 * service type ready at the callback's index and hands the type back to ProductFetchCallback.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.Context;

import app.plan4.ChargeItem;
import app.plan4.ServiceType;

import api.response.PromotionParser2;
import api.response.ResultData;

/**
 * 요금 정보를 불러와 상품에 반영하고 해당 유형의 선택 상태를 표시합니다.
 */
class ProductListRequest extends PromotionParser2 {
    final ProductFetchCallback fetch;
    ProductListRequest(ProductFetchCallback fetch, Context context, PromotionParser2.Mode mode) {
        super(context, mode);
        this.fetch = fetch;
    }
    @Override
    public void onResult(int max, ResultData resultData) {
        // On any other code, serviceInfo keeps its earlier value, and applyCharge still runs with
        // it.
        if (resultData.getResultCode().equals("Y")) {
            fetch.serviceInfo = (ChargeItem) resultData.getItems().get(0);
        }
        fetch.product.applyCharge(fetch.serviceInfo, false);
        ServiceType serviceType = fetch.typeRaw;
        // The first matching branch wins, so the IoT package-or-fee test comes before the
        // hub-or-terminal test. NET_TELL shares the phone flags and TELL_WORKSTATION shares the
        // workstation flags. A type with no branch marks nothing ready.
        if (serviceType == ServiceType.NET) {
            fetch.task.internetProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.WIFI) {
            fetch.task.wifiProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.TV) {
            fetch.task.tvProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.SETTOP) {
            fetch.task.setTopBoxes.setReady(fetch.indexCont, true);
        } else if (ServiceType.isIotPackageOrFee(serviceType)) {
            fetch.task.packagePlans.setReady(fetch.indexCont, true);
        } else if (ServiceType.isIotHubOrTerminal(fetch.typeRaw)) {
            fetch.task.terminalProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.TELL || serviceType == ServiceType.NET_TELL) {
            fetch.task.phoneProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.CPG || serviceType == ServiceType.TELL_WORKSTATION) {
            fetch.task.workstationProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.CCTV) {
            fetch.task.cctvProducts.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.CCTV_TER) {
            fetch.task.cctvTerminals.setReady(fetch.indexCont, true);
        } else if (serviceType == ServiceType.CCTV_AFFILIATE) {
            fetch.task.cctvAffiliates.setReady(fetch.indexCont, true);
        }
        // Called for every result, successful or not, after the flags are updated.
        ProductFetchCallback.callApplyResult(fetch, fetch.typeRaw);
    }
}
