// Part of the back-end replacement (stubs/stub/server/StubServer): the custom search (sjw/.../search SearchActivity,
// searchfilter SearchResultFragment, both through api.response.SearchResultParser). Listed from the "plans" and
// "handsets" seeds of stubs/backend-data.json (tk_idx = Carrier code: 1 SKT, 2 KT, 3 LG).
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class SearchServer {
    /** The makers the search's maker page names; "기타" is every other maker. */
    private static final List<String> NAMED_MAKERS = Arrays.asList("삼성", "애플");

    private SearchServer() {
    }

    static void register(StubServer server) {
        // The plan each chosen carrier is searched with (SearchActivity.requestSearchSettings): TK_IDX_ARR = the
        // carriers' codes, PART = LOW (the cheapest plan of the carrier) or HIGH (the dearest). A bare list, one row a
        // carrier that has plans.
        server.on("m/list_save/search_setting_dalmelin", p -> {
            JSONArray rows = new JSONArray();
            boolean high = "HIGH".equals(MainServer.value(p, "PART"));
            for (String carrier : MainServer.value(p, "TK_IDX_ARR").split(",")) {
                JSONObject chosen = null;
                for (JSONObject plan : PlanServer.rows(server, "plans", "tk_idx", carrier.trim())) {
                    int price = plan.optInt("P_plan_price");
                    if (chosen == null || (high ? price > chosen.optInt("P_plan_price") : price < chosen.optInt("P_plan_price"))) {
                        chosen = plan;
                    }
                }
                if (chosen != null) {
                    rows.put(new JSONObject().put("tk_idx", carrier.trim())
                            .put("P_idx", chosen.optString("P_idx"))
                            .put("P_plan_name", chosen.optString("P_plan_name"))
                            .put("P_tel", chosen.optString("P_tel"))
                            .put("P_sms", chosen.optString("P_sms"))
                            .put("P_lte", chosen.optString("P_lte"))
                            .put("P_type", chosen.optString("P_type"))
                            .put("P_plan_price", chosen.optString("P_plan_price")));
                }
            }
            return rows;
        });
        // The search (SearchResultFragment.loadResults): TK_IDX_ARR and PLAN_ARR pair each carrier with its plan (same
        // positions), MAKER_ARR = maker names, MOBILE_TYPE = ALL / 5G / 4G (the handset's MD_type). One group per
        // carrier: the handsets it sells of those makers and type, priced on that plan.
        server.on("m/list_save/search", p -> search(server, p));
    }

    private static JSONObject search(StubServer server, Map<String, String> p) throws JSONException {
        String[] carriers = MainServer.value(p, "TK_IDX_ARR").split(",");
        String[] plans = MainServer.value(p, "PLAN_ARR").split(",");
        List<String> makers = Arrays.asList(MainServer.value(p, "MAKER_ARR").split(","));
        String type = MainServer.value(p, "MOBILE_TYPE");
        JSONArray groups = new JSONArray();
        for (int i = 0; i < carriers.length; i++) {
            String carrier = carriers[i].trim();
            if (carrier.isEmpty()) {
                continue;
            }
            String planIdx = i < plans.length ? plans[i].trim() : "";
            JSONObject plan = null;
            for (JSONObject row : PlanServer.rows(server, "plans", "P_idx", planIdx)) {
                if (row.optString("tk_idx").equals(carrier)) {
                    plan = row;
                }
            }
            JSONArray quotes = new JSONArray();
            JSONArray handsets = server.data().optJSONArray("handsets");
            for (int j = 0; plan != null && handsets != null && j < handsets.length(); j++) {
                JSONObject handset = handsets.getJSONObject(j);
                String maker = handset.optString("MK_name");
                boolean makerChosen = makers.contains(maker) || (!NAMED_MAKERS.contains(maker) && makers.contains("기타"));
                boolean typeChosen = "ALL".equals(type) || type.isEmpty() || handset.optString("MD_type").startsWith(type)
                        || ("4G".equals(type) && handset.optString("MD_type").equals("LTE"));
                if (!Arrays.asList(handset.optString("tk_idx").split(",")).contains(carrier) || !makerChosen || !typeChosen) {
                    continue;
                }
                quotes.put(new JSONObject()
                        .put("MK_idx", handset.optString("MK_idx"))
                        .put("MD_idx", handset.optString("MD_idx"))
                        .put("PS_idx", handset.optString("PS_idx"))
                        .put("PS_name", handset.optString("PS_name"))
                        .put("MD_model", handset.optString("MD_model"))
                        .put("MD_type", handset.optString("MD_type"))
                        .put("PT_type", handset.optString("PT_type"))
                        .put("MD_release_price", handset.optString("MD_release_price"))
                        .put("TD_open_subsidy", handset.optString("TD_open_subsidy"))
                        .put("TD_open_subsidy_sec", handset.optString("TD_open_subsidy_sec"))
                        .put("TD_open_subsidy_new", handset.optString("TD_open_subsidy_new"))
                        // As Quote reads them: the plan's monthly 선택약정 (25%) discount and its 24-month contract
                        // discount (none unless the plan row names one), both before VAT.
                        .put("P_plan_price_choice25", String.valueOf(plan.optInt("P_plan_price") * 25 / 100))
                        .put("P_plan_price_24month", plan.optString("P_plan_price_24month", "0"))
                        .put("P_idx", plan.optString("P_idx"))
                        .put("P_plan_name", plan.optString("P_plan_name"))
                        .put("P_plan_price", plan.optString("P_plan_price"))
                        .put("promoGongsiPrice", "0")
                        .put("promoChoicePrice", "0"));
            }
            groups.put(new JSONObject().put("tk_idx", carrier).put("LIST", new JSONArray().put(quotes)));
        }
        return new JSONObject().put("LIST", groups);
    }
}
