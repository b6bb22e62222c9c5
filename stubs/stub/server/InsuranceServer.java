// Part of the back-end replacement (stubs/stub/server/StubServer): the device insurances (app/insurance2
// InsuranceViewModel -> InsuranceRemoteSource: ApiService.listInsuranceCategories, listInsurance), from the
// "insurance_categories", "insurance_basic_category" and "insurances" seeds of stubs/backend-data.json.
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

final class InsuranceServer {
    private InsuranceServer() {
    }

    static void register(StubServer server) {
        // The categories offered for the carrier (tk_idx), or every category with IS_ALL_LIST "Y"; basic_category is
        // the carrier's default one.
        server.on("_app/insurance/modeListCategory", p -> {
            String carrier = MainServer.value(p, "tk_idx");
            boolean all = MainServer.value(p, "IS_ALL_LIST").equals("Y");
            JSONArray seed = server.data().optJSONArray("insurance_categories");
            JSONArray list = new JSONArray();
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject row = new JSONObject(seed.getJSONObject(i).toString());
                if (all || Arrays.asList(row.optString("tk_idx").split(",")).contains(carrier)) {
                    row.remove("tk_idx");
                    list.put(row);
                }
            }
            JSONObject basic = server.data().optJSONObject("insurance_basic_category");
            return MainServer.ok("").put("basic_category", basic == null ? "" : basic.optString(carrier))
                    .put("LIST_NEW", list);
        });
        // The carrier's insurances (tk_idx).
        // Asked by INS_idx instead (ApiService.getStore: a saved consultation's insurance), the one with that index.
        server.on("_app/insurance/modeListInsurance", p -> {
            JSONArray list = new JSONArray();
            boolean byIdx = !MainServer.value(p, "INS_idx").isEmpty();
            for (JSONObject row : PlanServer.rows(server, "insurances", byIdx ? "INS_idx" : "tk_idx",
                    MainServer.value(p, byIdx ? "INS_idx" : "tk_idx"))) {
                row.remove("tk_idx");
                list.put(row);
            }
            return MainServer.ok("").put("LIST", list);
        });
    }
}
