// Part of the back-end replacement (stubs/stub/server/StubServer): the store's default plan per carrier, 4G and 5G
// (the settings, fragment.StandardDalmelinDialog through api.response.ProductPlanParser), kept per member
// (MCDP_m_idx) in memory. m/price/list answers the rows the store saved (none yet: an empty LIST, and the dialog shows
// its defaults); m/price/save stores one carrier's row (MCDP_tk_idx), "0" / "" meaning no plan picked.
package stub.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandardPlanServer {
    private static final String[] FIELDS = {"MCDP_tk_idx", "MCDP_p_idx_4G", "MCDP_p_idx_5G", "MCDP_p_plan_name_4G",
            "MCDP_p_plan_name_5G"};

    private StandardPlanServer() {
    }

    public static void register(StubServer server) {
        Map<String, Map<String, JSONObject>> saved = new HashMap<>();
        server.on("m/price/list", p -> {
            String member = MainServer.value(p, "MCDP_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            JSONArray list = new JSONArray();
            synchronized (saved) {
                for (JSONObject row : saved.getOrDefault(member, new LinkedHashMap<>()).values()) {
                    list.put(new JSONObject(row.toString()));
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        // The store's saved standard plans for one carrier (MCDP_tk_idx): the wireless screen's handset picker asks
        // for them (ProductPlanParser LOAD reads LIST[0]'s MCDP_p_idx_4G / _5G); none saved: an empty LIST.
        server.on("m/price/default", p -> {
            String member = MainServer.value(p, "MCDP_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            JSONArray list = new JSONArray();
            synchronized (saved) {
                JSONObject row = saved.getOrDefault(member, new LinkedHashMap<>()).get(MainServer.value(p, "MCDP_tk_idx"));
                if (row != null) {
                    list.put(new JSONObject(row.toString()));
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("m/price/save", p -> {
            String member = MainServer.value(p, "MCDP_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            String carrier = MainServer.value(p, "MCDP_tk_idx");
            if (carrier.isEmpty()) {
                return MainServer.fail("통신사 정보가 없습니다.");
            }
            JSONObject row = new JSONObject();
            for (String field : FIELDS) {
                String value = MainServer.value(p, field);
                row.put(field, value.isEmpty() && field.startsWith("MCDP_p_idx") ? "0" : value);
            }
            synchronized (saved) {
                saved.computeIfAbsent(member, m -> new LinkedHashMap<>()).put(carrier, row);
            }
            return MainServer.ok("저장되었습니다.");
        });
    }
}
