/*
 * Handles the reply to the single request that uses every selected coupon at once. It shows the
 * server's message in the result dialog and then reloads the coupon list.
 */
package sjw.core.monkeysphone.ui.screen.coupon;

import android.content.Context;

import api.response.ResultData;
import api.response.CouponParser;

class BulkUseRequest extends CouponParser {

    final ConfirmClickListener confirmListener;

    BulkUseRequest(ConfirmClickListener listener, Context context, Mode mode) {

        super(context, mode);
        this.confirmListener = listener;
    }

    @Override
    public void onResult(int result, ResultData resultData) {

        confirmListener.showResultDialog(resultData.getPages());
        confirmListener.actionListener.couponActivity.loadCoupons();
    }
}
