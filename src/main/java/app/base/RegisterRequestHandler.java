/*
 * Handles the registration response. On "Y" it passes the submitted ID to the dialog's listener,
 * if one is set, and dismisses the dialog. Otherwise it shows the response's getPages() text as a
 * toast and leaves the dialog open for another try.
 */
package app.base;

import android.content.Context;

import app.util2.ToastUtil;

import api.response.DeviceRegistrationHandler;
import api.response.ResultData;

class RegisterRequestHandler extends DeviceRegistrationHandler {
    final RegisterDialog dialog;
    final String id;

    RegisterRequestHandler(RegisterDialog dialog, Context ctx, RegistrationType registrationType, String id) {
        super(ctx, registrationType);
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onResult(int code, ResultData data) {
        if (data.getResultCode().equals("Y")) {
            if (dialog.listener != null) {
                dialog.listener.onRegistered(id);
            }
            dialog.dismiss();
        } else {
            ToastUtil.showToast(getContext(), data.getPages());
        }
    }
}
