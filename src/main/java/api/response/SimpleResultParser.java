/*
 * Reads only the result and message of a reply into a ResultData with null items; onResult does
 * nothing.
 */
package api.response;

import android.content.Context;

import app.util2.LabelProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleResultParser extends BaseApiClient {

    public SimpleResultParser(Context context) {
        super(context, LabelProvider.getAddLabel(context));
    }

    @Override
    public void onResult(int url, ResultData result) {
    }

    @Override
    public ResultData parse2(String data) {
        ResultData result = new ResultData();
        String msg = "";
        String resultCode = "N";

        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.getString("result");
            msg = jsonObject.getString("message");
            resultCode = code;
        } catch (JSONException ex) {
            ex.printStackTrace();
            // On a JSONException the same two reads are tried on a fresh parse; any failure there
            // gives code N and a fixed parse-failure message.
            try {
                JSONObject jsonObject = new JSONObject(data);
                String code = jsonObject.getString("result");
                msg = jsonObject.getString("message");
                resultCode = code;
            } catch (Exception e) {
                msg = "메세지 파싱 실패";
            }
        } catch (NullPointerException ex) {
            // A null data string yields code N and a fixed message.
            ex.printStackTrace();
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(resultCode);
        result.setPages(msg);
        result.setItems(null);

        return result;
    }
}
