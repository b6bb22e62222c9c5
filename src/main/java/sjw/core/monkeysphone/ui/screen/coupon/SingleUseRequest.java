/*
 * Handles the reply for one coupon in a gift or delete batch that ConfirmClickListener sends in
 * order. Each reply adds to the listener's success count or error text. A reply for any index but
 * the last requests the next coupon. The last one shows the result, opens a share chooser for
 * gifts and reloads the list.
 */
package sjw.core.monkeysphone.ui.screen.coupon;

import android.content.Context;
import android.content.Intent;

import app.util2.AppUtils;

import app.plan4.PhoneLine;

import api.response.ResultData;
import api.response.CouponParser;

class SingleUseRequest extends CouponParser {

    final String couponNo;

    final ConfirmClickListener confirmListener;
    final int index;

    SingleUseRequest(ConfirmClickListener listener, Context context, Mode mode, String couponNo, int index) {

        super(context, mode);
        this.confirmListener = listener;
        this.couponNo = couponNo;
        this.index = index;
    }

    @Override
    public void onResult(int result, ResultData resultData) {

        if (resultData.getResultCode().equals("Y")) {
            confirmListener.usedCount++;
        } else {
            // Example: failures on A then B give "[A] : msg" and "[B] : msg" on separate lines,
            // with no leading break before the first.
            confirmListener.resultMessage += (AppUtils.isEmpty(confirmListener.resultMessage) ? "" : "\n") + "[" + couponNo + "] : " + resultData.getPages();
        }

        if (index == confirmListener.coupons.size() - 1) {
            // 마지막 쿠폰까지 처리하면 결과를 보여주고 리스트를 다시 부른다.
            // 선물하기 - 번호마다 메시지를 합쳐서 따로 공유하기 띄운다.
            if (confirmListener.mode == Mode.COUPON_GIFT && confirmListener.usedCount > 0) {
                StringBuilder sb = new StringBuilder();
                // The shared text lists every coupon in the batch, one formatted number per line.
                for (int ix = 0; ix < confirmListener.coupons.size(); ix++) {
                    sb.append(ix > 0 ? "\n" : "").append(((PhoneLine) confirmListener.coupons.get(ix)).getFormattedPhoneNumber(true));
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "<<예시상사 쿠폰번호>>");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());

                AppUtils.startShareChooser(confirmListener.actionListener.couponActivity.activity, sendIntent);

                confirmListener.showResultDialog(confirmListener.resultMessage);
            } else {
                confirmListener.showResultDialog(confirmListener.resultMessage);
            }

            // The reload also clears the adapter's selection, because setCoupons empties it.
            confirmListener.actionListener.couponActivity.loadCoupons();
        } else {
            confirmListener.useSingleCoupon(index + 1);
        }
    }
}
