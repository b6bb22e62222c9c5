// Part of the back-end replacement (stubs/stub/server/StubServer): the support-price change history
// (app/network/report/ReportRepository over app/api3/ApiService, _app/ChulGongHistory/*) and the member's store
// names (branolix StoreViewModel, _app/MemberStore/*); one change's plan-by-plan detail (the support-price
// detail, app/support MidaNoDetailViewModel: modeChulGongDtls). Changes are listed from the "price_changes" seed of
// stubs/backend-data.json (each one a handset's price change at one carrier on one day); store names live in memory.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class PriceChangeServer {
    /** The request's change-type marks and the flag of a change each one selects. */
    private static final String[][] MARKS = {
        {"md_new", "MCH_new"}, {"reservation", "MCH_reservation"}, {"chulgo", "MCH_chulgoDown"},
        {"gongsiDown", "MCH_gongsiDown"}, {"gongsiUp", "MCH_gongsiUp"},
    };

    private PriceChangeServer() {
    }

    static void register(StubServer server) throws JSONException {
        // A change seeded with "days_ago" instead of a "date" is dated that many days before the server starts, as a
        // real server always has the recent days' changes; every endpoint reading the seed sees that date.
        JSONArray seed = server.data().optJSONArray("price_changes");
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject change = seed.getJSONObject(i);
            if (change.has("days_ago")) {
                change.put("date", LocalDate.now().minusDays(change.getInt("days_ago")).toString()).remove("days_ago");
            }
        }
        // The days with a change that passes the filter (period, carriers, handset, change types), oldest first.
        server.on("_app/ChulGongHistory/modeChulGongEntireList_part", p -> {
            TreeSet<String> days = new TreeSet<>();
            for (JSONObject change : changes(server)) {
                if (matches(change, p)) {
                    days.add(change.getString("date"));
                }
            }
            JSONArray list = new JSONArray();
            for (String day : days) {
                list.put(new JSONObject().put("chGhDate", day));
            }
            return MainServer.ok("").put("LIST", list);
        });
        // One handset's changes at one carrier on one day, plan by plan (the support-price detail), with its factory
        // price then and before. first_factory_date is the handset's release at that carrier (NEW 출시 on that day): its
        // change marked new there, else its spec's release date, else its oldest change. A plan's GH_gongsi_date is the
        // day its subsidy was first announced: its oldest change there, or the release if that is earlier.
        server.on("_app/ChulGongHistory/modeChulGongDtls", p -> {
            List<JSONObject> history = new ArrayList<>();
            for (JSONObject change : changes(server)) {
                if (change.getString("ps_idx").equals(MainServer.value(p, "ps_idx"))
                        && change.getString("MCH_tk_idx").equals(MainServer.value(p, "tk_idx"))) {
                    history.add(change);
                }
            }
            String release = release(server, history);
            JSONArray list = new JSONArray();
            JSONObject that = null;
            for (JSONObject change : history) {
                if (!change.getString("date").equals(MainServer.value(p, "chGhDate"))) {
                    continue;
                }
                that = change;
                String announced = release;
                for (JSONObject other : history) {
                    if (other.optString("P_plan_name").equals(change.optString("P_plan_name"))
                            && (announced.isEmpty() || other.getString("date").compareTo(announced) < 0)) {
                        announced = other.getString("date");
                    }
                }
                List<JSONObject> plans = PlanServer.rows(server, "plans", "P_plan_name", change.optString("P_plan_name"));
                list.put(new JSONObject().put("P_idx", plans.isEmpty() ? "0" : plans.get(0).optString("P_idx"))
                        .put("P_plan_name", change.optString("P_plan_name")).put("P_order", String.valueOf(list.length() + 1))
                        .put("GH_open_subsidy", change.optString("MCH_gongsiPrice"))
                        .put("GH_open_subsidy_prv", change.optString("MCH_gongsiPricePrv"))
                        .put("GH_open_subsidy_mnp", change.optString("MCH_gongsiPrice_mnp"))
                        .put("GH_open_subsidy_prv_mnp", change.optString("MCH_gongsiPricePrv_mnp"))
                        .put("GH_open_subsidy_new", change.optString("MCH_gongsiPrice_new"))
                        .put("GH_open_subsidy_prv_new", change.optString("MCH_gongsiPricePrv_new"))
                        .put("GH_gongsi_date", announced));
            }
            return MainServer.ok("").put("LIST", list)
                    .put("CH_factory_price", that == null ? "0" : that.optString("MCH_chulgoPrice"))
                    .put("CH_factory_price_prv", that == null ? "0" : that.optString("MCH_chulgoPricePrv"))
                    .put("first_factory_date", release)
                    .put("total_count", String.valueOf(list.length()));
        });
        // One day's changes.
        server.on("_app/ChulGongHistory/modeChulGongEntireList", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject change : changes(server)) {
                if (change.getString("date").equals(MainServer.value(p, "chGhDate"))) {
                    list.put(row(change));
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        // The changes that pass the filter (a chGhDate, when sent, keeps that day only).
        server.on("_app/ChulGongHistory/modeChulGongListSelectData", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject change : changes(server)) {
                if (matches(change, p) && (MainServer.value(p, "chGhDate").isEmpty()
                        || change.getString("date").equals(p.get("chGhDate")))) {
                    list.put(row(change));
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("_app/ChulGongHistory/modeGongsiWordsData", p -> {
            JSONObject words = server.data().optJSONObject("price_change_words");
            JSONObject answer = new JSONObject().put("result", "Y");
            for (String key : new String[]{"MCW_mainNotice", "MCW_nomalNotice", "MCW_guideWords", "MCW_text",
                    "MCW_imgPath", "MCW_mainImg_show", "MCW_main_imgPath"}) {
                answer.put(key, words == null ? "" : words.optString(key));
            }
            return answer;
        });

        List<JSONObject> stores = new ArrayList<>();
        int[] nextStore = {1};
        server.on("_app/MemberStore/modeGetStoreName", p -> {
            JSONArray list = new JSONArray();
            synchronized (stores) {
                for (JSONObject store : stores) {
                    if (store.getString("MS_m_idx").equals(MainServer.value(p, "MS_m_idx"))
                            && store.getString("tk_idx").equals(MainServer.value(p, "MS_tk_idx"))) {
                        list.put(new JSONObject().put("MS_idx", store.getString("MS_idx"))
                                .put("MS_m_idx", store.getString("MS_m_idx"))
                                .put("MS_store_name", store.getString("MS_store_name"))
                                .put("MS_regdate", store.getString("MS_regdate")));
                    }
                }
            }
            return list;
        });
        server.on("_app/MemberStore/modeAddStoreName", p -> {
            String name = MainServer.value(p, "MS_store_name").trim();
            if (server.member(p.get("MS_m_idx")) == null || name.isEmpty()) {
                return MainServer.fail("매장명을 저장할 수 없습니다.");
            }
            synchronized (stores) {
                stores.add(new JSONObject().put("MS_idx", String.valueOf(nextStore[0]++))
                        .put("MS_m_idx", p.get("MS_m_idx")).put("tk_idx", MainServer.value(p, "MS_tk_idx"))
                        .put("MS_store_name", name).put("MS_regdate", LocalDate.now().toString()));
            }
            return MainServer.ok("저장되었습니다.");
        });
        server.on("_app/MemberStore/modeDeleteStoreName", p -> {
            synchronized (stores) {
                for (Iterator<JSONObject> it = stores.iterator(); it.hasNext(); ) {
                    if (it.next().getString("MS_idx").equals(MainServer.value(p, "MS_idx"))) {
                        it.remove();
                        return MainServer.ok("삭제되었습니다.");
                    }
                }
            }
            return MainServer.fail("없는 매장명입니다.");
        });
    }

    /** A handset's release at one carrier, from its changes there (see modeChulGongDtls); none: "". */
    private static String release(StubServer server, List<JSONObject> history) throws JSONException {
        String oldest = "";
        for (JSONObject change : history) {
            if (change.optString("MCH_new").equals("Y")) {
                return change.getString("date");
            }
            oldest = oldest.isEmpty() || change.getString("date").compareTo(oldest) < 0 ? change.getString("date") : oldest;
        }
        for (JSONObject spec : history.isEmpty() ? new ArrayList<JSONObject>()
                : PlanServer.rows(server, "phone_specs", "PS_idx", history.get(0).getString("ps_idx"))) {
            if (!spec.optString("PS_release_date").isEmpty()) {
                return spec.getString("PS_release_date");
            }
        }
        return oldest;
    }

    private static List<JSONObject> changes(StubServer server) throws JSONException {
        JSONArray seed = server.data().optJSONArray("price_changes");
        List<JSONObject> changes = new ArrayList<>();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            changes.add(seed.getJSONObject(i));
        }
        return changes;
    }

    /**
     * Period (startDate/endDate, inclusive, yyyy-MM-dd), carriers (tk_idx: one code or several, comma-joined),
     * handset (ps_idx: its idx or its name) and change types (any marked "Y": the change has one of them).
     */
    private static boolean matches(JSONObject change, Map<String, String> p) throws JSONException {
        String day = change.getString("date");
        String start = MainServer.value(p, "startDate");
        String end = MainServer.value(p, "endDate");
        if ((!start.isEmpty() && day.compareTo(start) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) {
            return false;
        }
        String carriers = MainServer.value(p, "tk_idx");
        if (!carriers.isEmpty() && !Arrays.asList(carriers.split(",")).contains(change.getString("MCH_tk_idx"))) {
            return false;
        }
        String handset = MainServer.value(p, "ps_idx");
        if (!handset.isEmpty() && !handset.equals(change.getString("ps_idx")) && !handset.equals(change.getString("PS_name"))) {
            return false;
        }
        boolean anyMarked = false;
        for (String[] mark : MARKS) {
            if (MainServer.value(p, mark[0]).equals("Y")) {
                anyMarked = true;
                if (change.optString(mark[1]).equals("Y")) {
                    return true;
                }
            }
        }
        return !anyMarked;
    }

    /** A change as the day list carries it (MidaNoDailyChangeResponse: every key, all strings). */
    private static JSONObject row(JSONObject change) throws JSONException {
        JSONObject row = new JSONObject(change.toString());
        row.remove("date");
        for (String key : new String[]{"MCH_tk_idx", "PS_name", "MD_model", "MCH_chulgoPrice", "MCH_chulgoPricePrv",
                "MCH_gongsiPrice", "MCH_gongsiPricePrv", "MCH_gongsiPrice_mnp", "MCH_gongsiPricePrv_mnp",
                "MCH_gongsiPrice_new", "MCH_gongsiPricePrv_new", "P_plan_name", "MCH_md_idx", "ps_idx", "MCH_new",
                "MCH_reservation", "MCH_chulgoDown", "MCH_gongsiUp", "MCH_gongsiDown", "MCH_checkable", "MCH_none",
                "MCH_idx"}) {
            row.put(key, row.optString(key));
        }
        row.put("isDelete", row.optString("isDelete", "N"));
        return row;
    }
}
