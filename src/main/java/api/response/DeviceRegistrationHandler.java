/*
 * Parses registration replies into a ResultData whose code comes from "result". For GET_ID, pages
 * holds the management_id; for the other types it holds the message field, and items is always
 * null. The RegistrationType given to the constructor chooses both the label passed to
 * BaseApiClient and the field that parse2 reads.
 */
package api.response;

import android.content.Context;

import app.util2.LabelProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles device registration/unregistration responses.
 */
public abstract class DeviceRegistrationHandler extends BaseApiClient {

    public enum RegistrationType {
        REGISTER, UNREGISTER, GET_ID, UPLOAD
    }

    RegistrationType registrationType;

    public DeviceRegistrationHandler(Context context, RegistrationType registrationType) {
        super(context, LabelProvider.getRegistrationLabel(context, registrationType));
        this.registrationType = registrationType;
    }

    @Override
    public ResultData parse2(String response) {
        ResultData result = new ResultData();
        String resultCode, message;
        resultCode = "N";

        try {
            JSONObject jsonObject = new JSONObject(response);

            // For GET_ID, the id travels in pages in place of a message.
            if (registrationType == RegistrationType.GET_ID) {
                message = jsonObject.getString("management_id");
            } else {
                message = jsonObject.getString("message");
            }

            // The code is read after the text, so a missing text field leaves the code at "N" with
            // the parse-failure message.
            resultCode = jsonObject.getString("result");
        } catch (JSONException e1) {
            message = "메세지 파싱 실패";
            e1.printStackTrace();
        } catch (NullPointerException e2) {
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(resultCode);
        result.setPages(message);
        result.setItems(null);

        return result;
    }
}
