/*
 * Handles the product list result for a DetailLoadTask: it records a "Y" result in couponEmpty,
 * marks the group as loaded, and applies an SK-group fallback before refreshState.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import app.plan4.DiscountType;

import api.response.ProductListRequest;
import api.response.ResultData;

import app.carrier.Carrier;

class PriceFlagResponseHandler extends ProductListRequest {

    final DetailLoadTask outer;

    PriceFlagResponseHandler(DetailLoadTask this$1, Context context,
                             Carrier carrier, boolean flag, ProductListRequest.ProductMode productMode) {
        super(context, carrier, flag, productMode);
        this.outer = this$1;
    }

    @Override
    public void onResult(int requestCode, ResultData resultData) {
        outer.couponEmpty = resultData.getResultCode().equals("Y");
        outer.groupLoaded = true;

        // For an SK-group carrier with a positive params count, a non-"Y" result counts as "Y",
        // and the model gets plan code "26", the params contract date and PRICE type.
        if (!outer.couponEmpty && Carrier.isSkGroup(MobileDetailActivity.getCarrier(outer.activity)) && outer.params.getCount() > 0) {
            outer.couponEmpty = true;
            MobileDetailActivity.getDetailModel2(outer.activity).setPlanCode("26");
            MobileDetailActivity.getDetailModel2(outer.activity).setContractDate(outer.params.getContractDate());
            MobileDetailActivity.getDetailModel2(outer.activity).setPriceType(DiscountType.PRICE);
        }

        // Must run last so the task sees both groupLoaded and the final couponEmpty value.
        DetailLoadTask.refreshState(outer);
    }
}
