/*
 * Handles the server reply to a coupon-use request. Success shows a toast, reloads MainActivity's
 * pay check and dismisses the input dialog; failure shows a message dialog and leaves the input
 * dialog open for another try.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.util2.MessageDialog;
import app.util2.ToastUtil;

import api.response.CouponParser;
import api.response.ResultData;

class CouponUseRequest extends CouponParser {
    final DialogFragment dialog;
    final CouponUseHandler couponUseHandler;

    CouponUseRequest(CouponUseHandler handler, Context context, CouponParser.Mode mode, DialogFragment dialog) {
        super(context, mode);
        this.couponUseHandler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int requestType, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            ToastUtil.showToast(getContext(), "쿠폰 사용이 완료되었습니다.");
            MainActivity.callLoadPayCheck(this.couponUseHandler.mainActivity);
            this.dialog.dismiss();
            return;
        }
        // The error text shown is the reply's pages value, not a fixed string.
        new MessageDialog(getContext()).setTitleText(result.getPages()).setOkListener(null).show();
    }
}
