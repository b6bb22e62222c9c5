/*
 * Requests an image path for one of several image kinds and returns the resolved URL in the
 * message slot of a ResultData. The constructor picks the URL and an optional VI_type parameter by
 * mode. parse2 reads "IMG", resolves it through AppUtils.resolveUrl and takes the result code from
 * the reply, except in the footer modes, where it forces "Y".
 */
package api.response;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.LabelProvider;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewImageRequest extends BaseApiClient {

    ImageMode imageMode;

    public ViewImageRequest(Context context, ImageMode imageMode) {
        super(context);
        this.imageMode = imageMode;
        String url = null;
        String param = null;
        // "FORMATION" is sent for GUIDE_VALVORIA_ONLY, RESERVAT, CASH_RECEIPT and CABLE_TV_PLAN,
        // while CARD overrides it; FORM_PREVIEW sends no parameter at all.
        String value = "FORMATION";
        switch (imageMode) {
            case FORM_PREVIEW:
                url = LabelProvider.getNoticeLabel(context);
                break;
            case GUIDE_VALVORIA_ONLY:
            case RESERVAT:
            case CASH_RECEIPT:
                url = LabelProvider.getFooterLabel(context);
                param = "VI_type";
                break;
            case CARD:
            case CABLE_TV_PLAN:
                url = LabelProvider.getSubheaderLabel(context);
                if (imageMode == ImageMode.CARD) {
                    value = "CARD";
                }
                param = "VI_type";
                break;
        }
        setUrl(url);
        if (param != null) {
            addParam(param, value);
        }
    }

    @Override
    public ResultData parse2(String response) {
        String result = "N";
        String message = "";
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String imagePath = jsonObject.getString("IMG");
            // The three footer modes do not read "result" and always report "Y"; other modes need
            // the key, and a missing one throws.
            String imageResult = (imageMode == ImageMode.GUIDE_VALVORIA_ONLY || imageMode == ImageMode.RESERVAT || imageMode == ImageMode.CASH_RECEIPT)
                    ? "Y" : jsonObject.getString("result");
            // result is assigned only after both reads succeed, so any failure leaves "N".
            message = AppUtils.resolveUrl(getContext(), imagePath);
            result = imageResult;
        } catch (JSONException e) {
            e.printStackTrace();
            message = "메세지 파싱 실패";
        } catch (NullPointerException e) {
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(result);
        resultData.setPages(message);
        // This request never returns items; callers read the URL from the message slot.
        resultData.setItems(null);
        return resultData;
    }

    public enum ImageMode {
        CARD, CABLE_TV_PLAN, FORM_PREVIEW, GUIDE_VALVORIA_ONLY, RESERVAT, CASH_RECEIPT
    }
}
