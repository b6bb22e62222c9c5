// Part of the back-end replacement (stubs/stub/server/StubServer): the saved phrases (상용구) that the
// memo of the consultation screens inserts (app/pagecache/flow SangyongguDialog -> SangyongguViewModel ->
// NoticeRepositoryImpl -> app.network.RemoteFetcher -> ApiService _app/textBaustein/...). Rows live in the "phrases"
// seed of stubs/backend-data.json (t_idx, t_m_idx = the member, t_macro = the text, regdate, t_sort; numbers, as the
// app's DTO reads them) and change in memory.
// The list answer is SangyonggusResponse ({"result", "LIST"}), every other answer one SangyongguResponse row.
package stub.server;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PhraseServer {
    /** The most phrases a member keeps (the dialog says so: 최대 20개까지 추가할 수 있습니다). */
    private static final int MAX = 20;

    private PhraseServer() {
    }

    static void register(StubServer server) {
        // m_idx: the member's phrases, by t_sort.
        server.on("_app/textBaustein/modeTextBau", p -> {
            JSONArray rows = new JSONArray();
            JSONArray seed = phrases(server);
            for (int i = 0; i < seed.length(); i++) {
                if (seed.getJSONObject(i).optString("t_m_idx").equals(MainServer.value(p, "m_idx"))) {
                    rows.put(seed.getJSONObject(i));
                }
            }
            return new JSONObject().put("result", "Y").put("LIST", rows);
        });
        // m_idx, t_macro: a new phrase at the end of the member's list.
        server.on("_app/textBaustein/modeAddTextBau", p -> {
            synchronized (server) {
                String member = MainServer.value(p, "m_idx");
                JSONArray seed = phrases(server);
                int count = 0;
                int last = 0;
                for (int i = 0; i < seed.length(); i++) {
                    last = Math.max(last, seed.getJSONObject(i).optInt("t_idx"));
                    count += seed.getJSONObject(i).optString("t_m_idx").equals(member) ? 1 : 0;
                }
                if (count >= MAX) {
                    return new JSONObject().put("result", "N").put("message", "최대 20개까지 추가할 수 있습니다.");
                }
                JSONObject row = new JSONObject().put("t_idx", last + 1)
                        .put("t_m_idx", Integer.parseInt(member))
                        .put("t_macro", MainServer.value(p, "t_macro")).put("regdate", LocalDate.now().toString())
                        .put("t_sort", count + 1);
                seed.put(row);
                return answer(row);
            }
        });
        // t_idx, t_macro: the phrase's new text.
        server.on("_app/textBaustein/modeEditTextBau", p -> {
            JSONObject row = find(server, MainServer.value(p, "t_idx"));
            if (row == null) {
                return new JSONObject().put("result", "N").put("message", "문구를 찾을 수 없습니다.");
            }
            row.put("t_macro", MainServer.value(p, "t_macro"));
            return answer(row);
        });
        // t_idx: the phrase is removed; the answer is the removed row.
        server.on("_app/textBaustein/modeDelTextBau", p -> {
            synchronized (server) {
                JSONArray seed = phrases(server);
                for (int i = 0; i < seed.length(); i++) {
                    if (seed.getJSONObject(i).optString("t_idx").equals(MainServer.value(p, "t_idx"))) {
                        return answer((JSONObject) seed.remove(i));
                    }
                }
                return new JSONObject().put("result", "N").put("message", "문구를 찾을 수 없습니다.");
            }
        });
        // t_idx_arr, t_sort_arr: comma lists, position by position, of phrases and their new places.
        server.on("_app/textBaustein/modeEditSort", p -> {
            String[] ids = MainServer.value(p, "t_idx_arr").split(",");
            String[] sorts = MainServer.value(p, "t_sort_arr").split(",");
            for (int i = 0; i < ids.length && i < sorts.length; i++) {
                JSONObject row = find(server, ids[i].trim());
                if (row != null) {
                    row.put("t_sort", Integer.parseInt(sorts[i].trim()));
                }
            }
            return MainServer.ok("저장되었습니다.");
        });
    }

    private static JSONArray phrases(StubServer server) throws JSONException {
        JSONArray seed = server.data().optJSONArray("phrases");
        if (seed == null) {
            seed = new JSONArray();
            server.data().put("phrases", seed);
        }
        return seed;
    }

    private static JSONObject find(StubServer server, String idx) throws JSONException {
        JSONArray seed = phrases(server);
        for (int i = 0; i < seed.length(); i++) {
            if (seed.getJSONObject(i).optString("t_idx").equals(idx)) {
                return seed.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject answer(JSONObject row) throws JSONException {
        return new JSONObject(row.toString()).put("result", "Y");
    }
}
