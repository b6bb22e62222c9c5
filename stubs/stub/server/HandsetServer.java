// Part of the back-end replacement (stubs/stub/server/StubServer): the handset picker (app.sync.ValvoriaListFragment
// -> PlanFilterViewModel -> remote.MakerRepository -> app.mode.CouponService: ApiService.listMobileMakers,
// listPhoneMakers, fetchByUrlWithMapAgain (the list), fetchByUrlWithMap (the detail)) and a handset's events
// (app.sync.ValvoriaEventDialog -> PhoneSpecViewModel: listMobileEvents, getMobileEventDetail), from the
// "handset_makers", "handsets" and "handset_events" seeds of stubs/backend-data.json. Bookmarks are PlanServer's.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

final class HandsetServer {
    private HandsetServer() {
    }

    /** The seed fields a response does not carry (which carriers and maker a row belongs to, its detail-only fields). */
    private static final String[] LIST_ONLY = {"tk_idx", "mk_idx", "p_defaultPlan_idx_tk"};
    private static final String[] DETAIL_FIELDS = {"MD_type", "PT_type", "MD_type_change", "MK_idx", "MK_name",
            "p_defaultPlan_idx", "MD_isHalbuMonth48", "MD_reservat", "CH_chulgo_date", "IC_name", "PS_dual_number",
            "MD_price_type", "MD_trans_support"};

    static void register(StubServer server) {
        // The makers of a carrier (tk_idx), and of every carrier (the comparison's list).
        server.on("_app/mobile/modeListMobileMaker", p -> MainServer.ok("").put("LIST", makers(server, MainServer.value(p, "tk_idx"))));
        server.on("_app/phoneSpec/modeListPhoneMaker", p -> MainServer.ok("").put("LIST", makers(server, "")));
        // The handsets of a maker (mk_idx; none: every maker) sold by the carrier (tk_idx; none: every carrier),
        // whose name holds the search text (FIND_KEYWORD); in the seed's order.
        for (String path : new String[]{"_app/mobile/modeListMobile_trend", "_app_v2/mobile/modeListMobile_trend"}) {
            server.on(path, p -> {
                String maker = MainServer.value(p, "mk_idx");
                String carrier = MainServer.value(p, "tk_idx");
                String keyword = MainServer.value(p, "FIND_KEYWORD");
                JSONArray seed = server.data().optJSONArray("handsets");
                JSONArray list = new JSONArray();
                for (int i = 0; seed != null && i < seed.length(); i++) {
                    JSONObject row = seed.getJSONObject(i);
                    if ((maker.isEmpty() || maker.equals(row.optString("mk_idx")))
                            && (carrier.isEmpty() || Arrays.asList(row.optString("tk_idx").split(",")).contains(carrier))
                            && row.optString("PS_name").contains(keyword)) {
                        JSONObject out = new JSONObject(row.toString());
                        for (String key : LIST_ONLY) out.remove(key);
                        for (String key : DETAIL_FIELDS) out.remove(key);
                        out.put("PS_keyword", new JSONArray());
                        list.put(out);
                    }
                }
                return MainServer.ok("").put("LIST", list);
            });
        }
        // One handset's detail (md_idx), with the events of its spec for the carrier.
        for (String path : new String[]{"_app/mobile/modeDetailData", "_app_v2/mobile/modeDetailData"}) {
            server.on(path, p -> {
                JSONArray list = new JSONArray();
                for (JSONObject row : PlanServer.rows(server, "handsets", "MD_idx", MainServer.value(p, "md_idx"))) {
                    JSONObject out = new JSONObject();
                    for (String key : new String[]{"MD_idx", "MD_model", "MD_release_price", "PS_idx", "PS_name"}) {
                        out.put(key, row.optString(key));
                    }
                    for (String key : DETAIL_FIELDS) out.put(key, row.optString(key));
                    // The default plan of this carrier, where the seed names one per carrier (p_defaultPlan_idx_tk).
                    JSONObject defaults = row.optJSONObject("p_defaultPlan_idx_tk");
                    if (defaults != null && defaults.has(MainServer.value(p, "tk_idx"))) {
                        out.put("p_defaultPlan_idx", defaults.optString(MainServer.value(p, "tk_idx")));
                    }
                    out.put("matching_events", events(server, row.optString("PS_idx"), MainServer.value(p, "tk_idx")));
                    list.put(out);
                }
                return MainServer.ok("").put("LIST", list);
            });
        }
        // The events of a handset spec (PS_idx) for the carrier (tk_idx), and one event (PE_idx).
        server.on("_app/mobile/modeListMobileEvent", p -> MainServer.ok("")
                .put("LIST", events(server, MainServer.value(p, "PS_idx"), MainServer.value(p, "tk_idx"))));
        server.on("_app/mobile/modeDetailMobileEvent", p -> {
            for (JSONObject row : PlanServer.rows(server, "handset_events", "PE_idx", MainServer.value(p, "PE_idx"))) {
                return MainServer.ok("").put("PE_idx", row.optString("PE_idx")).put("PE_title", row.optString("PE_title"))
                        .put("PE_content", row.optString("PE_content")).put("PE_img_path", row.optString("PE_img_path"))
                        .put("PE_basic_select", row.optString("PE_basic_select")).put("PE_isShow", row.optString("PE_isShow"));
            }
            return MainServer.fail("이벤트가 없습니다.");
        });
    }

    private static JSONArray makers(StubServer server, String carrier) throws JSONException {
        JSONArray seed = server.data().optJSONArray("handset_makers");
        JSONArray list = new JSONArray();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject row = seed.getJSONObject(i);
            if (carrier.isEmpty() || Arrays.asList(row.optString("tk_idx").split(",")).contains(carrier)) {
                JSONObject out = new JSONObject(row.toString());
                out.remove("tk_idx");
                list.put(out);
            }
        }
        return list;
    }

    private static JSONArray events(StubServer server, String specIdx, String carrier) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject row : PlanServer.rows(server, "handset_events", "PS_idx", specIdx)) {
            if (carrier.isEmpty() || Arrays.asList(row.optString("tk_idx").split(",")).contains(carrier)) {
                row.remove("tk_idx");
                row.remove("PS_idx");
                list.put(row);
            }
        }
        return list;
    }
}
