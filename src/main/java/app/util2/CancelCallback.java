/*
 * Reports a cancelled device-code entry to the login listener as an error with code "N".
 */
package app.util2;

class CancelCallback implements Runnable {
    final UserLoginRequest request;

    CancelCallback(UserLoginRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        UserLoginRequest loginRequest = request;
        LoginHelper.LoginListener listener = loginRequest.listener;
        if (listener != null) {
            // The message is empty when the login was started with finish set.
            listener.onError("N", loginRequest.finish ? "" : "인증코드 입력을 취소하였습니다.");
        }
    }
}
