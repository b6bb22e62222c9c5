/*
 * Parses a LIST array into Benefit items through parseWelfare, which subclasses may override since
 * it is protected; the request URL comes from a LabelProvider label set right after construction.
 */
package api.response;

import android.content.Context;

import app.plan4.Benefit;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WelfareListParser extends BaseApiClient {

    public WelfareListParser(Context context) {
        super(context);
        setUrl(LabelProvider.getBohumTitle(context));
    }

    @Override
    public ResultData parse2(String data) {
        ResultData result = new ResultData();
        // Created up front, so items is never null; entries parsed before a failure stay in it.
        ArrayList<Object> items = new ArrayList<>();
        String msg = "";
        String resultCode = "N";

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray array = jsonObject.getJSONArray("LIST");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                Benefit item = parseWelfare(obj);
                if (item != null) {
                    items.add(item);
                }
            }
            // An empty LIST gives code N even though parsing succeeded; one or more items give Y.
            resultCode = (items.size() > 0 ? "Y" : "N");
        } catch (JSONException ex) {
            ex.printStackTrace();

            // If LIST is missing or an entry lacks a field, the reply's own result and message are
            // used; if those are missing too, the code stays N with a fixed parse-failure message.
            try {
                JSONObject jsonObject = new JSONObject(data);
                String code = jsonObject.getString("result");
                msg = jsonObject.getString("message");
                resultCode = code;
            } catch (JSONException e) {
                e.printStackTrace();
                msg = "메세지 파싱 실패";
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
            resultCode = "N";
        }

        result.setResultCode(resultCode);
        result.setPages(msg);
        result.setItems(items);

        return result;
    }

    protected Benefit parseWelfare(JSONObject data) throws JSONException {
        Benefit item = new Benefit();
        // Each of the three PW_* fields is required; a missing one throws and sends parse2 to its
        // fallback.
        item.setRawText(data.getString("PW_name"));
        item.setUnit(data.getString("PW_welfareText"));
        item.setName(data.getString("PW_discountText"));
        return item;
    }

}
