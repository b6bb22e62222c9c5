/*
 * Turns the first entry of the detail-list response into a CouponDetail and pushes it into the
 * activity's model and views. It then opens the plan view and starts the promotion load through
 * DetailLoadTask. A failed call shows the no-data state instead.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.valvoria.response.ValvoriaDetailDataResponse;
import app.valvoria.response.ValvoriaDetailDatasResponse;

import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import app.plan4.CartItem2;

import app.util2.ToastUtil;

class DetailLoadCallback implements Callback {
    final DetailLoadTask task;
    final CartItem2 item;

    DetailLoadCallback(DetailLoadTask detailLoadTask, CartItem2 mobileItem) {
        this.task = detailLoadTask;
        this.item = mobileItem;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Only transport failures arrive here; a non-2xx reply reaches onResponse with a null
        // body, which skips all the work there.
        DetailLoadTask.showNoDataFor(this.task);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Set before the body is checked, so the flag is true even when the list is empty or
        // missing and nothing else is updated.
        this.task.modeDetailLoaded = true;
        if (((ValvoriaDetailDatasResponse) response.body()) != null && ((ValvoriaDetailDatasResponse) response.body()).getList() != null && ((ValvoriaDetailDatasResponse) response.body()).getList().size() > 0) {
            ValvoriaDetailDataResponse valvoriaDetailDataResponse = (ValvoriaDetailDataResponse) ((ValvoriaDetailDatasResponse) response.body()).getList().get(0);
            // Expects the release price as a decimal integer string and non-null "Y"/"N" flags.
            // Otherwise parseInt throws NumberFormatException or equals throws
            // NullPointerException, and none of the model updates below run.
            CouponDetail couponDetail = new CouponDetail(valvoriaDetailDataResponse.getMkIdx(), valvoriaDetailDataResponse.getMkName(), valvoriaDetailDataResponse.getPsIdx(), valvoriaDetailDataResponse.getPsName(), valvoriaDetailDataResponse.getMdModel(), DeviceType.fromCode(valvoriaDetailDataResponse.getTypeLabel()), DeviceType.fromCode(valvoriaDetailDataResponse.getMdType2()), valvoriaDetailDataResponse.getMdIdx(), DeviceType.fromCode(valvoriaDetailDataResponse.getMdPriceType()), Integer.parseInt(valvoriaDetailDataResponse.getMdReleasePrice()), Boolean.valueOf(valvoriaDetailDataResponse.getPsObraZo().equals("Y")), valvoriaDetailDataResponse.getChChulgoDate(), valvoriaDetailDataResponse.getPDefaultPlanIdx(), valvoriaDetailDataResponse.getMdReservat(), valvoriaDetailDataResponse.getIcName(), valvoriaDetailDataResponse.getMdIsHalbuMonth48().equals("Y"));
            MobileDetailActivity.updateSelection(this.task.activity, couponDetail, valvoriaDetailDataResponse.getMdDraraVia());
            MobileDetailActivity.getDetailModel2(this.task.activity).setCouponDetail(couponDetail);
            MobileDetailActivity.handleOption(this.task.activity, this.item);
            // The retired flag is passed only for a finished item; an unfinished one sends null.
            MobileDetailActivity.updateReleaseState(this.task.activity, couponDetail.getDeviceCode(), this.item.isFinished() ? Boolean.valueOf(this.item.isRetired()) : null);
            // True when the coupon count differs from the item's fixed value; for example, 3
            // against 2 gives true.
            this.task.cardListReady = couponDetail.getCount() != this.item.getFixedB();
            // A 48-month installment falls back to 24 months when the device does not allow it
            if (MobileDetailActivity.getDetailModel2(this.task.activity).getInstallmentMonths() == 48 && !couponDetail.isUsed()) {
                MobileDetailActivity.getDetailModel2(this.task.activity).setInstallmentMonths(24);
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "할부개월이 초기화되었습니다.");
            }
            MobileDetailActivity mobileDetailActivity = this.task.activity;
            // The carrier name and coupon title are read after setCouponDetail above, together
            // with the item's saved selection index.
            MobileDetailActivity.openPlanView(mobileDetailActivity, MobileDetailActivity.getDetailModel2(mobileDetailActivity).getCarrierName(), MobileDetailActivity.getDetailModel2(this.task.activity).getCouponTitle(), this.item.getSelectedIndex(), true);
            DetailLoadTask.loadPromotionsFor(this.task);
            MobileDetailActivity.updateOptionList(this.task.activity, valvoriaDetailDataResponse.getEvents());
        }
    }
}
