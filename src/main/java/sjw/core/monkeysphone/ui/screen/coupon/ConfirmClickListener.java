/*
 * Runs the chosen action once the user confirms it. Use sends every coupon number in one
 * BulkUseRequest. Gift and delete handle one coupon at a time, and each SingleUseRequest reply
 * starts the next index. The success count and error text are kept here so those replies can add
 * to them. A new instance is made for each confirmation, so both start empty for every batch.
 */
package sjw.core.monkeysphone.ui.screen.coupon;

import android.view.View;

import org.json.JSONArray;

import app.util2.MessageDialog;
import app.util2.AppUtils;
import app.util2.PrefStore;

import app.plan4.PhoneLine;

import java.util.ArrayList;

import api.response.CouponParser.Mode;

class ConfirmClickListener implements View.OnClickListener {

    final Mode mode;
    final ArrayList coupons;
    final String buttonTitle;
    final CouponActionClickListener actionListener;

    /**
     * Only SingleUseRequest raises this, so the bulk path leaves it at zero and its dialog shows
     * just the server message.
     */
    int usedCount;
    String resultMessage;

    ConfirmClickListener(CouponActionClickListener listener, Mode mode, ArrayList coupons, String buttonTitle) {

        this.actionListener = listener;
        this.mode = mode;
        this.coupons = coupons;
        this.buttonTitle = buttonTitle;

        usedCount = 0;
        resultMessage = "";
    }

    /**
     * Index must lie within coupons. The coupon's getPhoneNumber value is sent as c_number, and
     * the reply handler calls back here with index + 1.
     */
    void useSingleCoupon(int index) {

        String couponNo = ((PhoneLine)coupons.get(index)).getPhoneNumber();

        SingleUseRequest parser = new SingleUseRequest(this, actionListener.couponActivity.activity, mode, couponNo, index);
        parser.addParam("m_idx", PrefStore.getMemberIdx(actionListener.couponActivity.activity));
        parser.addParam("c_number", couponNo);

        parser.request(true, false);
    }

    void showResultDialog(String message) {

        MessageDialog resultDialog = new MessageDialog(actionListener.couponActivity.activity);
        StringBuilder sb = new StringBuilder();
        if (usedCount > 0) {
            // Example: usedCount 3 with a non-empty message gives the count sentence, a line
            // break, then the message. With usedCount 0 only the message is shown.
            sb.append(usedCount).append("장의 쿠폰을 ").append(buttonTitle).append("하였습니다.").append(AppUtils.isEmpty(message) ? "" : "\n");
        }
        resultDialog.setTitleText(sb.append(message).toString());
        resultDialog.setOkListener(null);
        resultDialog.show();
    }

    private void useAllCoupons() {
        JSONArray couponArr = new JSONArray();
        for (int ix = 0; ix < coupons.size(); ix++) {
            couponArr.put(((PhoneLine)coupons.get(ix)).getPhoneNumber());
        }

        BulkUseRequest parser = new BulkUseRequest(this, actionListener.couponActivity.activity, Mode.COUPON_ARR_USE);
        parser.addParam("m_idx", PrefStore.getMemberIdx(actionListener.couponActivity.activity));
        parser.addParam("c_num_arr", couponArr.toString());
        parser.addParam("IS_USE_COUPON_DIRECTLY", "N");

        parser.request(true, false);
    }

    @Override
    public void onClick(View v) {

        if (mode == Mode.COUPON_ARR_USE) {
            useAllCoupons();
        } else {
            useSingleCoupon(0);
        }
    }
}
