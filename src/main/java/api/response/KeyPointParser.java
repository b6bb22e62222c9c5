/*
 * Parses key-point responses into Promotion items. LIST mode reads each entry of the LIST array,
 * and VIEW mode reads the whole response as one entry; both go through parseKeyPoint. Error
 * payloads fall back to a top-level result and message.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.plan4.Promotion;
import app.util2.LabelProvider;

public abstract class KeyPointParser extends BaseApiClient {
    /**
     * Set by the constructor and read by parse2.
     */
    Mode mode;

    public enum Mode {
        LIST, VIEW
    }

    @Override
    public ResultData parse2(String result) {
        String resultCode = "N";
        String pages = "";
        ArrayList<Object> items = null;

        ResultData resultData = new ResultData();

        // items stays null if parsing fails before a branch creates the list, so callers of
        // getItems can receive null.
        try {
            JSONObject object = new JSONObject(result);

            if (mode == Mode.LIST) {
                items =  new ArrayList<>();
                JSONArray array = object.getJSONArray("LIST");
                for (int i = 0; i < array.length() ; i++) {
                    items.add(parseKeyPoint(array.getJSONObject(i)));
                }
            } else if (mode == Mode.VIEW) {
                items = new ArrayList<>();
                // parseKeyPoint can return null, so the list may hold null entries.
                items.add(parseKeyPoint(object));
            }

            resultCode = "Y";
        } catch (JSONException e) {
            e.printStackTrace();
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


    public KeyPointParser(Context context, Mode mode) {
        super(context, LabelProvider.bugaListLabel(context, mode));
        this.mode = mode;
    }

    protected Promotion parseKeyPoint(JSONObject keyPointObject) throws JSONException {
        // A missing or null KP_idx yields null instead of a Promotion.
        if (keyPointObject.isNull("KP_idx"))
            return null;

        Promotion keyPoint = new Promotion();
        // KP_idx goes into the title and KP_title into the code; KP_month and KP_day below are
        // required keys.
        keyPoint.setTitle(keyPointObject.getString("KP_idx"));
        keyPoint.setCode(keyPointObject.getString("KP_title"));

        try {
            // A value that is not a decimal integer sets -1, so "3" gives 3 and "3개월" gives -1.
            keyPoint.setQuantity(Integer.parseInt(keyPointObject.getString("KP_month")));
        } catch (NumberFormatException nfe) {
            keyPoint.setQuantity(-1);
        }

        try {
            keyPoint.setDiscount(Integer.parseInt(keyPointObject.getString("KP_day")));
        } catch (NumberFormatException nfe) {
            keyPoint.setDiscount(-1);
        }

        return keyPoint;
    }
}
