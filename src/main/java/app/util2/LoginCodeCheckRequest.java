/*
 * Receives the answer to a device-code check and either resumes login or reports the failure,
 * reading everything it needs from the LoginCodeCallback that created it.
 */
package app.util2;

import android.content.Context;

import api.response.LoginCodeRequest;
import api.response.LoginRequest;
import api.response.ResultData;

class LoginCodeCheckRequest extends LoginCodeRequest {
    final LoginCodeCallback callback;

    LoginCodeCheckRequest(LoginCodeCallback callback, Context context, LoginCodeMode mode) {
        super(context, mode);
        this.callback = callback;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        // On "Y" the input dialog closes and a LOGIN-mode request goes out with the original
        // credentials; otherwise the pages text is toasted and the dialog stays open.
        if (resultData.getResultCode().equals("Y")) {
            callback.dialog.dismiss();
            LoginHelper.loginRequest(LoginRequest.LoginMode.LOGIN, callback.request.finish, callback.request.activity, callback.id, callback.password, callback.request.listener);
        } else {
            ToastUtil.showToast(callback.request.activity, resultData.getPages());
        }
    }
}
