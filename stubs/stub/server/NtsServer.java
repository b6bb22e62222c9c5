// Part of the back-end replacement (stubs/stub/server/StubServer): the tax office's business-number service (the public
// data portal's nts-businessman API: POST api/nts-businessman/v1/status and /validate, JSON in and out), which the care
// product's store registration asks before the partner (app/mcare/contract ContractViewModel -> app.remote.RemoteSongSource
// -> song.SongRemoteDataSource -> song.NtsBusinessmanApi). Both answer from the "nts_businesses" seed of
// stubs/backend-data.json (the businesses the tax office knows: number, status, tax type, opening date, representative).
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NtsServer {
    private static final String UNKNOWN = "국세청에 등록되지 않은 사업자등록번호입니다.";

    private NtsServer() {
    }

    static void register(StubServer server) {
        // {"b_no": [...]}: one row per number asked, in order; an unknown number gets the service's "not registered"
        // row (empty codes), and match_cnt counts the known ones.
        server.on("api/nts-businessman/v1/status", p -> {
            JSONArray numbers = list(MainServer.value(p, "b_no"));
            JSONArray data = new JSONArray();
            int matched = 0;
            for (int i = 0; i < numbers.length(); i++) {
                String number = numbers.optString(i);
                JSONObject business = find(server, number);
                if (business != null) {
                    matched++;
                }
                data.put(status(number, business));
            }
            return new JSONObject().put("status_code", "OK").put("request_cnt", numbers.length())
                    .put("match_cnt", matched).put("data", data);
        });
        // {"businesses": [{"b_no", "start_dt", "p_nm"}]}: valid "01" when the number is known and its opening date and
        // representative's name both match, else "02" with the service's message; the request is echoed back.
        server.on("api/nts-businessman/v1/validate", p -> {
            JSONArray businesses = list(MainServer.value(p, "businesses"));
            JSONArray data = new JSONArray();
            int valid = 0;
            for (int i = 0; i < businesses.length(); i++) {
                JSONObject asked = businesses.optJSONObject(i) == null ? new JSONObject() : businesses.getJSONObject(i);
                String number = asked.optString("b_no");
                JSONObject business = find(server, number);
                boolean ok = business != null && business.optString("start_dt").equals(asked.optString("start_dt"))
                        && business.optString("p_nm").equals(asked.optString("p_nm").trim());
                JSONObject row = new JSONObject().put("b_no", number).put("valid", ok ? "01" : "02")
                        .put("request_param", new JSONObject().put("b_no", number)
                                .put("start_dt", asked.optString("start_dt")).put("p_nm", asked.optString("p_nm")));
                if (ok) {
                    valid++;
                    row.put("status", status(number, business));
                } else {
                    row.put("valid_msg", "확인할 수 없습니다.");
                }
                data.put(row);
            }
            return new JSONObject().put("status_code", "OK").put("request_cnt", businesses.length())
                    .put("valid_cnt", valid).put("data", data);
        });
    }

    /** One status row (NtsBusinessmanItem) for a number, from its seed record or, when unknown, the empty row. */
    private static JSONObject status(String number, JSONObject business) throws JSONException {
        String stateCode = business == null ? "" : business.optString("b_stt_cd");
        String taxCode = business == null ? "" : business.optString("tax_type_cd");
        return new JSONObject().put("b_no", number)
                .put("b_stt", stateName(stateCode))
                .put("b_stt_cd", stateCode)
                .put("tax_type", business == null ? UNKNOWN : taxName(taxCode))
                .put("tax_type_cd", taxCode)
                .put("end_dt", business == null ? "" : business.optString("end_dt"))
                .put("utcc_yn", "N")
                .put("tax_type_change_dt", "")
                .put("invoice_apply_dt", "")
                .put("rbf_tax_type", "")
                .put("rbf_tax_type_cd", "");
    }

    /** The service's names for its business-state codes. */
    private static String stateName(String code) {
        switch (code) {
            case "01": return "계속사업자";
            case "02": return "휴업자";
            case "03": return "폐업자";
            default: return "";
        }
    }

    /** The service's names for its tax-type codes. */
    private static String taxName(String code) {
        switch (code) {
            case "01": return "부가가치세 일반과세자";
            case "02": return "부가가치세 간이과세자";
            case "03": return "부가가치세 과세특례자";
            case "04": return "부가가치세 면세사업자";
            case "05": return "수익사업을 영위하지 않는 비영리법인이거나 고유번호가 부여된 단체,국가기관 등";
            case "06": return "고유번호가 부여된 단체";
            case "07": return "부가가치세 간이과세자(세금계산서 발급사업자)";
            default: return "";
        }
    }

    /** A JSON body's list field (StubServer hands it over as its JSON text); anything else is an empty list. */
    private static JSONArray list(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** The seed record of a business number (digits only, as the app sends it), or null. */
    private static JSONObject find(StubServer server, String number) throws JSONException {
        JSONArray all = server.data().optJSONArray("nts_businesses");
        for (int i = 0; all != null && i < all.length() && !number.isEmpty(); i++) {
            if (all.getJSONObject(i).optString("b_no").equals(number)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }
}
