/*
 * Reads a plan from a response that is normally a JSON array and returns it in a ResultData as one
 * UsageInfo, under a title from LabelProvider.getDalmelinTitle. When the array read fails, parse2
 * re-reads the same text as an object with result and message fields, so the server's own code and
 * message pass through.
 */
package api.response;

import android.content.Context;

import app.plan4.UsageInfo;

import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CablePlanParser extends BaseApiClient {

    public CablePlanParser(Context context){
        super(context, LabelProvider.getDalmelinTitle(context));
    }

    @Override
    public ResultData parse2(String response) {
        ResultData resultData = new ResultData();
        String result="N";
        String messages ="";
        ArrayList<UsageInfo> items = null;

        try {
            // Only the first element is read, and an empty array throws JSONException into the
            // fallback. Example: [{"P_idx":"7","P_plan_name":"Basic","P_plan_price":"33000"}]
            // gives title "7", subtitle "Basic", count 33000.
            JSONArray array = new JSONArray(response);
            JSONObject jsonObject = array.getJSONObject(0);
            // items stays null if the array or its first element failed, and is an empty list if a
            // later field is missing.
            items = new ArrayList<>();
            UsageInfo usageInfo = new UsageInfo();
            String idx = jsonObject.getString("P_idx");
            usageInfo.setTitle(idx);
            usageInfo.setSubtitle(jsonObject.getString("P_plan_name"));
            // A price that is not a decimal integer throws NumberFormatException, which neither
            // catch handles, so it leaves parse2.
            usageInfo.setCount(Integer.parseInt(jsonObject.getString("P_plan_price")));
            items.add(usageInfo);
            result="Y";
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // the result code is only taken over once the message was read as well
                String code = jsonObject.getString("result");
                messages = jsonObject.getString("message");
                result = code;
            } catch (JSONException f) {
                f.printStackTrace();
                // result keeps its initial "N" on this path.
                messages ="메세지 파싱 실패";
            }
        } catch (NullPointerException e){
            messages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }
        resultData.setResultCode(result);
        resultData.setPages(messages);
        resultData.setItems(items);
        return resultData;
    }
}
