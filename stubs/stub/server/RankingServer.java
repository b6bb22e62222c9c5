// Part of the back-end replacement (stubs/stub/server/StubServer): the sales analysis of the ranking screen
// (app/ranking RankingViewModel -> ApiService.analyzeTelecomSales / analyzeAllTelecomSales) and the pre-reservation sale
// price of one handset (ApiService.getSalePriceResult). Listed from the "sales_analysis" and "pre_reservation_prices"
// seeds of stubs/backend-data.json.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

final class RankingServer {
    /** AnalysisData's keys (app/analysis/response/AnalysisData). */
    private static final String[] KEYS = {
        "carrierCode", "newCarrierCode", "modelName", "planName", "releasePrice", "monthlyFee", "carrierSubsidy",
        "extraSubsidy", "salePrice", "storeSupport", "modelCode", "planCode", "imageUrl", "modelGroupCode", "memo",
    };

    private RankingServer() {
    }

    static void register(StubServer server) {
        // One carrier's best sellers of the period (DAY_TYPE: REAR_TIME, DAY, WEEK, MONTH; etong: Carrier code).
        server.on("_app/analyticeSaleTelecom/modeAnalyticeTelecom", p -> analysis(server, p, true));
        // Every carrier's.
        server.on("_app/analyticeSaleTelecom/modeAnalyticeTelecomAll", p -> analysis(server, p, false));
        server.on("_app/PhoneSale/modeGetSalePrice", p -> {
            JSONArray seed = server.data().optJSONArray("pre_reservation_prices");
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject price = seed.getJSONObject(i);
                if (price.optString("tk_idx").equals(MainServer.value(p, "tk_idx"))
                        && price.optString("PS_idx").equals(MainServer.value(p, "PS_idx"))) {
                    return MainServer.ok("").put("data", new JSONObject()
                            .put("PSA_sale_price", price.optString("PSA_sale_price"))
                            .put("PSA_basic_select", price.optString("PSA_basic_select"))
                            .put("PSA_basic_sale", price.optString("PSA_basic_sale")));
                }
            }
            return MainServer.fail("사전예약 판매가가 없습니다.");
        });
    }

    private static JSONObject analysis(StubServer server, Map<String, String> p, boolean oneCarrier) throws JSONException {
        String period = MainServer.value(p, "DAY_TYPE");
        JSONArray seed = server.data().optJSONArray("sales_analysis");
        JSONArray list = new JSONArray();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject row = seed.getJSONObject(i);
            JSONArray periods = row.optJSONArray("periods");
            boolean inPeriod = false;
            for (int j = 0; periods != null && j < periods.length(); j++) {
                inPeriod |= periods.getString(j).equals(period);
            }
            if (!inPeriod || (oneCarrier && !row.optString("carrierCode").equals(MainServer.value(p, "etong")))) {
                continue;
            }
            JSONObject item = new JSONObject();
            for (String key : KEYS) {
                item.put(key, row.has(key) ? row.getString(key) : JSONObject.NULL);
            }
            list.put(item);
        }
        return MainServer.ok("").put("list", list);
    }
}
