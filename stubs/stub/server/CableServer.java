// Part of the back-end replacement (stubs/stub/server/StubServer): the wired products (the product picker
// app/base/PlanSelectFragment and the wired consultation's lists, through api/response/DiscountImpl). A carrier's
// categories of one service type (m/category/category: tk_idx, cc_type, cc_isSOHO) and its products of one model type
// with their options (m/category/dual: tk_idx, cd_model_type, cd_isSOHO, and cc_idx for internet), from the
// "cable_categories" and "cable_products" seeds of stubs/backend-data.json.
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

final class CableServer {
    private CableServer() {
    }

    static void register(StubServer server) {
        server.on("m/category/category", p -> {
            JSONArray list = new JSONArray();
            String basic = "";
            for (JSONObject row : PlanServer.rows(server, "cable_categories", "tk_idx", MainServer.value(p, "tk_idx"))) {
                if (!matches(row, "cc_type", p, "cc_type") || !matches(row, "cc_isSOHO", p, "cc_isSOHO")) {
                    continue;
                }
                if (row.optBoolean("basic")) {
                    basic = row.optString("CC_idx");
                }
                list.put(new JSONObject().put("CC_idx", row.optString("CC_idx")).put("CC_title", row.optString("CC_title"))
                        .put("CC_subText", row.optString("CC_subText")));
            }
            return MainServer.ok("").put("basic_category_idx", basic).put("LIST", list);
        });
        // The products of the asked type and, after each, the options that hang under it (CD_high_idx = its CD_idx).
        server.on("m/category/dual", p -> {
            JSONArray list = new JSONArray();
            List<JSONObject> rows = PlanServer.rows(server, "cable_products", "tk_idx", MainServer.value(p, "tk_idx"));
            for (JSONObject row : rows) {
                if (matches(row, "CD_model_type", p, "cd_model_type") && matches(row, "CD_isSOHO", p, "cd_isSOHO")
                        && matches(row, "cc_idx", p, "cc_idx")) {
                    list.put(row);
                    for (JSONObject option : rows) {
                        if (option.optString("CD_high_idx").equals(row.optString("CD_idx"))) {
                            list.put(option);
                        }
                    }
                }
            }
            for (int i = 0; i < list.length(); i++) {
                list.getJSONObject(i).remove("CD_isSOHO");
            }
            return MainServer.ok("").put("LIST", list);
        });
        // The products of one model type alone (DiscountImpl's LIST mode: tk_idx, cd_model_type, cd_isSOHO, and
        // cd_high_idx for the products that hang under one, e.g. a CCTV plan's terminals): the IoT/CCTV choice dialog.
        server.on("m/category/items", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : PlanServer.rows(server, "cable_products", "tk_idx", MainServer.value(p, "tk_idx"))) {
                if (matches(row, "CD_model_type", p, "cd_model_type") && matches(row, "CD_isSOHO", p, "cd_isSOHO")
                        && matches(row, "CD_high_idx", p, "cd_high_idx")) {
                    row.remove("CD_isSOHO");
                    list.put(row);
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
    }

    /** A row matches a parameter the request doesn't send, or one it sends with the row's value. */
    private static boolean matches(JSONObject row, String field, Map<String, String> p, String param) {
        String value = MainServer.value(p, param);
        return value.isEmpty() || row.optString(field).equals(value);
    }
}
