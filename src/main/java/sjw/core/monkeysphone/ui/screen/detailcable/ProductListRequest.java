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
        if (resultData.getResultCode().equals("Y")) {
            // On failure the previously held selection is applied unchanged, so a stale or null
            // charge may be passed on.
            fetch.selection = (ChargeItem) resultData.getItems().get(0);
        }
        fetch.product.applyCharge(fetch.selection, false);
        ServiceType serviceType = fetch.serviceType;
        // Each service type marks its own product group; an unmatched type still falls through to
        // applyResultFor.
        if (serviceType == ServiceType.NET) {
            fetch.task.internetProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.WIFI) {
            fetch.task.wifiProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.TV) {
            fetch.task.tvProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.SETTOP) {
            fetch.task.setTopBoxes.markSelected(fetch.productCode, true);
        } else if (ServiceType.isIotPackageOrFee(serviceType)) {
            fetch.task.packagePlans.markSelected(fetch.productCode, true);
        } else if (ServiceType.isIotHubOrTerminal(fetch.serviceType)) {
            fetch.task.terminalProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.TELL || serviceType == ServiceType.NET_TELL) {
            fetch.task.phoneProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.CPG || serviceType == ServiceType.TELL_WORKSTATION) {
            fetch.task.workstationProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.CCTV) {
            fetch.task.cctvProducts.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.CCTV_TER) {
            fetch.task.cctvTerminals.markSelected(fetch.productCode, true);
        } else if (serviceType == ServiceType.CCTV_AFFILIATE) {
            fetch.task.cctvAffiliates.markSelected(fetch.productCode, true);
        }
        ProductFetchCallback.applyResultFor(fetch, fetch.serviceType);
    }
}
