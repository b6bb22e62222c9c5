package sjw.core.monkeysphone.ui.screen.detailmobile;

import Z6.I_2;
import Z6.d_2;
import Z6.f_2;

import app.valvoria.response.ValvoriaDetailDataResponse;
import app.valvoria.response.ValvoriaDetailDatasResponse;

import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import model.MobileItem;

import app.util2.ToastUtil;

/**
 * Callback for the device detail request. A failure shows the no-data state; a success fills the
 * model from the first list entry.
 */
class DetailLoadCallback implements f_2 {
    final DetailLoadTask task;
    final MobileItem item;

    DetailLoadCallback(DetailLoadTask detailLoadTask, MobileItem mobileItem) {
        this.task = detailLoadTask;
        this.item = mobileItem;
    }

    @Override
    public void a(d_2 call, Throwable th) {
        DetailLoadTask.showNoDataFor(this.task);
    }

    @Override
    public void b(d_2 call, I_2 response) {
        // Set before the empty check, so an empty response still counts as loaded.
        this.task.detailLoaded = true;
        if (((ValvoriaDetailDatasResponse) response.a()) != null && ((ValvoriaDetailDatasResponse) response.a()).getList() != null && ((ValvoriaDetailDatasResponse) response.a()).getList().size() > 0) {
            ValvoriaDetailDataResponse valvoriaDetailDataResponse = (ValvoriaDetailDataResponse) ((ValvoriaDetailDatasResponse) response.a()).getList().get(0);
            // Integer.parseInt throws on a release price that is not numeric, and the equals calls
            // throw if the dual number or 48-month field is null.
            CouponDetail couponDetail = new CouponDetail(valvoriaDetailDataResponse.getMkIdx(), valvoriaDetailDataResponse.getMkName(), valvoriaDetailDataResponse.getPsIdx(), valvoriaDetailDataResponse.getPsName(), valvoriaDetailDataResponse.getMdModel(), DeviceType.fromCode(valvoriaDetailDataResponse.getTypeLabel()), DeviceType.fromCode(valvoriaDetailDataResponse.getMdType2()), valvoriaDetailDataResponse.getMdIdx(), DeviceType.fromCode(valvoriaDetailDataResponse.getMdPriceType()), Integer.parseInt(valvoriaDetailDataResponse.getMdReleasePrice()), Boolean.valueOf(valvoriaDetailDataResponse.getPsObraZo().equals("Y")), valvoriaDetailDataResponse.getChChulgoDate(), valvoriaDetailDataResponse.getPDefaultPlanIdx(), valvoriaDetailDataResponse.getMdReservat(), valvoriaDetailDataResponse.getIcName(), valvoriaDetailDataResponse.getMdIsHalbuMonth48().equals("Y"));
            MobileDetailActivity.updateSelection(this.task.activity, couponDetail, valvoriaDetailDataResponse.getMdDraraVia());
            MobileDetailActivity.getDetailModel2(this.task.activity).setCouponDetail(couponDetail);
            MobileDetailActivity.handleOption(this.task.activity, this.item);
            // The retired flag is passed only for finished items; for any other item the argument
            // is null.
            MobileDetailActivity.updateReleaseState(this.task.activity, couponDetail.getDeviceCode(), this.item.isFinished() ? Boolean.valueOf(this.item.isRetired()) : null);
            // Cards are ready only when the coupon count differs from the item's fixed value.
            this.task.cardListReady = couponDetail.getCount() != this.item.getFixedB();
            // A 48-month installment falls back to 24 months when the device does not allow it
            if (MobileDetailActivity.getDetailModel2(this.task.activity).getInstallmentMonths() == 48 && !couponDetail.isUsed()) {
                MobileDetailActivity.getDetailModel2(this.task.activity).setInstallmentMonths(24);
                ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "할부개월이 초기화되었습니다.");
            }
            MobileDetailActivity mobileDetailActivity = this.task.activity;
            // Opens the plan view before promotions load, so the selected plan is set first.
            MobileDetailActivity.openPlanView(mobileDetailActivity, MobileDetailActivity.getDetailModel2(mobileDetailActivity).getPlanType(), MobileDetailActivity.getDetailModel2(this.task.activity).getPlanGroup(), this.item.getSelectedIndex(), true);
            DetailLoadTask.loadPromotionsFor(this.task);
            MobileDetailActivity.updateOptionList(this.task.activity, valvoriaDetailDataResponse.getEvents());
        }
    }
}
