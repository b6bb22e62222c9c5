/*
 * Turns a reply holding a LIST array into CyvoVik items. Parsing runs in two stages. The first
 * stage locates the array; if it fails, a message is chosen, the code stays "N" and items stays
 * empty. The second stage reads each entry; a JSONException there escapes through sneakyThrow and
 * is not turned into a result.
 */
package api.response;

import android.content.Context;

import notice.model.CyvoVik;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "LIST" array into CyvoVik items; result code is "Y" only when the array was
 * found, even if it is empty.
 */
public abstract class NoticeListHandler extends BaseApiClient {

    public NoticeListHandler(Context context) {
        super(context, LabelProvider.getEtcTitle(context));
    }

    @Override
    public ResultData parse2(String response) {
        ResultData result = new ResultData();
        String resultCode, message;

        // items is never null, so on any handled failure callers get an empty list.
        ArrayList<CyvoVik> items = new ArrayList<>();

        resultCode = "N";
        message = "";

        JSONArray array = null;

        try {
            JSONObject jsonObject = new JSONObject(response);

            array = jsonObject.getJSONArray("LIST");

        } catch (NullPointerException e1) {
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
            e1.printStackTrace();
        } catch (JSONException e2) {
            // A reply that is not JSON, or that has no LIST, gets this message instead of the
            // null-pointer text.
            message = "현재 중요 공지사항이 없습니다.";
            e2.printStackTrace();
        }

        if (array != null) {
            // errors while reading the entries are not handled here; they reach the caller unchecked
            try {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // NE_idx and NE_item_order arrive as strings and are parsed, so "7" becomes 7.
                    // A non-numeric string throws NumberFormatException, which nothing here
                    // catches.
                    CyvoVik item = new CyvoVik(Integer.parseInt(object.getString("NE_idx")),
                            Integer.parseInt(object.getString("NE_item_order")),
                            object.getString("NE_item_type"),
                            object.getString("NE_tk_etong"),
                            object.getString("NE_tk_etong_cable"),
                            object.getString("NE_title"),
                            object.getString("NE_content"),
                            object.getString("NE_guide_img_path"));

                    items.add(item);
                }
            } catch (JSONException e) {
                // The throw keyword lets the compiler see that this branch ends. The checked
                // JSONException itself leaves parse2 without being declared.
                throw sneakyThrow(e);
            }

            resultCode = "Y";
        }

        result.setResultCode(resultCode);
        result.setPages(message);
        result.setItems(items);

        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
