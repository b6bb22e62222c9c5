// Part of the back-end replacement (stubs/stub/server/StubServer): the store's standard notice schedule (the settings;
// app.cache.NoticeViewModel through app.remote2.ApiRepository): per carrier, when the customer is told to change the
// mobile plan (CDN_mobile_change), to cancel the cable line (CDN_cable_dissolve) and to change the cable product
// (CDN_cable_change), kept per member (CDN_m_idx) in memory. A date the store never changed is the default, marked
// " (기본값)" as the screen expects; reset=Y answers the defaults alone. Defaults (GUESS, no source names them):
// D + 93일 / M + 36개월 / M + 12개월 for every carrier.
package stub.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeScheduleServer {
    /** The rows: SKT, KT, LG U+, 7Mobile, MMobile, UMobile, Hello KT, Hello LG, SK Broadband, SKYLife (Carrier codes). */
    private static final String[] CARRIERS = {"1", "2", "3", "4", "5", "6", "8", "12", "11", "15"};
    private static final String[] FIELDS = {"CDN_mobile_change", "CDN_cable_dissolve", "CDN_cable_change"};
    private static final String[] DEFAULTS = {"D + 93일", "M + 36개월", "M + 12개월"};
    private static final String DEFAULT_MARK = " (기본값)";

    private NoticeScheduleServer() {
    }

    public static void register(StubServer server) {
        Map<String, Map<String, String[]>> saved = new HashMap<>();
        server.on("_app/CustomNoteSet/modeListDataNote", p -> {
            String member = MainServer.value(p, "CDN_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            boolean reset = "Y".equals(MainServer.value(p, "reset"));
            JSONArray list = new JSONArray();
            synchronized (saved) {
                Map<String, String[]> rows = saved.getOrDefault(member, new HashMap<>());
                for (String carrier : CARRIERS) {
                    String[] values = reset ? null : rows.get(carrier);
                    JSONObject row = new JSONObject().put("CDN_tk_idx", carrier);
                    for (int i = 0; i < FIELDS.length; i++) {
                        String value = values == null ? DEFAULTS[i] : values[i];
                        boolean isDefault = value.replace(" ", "").equals(DEFAULTS[i].replace(" ", ""));
                        row.put(FIELDS[i], isDefault ? value + DEFAULT_MARK : value);
                    }
                    list.put(row);
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("_app/CustomNoteSet/modeSaveDataNote", p -> {
            String member = MainServer.value(p, "CDN_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            JSONArray list;
            try {
                list = new JSONArray(MainServer.value(p, "notice_datalist"));
            } catch (JSONException e) {
                return MainServer.fail("저장할 정보가 맞지 않습니다.");
            }
            Map<String, String[]> rows = new LinkedHashMap<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject row = list.getJSONObject(i);
                String carrier = row.optString("CDN_tk_idx");
                boolean known = false;
                for (String c : CARRIERS) {
                    known |= c.equals(carrier);
                }
                String[] values = new String[FIELDS.length];
                for (int f = 0; f < FIELDS.length; f++) {
                    values[f] = row.optString(FIELDS[f]).trim();
                    if (values[f].isEmpty()) {
                        return MainServer.fail("일정을 모두 입력해주세요.");
                    }
                }
                if (!known) {
                    return MainServer.fail("통신사 정보가 없습니다.");
                }
                rows.put(carrier, values);
            }
            synchronized (saved) {
                saved.computeIfAbsent(member, m -> new HashMap<>()).putAll(rows);
            }
            return MainServer.ok("저장되었습니다.");
        });
    }
}
