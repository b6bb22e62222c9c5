/*
 * Second step after a device is picked in the list dialog: it stores the fetched spec (null on
 * failure) on the selected row and shows its image, then fills the row's price in one of three
 * ways. An unchanged row with a model reuses its own product code; otherwise the ModelSpecCallback
 * and CompareSendCallback chain runs, or ModelDetailLoader or a direct update from the coupon's
 * link URL is used.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.content.Context;

import api.response.BaseApiClient;
import api.response.PhoneSpecParser;
import api.response.ProductPlanParser;
import api.response.ResultData;

import app.carrier.Carrier;

import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import app.plan4.ProductDetail;
import app.plan4.TariffPlan;

import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

class ValvoriaDetailCallback extends PhoneSpecParser {

    /**
     * Price-reset flag from ValvoriaListCallback; when true, the reuse branch of onResult is never
     * taken.
     */
    final boolean changed;
    final CouponDetail coupon;
    /**
     * The row's device type from before this selection, compared with the row's phone generation
     * in the second branch.
     */
    final DeviceType deviceType;
    final ValvoriaListCallback listCallback;

    ValvoriaDetailCallback(ValvoriaListCallback valvoriaListCallback, Context context, RequestMode requestMode, boolean useCache, boolean z, CouponDetail couponDetail, DeviceType deviceType) {
        super(context, requestMode, useCache);
        this.listCallback = valvoriaListCallback;
        this.changed = z;
        this.coupon = couponDetail;
        this.deviceType = deviceType;



    }

    @Override
    public void onResult(int i, ResultData resultData) {
        ProductDetail productDetail;
        if (resultData.getResultCode().equals("Y")) {
            ProductDetail productDetail2 = (ProductDetail) resultData.getItems().get(0);
            // A spec with no items falls back to the fixed not-registered image name; otherwise
            // the first item's image is shown.
            String imageName = productDetail2.getItems().length == 0 ? "_spec_img_not_registered" : productDetail2.getItems()[0].getImageName();
            this.listCallback.activity.setSpecImage(this.listCallback.activity.getSelectedIndex(), imageName);
            productDetail = productDetail2;
        } else {
            // A connection failure shows its own message; any other failure shows a generic
            // spec-not-registered toast.
            if (resultData.getPages().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
                ToastUtil.showToast(ActCompareTotal.getActivityInstance(), resultData.getPages());
            } else {
                ToastUtil.showToast(ActCompareTotal.getActivityInstance(), "해당 기기의 스펙이 등록되지 않았습니다.");
            }
            productDetail = null;
        }
        // Read from the row ValvoriaListCallback stored just before sending this request; the spec
        // is set even when null, so a stale spec does not remain.
        TariffPlan tariffPlan2 = (TariffPlan) this.listCallback.activity.getSlotValue(this.listCallback.activity.getSelectedIndex());
        tariffPlan2.setSpec(productDetail);
        if (!AppUtils.isEmpty(tariffPlan2.getModelName()) && !this.changed) {
            this.listCallback.activity.setProgressVisible(true, this.listCallback.activity.getSelectedIndex());
        }
        // Reuse path: the row keeps its product code, auto-select flag and count text for the
        // price update.
        if (!AppUtils.isEmpty(tariffPlan2.getModelName()) && !this.changed) {
            this.listCallback.activity.pendingFlags[this.listCallback.activity.getSelectedIndex()] = tariffPlan2.isAutoSelect();
            this.listCallback.activity.updatePrice(tariffPlan2.getCarrier(), tariffPlan2.getCarrierTarget(), tariffPlan2.getSubscriptionCode(), tariffPlan2.getProductCode(), tariffPlan2.isAutoSelect(), tariffPlan2.getCountText(), this.listCallback.activity.getDisplayMode(false));
        } else if (AppUtils.isEmpty(this.coupon.getLinkUrl()) || (!AppUtils.isEmpty(tariffPlan2.getProductCode()) && tariffPlan2.getPhoneGeneration() == this.deviceType)) {
            this.listCallback.activity.setProgressVisible(true, this.listCallback.activity.getSelectedIndex());
            String buildKey = Carrier.carrierCode(tariffPlan2.getCarrier(), tariffPlan2.getCarrierTarget());
            ProgressDialog progressDialog = new ProgressDialog(ActCompareTotal.getActivityInstance());
            progressDialog.show();
            BaseApiClient apiClient = new ModelSpecCallback(this, this.listCallback.activity, RequestMode.GET_MODEL_BY_SPEC_IDX, false, tariffPlan2, progressDialog, buildKey);
            apiClient.addParam("ps_idx", tariffPlan2.getCarrierName());
            apiClient.addParam("tk_idx", buildKey);
            apiClient.request(true, false);
        } else {
            listCallback.activity.setProgressVisible(true, listCallback.activity.getSelectedIndex());
            listCallback.activity.pendingFlags[listCallback.activity.getSelectedIndex()] = false;
            // Only 4G and 5G rate types load through ModelDetailLoader; the return skips the
            // direct price update below.
            if (tariffPlan2.getRate().getCarrierType() == DeviceType.PHONE4G || tariffPlan2.getRate().getCarrierType() == DeviceType.PHONE5G) {
                BaseApiClient apiClient2 = new ModelDetailLoader(this, listCallback.activity, ProductPlanParser.PlanMode.LOAD, tariffPlan2);
                apiClient2.addParam("MCDP_tk_idx", Carrier.carrierCode(tariffPlan2.getCarrier(), tariffPlan2.getCarrierTarget()));
                apiClient2.addParam("MCDP_m_idx", PrefStore.getMemberIdx(listCallback.activity));
                apiClient2.request(true, true);
                return;
            }
            // Other rate types are priced from the coupon's link URL, with auto-select off and a
            // zero count.
            listCallback.activity.updatePrice(tariffPlan2.getCarrier(), tariffPlan2.getCarrierTarget(), tariffPlan2.getSubscriptionCode(), coupon.getLinkUrl(), false, "0 건", listCallback.activity.getDisplayMode(false));
        }
    }

}
