/*
 * Takes the coupon number typed into a dialog, asks the user to confirm, and on OK sends a
 * coupon-use request whose reply CouponUseRequest handles. The dialog fragment that produced the
 * value travels through the confirmation listener into the request, so it can be dismissed once
 * the coupon is used.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util2.FragmentResultCallback;
import app.util2.MessageDialog;
import app.util2.PrefStore;

import api.response.BaseApiClient;
import api.response.CouponParser;

import org.json.JSONArray;

class CouponUseHandler implements FragmentResultCallback {
    final MainActivity mainActivity;

    CouponUseHandler(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onResult(final DialogFragment fragment, String[] values) {
        // Only the first value is used; dashes and spaces are removed, so "1234-5678 9012" becomes
        // "123456789012".
        String couponNumber = values[0].replace("-", "").replace(" ", "");
        // The cleaned number is sent as a one-element JSON array, e.g. ["123456789012"], under
        // c_num_arr.
        final String couponArray = toJsonArray(couponNumber);
        MessageDialog dialog = new MessageDialog(this.mainActivity.getBaseActivity());
        dialog.setTitleText("입력하신 쿠폰을 사용하시겠습니까?");
        View.OnClickListener requestCouponUse = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponUseHandler.this.requestCouponUse(fragment, couponArray, view);
            }
        };
        dialog.setOkListener(requestCouponUse);
        // Cancel gets no listener, so declining sends no request.
        dialog.setCancelListener(null);
        dialog.show();
    }

    private String toJsonArray(String value) {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(value);
        return jSONArray.toString();
    }


    /**
     * Sends the member index, the coupon array and IS_USE_COUPON_DIRECTLY=Y in COUPON_ARR_USE
     * mode, with the input fragment handed to the reply handler.
     */
    private void requestCouponUse(DialogFragment fragment, final String couponArray, View view) {
        BaseApiClient requestData = new CouponUseRequest(this, this.mainActivity.getBaseActivity(), CouponParser.Mode.COUPON_ARR_USE, fragment);
        requestData.addParam("m_idx", PrefStore.getMemberIdx(this.mainActivity.getBaseActivity()));
        requestData.addParam("c_num_arr", couponArray);
        requestData.addParam("IS_USE_COUPON_DIRECTLY", "Y");
        requestData.request(true, true);
    }
}
