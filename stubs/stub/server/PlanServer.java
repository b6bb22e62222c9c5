// Part of the back-end replacement (stubs/stub/server/StubServer): the plan list of the compare sheet (app/valdaro
// DalmelinViewModel -> app/plan/PlanRepository: ApiService.listDalmelinGroups, listPlanSeries, listPlanDalmelinMobile)
// and the plan bookmarks (the sheet's star: remote2/ServiceRemoteSource -> ApiService _app/bookMarker/*). Groups, series and
// plans are listed from the "plan_groups", "plan_series" and "plans" seeds of stubs/backend-data.json, filtered and
// sorted by the request's fields; bookmarks live in memory per member, seeded from "bookmarks".
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PlanServer {
    private PlanServer() {
    }

    static void register(StubServer server) {
        // The carrier's plan groups (tk_idx), in PG_order.
        server.on("_app/plan/modeListDalmelinGroup", p -> {
            List<JSONObject> rows = rows(server, "plan_groups", "tk_idx", MainServer.value(p, "tk_idx"));
            rows.sort(Comparator.comparingInt(row -> number(row.optString("PG_order"))));
            return MainServer.ok("").put("LIST", new JSONArray(rows));
        });
        // The series of one group (pg_idx), in PM_order.
        server.on("_app/PlanSeries/modeListPlanSeries", p -> {
            List<JSONObject> rows = rows(server, "plan_series", "PG_idx", MainServer.value(p, "pg_idx"));
            rows.sort(Comparator.comparingInt(row -> number(row.optString("PM_order"))));
            return MainServer.ok("").put("LIST", new JSONArray(rows));
        });
        server.on("_app_v2/plan/modeListPlanDalmelin_mobile", p -> MainServer.ok("").put("LIST", plans(server, p)));
        // The plan list without subsidies (the sheet in the consultation / compare modes: TelecomValdaroResponse rows).
        server.on("_app_v2/plan/modeListPlanDalmelin", p -> MainServer.ok("").put("LIST", plans(server, p)));
        registerBookmarks(server);
    }

    /**
     * The carrier's plans (tk_idx) of one group (pg_idx; empty = every group), of one series (P_pm_idx, when given),
     * whose name holds FIND_KEYWORD (when given), sorted by SORT_BY (P_plan_price and P_order as numbers, else as
     * text) in SORT order (asc / desc).
     */
    private static JSONArray plans(StubServer server, Map<String, String> p) throws JSONException {
        List<JSONObject> rows = rows(server, "plans", "tk_idx", MainServer.value(p, "tk_idx"));
        String group = MainServer.value(p, "pg_idx");
        String series = MainServer.value(p, "P_pm_idx");
        String keyword = MainServer.value(p, "FIND_KEYWORD").trim();
        rows.removeIf(row -> (!group.isEmpty() && !row.optString("pg_idx").equals(group))
                || (!series.isEmpty() && !row.optString("P_pm_idx").equals(series))
                || (!keyword.isEmpty() && !row.optString("P_plan_name").contains(keyword)));
        String sortBy = MainServer.value(p, "SORT_BY");
        if (!sortBy.isEmpty()) {
            Comparator<JSONObject> order = sortBy.equals("P_plan_price") || sortBy.equals("P_order")
                    ? Comparator.comparingInt(row -> number(row.optString(sortBy)))
                    : Comparator.comparing(row -> row.optString(sortBy));
            rows.sort(MainServer.value(p, "SORT").equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return new JSONArray(rows);
    }

    /** The plan list of {@link #plans} for the old-style list requests (DalmelinServer: m/dalmelin/list*). */
    static JSONArray planList(StubServer server, Map<String, String> p) throws JSONException {
        return plans(server, p);
    }

    /** Bookmarks: per member (fn_memberIdx) and serviceType, the set of bookmarked productIdx. */
    private static void registerBookmarks(StubServer server) {
        Set<String> bookmarks = new LinkedHashSet<>();
        JSONArray seed = server.data().optJSONArray("bookmarks");
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject mark = seed.optJSONObject(i);
            bookmarks.add(mark.optString("fn_memberIdx") + "|" + mark.optString("serviceType") + "|" + mark.optString("productIdx"));
        }
        server.on("_app/bookMarker/modeListBookMarker", p -> {
            String prefix = MainServer.value(p, "fn_memberIdx") + "|" + MainServer.value(p, "serviceType") + "|";
            JSONArray list = new JSONArray();
            synchronized (bookmarks) {
                for (String mark : bookmarks) {
                    if (mark.startsWith(prefix)) {
                        list.put(new JSONObject().put("productIdx", mark.substring(prefix.length())));
                    }
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("_app/bookMarker/modeSaveBookMarker", p -> {
            if (server.member(p.get("fn_memberIdx")) == null || MainServer.value(p, "productIdx").isEmpty()) {
                return MainServer.fail("즐겨찾기를 저장할 수 없습니다.");
            }
            synchronized (bookmarks) {
                return bookmarks.add(key(p)) ? MainServer.ok("즐겨찾기에 추가되었습니다.") : MainServer.fail("이미 즐겨찾기에 있습니다.");
            }
        });
        server.on("_app/bookMarker/modeDeleteBookMarker", p -> {
            synchronized (bookmarks) {
                return bookmarks.remove(key(p)) ? MainServer.ok("즐겨찾기에서 삭제되었습니다.") : MainServer.fail("즐겨찾기에 없습니다.");
            }
        });
    }

    private static String key(Map<String, String> p) {
        return MainServer.value(p, "fn_memberIdx") + "|" + MainServer.value(p, "serviceType") + "|" + MainServer.value(p, "productIdx");
    }

    /** Copies of the seed rows whose field holds the value. */
    static List<JSONObject> rows(StubServer server, String seedKey, String field, String value) throws JSONException {
        JSONArray seed = server.data().optJSONArray(seedKey);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject row = seed.getJSONObject(i);
            if (row.optString(field).equals(value)) {
                rows.add(new JSONObject(row.toString()));
            }
        }
        return rows;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
