// Part of the back-end replacement (stubs/stub/server/StubServer): the old-style plan pickers. The plan list
// (app/filter2 DalmelinListFragment -> api.response.PlanResponseParser GROUP_LIST / DALMELIN_LIST, paths of
// app.util2.LabelProvider.dalmelinLabel): the carrier's (tk_idx) plan groups in PG_order (m/dalmelin/group_list) and its
// plans (m/dalmelin/list, list_display, list_alt, list_alt_display: the subsidy switch and the display setting choose the
// path, the rows are the same), filtered and sorted as PlanServer's newer plan list does, from the "plan_groups" and
// "plans" seeds. The custom (선택형) plan sheet (app/filter2 PlanSelectSheet -> api.response.CablePlanParser,
// m/dalmelin_title): the "custom_plans" row of the carrier, voice, data, text, billing kind and unlimited kind sent,
// answered as the bare list the parser reads; no such row answers "N" with the message the sheet shows.
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;

final class DalmelinServer {
    private DalmelinServer() {
    }

    static void register(StubServer server) {
        server.on("m/dalmelin/group_list", p -> {
            List<JSONObject> rows = PlanServer.rows(server, "plan_groups", "tk_idx", MainServer.value(p, "tk_idx"));
            rows.sort(Comparator.comparingInt(row -> number(row.optString("PG_order"))));
            for (JSONObject row : rows) row.remove("tk_idx");
            return MainServer.ok("").put("LIST", new JSONArray(rows));
        });
        for (String path : new String[]{"m/dalmelin/list", "m/dalmelin/list_display", "m/dalmelin/list_alt",
                "m/dalmelin/list_alt_display"}) {
            server.on(path, p -> MainServer.ok("").put("LIST", PlanServer.planList(server, p)));
        }
        server.on("m/dalmelin_title", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : PlanServer.rows(server, "custom_plans", "tk_idx", MainServer.value(p, "tk_idx"))) {
                boolean match = true;
                for (String key : new String[]{"p_tel", "p_lte", "p_sms", "p_pure_type", "p_plan_name"}) {
                    match &= row.optString(key).equals(MainServer.value(p, key));
                }
                if (match) {
                    list.put(new JSONObject().put("P_idx", row.optString("P_idx"))
                            .put("P_plan_name", row.optString("P_plan_name")).put("P_plan_price", row.optString("P_plan_price")));
                }
            }
            return list.length() > 0 ? list : MainServer.fail("해당 조건의 요금제가 없습니다.");
        });
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
