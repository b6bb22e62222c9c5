// Part of the back-end replacement (stubs/stub/server/StubServer): the carrier forms of the form input
// (api.response.DocumentFetchTask FORM_GROUP / FORM_AUTO / FORM_LIST; app/base FormInputFragment's DataLoadThread ->
// FormGroupLoader, app/util2 FdForm / FcdForm (BaseForm) and ListFormLauncher, app/base ReceiptFormFragment). The handset
// forms (FD_, m/form_auto/*) come from the "subscription_forms" seed, the wired forms (FCD_, m/form/*) from "wired_forms",
// per carrier code (tk_idx). form_group: the groups (<p>_mode_type labels, in the seed's order; "모두" = a form of every
// group, which the app does not show as a group) of the carrier's forms. form_auto: the forms of the group asked
// (<p>_mode_type, a UserType name; the app's UserType.parse reads the labels) that fit what is sent: a handset form's
// page (FD_option_num) empty or among OPTION_ARR (ONLY_OPTION Y: the pages alone), its FD_support_type empty or the
// fd_support_type sent; a wired form's line (FCD_apply) empty or flagged "1" in fcd_apply_<line>. form_list: the
// carrier's blank forms (FD_kind BLANK; every wired form). The seed's own fields (kind, page, support, line) are not sent.
// m/help_title (DocumentFetchTask RECEIPT, ReceiptFormFragment's 수납 요청서): the carrier's receipt request form
// (FR_idx, FR_pdf_path) from the "receipt_requests" seed, by tk_idx; a carrier without one is answered "N".
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class FormInputServer {
    private FormInputServer() {
    }

    static void register(StubServer server) {
        for (boolean handset : new boolean[]{true, false}) {
            String base = handset ? "m/form_auto/" : "m/form/";
            String seed = handset ? "subscription_forms" : "wired_forms";
            String tag = handset ? "FD" : "FCD";
            server.on(base + "form_group", p -> {
                Set<String> groups = new LinkedHashSet<>();
                for (JSONObject row : PlanServer.rows(server, seed, "tk_idx", MainServer.value(p, "tk_idx"))) {
                    if (!handset || row.optString("FD_kind").equals("AUTO")) groups.add(row.optString(tag + "_mode_type"));
                }
                JSONArray list = new JSONArray();
                for (String group : groups) list.put(new JSONObject().put(tag + "_mode_type", group));
                return MainServer.ok("").put("LIST", list);
            });
            server.on(base + "form_auto", p -> {
                String asked = MainServer.value(p, tag.toLowerCase() + "_mode_type");
                List<String> pages = Arrays.asList(MainServer.value(p, "OPTION_ARR").replace(" ", "").split(","));
                boolean onlyPages = MainServer.value(p, "ONLY_OPTION").equals("Y");
                JSONArray list = new JSONArray();
                for (JSONObject row : PlanServer.rows(server, seed, "tk_idx", MainServer.value(p, "tk_idx"))) {
                    String group = row.optString(tag + "_mode_type");
                    if (!group.equals("모두") && !userType(group).equals(asked)) continue;
                    if (handset) {
                        String page = row.optString("FD_option_num");
                        String support = row.optString("FD_support_type");
                        if (!row.optString("FD_kind").equals("AUTO") || (onlyPages && page.isEmpty())
                                || (!page.isEmpty() && !pages.contains(page))
                                || (!support.isEmpty() && !support.equals(MainServer.value(p, "fd_support_type")))) {
                            continue;
                        }
                    } else {
                        String line = row.optString("FCD_apply");
                        if (!line.isEmpty() && !MainServer.value(p, "fcd_apply_" + line).equals("1")) continue;
                    }
                    list.put(sent(row));
                }
                return MainServer.ok("").put("LIST", list);
            });
            server.on(base + "form_list", p -> {
                JSONArray list = new JSONArray();
                for (JSONObject row : PlanServer.rows(server, seed, "tk_idx", MainServer.value(p, "tk_idx"))) {
                    if (!handset || row.optString("FD_kind").equals("BLANK")) list.put(sent(row));
                }
                return MainServer.ok("").put("LIST", list);
            });
        }
        server.on("m/help_title", p -> {
            List<JSONObject> rows = PlanServer.rows(server, "receipt_requests", "tk_idx", MainServer.value(p, "tk_idx"));
            if (rows.isEmpty()) return MainServer.fail("등록된 수납요청서가 없습니다.");
            return MainServer.ok("").put("FR_idx", rows.get(0).getString("FR_idx"))
                    .put("FR_pdf_path", rows.get(0).getString("FR_pdf_path"));
        });
    }

    /** The row as sent: without the seed's own fields. */
    private static JSONObject sent(JSONObject row) {
        for (String own : new String[]{"FD_kind", "FD_option_num", "FD_support_type", "FCD_apply"}) row.remove(own);
        return row;
    }

    /** The UserType name of a group label, as the app's app.plan4.UserType.parse reads it. */
    private static String userType(String label) {
        if (label.contains("기변")) return label.contains("청소년") ? "YOUTH_CHANGE" : "CHANGE";
        if (label.contains("청소년")) return label.contains("구") ? "YOUTH_OLD" : "YOUTH";
        return label.contains("구") ? "ADULT_OLD" : "ADULT";
    }
}
