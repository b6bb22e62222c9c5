/*
 * Handles submission of the device-code dialog by sending a CHECK-mode login-code request that
 * carries the index from the login response and the first entered value. The request, dialog and
 * credentials are kept so that LoginCodeCheckRequest can close the dialog and retry the login.
 */
package app.util2;

import androidx.fragment.app.DialogFragment;

import api.response.BaseApiClient;
import api.response.LoginCodeRequest;
import app.base.InputDialogFragment;

class LoginCodeCallback implements FragmentResultCallback {
    final UserLoginRequest request;
    final InputDialogFragment dialog;
    final String id;
    final String password;
    final String index;

    LoginCodeCallback(UserLoginRequest request, InputDialogFragment dialog, String id, String password, String index) {
        this.request = request;
        this.dialog = dialog;
        this.id = id;
        this.password = password;
        this.index = index;
    }

    @Override
    public void onResult(DialogFragment dialogFragment, String[] result) {
        BaseApiClient codeRequest = new LoginCodeCheckRequest(this, request.activity, LoginCodeRequest.LoginCodeMode.CHECK);
        codeRequest.addParam("m_idx", index);
        codeRequest.addParam("m_logincode", result[0]);
        codeRequest.request(true, true);
    }
}
