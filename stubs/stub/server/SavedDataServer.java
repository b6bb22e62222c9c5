// Part of the back-end replacement (stubs/stub/server/StubServer): the old-style saved-data requests of PlanListParser
// (LabelProvider.searchLabel: m/search/consulting_* and m/search/preset_*, "_alt" = the phone kind): saved
// consultations (ConsultingFragment / SaveDataDialog -> app.util2.ReportExporter, prefixes ds / cb) and favourites
// (PresetOverwriteListDialogFragment, SavedDataFragment, SortListFragment, prefixes BMC / BMCC). A record is the
// form the exporter posted (its data_N keys), kept in memory per member (<prefix>_m_idx) and kind; a save gives it an
// idx, an order and a date; a modification replaces its keys; view answers it with every data key present (empty when
// never sent, as the server's rows have them); the lists answer the columns the list parsers read. The consultations
// are also listed by the newer paged request (_app/consultingStorage(_cable)/modeListStorage: SaveDataDialog).
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SavedDataServer {
    private SavedDataServer() {
    }

    /** The highest data_N key a record answers (the parsers read up to data_258). */
    private static final int LAST_KEY = 260;

    /** The records of one server, per prefix and member. */
    private final Map<String, List<Map<String, String>>> records = new LinkedHashMap<>();
    private int lastIdx = 100;

    static void register(StubServer server) {
        SavedDataServer state = new SavedDataServer();
        for (boolean phone : new boolean[]{true, false}) {
            String alt = phone ? "_alt" : "";
            state.kind(server, "consulting", alt, phone ? "ds" : "cb", false);
            state.kind(server, "preset", alt, phone ? "BMC" : "BMCC", true);
        }
    }

    private void kind(StubServer server, String what, String alt, String tag, boolean preset) {
        String base = "m/search/" + what + "_";
        server.on(base + "save" + alt, p -> {
            Map<String, String> record = new LinkedHashMap<>(p);
            synchronized (records) {
                List<Map<String, String>> list = list(tag, p);
                record.put(tag + "_idx", String.valueOf(++lastIdx));
                record.put(tag + "_order", String.valueOf(list.size() + 1));
                record.put(tag + "_regdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date()));
                list.add(record);
            }
            return MainServer.ok("");
        });
        server.on(base + "modify" + alt, p -> {
            synchronized (records) {
                Map<String, String> record = find(tag, p, MainServer.value(p, tag + "_idx"));
                if (record == null) return new JSONObject().put("result", "N").put("message", "저장된 데이터가 없습니다.");
                record.putAll(p);
            }
            return MainServer.ok("");
        });
        server.on(base + "view" + alt, p -> {
            synchronized (records) {
                Map<String, String> record = find(tag, p, MainServer.value(p, tag + "_idx"));
                if (record == null) return new JSONObject().put("result", "N").put("message", "저장된 데이터가 없습니다.");
                return row(tag, record, true);
            }
        });
        server.on(base + "delete" + alt, p -> {
            synchronized (records) {
                // Favourites are deleted by a comma list (<prefix>_idx_arr), consultations by one idx.
                String ids = preset ? MainServer.value(p, tag + "_idx_arr") : MainServer.value(p, tag + "_idx");
                list(tag, p).removeIf(r -> Arrays.asList(ids.split(",")).contains(r.get(tag + "_idx")));
            }
            return MainServer.ok("");
        });
        server.on(base + "delete_all" + alt, p -> {
            synchronized (records) {
                list(tag, p).clear();
            }
            return MainServer.ok("");
        });
        server.on(base + "list" + alt, p -> {
            JSONArray rows = new JSONArray();
            synchronized (records) {
                for (Map<String, String> record : list(tag, p)) rows.put(row(tag, record, preset));
            }
            // The phone favourites' joined names: the handset series (BMC_data_7, a "handsets" PS_idx) and the plan
            // (BMC_data_41, a "plans" P_idx) by their seed names; one the seeds do not hold stays "null" ("미적용").
            if (preset && tag.equals("BMC")) {
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    for (JSONObject found : PlanServer.rows(server, "handsets", "PS_idx", row.optString("BMC_data_7"))) {
                        row.put("PS_name", found.optString("PS_name", "null"));
                    }
                    for (JSONObject found : PlanServer.rows(server, "plans", "P_idx", row.optString("BMC_data_41"))) {
                        row.put("P_plan_name", found.optString("P_plan_name", "null"));
                    }
                }
            }
            // The consultation list also answers its total (COUNT); the favourites list only its rows.
            JSONObject answer = MainServer.ok("").put("LIST", rows);
            return preset ? answer : answer.put("COUNT", String.valueOf(rows.length()));
        });
        if (preset) {
            // The new order: <prefix>_idx_arr holds the ids in their new order, sort_arr the order values to give them.
            server.on(base + "sort" + alt, p -> {
                synchronized (records) {
                    String[] ids = MainServer.value(p, tag + "_idx_arr").split(",");
                    String[] sorts = MainServer.value(p, "sort_arr").split(",");
                    List<Map<String, String>> list = list(tag, p);
                    List<Map<String, String>> sorted = new ArrayList<>();
                    for (int i = 0; i < ids.length; i++) {
                        Map<String, String> record = find(tag, p, ids[i]);
                        if (record == null) continue;
                        if (i < sorts.length) record.put(tag + "_order", sorts[i]);
                        sorted.add(record);
                    }
                    list.removeAll(sorted);
                    sorted.addAll(list);
                    list.clear();
                    list.addAll(sorted);
                }
                return MainServer.ok("");
            });
        } else {
            // Whether a consultation with this customer name (<prefix>_data_1) is saved already: its rows.
            server.on(base + "overwrite" + alt, p -> {
                JSONArray rows = new JSONArray();
                synchronized (records) {
                    for (Map<String, String> record : list(tag, p)) {
                        if (MainServer.value(p, tag + "_data_1").equals(record.get(tag + "_data_1"))) {
                            rows.put(row(tag, record, false));
                        }
                    }
                }
                // None under that name: "N" without a list (PlanListParser's CONSULTING_OVERWRITE reads any LIST, even
                // an empty one, as "found", and ConsultingFragment would then ask to overwrite a record that is not there).
                if (rows.length() == 0) return new JSONObject().put("result", "N").put("message", "");
                return MainServer.ok("").put("LIST", rows);
            });
            // The newer paged list (app.api3.ApiService.listConsultingStorage / listCableConsultingStorage; source.Repository
            // for SaveDataDialog): the same records, newest first, those whose name (<prefix>_data_1) and number
            // (<prefix>_data_2) contain the given ones, PAGE rows from start_num, with the total (COUNT) of all that match.
            server.on("_app/consultingStorage" + (alt.isEmpty() ? "_cable" : "") + "/modeListStorage", p -> {
                List<Map<String, String>> found = new ArrayList<>();
                synchronized (records) {
                    for (Map<String, String> record : list(tag, p)) {
                        if (contains(record, tag + "_data_1", p) && contains(record, tag + "_data_2", p)) found.add(0, record);
                    }
                }
                int start = Math.max(0, Integer.parseInt(MainServer.value(p, "start_num").isEmpty() ? "0" : MainServer.value(p, "start_num")));
                JSONArray rows = new JSONArray();
                for (int i = start; i < Math.min(found.size(), start + PAGE); i++) {
                    JSONObject row = new JSONObject();
                    for (String key : new String[]{"_idx", "_m_idx", "_data_1", "_data_2", "_data_3", "_data_4", "_data_img",
                            "_data_img_path", "_regdate"}) {
                        row.put(tag + key, found.get(i).getOrDefault(tag + key, ""));
                    }
                    rows.put(row);
                }
                return MainServer.ok("").put("COUNT", found.size()).put("LIST", rows);
            });
            // The load list's other requests of the newer form (app.search.SearchViewModel through datasource.RemoteDataSource):
            // the rows saved under one customer name (<prefix>_data_1, the overwrite list), the deletion of a comma list of
            // idx (<prefix>_idx_arr) and of all the member's rows. A deletion of rows that are not there answers "N".
            String storage = "_app/consultingStorage" + (alt.isEmpty() ? "_cable" : "") + "/";
            server.on(storage + "modeReplaceListStorage", p -> {
                JSONArray rows = new JSONArray();
                synchronized (records) {
                    for (Map<String, String> record : list(tag, p)) {
                        if (MainServer.value(p, tag + "_data_1").equals(record.get(tag + "_data_1"))) rows.put(storageRow(tag, record));
                    }
                }
                return MainServer.ok("").put("LIST", rows);
            });
            server.on(storage + "modeDeleteConsultingData", p -> {
                List<String> ids = Arrays.asList(MainServer.value(p, tag + "_idx_arr").split(","));
                boolean removed;
                synchronized (records) {
                    removed = list(tag, p).removeIf(r -> ids.contains(r.get(tag + "_idx")));
                }
                return removed ? MainServer.ok("") : MainServer.fail("삭제할 데이터가 없습니다.");
            });
            server.on(storage + "modeDeleteAllConsultingData", p -> {
                boolean removed;
                synchronized (records) {
                    removed = !list(tag, p).isEmpty();
                    list(tag, p).clear();
                }
                return removed ? MainServer.ok("") : MainServer.fail("저장된 데이터가 없습니다.");
            });
        }
    }

    /** A record as a row of the newer consultation requests: the nine columns their parsers read. */
    private static JSONObject storageRow(String tag, Map<String, String> record) throws JSONException {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"_idx", "_m_idx", "_data_1", "_data_2", "_data_3", "_data_4", "_data_img",
                "_data_img_path", "_regdate"}) {
            row.put(tag + key, record.getOrDefault(tag + key, ""));
        }
        return row;
    }

    /** The rows of one page of the paged consultation list. */
    private static final int PAGE = 10;

    private static boolean contains(Map<String, String> record, String key, Map<String, String> p) {
        String value = record.get(key);
        return (value == null ? "" : value).contains(MainServer.value(p, key));
    }

    private List<Map<String, String>> list(String tag, Map<String, String> p) {
        return records.computeIfAbsent(tag + "/" + MainServer.value(p, tag + "_m_idx"), k -> new ArrayList<>());
    }

    private Map<String, String> find(String tag, Map<String, String> p, String idx) {
        for (Map<String, String> record : list(tag, p)) {
            if (record.get(tag + "_idx").equals(idx)) return record;
        }
        return null;
    }

    /**
     * A record as a row: every data key present ("" when never sent), the image columns, and for the favourites list
     * the server-joined names the list shows (PS_name / P_plan_name: "null", which the list shows as "미적용"; the
     * phone favourites' list joins them from the seeds where it can) and its numeric columns (24, 125, 240) as numbers.
     */
    private static JSONObject row(String tag, Map<String, String> record, boolean listColumns) throws JSONException {
        JSONObject row = new JSONObject();
        for (int i = 1; i <= LAST_KEY; i++) row.put(tag + "_data_" + i, "");
        row.put(tag + "_data_img", "").put(tag + "_data_img_path", "");
        for (Map.Entry<String, String> e : record.entrySet()) row.put(e.getKey(), e.getValue());
        if (listColumns) {
            for (int key : new int[]{24, 125, 240}) {
                String v = record.getOrDefault(tag + "_data_" + key, "");
                row.put(tag + "_data_" + key, v.matches("-?\\d+") ? Integer.parseInt(v) : 0);
            }
            row.put("PS_name", "null").put("P_plan_name", "null");
        }
        return row;
    }
}
