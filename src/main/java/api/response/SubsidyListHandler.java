/*
 * Parses a LIST array into VarianceItem price records. The fields read depend on the SubsidyType
 * chosen at construction: factory price with its date, public subsidies with three dates, or a
 * transfer subsidy with dates. Each date has "-" replaced with ". ". On success the code is "Y"
 * and the message is empty. On a JSONException, the reply is read again as a plain result/message
 * object, so an error reply from the server passes through its own code and text.
 */
package api.response;

import android.content.Context;

import app.plan4.VarianceItem;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SubsidyListHandler extends BaseApiClient {

    public enum SubsidyType {
        FACTORY_PRICE, GONGSI, GONGSI_NEW
    }

    SubsidyType subsidyType;

    public SubsidyListHandler(Context context, SubsidyType subsidyType) {
        super(context, LabelProvider.registrationLabel(context, subsidyType));
        this.subsidyType = subsidyType;
    }

    @Override
    public ResultData parse2(String response) {
        ResultData result = new ResultData();
        String resultCode, message;

        ArrayList<VarianceItem> items = null;

        try {

            // The list is created before any parsing, so it is never null. If a JSONException hits
            // midway, it keeps the entries parsed before the error.
            items = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(response);

            JSONArray array = jsonObject.getJSONArray("LIST");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);

                // -1 marks an amount that was not read; each branch sets only its own fields.
                int subsidy_factory_price = -1, subsidy = -1;
                String date, r_date, release_date;
                VarianceItem item = new VarianceItem();

                if (subsidyType == SubsidyType.FACTORY_PRICE) {
                    subsidy_factory_price = object.getInt("CH_factory_price");
                    // A value in the form yyyy-MM-dd becomes "yyyy. MM. dd".
                    date = object.getString("CH_chulgo_date").replaceAll("-", ". ");
                    item.setPriceNew(subsidy_factory_price);
                    item.setDate(date);

                } else if (subsidyType == SubsidyType.GONGSI) {
                    // An empty string maps to -1. Otherwise getInt reads the value, and a numeric
                    // string such as "150000" is read as 150000.
                    subsidy = object.getString("GH_open_subsidy").isEmpty() ? -1 : object.getInt("GH_open_subsidy");
                    int subsidyMNP = object.getString("GH_open_subsidy_mnp").isEmpty() ? -1 : object.getInt("GH_open_subsidy_mnp");
                    // This field has its own catch, so if it is missing or bad the change price is
                    // -1 and the rest of the entry is still parsed.
                    try {
                        int subsidyNew = object.getString("GH_open_subsidy_new").isEmpty() ? -1 : object.getInt("GH_open_subsidy_new");
                        item.setPriceChange(subsidyNew);
                    } catch (Exception e) {
                        item.setPriceChange(-1);
                    }

                    item.setPriceNew(subsidy);
                    item.setPriceMnp(subsidyMNP);

                    date = object.getString("GH_gongsi_date").replaceAll("-", ". ");

                    // Keeps only the text before the first space of P_regi_date.
                    r_date = object.getString("P_regi_date").substring(0, object.getString("P_regi_date").indexOf(" "));

                    release_date = object.getString("MD_release_date");

                    item.setDate(date);
                    item.setRegiDate(r_date);
                    item.setReleaseDate(release_date);

                } else {
                    // This branch handles GONGSI_NEW, reading the TH_ fields instead of GH_.
                    subsidy = object.getInt("TH_open_subsidy");
                    item.setPriceNew(subsidy);
                    date = object.getString("TH_trans_date").replaceAll("-", ". ");
                    item.setDate(date);

                    r_date = object.getString("P_regi_date").substring(0, object.getString("P_regi_date").indexOf(" "));
                    release_date = object.getString("MD_release_date");
                    item.setRegiDate(r_date);
                    item.setReleaseDate(release_date);
                }

                items.add(item);
            }
            // The code is set only after every entry has parsed.
            resultCode = "Y";
            message = "";

        } catch (NullPointerException e1) {
            // Unlike the JSON path, a null-pointer failure keeps any items already added and
            // reports the connection-failure text.
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
            resultCode = "N";
        } catch (JSONException e2) {
            e2.printStackTrace();
            try {
                // A reply without LIST or with bad entries may still be a valid error object, so
                // its own result and message are used.
                JSONObject jsonObject = new JSONObject(response);
                resultCode = jsonObject.getString("result");
                message = jsonObject.getString("message");
            } catch (JSONException e3) {
                // If the reply is neither a list nor an error object, the code falls back to "N"
                // with the parse-failure text.
                resultCode = "N";
                message = "메세지 파싱 실패";
                e3.printStackTrace();
            }
        }

        result.setResultCode(resultCode);
        result.setPages(message);
        result.setItems(items);

        return result;
    }
}
