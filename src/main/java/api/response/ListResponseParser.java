/*
 * Turns a JSON reply holding a result code, a LIST array of URL strings and a URL value into a
 * ResultData. Each list entry is resolved through AppUtils.resolveUrl against the context, and the
 * URL value is stored as the pages text.
 */
package api.response;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ListResponseParser extends BaseApiClient {
    public ListResponseParser(Context context) {
        super(context, LabelProvider.getCloseLabel(context));
    }

    @Override
    public ResultData parse2(String response) {
        String message;
        ResultData resultData = new ResultData();
        ArrayList items = null;
        // The code stays N unless every read succeeds, because the server's result is adopted only
        // after LIST and URL are read; a partly filled items list can therefore come back with N.
        String resultCode = "N";
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            items = new ArrayList();
            JSONArray urlArray = json.getJSONArray("LIST");
            for (int i = 0; i < urlArray.length(); i++) {
                items.add(AppUtils.resolveUrl(getContext(), urlArray.getString(i)));
            }
            String url = json.getString("URL");
            resultCode = result;
            message = url;
        } catch (JSONException e) {
            e.printStackTrace();
            message = "메세지 파싱 실패";
        } catch (NullPointerException unused) {
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }
        resultData.setResultCode(resultCode);
        resultData.setPages(message);
        resultData.setItems(items);
        return resultData;
    }
}
