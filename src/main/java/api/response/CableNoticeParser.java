/*
 * Reads a LIST array of notice entries from a server response into CableNotice objects inside a
 * ResultData, under a title from LabelProvider.getMyTitle. parse2 guards only the first step,
 * parsing the object and fetching LIST. A failure there sets code "N" and picks the message by
 * exception type, while a found LIST is then walked outside that guard.
 */
package api.response;

import notice.CableNotice;

import kotlin.Result;

import kotlin.ResultKt;

import android.content.Context;

import app.util2.LabelProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CableNoticeParser extends BaseApiClient {

    public CableNoticeParser(Context context) {
        super(context, LabelProvider.getMyTitle(context));
    }

    @Override
    public ResultData parse2(String response) {
        ResultData resultData = new ResultData();
        String result = "";
        String messages = "";
        ArrayList<CableNotice> items = new ArrayList<>();

        Object r;
        try {
            Result.Companion companion = Result.Companion;
            // A null response throws NullPointerException here, which below selects the
            // connection-failure message.
            Intrinsics.checkNotNull(response);
            JSONObject jsonObject = new JSONObject(response);
            r = jsonObject.getJSONArray("LIST");
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            r = ResultKt.createFailure(throwable);
        }

        if (!(r instanceof Result.Failure)) {
            JSONArray jsonArray = (JSONArray) r;
            // errors while reading the entries are passed on to the caller
            try {
                // Each entry needs PN_idx as an int and the other four fields as strings, passed
                // to CableNotice in this order.
                for(int i = 0, l = jsonArray.length(); i < l; i++){
                    JSONObject j = jsonArray.getJSONObject(i);
                    int PN_idx = j.getInt("PN_idx");
                    String PN_tk_idx = j.getString("PN_tk_idx");
                    String PN_ps_idx = j.getString("PN_ps_idx");
                    String PN_content = j.getString("PN_content");
                    String PN_regdate = j.getString("PN_regdate");

                    items.add(new CableNotice(PN_idx, PN_tk_idx, PN_ps_idx, PN_content, PN_regdate));
                }
            } catch (JSONException jsonException) {
                // sneakyThrow never returns; the throw in front only lets the compiler see that
                // this path ends.
                throw sneakyThrow(jsonException);
            }
            // "Y" is reached only after every entry was read, since any error thrown in the loop
            // skips this line.
            result = "Y";
        }

        Throwable e = (r instanceof Result.Failure ? ((Result.Failure) r).exception : null);
        if (e != null) {
            e.printStackTrace();
            // A JSONException here means the body was not an object or lacked LIST; any other
            // throwable type leaves messages empty while result still becomes "N".
            if (e instanceof JSONException) {
                messages = "메세지 파싱 실패";
            } else if (e instanceof NullPointerException) {
                messages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
            }
            result = "N";
        }

        resultData.setResultCode(result);
        resultData.setPages(messages);
        resultData.setItems(items);
        return resultData;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves as its own type; the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
