/*
 * Sends a settings request to a URL that LabelProvider derives from the mode, then parses the
 * reply into a ResultData. In SAVE and MODIFY modes it passes through only the server's result and
 * message. In VIEW mode it builds one WritingOptions from the "FPT_" keys and reports "Y".
 */
package api.response;

import android.content.Context;

import app.plan4.WritingOptions;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FptSettingRequest extends BaseApiClient {

    FptMode mode;

    public FptSettingRequest(Context context, FptMode mode) {
        super(context, LabelProvider.itemActionLabel(context, mode));
        this.mode = mode;
    }

    @Override
    public ResultData parse2(String response) {
        String result = "N";
        String message = "";
        ArrayList items = null;
        ResultData rp = new ResultData();

        try {
            items = new ArrayList<>();
            JSONObject object = new JSONObject(response);

            // Only VIEW replies carry option data; the other modes expect just the status fields.
            if (mode != FptMode.VIEW) {
                result = object.getString("result");
                message = object.getString("message");
            } else {
                WritingOptions wo = new WritingOptions();
                // FPT_idx is required: a missing key throws and drops the parse into the fallback.
                wo.setTitle(object.getString("FPT_idx"));

                // Each option is set in its own try, so a missing key or a name that matches no
                // enum constant exactly leaves only that option unset.
                try {
                    wo.setSize(WritingOptions.Size2.valueOf(object.getString("FPT_font_size")));
                } catch (Exception e) {
                }
                try {
                    wo.setFont(WritingOptions.Font.valueOf(object.getString("FPT_font_type")));
                } catch (Exception e) {
                }
                try {
                    wo.setPenType(WritingOptions.PenType.valueOf(object.getString("FPT_guide_type")));
                } catch (Exception e) {
                }
                try {
                    wo.setShareLevel(WritingOptions.ShareLevel.valueOf(object.getString("FPT_guide_scope")));
                } catch (Exception e) {
                }

                items.add(wo);
                message = "";
                result = "Y";
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // The retry lets an error body that still has "result" and "message" pass them
            // through.
            try {
                JSONObject object = new JSONObject(response);

                result = object.getString("result");
                message = object.getString("message");
            } catch (JSONException e1) {
                e1.printStackTrace();
                result = "N";
                message = "메세지 파싱 실패";
            }
        } catch (NullPointerException e) {
            // result stays "N" and items stays the empty list created above.
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        rp.setResultCode(result);
        rp.setPages(message);
        rp.setItems(items);
        return rp;
    }

    public enum FptMode {
        SAVE,
        VIEW,
        MODIFY
    }
}
