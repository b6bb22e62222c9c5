/*
 * Fetches a list from the header-label URL and turns each "LIST" row into a StringPair of its
 * TK_etong and IPCD_link values. On a parse error it retries the body for a plain "result" and
 * "message" pair before falling back to a fixed message.
 */
package api.response;

import android.content.Context;

import app.plan4.StringPair;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TkLinkListRequest extends BaseApiClient {

    protected TkLinkListRequest(Context context) {
        super(context, LabelProvider.getHeaderLabel(context));
    }

    @Override
    public ResultData parse2(String response) {
        String result = "N";
        String message = "";
        ArrayList items = null;
        ResultData resultData = new ResultData();
        try {
            items = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("LIST");
            // A row missing either key throws, leaving the earlier pairs in items and sending
            // control to the fallback.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String etong = object.getString("TK_etong");
                String url = object.getString("IPCD_link");
                items.add(new StringPair(etong, url));
            }
            // An empty LIST still gives "Y" with an empty list.
            result = "Y";
            message = "";
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                JSONObject object = new JSONObject(response);
                result = object.getString("result");
                message = object.getString("message");
            } catch (Exception ex) {
                result = "N";
                message = "메세지 파싱 실패";
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            // result stays "N" from its initial value.
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }
        resultData.setResultCode(result);
        resultData.setPages(message);
        resultData.setItems(items);
        return resultData;
    }
}
