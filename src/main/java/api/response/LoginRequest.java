/*
 * Builds a login, check or logout call and maps the server's result into a code for the caller.
 * Every mode sends the device UUID. LOGIN and CHECK also send the app version, device model and
 * SDK level, while LOGOUT sends the stored member index. On success the member index travels back
 * in the message slot; otherwise the server's message is used.
 */
package api.response;

import android.content.Context;
import android.os.Build;

import app.util2.AppUtils;
import app.util2.LabelProvider;
import app.util2.PrefStore;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoginRequest extends BaseApiClient {

    LoginMode loginMode;

    public LoginRequest(Context context, LoginMode loginMode) {
        super(context, LabelProvider.authLabel(context, loginMode));
        this.loginMode = loginMode;
        addParam("m_uuid", AppUtils.getUuid(context));
        if (loginMode == LoginMode.LOGIN || loginMode == LoginMode.CHECK) {
            addParam("m_version", AppUtils.getAppVersionName(context));
            addParam("m_model", Build.MODEL);
            addParam("m_os", String.valueOf(Build.VERSION.SDK_INT));
        } else if (loginMode == LoginMode.LOGOUT) {
            addParam("m_idx", PrefStore.getMemberIdx(context));
        }
    }

    @Override
    public ResultData parse2(String response) {
        String result = "N";
        String message = "";
        ArrayList items = null;
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            items = new ArrayList<>();

            // Replacement code returned when the server flags a "Y" login with temp_is "T".
            String temp_is = "T";
            result = jsonObject.getString("result");
            if (loginMode == LoginMode.LOGIN || loginMode == LoginMode.CHECK) {
                if (result.equals("Y") || result.equals("LOGIN_CODE_POPUP")) {

                    String m_idx = "";
                    // A missing m_idx downgrades the result to "N", so the branches below are
                    // skipped and the server message is used instead.
                    try {
                        m_idx = jsonObject.getString("m_idx");
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = "N";
                    }

                    if (result.equals("Y")) {
                        // temp_is is required on a "Y" reply; if it is missing, the JSONException
                        // branch replaces everything with "N".
                        if (jsonObject.getString("temp_is").equals("T")) {
                            result = temp_is;
                        }
                    } else if (result.equals("LOGIN_CODE_POPUP")) {
                        // LOGIN_CODE_POPUP becomes "CHECK", and the optional lastModel becomes the
                        // only item.
                        result = "CHECK";
                        try {
                            items.add(jsonObject.getString("lastModel"));
                        } catch (Exception e) {
                        }
                    }
                    message = m_idx;
                }
            }

            // Covers LOGOUT, non-success replies and an empty m_idx. Literal backslash-n sequences
            // become real line breaks, so "a\\nb" shows as two lines.
            if (AppUtils.isEmpty(message)) {
                message = jsonObject.getString("message").replace("\\n", "\n");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = "N";
            message = "메세지 파싱 실패";
        } catch (NullPointerException e) {
            result = "N";
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(result);
        resultData.setPages(message);
        resultData.setItems(items);
        return resultData;
    }


    public enum LoginMode {
        LOGIN,
        CHECK,
        LOGOUT
    }
}
