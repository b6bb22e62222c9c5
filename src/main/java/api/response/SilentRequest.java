package api.response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.LabelProvider;

/**
 * Reports a printed form (PdfUploadDialog sends form_name) and shows nothing: the result is read
 * but no caller acts on it.
 */
public class SilentRequest extends BaseApiClient {

    public SilentRequest(Context context) {
        super(context, LabelProvider.getFormTitle3(context));
    }

    @Override
    public ResultData parse2(String body) {
        ResultData result = new ResultData();
        try {
            JSONObject json = new JSONObject(body);
            result.setResultCode(json.getString("result"));
            result.setPages(json.optString("message"));
        } catch (JSONException e) {
            result.setPages("메세지 파싱 실패");
        } catch (NullPointerException e) {
            result.setPages("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.");
        }
        return result;
    }
}
