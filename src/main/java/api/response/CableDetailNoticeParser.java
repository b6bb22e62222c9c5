/*
 * Turns a server response holding a LIST array into ObraZoData entries and returns them with a
 * status code in a ResultData, under a title the constructor takes from LabelProvider. parse2
 * builds every entry inside one guarded block, so any throwable, including the
 * NullPointerException from a null response, becomes code "N" with a fixed connection-failure
 * message, while a pass with no exception gives "Y".
 */
package api.response;

import android.content.Context;

import app.plan4.ObraZoData;

import app.util2.LabelProvider;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CableDetailNoticeParser extends BaseApiClient {

    public CableDetailNoticeParser(Context context) {
        super(context, LabelProvider.getObraZoTitle(context));
    }

    @Override
    public ResultData parse2(String response) {
        ResultData resultData = new ResultData();
        String result="";
        String messages="";
        ArrayList<ObraZoData> items = new ArrayList<>();

        JSONArray jsonArray;
        Object r;
        try {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkNotNull(response);
            JSONObject jsonObject = new JSONObject(response);
            jsonArray = jsonObject.getJSONArray("LIST");

            // Each entry needs DN_idx, DN_content and DN_notice as strings and DN_price as an int;
            // for example {"DN_idx":"3","DN_content":"a","DN_notice":"b","DN_price":1500} becomes
            // ObraZoData("3","a","b",1500).
            for(int i = 0, l = jsonArray.length(); i < l; i++){
                JSONObject j = jsonArray.getJSONObject(i);
                String idx = j.getString("DN_idx");
                String content = j.getString("DN_content");
                String notice = j.getString("DN_notice");
                int price = j.getInt("DN_price");

                items.add(new ObraZoData(idx, content, notice, price));
            }
            r = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            // Entries added before the failing one stay in items, so an "N" result can still carry
            // a partial list.
            r = ResultKt.createFailure(throwable);
        }

        if (!(r instanceof Result.Failure)) {
            result = "Y";
        }

        Throwable e = (r instanceof Result.Failure ? ((Result.Failure) r).exception : null);
        if (e != null) {
            e.printStackTrace();
            result = "N";
            messages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(result);
        resultData.setPages(messages);
        resultData.setItems(items);
        return resultData;
    }
}
