// Part of the back-end replacement (stubs/stub/server/StubServer): the form input's writing settings (app/base
// FontSettingsFragment and the form input's DataLoadThread -> SettingLoader, api.response.FptSettingRequest VIEW / SAVE /
// MODIFY, m/item_action/view|save|modify) and their preview picture (FontSettingsFragment -> api.response.ViewImageRequest
// FORM_PREVIEW, m/notice). Settings live in memory per member (m_idx), seeded from "writing_settings": view answers the
// member's settings (FPT_*), or "N" when the member has none; save stores new ones under a new FPT_idx ("N" when the
// member has some: those are changed, not saved again); modify changes the member's ("N" when there are none). The
// preview is the "form_previews" row of the four settings sent (ui_fontsize, ui_font, ui_guide_type, ui_guide_scope);
// settings without a picture answer "Y" with an empty IMG (the fragment then clears the picture).
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class FormSettingServer {
    private FormSettingServer() {
    }

    private static final String[] FIELDS = {"font_size", "font_type", "guide_type", "guide_scope"};

    static void register(StubServer server) throws JSONException {
        Map<String, JSONObject> settings = new LinkedHashMap<>();
        JSONArray seed = server.data().optJSONArray("writing_settings");
        int[] lastIdx = {0};
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject row = new JSONObject(seed.getJSONObject(i).toString());
            settings.put(row.optString("m_idx"), row);
            lastIdx[0] = Math.max(lastIdx[0], Integer.parseInt(row.optString("FPT_idx", "0")));
        }
        server.on("m/item_action/view", p -> {
            synchronized (settings) {
                JSONObject row = settings.get(MainServer.value(p, "m_idx"));
                if (row == null) return MainServer.fail("설정이 없습니다.");
                JSONObject answer = new JSONObject(row.toString());
                answer.remove("m_idx");
                return answer;
            }
        });
        server.on("m/item_action/save", p -> {
            String member = MainServer.value(p, "m_idx");
            if (server.member(member) == null) return MainServer.fail("회원 정보가 없습니다.");
            synchronized (settings) {
                if (settings.containsKey(member)) return MainServer.fail("이미 저장된 설정이 있습니다.");
                JSONObject row = new JSONObject().put("m_idx", member).put("FPT_idx", String.valueOf(++lastIdx[0]));
                settings.put(member, fill(row, p));
            }
            return MainServer.ok("");
        });
        server.on("m/item_action/modify", p -> {
            synchronized (settings) {
                JSONObject row = settings.get(MainServer.value(p, "m_idx"));
                if (row == null) return MainServer.fail("저장된 설정이 없습니다.");
                fill(row, p);
            }
            return MainServer.ok("");
        });
        server.on("m/notice", p -> {
            JSONArray previews = server.data().optJSONArray("form_previews");
            for (int i = 0; previews != null && i < previews.length(); i++) {
                JSONObject row = previews.getJSONObject(i);
                if (row.optString("ui_fontsize").equals(MainServer.value(p, "ui_fontsize"))
                        && row.optString("ui_font").equals(MainServer.value(p, "ui_font"))
                        && row.optString("ui_guide_type").equals(MainServer.value(p, "ui_guide_type"))
                        && row.optString("ui_guide_scope").equals(MainServer.value(p, "ui_guide_scope"))) {
                    return MainServer.ok("").put("IMG", row.optString("IMG"));
                }
            }
            return MainServer.ok("").put("IMG", "");
        });
    }

    /** The sent settings (fpt_*) onto the row (FPT_*); a setting not sent is kept. */
    private static JSONObject fill(JSONObject row, Map<String, String> p) throws JSONException {
        for (String field : FIELDS) {
            if (p.containsKey("fpt_" + field)) row.put("FPT_" + field, p.get("fpt_" + field));
        }
        return row;
    }
}
