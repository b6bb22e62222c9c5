/*
 * Receives the verify-code result and, only when it is true, shows a verify dialog telling the
 * user that a login from another device is logging this device out.
 */
package sjw.core.monkeysphone.ui.screen.main;

import app.util2.LoginHelper;

import app.base.VerifyCodeFragment;

class LogoutCallback implements VerifyCodeFragment.ResultCallback {
    final MainActivity mainActivity;

    LogoutCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            LoginHelper.showVerifyDialog(this.mainActivity.getBaseActivity(), "다른 기기에서 로그인을 요청하여 현재 기기에서 로그아웃합니다.");
        }
    }
}
