// Part of the back-end replacement (stubs/stub/server/StubServer): the full detail of one plan, which the bundle
// discount dialogs (app/discount ResultListener -> ProductViewDialog = api.response.PlanResponseParser in
// DALMELIN_VIEW mode) load for the plan picked in the plan list sheet (app/valdaro/CompareFragment). The path is the
// app's plan-detail label (app.util2.LabelProvider.dalmelinLabel: res strings api_dalmelin_label_view*, the four
// variants the display setting and the subsidy switch choose between). The plan is the "plans" seed row whose P_idx is
// the request's p_idx; the detail fields the seed rows do not carry are answered as the parser's empty values.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PlanDetailServer {
    private PlanDetailServer() {
    }

    /** The detail fields PlanResponseParser reads with getString, and what a plan without them answers. */
    private static final String[][] DEFAULTS = {
            {"P_type", ""}, {"PT_type", ""}, {"P_info", ""}, {"P_info_simple", ""},
            {"P_plan_price_12month", "0"}, {"P_plan_price_24month", "0"}, {"P_plan_price_30month", "0"},
            {"P_plan_price_36month", "0"}, {"P_plan_price_choice25", "0"}, {"P_plan_realPrice", "0"},
            {"P_regi_date", ""}, {"MD_gongsi_date", ""}, {"TD_open_subsidy", "0"},
    };

    static void register(StubServer server) {
        for (String path : new String[]{"m/dalmelin/view", "m/dalmelin/view_display", "m/dalmelin/view_alt",
                "m/dalmelin/view_alt_display"}) {
            server.on(path, p -> detail(server, MainServer.value(p, "p_idx")));
        }
    }

    private static JSONObject detail(StubServer server, String planIdx) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject row : PlanServer.rows(server, "plans", "P_idx", planIdx)) {
            for (String[] field : DEFAULTS) {
                if (!row.has(field[0])) {
                    row.put(field[0], field[1]);
                }
            }
            if ("0".equals(row.getString("P_plan_realPrice"))) {
                row.put("P_plan_realPrice", row.optString("P_plan_price", "0"));
            }
            list.put(row);
        }
        return MainServer.ok("").put("LIST", list);
    }
}
