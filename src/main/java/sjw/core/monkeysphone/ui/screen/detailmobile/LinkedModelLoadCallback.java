/*
 * Handles the Retrofit reply that loads a linked device into MobileDetailActivity. onResponse
 * turns the first entry of the returned list into a CouponDetail, clears the activity's detail
 * model and rebuilds the screen from it, ending with a plan detail request and a plan view
 * refresh. For some models it also starts an insurance request; its nested handler stores the
 * first returned item and refreshes prices when that reply arrives. The constructor's bundle, plan
 * name, flag, listener and carrier are read only in onResponse.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;
import android.os.Bundle;

import app.valvoria.response.ValvoriaDetailDataResponse;
import app.valvoria.response.ValvoriaDetailDatasResponse;
import app.listener.EventListener;
import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import app.carrier.Carrier;
import app.util2.StorageUtils;
import app.util2.ToastUtil;

import api.response.BaseApiClient;
import api.response.ProductParser;
import api.response.ResultData;

import app.insurance4.InsertItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LinkedModelLoadCallback implements Callback {

    final MobileDetailActivity activity;

    final Bundle bundle;

    final String planName;

    final boolean visible;

    final EventListener listener;

    final Carrier carrier;


    LinkedModelLoadCallback(MobileDetailActivity this$0, Bundle bundle,
                       String planName, boolean visible, EventListener listener, Carrier carrier) {
        this.activity = this$0;
        this.bundle = bundle;
        this.planName = planName;
        this.visible = visible;
        this.listener = listener;
        this.carrier = carrier;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "연동된 단말기 정보를 찾을 수 없습니다.");
    }

    @Override
    public void onResponse(Call call, Response response) {
        ValvoriaDetailDataResponse valvoriaDetailData = null;
        CouponDetail couponDetail = null;
        if (response.body() == null) {
            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "연동된 단말기 정보를 찾을 수 없습니다.");
            return;
        }
        // A null or empty list returns with no message, unlike the null-body case above, which
        // shows the same toast as a failed call.
        if (((ValvoriaDetailDatasResponse) response.body()).getList() != null && ((ValvoriaDetailDatasResponse) response.body()).getList().size() > 0) {
            valvoriaDetailData = (ValvoriaDetailDataResponse) ((ValvoriaDetailDatasResponse) response.body()).getList().get(0);
            // "Y" flags become booleans, type codes go through DeviceType.fromCode, and the
            // release price is parsed as an int, so "990000" becomes 990000.
            couponDetail = new CouponDetail(valvoriaDetailData.getMkIdx(), valvoriaDetailData.getMkName(), valvoriaDetailData.getPsIdx(), valvoriaDetailData.getPsName(), valvoriaDetailData.getMdModel(), DeviceType.fromCode(valvoriaDetailData.getTypeLabel()), DeviceType.fromCode(valvoriaDetailData.getMdType2()), valvoriaDetailData.getMdIdx(), DeviceType.fromCode(valvoriaDetailData.getMdPriceType()), Integer.parseInt(valvoriaDetailData.getMdReleasePrice()), valvoriaDetailData.getPsObraZo().equals("Y"), valvoriaDetailData.getChChulgoDate(), valvoriaDetailData.getPDefaultPlanIdx(), valvoriaDetailData.getMdReservat(), valvoriaDetailData.getIcName(), valvoriaDetailData.getMdIsHalbuMonth48().equals("Y"));
        } else {
            return;
        }
        // The model is reset and its rate view hidden before the new CouponDetail is set, so
        // nothing from the previously shown device survives into the rebuilt screen.
        MobileDetailActivity.getDetailModel2(activity).reset();
        MobileDetailActivity.getDetailModel2(activity).setRateVisible(false);
        MobileDetailActivity.updateSelection(activity, couponDetail, valvoriaDetailData.getMdDraraVia());
        MobileDetailActivity.getDetailModel2(activity).setCouponDetail(couponDetail);

        MobileDetailActivity.refreshFavorite(activity);
        MobileDetailActivity.updateModelName(activity, couponDetail.getModelName());
        activity.showMobileNotice();
        // Bundle.getInt returns 0 when "halbuMonth" is missing; the colour index below defaults to
        // 0 explicitly.
        MobileDetailActivity.getDetailModel2(activity).setHalbuMonth(bundle.getInt("halbuMonth"));
        MobileDetailActivity.updateOptionList(activity, valvoriaDetailData.getEvents());
        MobileDetailActivity.openPlanView(activity, couponDetail.getModelName(), couponDetail.getPhoneCode(), bundle.getInt("phoneColorIndex", 0), true);

        MobileDetailActivity.requestPlanDetail(activity, planName, true, MobileDetailActivity.isReadOnly(activity), visible, true, false, listener);

        // Only models that StorageUtils.isExcludedModel accepts get the insurance lookup, always
        // with ins_idx "260"; BohumViewResponseHandler handles its reply later, so the refreshes
        // below run before it arrives.
        if (StorageUtils.isExcludedModel(MobileDetailActivity.getDetailModel2(activity).getModelName())) {
            BaseApiClient productParser = new BohumViewResponseHandler(this, MobileDetailActivity.getActivityContext(), ProductParser.PageType.BOHUM_VIEW);
            productParser.addParam("ins_idx", "260");
            productParser.request(true, true);
        }
        MobileDetailActivity.refreshPlanView(activity);
        // The calendar presenter receives only the boolean from Carrier.isSkOrKtOrLg, not the
        // carrier itself.
        MobileDetailActivity.getCalendarPresenter(activity).setCarrier(Carrier.isSkOrKtOrLg(carrier));
    }

    static class BohumViewResponseHandler extends ProductParser {

        final LinkedModelLoadCallback outer;

        BohumViewResponseHandler(LinkedModelLoadCallback this$1,
                                 Context context, ProductParser.PageType pageType) {
            super(context, pageType);
            this.outer = this$1;
        }

        @Override
        public void onResult(int requestCode, ResultData resultData) {
            // Only a "Y" result stores the first item as the model's InsertItem; the price display
            // is refreshed either way, so a failed lookup still redraws prices from the current
            // model.
            if (resultData.getResultCode().equals("Y")) {
                MobileDetailActivity.getDetailModel2(outer.activity).setInsertItem((InsertItem) resultData.getItems().get(0));
            }
            MobileDetailActivity.refreshPriceDisplay(outer.activity);
        }
    }
}
