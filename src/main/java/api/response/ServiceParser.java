/*
 * Handles list, insert and delete service requests: the ActionType picks the request label, and
 * the constructor attaches the service type name and the stored member index as request
 * parameters. For LIST, parse2 collects each productIdx string into items with code Y; for other
 * actions it returns the reply's result and message with null items.
 */
package api.response;

import android.content.Context;

import app.util2.LabelProvider;
import app.util2.PrefStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceParser extends BaseApiClient {

    public enum ActionType {
        LIST,
        INSERT,
        DELETE
    }

    public enum ServiceType {
        SERVICE,
        VALVORIA,
        VALVORIA_SPEC,
        DALMELIN,
        FORMMOBILELIKE,
        FORMCABLELIKE
    }

    /**
     * Read by parse2 to choose between the LIST path and the result/message path.
     */
    ActionType actionType;
    ServiceType serviceType;

    public ServiceParser(Context context,
                         ActionType actionType, ServiceType serviceType) {
        super(context, LabelProvider.insertLabel(context, actionType));
        this.actionType = actionType;
        this.serviceType = serviceType;
        addParam("serviceType", serviceType.name());
        addParam("fn_memberIdx", PrefStore.getMemberIdx(context));
    }

    @Override
    public ResultData parse2(String data) {
        ResultData result = new ResultData();
        ArrayList<Object> items = null;
        String msg = "";
        String resultCode = "N";

        try {
            items = null;
            JSONObject jsonObject = new JSONObject(data);
            if (actionType == ActionType.LIST) {
                JSONArray jArray = jsonObject.getJSONArray("LIST");
                // Items is created only after LIST is found, so a reply without LIST leaves it
                // null; a bad entry partway keeps the ids read before it.
                items = new ArrayList<Object>();
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jdata = jArray.getJSONObject(i);
                    items.add(jdata.getString("productIdx"));
                }
                resultCode = "Y";
            } else {
                String code = jsonObject.getString("result");
                msg = jsonObject.getString("message");
                resultCode = code;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            // Reads the error-style result and message from a fresh parse, so a reply lacking LIST
            // but carrying these fields returns the server's code; if they are also missing, the
            // result is code N with a fixed parse-failure message.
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
            // A null data string lands here with code N.
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(resultCode);
        result.setPages(msg);
        result.setItems(items);

        return result;
    }
}
