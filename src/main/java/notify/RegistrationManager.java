/*
 * Obtains the Firebase messaging token, stores it in PrefStore and reports it to the server.
 * fetchTokenAndRegister requests the token, saves it and passes it to a callback. On failure it
 * shows an error dialog that cannot be cancelled and whose OK button finishes the hosting
 * Activity. The same call also subscribes to the "RELEASE" topic. registerDevice chains these
 * steps so that a non-empty token reaches registerWithServer, which sends it with the stored
 * member index when there is one and always sends it with the device UUID.
 */
package notify;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;

import api.response.MemberResponseParser;
import api.response.BaseApiClient;
import api.response.ResultData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class RegistrationManager {

    public interface TokenCallback {
        void onTokenReceived(String token);
    }

    /**
     * This runs for both outcomes of the token task but acts only on success. A failed task is
     * handled by the failure listener alone, so the callback is never called with a missing token.
     */
    private static void onRegistrationComplete(Context ctx, TokenCallback callback, Task<String> task) {
        // 토큰 가져오기 시도한 후의 동작을 정의합니다.
        if(task.isSuccessful()) {
            String regi = task.getResult();
            PrefStore.setRegId(ctx, regi);

            // 콜백 호출
            if (callback != null) {
                callback.onTokenReceived(regi);
            }
        }
    }

    /**
     * Only an Activity can be finished. With any other context, pressing OK has no further effect.
     */
    private static void closeActivity(Context context, View v) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private static void showErrorDialog(Context ctx, Exception e) {
        try {
            String ERROR_MESSAGE = "문제가 발생하였습니다\n";

            // 오류 발생 시 MessageDialog 표시
            MessageDialog dlg = new MessageDialog(ctx);
            // The title is a fixed message followed by the exception's message. Any exception
            // raised while building or showing the dialog is dropped.
            String title = ERROR_MESSAGE + "에러 코드 : " + e.getMessage();

            dlg.setTitleText(title);
            dlg.setOkListener(view -> closeActivity(ctx, view));
            // The dialog cannot be cancelled, so the user has to press OK, which finishes the
            // Activity.
            dlg.setCancelable(false);
            dlg.show();
        } catch (Exception e2) {
        }
    }

    private static void onTopicSubscribed(Task task) {
    }

    public void fetchTokenAndRegister(Context ctx, TokenCallback callback) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> onRegistrationComplete(ctx, callback, task))
                .addOnFailureListener(e -> showErrorDialog(ctx, e));

        // The topic subscription runs independently of the token request, and its result is
        // ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("RELEASE").addOnCompleteListener(task -> onTopicSubscribed(task));
    }

    private void registerIfNotEmpty(Context ctx, String token) {
        // Empty tokens, as judged by AppUtils.isEmpty, never reach the server.
        if(!AppUtils.isEmpty(token)) {
            registerWithServer(ctx, token);
        }
    }

    public void registerDevice(Context ctx) {
        fetchTokenAndRegister(ctx, token -> registerIfNotEmpty(ctx, token));
    }

    /**
     * This sends two independent requests. The member update goes only when a member index is
     * stored; the UUID registration goes every time.
     */
    public void registerWithServer(Context ctx, String regi) {
        String memberIdStr = PrefStore.getMemberIdx(ctx);

        if(!AppUtils.isEmpty(memberIdStr)) {
            BaseApiClient client = new MemberResponseParser(ctx, MemberResponseParser.RequestKind.UPDATE_REGI) {
                @Override
                public void onResult(int resultCode, ResultData resultData) {
                    try {
                        // The token is saved again whenever the member request returns, whatever
                        // its resultCode.
                        PrefStore.setRegId(ctx, regi);
                    } catch (Exception e) {
                    }
                }
            };

            client.addParam("m_idx", memberIdStr);
            client.addParam("m_regi", regi);
            client.request(true, false);
        }


        // The UUID request's result is ignored, and any exception while building or sending it is
        // swallowed. A failure here therefore leaves the member update above unaffected.
        try {
            BaseApiClient temp = new MemberResponseParser(ctx, MemberResponseParser.RequestKind.REGISTER_UUID) {
                @Override
                public void onResult(int resultCode, ResultData resultData) {
                }
            };

            temp.addParam("p_uuid", AppUtils.getUuid(ctx));
            temp.addParam("p_regi", regi);
            temp.request(true, false);
        } catch (Exception e) {
        }
    }
}
