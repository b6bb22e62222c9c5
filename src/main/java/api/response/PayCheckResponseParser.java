/*
 * Checks payment status: a request is sent with the stored member index, and the reply's code,
 * message and expiry date are parsed into a ResultData. The static helpers create a PayCheckTask,
 * and its onResult stores a flag and calls back. When the message matches the fixed
 * network-failure text, it shows a dialog with a RetryPayCheckTask. That retry calls
 * requestPayCheckFlag again.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;

import app.util2.LabelProvider;
import app.util2.PrefStore;

import org.json.JSONException;
import org.json.JSONObject;

/***결제 관련********************결제 확인*******************/

public abstract class PayCheckResponseParser extends BaseApiClient {
    public enum PayRequestType {
        PAY_CHECK,                         // 결제 확인
    }

    PayRequestType type;

    public static void requestPayCheck(Context context, PayCheckCallback callback) {
        requestPayCheckFlag(context, true, callback);
    }

    /**
     * The allow flag is stored in the task and also passed as the second argument of request.
     */
    public static void requestPayCheckFlag(Context context, boolean allow, PayCheckCallback callback) {
        BaseApiClient delegate = new PayCheckTask(context, PayRequestType.PAY_CHECK, context, allow, callback);

        // The member index is read from PrefStore and sent as the "m_idx" parameter.
        String m_idx = PrefStore.getMemberIdx(context);
        delegate.addParam("m_idx", m_idx);

        if (allow) delegate.request(true, true);
        else delegate.request(true, false);
    }

    public PayCheckResponseParser(Context context, PayRequestType type) {
        // The login label is used whatever type is given.
        super(context, LabelProvider.getLoginLabel(context));
        this.type = type;
    }

    @Override
    public ResultData parse2(String jsonResponse) {

        String rc = "N";
        String msg = "";
        ArrayList<Object> bucket = null;
        ResultData result = new ResultData();

        try {
            bucket = new ArrayList<Object>();

            // The bucket gets its single expiry-date entry only if "result", "m_expire_date" and
            // "message" are all present. Otherwise the catch leaves it empty, and PayCheckTask
            // then does not set the flag even for "Y".
            JSONObject response = new JSONObject(jsonResponse);
            String code = response.getString("result");
            String date = response.getString("m_expire_date");
            msg = response.getString("message");
            bucket.add(date);
            rc = code;


        } catch (JSONException jex) {

            jex.printStackTrace();
            try {
                JSONObject response = new JSONObject(jsonResponse);
                String code = response.getString("result");
                msg = response.getString("message");
                rc = code;

            } catch (JSONException jex2) {

                jex2.printStackTrace();
                msg = "메세지 파싱 실패";
            }

        } catch (NullPointerException npe) {

            // PayCheckTask matches this exact text to offer a retry, so changing it breaks that
            // check.
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(rc);
        result.setPages(msg);
        result.setItems(bucket);

        return result;
    }

    /**
     * Receives true only for the code "Y", followed by the raw code and the message.
     */
    public interface PayCheckCallback {

        void onPayChecked(boolean result, String code, String message);
    }

}
