// Part of the back-end replacement (stubs/stub/server/StubServer): the old-style lists of the handset screen's rows.
// 복지 (app/base WelfareDiscountDialog -> api.response.WelfareListParser, m/bohum_title): the welfare kinds of the
// "welfare_kinds" seed (the app derives each kind's discount from its name). 부가서비스 (app/filter2 ServiceListFragment
// -> api.response.ProductParser BUGA_CATEGORY / BUGA_LIST, m/buga/buga_category and m/buga/buga_list): the carrier's
// (tk_idx) service groups and services of the "addon_services" seed. 결합 (app/discount GulhabListDialogFragment and
// the wired screen -> api.response.ProductListRequest LIST / VIEW, m/list_view/list and m/list_view/view): the bundle
// products of the "bundle_products" seed offered for the carrier code sent (tk_idx_mobile or tk_idx_cable). The point
// dialog's coupon guide (m/close), from the "point_info" seed.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HandsetListServer {
    private HandsetListServer() {
    }

    static void register(StubServer server) {
        // Every kind, in the seed's order; none seeded answers "N" (the parser reads an empty LIST as "N" too).
        server.on("m/bohum_title", p -> {
            JSONArray seed = server.data().optJSONArray("welfare_kinds");
            if (seed == null || seed.length() == 0) return MainServer.fail("등록된 복지할인이 없습니다.");
            return MainServer.ok("").put("LIST", new JSONArray(seed.toString()));
        });
        // The groups (EC_name) of the carrier's services, in the order their first service comes, after "전체" (the
        // parser takes the bare strings; ServiceListFragment drops "전체" and shows its own all-chip).
        server.on("m/buga/buga_category", p -> {
            Set<String> groups = new LinkedHashSet<>();
            groups.add("전체");
            for (JSONObject row : services(server, MainServer.value(p, "tk_idx"))) groups.add(row.optString("EC_name"));
            return MainServer.ok("").put("LIST", new JSONArray(groups));
        });
        // The carrier's services of one group (ec_name; none = every group) whose title holds FIND_KEYWORD, in ES_order.
        server.on("m/buga/buga_list", p -> {
            String group = MainServer.value(p, "ec_name");
            String keyword = MainServer.value(p, "FIND_KEYWORD").trim();
            JSONArray list = new JSONArray();
            for (JSONObject row : services(server, MainServer.value(p, "tk_idx"))) {
                if ((group.isEmpty() || group.equals(row.optString("EC_name")))
                        && (keyword.isEmpty() || row.optString("ES_title").contains(keyword))) {
                    row.remove("tk_idx");
                    list.put(row);
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        // The bundle products offered for the carrier code sent; the side (GP_isMobile / GP_isCable) the app filters.
        server.on("m/list_view/list", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : bundles(server, carrier(p))) list.put(row);
            return MainServer.ok("").put("LIST", list);
        });
        // The point dialog's coupon guide (app/base PointDialogFragment -> api.response.ListResponseParser, m/close): the
        // "point_info" row of the carrier (tk_idx) and pool (PPD_type; the app sends "POINT_PARK " with a trailing space),
        // its images (LIST) and page (URL); none: no images and no page, as PointServer answers the newer request.
        server.on("m/close", p -> {
            JSONArray rows = server.data().optJSONArray("point_info");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.optString("tk_idx").equals(MainServer.value(p, "tk_idx"))
                        && row.optString("PPD_type").equals(MainServer.value(p, "PPD_type").trim())) {
                    JSONArray images = row.optJSONArray("LIST");
                    return MainServer.ok("").put("LIST", images == null ? new JSONArray() : new JSONArray(images.toString()))
                            .put("URL", row.optString("URL"));
                }
            }
            return MainServer.ok("").put("LIST", new JSONArray()).put("URL", "");
        });
        // One product (gp_idx) as the answer itself, when it is offered for the carrier code sent.
        server.on("m/list_view/view", p -> {
            for (JSONObject row : bundles(server, carrier(p))) {
                if (row.optString("GP_idx").equals(MainServer.value(p, "gp_idx"))) return row.put("result", "Y");
            }
            return MainServer.fail("결합상품 정보가 없습니다.");
        });
    }

    private static String carrier(Map<String, String> p) {
        String mobile = MainServer.value(p, "tk_idx_mobile");
        return mobile.isEmpty() ? MainServer.value(p, "tk_idx_cable") : mobile;
    }

    /** Copies of the carrier's services, in ES_order. */
    private static List<JSONObject> services(StubServer server, String carrier) throws JSONException {
        List<JSONObject> rows = PlanServer.rows(server, "addon_services", "tk_idx", carrier);
        rows.sort(Comparator.comparingInt(row -> number(row.optString("ES_order"))));
        return rows;
    }

    /** Copies of the bundle products whose carrier codes (tk_idx, comma-separated) hold the code, without that field. */
    private static List<JSONObject> bundles(StubServer server, String carrier) throws JSONException {
        JSONArray seed = server.data().optJSONArray("bundle_products");
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject row = new JSONObject(seed.getJSONObject(i).toString());
            if (Arrays.asList(row.optString("tk_idx").split(",")).contains(carrier)) {
                row.remove("tk_idx");
                rows.add(row);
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
