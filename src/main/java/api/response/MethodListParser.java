/*
 * Parses a response that is a top-level JSON array, collecting each element's CSM_method string
 * into the item list with result code Y. An error payload sent as a JSON object makes the array
 * parse fail, and its result and message are then read through the fallback.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.LabelProvider;

public abstract class MethodListParser extends BaseApiClient {

    @Override
    public ResultData parse2(String result) {
        String resultCode = "N";
        String pages = "";
        ArrayList<Object> items = new ArrayList<>();
        ResultData resultData = new ResultData();
        try {
            // Each element must be an object with CSM_method; one bad element sends the whole
            // response to the fallback and keeps the strings already added.
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length() ; i++) {
                items.add(array.getJSONObject(i).getString("CSM_method"));
            }

            resultCode = "Y";
        } catch (JSONException e) {
            e.printStackTrace();
            // If the text is neither a valid array nor an object with result and message, the code
            // stays N with a fixed parse-failure message.
            try {
                JSONObject object = new JSONObject(result);
                String code = object.getString("result");
                pages = object.getString("message");
                resultCode = code;
            } catch (JSONException jsone) {
                jsone.printStackTrace();
                pages = "메세지 파싱 실패";
            }
        } catch (NullPointerException e) {
            /**
             * 서버 응답전 or 타임아웃 등으로 데이터가 오지 않았을 경우 처리
             * */
            pages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(resultCode);
        resultData.setPages(pages);
        resultData.setItems(items);
        return resultData;
    }

    public MethodListParser(Context context) {
        super(context, LabelProvider.getPopularTitle(context));
    }
}
