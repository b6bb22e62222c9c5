/*
 * Drives sign-in, sign-out and the local logout cleanup. Every login variant ends in sendLogin,
 * which builds a UserLoginRequest with the credentials and device details and sends it; that
 * request then calls back into the given LoginListener. logoutRemote asks the server first and
 * then may run the shared local logout, and showVerifyDialog has the user acknowledge a message
 * before the same local logout runs.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import api.response.BaseApiClient;
import api.response.LoginRequest;
import api.response.ResultData;
import app.base.MessageDialogFragment;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;

public abstract class LoginHelper {

    /**
     * Holds the same value as the second success code that UserLoginRequest accepts besides "Y".
     */
    public static String tempStatusCode = "T";

    public static String passwordTempKey = "pIsPasswordTemp";

    public interface LoginListener {
        void onSuccess(String result);

        void onError(String result, String message);
    }
    /**
     * Always sends with true as the second request flag; sendLogin or checkLoginWithFlag let the
     * caller choose it.
     */
    public static void loginRequest(LoginRequest.LoginMode mode, boolean finish, AppCompatActivity activity, String id, String password, LoginListener listener) {
        sendLogin(mode, finish, activity, id, password, true, listener);
    }

    public static void sendLogin(LoginRequest.LoginMode mode, boolean finish, AppCompatActivity activity, String id, String password, boolean b, LoginListener listener) {
        // The activity serves both as the request's context and as the activity the result handler
        // uses for preferences and dialogs.
        BaseApiClient loginRequest = new UserLoginRequest(activity, mode, activity, id, password, listener, finish);

        loginRequest.addParam("m_id", id);
        loginRequest.addParam("m_pass", password);
        loginRequest.addParam("m_regi", PrefStore.getRegId(activity));
        loginRequest.addParam("m_model", Build.MODEL);
        loginRequest.addParam("m_deviceHp", AppUtils.getPhoneNumber(activity));

        // The failure message and runnable are handed over before request is called; the runnable
        // closes the activity only when finish is true.
        loginRequest.requestWithMessage("서버에 접속할 수 없습니다.\n잠시 후 다시 시도해주세요.", () -> finishIfNeeded(finish, activity));
        loginRequest.request(true, b);
    }

    public static void checkLogin(boolean finish, AppCompatActivity activity, String id, String password, LoginListener listener) {
        loginRequest(LoginRequest.LoginMode.CHECK, finish, activity, id, password, listener);
    }

    public static void checkLoginWithFlag(boolean finish, AppCompatActivity activity, String id, String password, boolean b, LoginListener listener) {
        sendLogin(LoginRequest.LoginMode.CHECK, finish, activity, id, password, b, listener);
    }

    public static void logoutRemote(AppCompatActivity activity, boolean silent) {
        LoginRequest logoutRequest = new LoginRequest(activity, LoginRequest.LoginMode.LOGOUT) {

            @Override
            public void onResult(int i, ResultData resultData) {
                // A failed logout shows the server's pages text unless silent is set; on success,
                // or on a silent failure, the local logout runs with navigation and toast.
                // Example: silent true with code "N" still clears the stored login.
                if (!resultData.getResultCode().equals("Y") && !silent) {
                    new MessageDialog(getContext()).setTitleText(resultData.getPages()).show();
                } else {
                    logoutFromContext(activity, true, true);
                }
            }
        };

        logoutRequest.request(true, true);
    }

    public static void showVerifyDialog(AppCompatActivity activity, String message) {
        MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
        builder.setMessage(message);
        builder.setConfirm("확인", null);
        MessageDialogFragment fragment = builder.build();
        // Back and outside taps do not cancel it, and any dismissal triggers a full logout with
        // navigation and toast.
        fragment.setCancelable(false);
        fragment.setDismissListener(new OnDismissCallback() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                logoutUser(activity, true, true);
            }
        });
        fragment.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }

    private static void finishIfNeeded(boolean finish, AppCompatActivity activity) {
        if (finish) {
            activity.finish();
        }
    }

    public static void logoutUser(Context context, boolean t, boolean w) {
        performLogout(context, t, w);
    }

    static void logoutFromContext(Context context, boolean t, boolean w) {
        performLogout(context, t, w);
    }

    /**
     * w controls only the toast and t only the navigation; the stored login and the auto-login
     * settings are cleared in every case.
     */
    private static void performLogout(Context context, boolean t, boolean w) {
        if (w) {
            ToastUtil.showToast(context, "로그아웃되었습니다.");
        }
        PrefStore.clearLogin(context);
        PrefStore.resetAutoLoginSettings(context);
        if (t) {
            Intent intent = new Intent(context, LoginActivity.class);

            intent.setFlags(872448000);
            // The login screen is started before the current activity is finished, and the finish
            // step applies only when the Context is an Activity.
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
