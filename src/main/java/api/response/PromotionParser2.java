/*
 * Sets up a promotion or join-fee request and parses its response into ChargeItem entries. The
 * constructor picks the request parameters and URL from the Mode. parse2 then reads either one
 * object for the two promotion views or an array of UJ entries for JOIN and USIM. Error payloads
 * fall back to a top-level result and message.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.plan4.ChargeItem;
import app.util2.LabelProvider;

public abstract class PromotionParser2 extends BaseApiClient {
    public enum Mode {
        JOIN, USIM, MOB_PROMOTION_VIEW, CAB_PROMOTION_VIEW;
    }

    Mode mode;

    @Override
    public ResultData parse2(String result) {
        String resultCode = "N";
        String pages = "";
        ArrayList<Object> items = new ArrayList<>();

        ResultData resultData = new ResultData();

        try {
            items = new ArrayList<Object>();

            // The view modes read a single object, and the prefix picks the keys:
            // MOB_PROMOTION_VIEW reads PP_idx, PP_title and PP_price, while CAB_PROMOTION_VIEW
            // reads the PC_ keys.
            if (mode == Mode.MOB_PROMOTION_VIEW || mode == Mode.CAB_PROMOTION_VIEW) {
                JSONObject data = new JSONObject(result);
                ChargeItem chargeItem = new ChargeItem();
                String parsingKey = mode == Mode.MOB_PROMOTION_VIEW ? "PP" : "PC";
                chargeItem.setName(data.getString(parsingKey + "_idx"));
                chargeItem.setUnit(data.getString(parsingKey + "_title"));
                chargeItem.setAmount(data.getString(parsingKey + "_price"));
                items.add(chargeItem);
            } else {
                // JOIN and USIM expect a top-level array, so an object-shaped error payload fails
                // here and goes to the fallback.
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject data = array.getJSONObject(i);

                    ChargeItem chargeItem = new ChargeItem();

                    chargeItem.setName(data.getString("UJ_idx"));
                    chargeItem.setUnit(data.getString("UJ_title"));
                    chargeItem.setAmount(data.getString("UJ_price"));

                    // Only USIM reads UJ_content, and only when it is present and non-null.
                    if (mode == Mode.USIM && !data.isNull("UJ_content")) {
                        chargeItem.setNote(data.getString("UJ_content"));
                    }

                    items.add(chargeItem);
                }
            }

            resultCode = "Y";
            pages = "";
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

    public PromotionParser2(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        // Both view modes send MODE=PROMOTION_VIEW to the promotion URL, while the other modes
        // send their enum name as uj_type to the coupon URL, so JOIN sends uj_type=JOIN.
        if (mode == Mode.MOB_PROMOTION_VIEW || mode == Mode.CAB_PROMOTION_VIEW) {
            addParam("MODE", "PROMOTION_VIEW");
            setUrl(LabelProvider.getPromotionTitle(context));
        } else {
            addParam("uj_type", mode.name());
            setUrl(LabelProvider.getCouponTitle(context));
        }
    }
}
