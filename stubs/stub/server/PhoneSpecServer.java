// Part of the back-end replacement (stubs/stub/server/StubServer): a handset's spec sheet (the handset screen's
// spec view app.common.callback.DeviceSpecView -> api.response.PhoneSpecParser, modes VALVORIA_VIEW (spec flag on:
// m/maker/valvoria_view_alt), MAKE_LIST (m/maker/make_list_alt: the maker names the view shows) and SECOND_MAKER
// (m/maker/second_maker: a maker's sub-brand)), from the "phone_specs" and "handset_makers" seeds of
// stubs/backend-data.json.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PhoneSpecServer {
    private PhoneSpecServer() {
    }

    static void register(StubServer server) {
        // One spec (ps_idx): the spec fields and the colour images (PI_color_hax, PI_color_name, PI_path).
        server.on("m/maker/valvoria_view_alt", p -> spec(server, MainServer.value(p, "ps_idx")));
        server.on("m/maker/valvoria_view", p -> spec(server, MainServer.value(p, "ps_idx")));
        // Every maker (MK_idx, MK_name), hidden ones too when showAllMaker is Y.
        server.on("m/maker/make_list_alt", p -> {
            boolean all = "Y".equals(MainServer.value(p, "showAllMaker"));
            JSONArray seed = server.data().optJSONArray("handset_makers");
            JSONArray list = new JSONArray();
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject row = seed.getJSONObject(i);
                if (all || !"Y".equals(row.optString("MK_isHidden"))) {
                    list.put(new JSONObject().put("MK_idx", row.optString("MK_idx")).put("MK_name", row.optString("MK_name")));
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        // A maker's sub-brand (mks_idx).
        server.on("m/maker/second_maker", p -> {
            for (JSONObject row : PlanServer.rows(server, "handset_sub_makers", "MKS_idx", MainServer.value(p, "mks_idx"))) {
                return MainServer.ok("").put("LIST", row);
            }
            return MainServer.fail("제조사 정보가 없습니다.");
        });
    }

    private static JSONObject spec(StubServer server, String specIdx) throws JSONException {
        for (JSONObject row : PlanServer.rows(server, "phone_specs", "PS_idx", specIdx)) {
            JSONArray images = row.optJSONArray("PHONE_IMG");
            row.remove("PHONE_IMG");
            return MainServer.ok("").put("PHONE_SPEC", row).put("PHONE_IMG", images == null ? new JSONArray() : images);
        }
        return MainServer.fail("스펙 정보가 없습니다.");
    }
}
