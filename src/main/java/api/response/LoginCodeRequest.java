/*
 * Sends the member index from PrefStore to an account URL chosen by mode and reduces the reply to
 * a result code and a message. Only VIEW mode reads the login code itself, and it returns that
 * code in the message slot on success.
 */
package api.response;

import android.content.Context;

import app.util2.LabelProvider;
import app.util2.PrefStore;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoginCodeRequest extends BaseApiClient {

    LoginCodeMode loginCodeMode;

    public LoginCodeRequest(Context context, LoginCodeMode loginCodeMode) {
        super(context, LabelProvider.accountLabel(context, loginCodeMode));
        this.loginCodeMode = loginCodeMode;
        addParam("m_idx", PrefStore.getMemberIdx(context));
    }

    @Override
    public ResultData parse2(String response) {
        String result = "N";
        String message = "";
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // In VIEW mode a "Y" reply carries m_logincode in place of "message".
            if (loginCodeMode.equals(LoginCodeMode.VIEW)) {
                result = jsonObject.getString("result");
                if (result.equals("Y")) {
                    message = jsonObject.getString("m_logincode");
                } else {
                    message = jsonObject.getString("message");
                }

                // A code of "-" is turned from "Y" into "N" with a fixed message, so callers never
                // receive "-" as a code.
                if (result.equals("Y") && message.equals("-")) {
                    result = "N";
                    message = "이동하실 단말기에서 인증코드를 생성해주세요.";
                }
            } else {
                result = jsonObject.getString("result");
                message = jsonObject.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = "N";
            message = "메세지 파싱 실패";
        } catch (NullPointerException e) {
            result = "N";
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        // No items are set, so callers read only the code and message.
        resultData.setResultCode(result);
        resultData.setPages(message);
        return resultData;
    }

    public enum LoginCodeMode {
        MODIFY,
        VIEW,
        CHECK,
        REISSUE
    }
}
