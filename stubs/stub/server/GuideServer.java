// Part of the back-end replacement (stubs/stub/server/StubServer): the guide dialogs, each a category list
// and one category's contents, from the seeds of stubs/backend-data.json:
// data room (app/fragment GuideViewModel -> app/api2 ApiRepository): _app/popupMore/modeListCategory (tk_idx,
//    pm_type; isPrintYN "Y") from "guide_data_room_categories", _app/popupMore/modeDetailData (tk_idx, pm_type, pmc_idx)
//    from "guide_data_room"; the print-share picker's old-style m/service_scope_category and m/service_scope_all
//    (same parameters) from the same seeds;
// life service (LifeServiceViewModel -> network/ApiRepository): _app/popupDaemyeong/modeListCategory (tk_idx, DG_type)
//    from "guide_life_service_categories", _app/PopupDaemyeong/modeDetailData (dg_idx) from "guide_life_service";
// eSIM (GuideEsimViewModel -> app/data/remote RemoteService): _app/PopupObraZo/modeListCategory (PDN_tk_idx) from
//    "guide_esim_categories", _app/PopupObraZo/modeDetailData (PDN_tk_idx, PDN_pdnc_idx) from "guide_esim";
// installment penalty guide (GuidePenaltyViewModel -> repository/RemoteDataSource):
//    _app/PopupInstallmentPenalty/modeListCategory and modeListInstallmentPenalty (PIPD_category) from "guide_penalty";
//    the carriers' penalty pages (m/header_label: IPCD_wiredWrls; TK_etong, IPCD_link) from "penalty_links";
// printing help (VelsaTiaViewModel -> app/repository VelsaTiaRepository): _app/popupPrintHelp/modeListCategory and
//    modeListPrintHelp (ui_category) from "guide_print_help";
// guidebook (BadgeViewModel, GuidebookViewModel -> repository/GuidebookRepositoryImpl -> api/ApiRepository): which
//    guides are shown (_app/PopupGuide_appShow/modeAppshow, "guidebook_status") and the five lists, each the seed's
//    sections with their guides as they are: data transfer ("guidebook_transmission"), add-on service join
//    ("guidebook_service_join"), other ("guidebook_etc"), app use ("guidebook_app_use"), care product
//    ("guidebook_mcare").
// Lists answer {"result":"Y","LIST":[...]}, the rows without the seed's selector fields that the answer does not
// carry (PDN_tk_idx stays: the eSIM contents carry it). Categories of penalty and print help are the distinct category
// names of their contents, in order.
package stub.server;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GuideServer {
    private GuideServer() {
    }

    static void register(StubServer server) {
        server.on("_app/popupMore/modeListCategory", p -> list(select(server, "guide_data_room_categories", p,
                "tk_idx", "pm_type"), "tk_idx", "pm_type"));
        server.on("_app/popupMore/modeDetailData", p -> list(select(server, "guide_data_room", p,
                "tk_idx", "pm_type", "pmc_idx"), "tk_idx", "pm_type", "pmc_idx"));
        // The same material through the old-style requests of the print-share picker (app/print/share
        // TelecomSelectFragment -> app/notice/list NoticeLoader -> CategoryListRequest PHONE / CABLE).
        server.on("m/service_scope_category", p -> list(select(server, "guide_data_room_categories", p,
                "tk_idx", "pm_type"), "tk_idx", "pm_type"));
        server.on("m/service_scope_all", p -> list(select(server, "guide_data_room", p,
                "tk_idx", "pm_type", "pmc_idx"), "tk_idx", "pm_type", "pmc_idx"));
        server.on("_app/popupDaemyeong/modeListCategory", p -> list(select(server, "guide_life_service_categories", p,
                "tk_idx", "DG_type"), "tk_idx", "DG_type"));
        server.on("_app/PopupDaemyeong/modeDetailData", p -> list(select(server, "guide_life_service", p,
                "dg_idx"), "dg_idx"));
        server.on("_app/PopupObraZo/modeListCategory", p -> list(select(server, "guide_esim_categories", p,
                "PDN_tk_idx"), "PDN_tk_idx"));
        server.on("_app/PopupObraZo/modeDetailData", p -> list(select(server, "guide_esim", p,
                "PDN_tk_idx", "PDN_pdnc_idx"), "PDN_pdnc_idx"));
        server.on("_app/PopupInstallmentPenalty/modeListCategory", p -> categories(server, "guide_penalty", "PIPD_category"));
        server.on("_app/PopupInstallmentPenalty/modeListInstallmentPenalty", p -> list(select(server, "guide_penalty", p,
                "PIPD_category"), "PIPD_category"));
        // "통신사 홈페이지로 조회하기": the carriers' penalty pages (IPCD_wiredWrls 무선/유선) from "penalty_links".
        server.on("m/header_label", p -> list(select(server, "penalty_links", p, "IPCD_wiredWrls"), "IPCD_wiredWrls"));
        server.on("_app/popupPrintHelp/modeListCategory", p -> categories(server, "guide_print_help", "ui_category"));
        server.on("_app/popupPrintHelp/modeListPrintHelp", p -> list(select(server, "guide_print_help", p,
                "ui_category"), "ui_category"));
        server.on("_app/PopupGuide_appShow/modeAppshow", p -> {
            JSONObject status = server.data().optJSONObject("guidebook_status");
            return new JSONObject(status == null ? "{}" : status.toString()).put("result", "Y");
        });
        server.on("_app/popupGuide_transmission/modeListTranmissionGuide_new", p -> sections(server, "guidebook_transmission"));
        server.on("_app/PopupGuide_serviceJoin/modeListServiceJoinGuide_new", p -> sections(server, "guidebook_service_join"));
        server.on("_app/PopupGuide_etc_Guide/modeListEtcGuide_new", p -> sections(server, "guidebook_etc"));
        server.on("_app/popupGuide_appUse/modeListAppUseGuide_new", p -> sections(server, "guidebook_app_use"));
        server.on("_app/McareGuide/modeListConsultingGuide_new", p -> sections(server, "guidebook_mcare"));
    }

    /** The seed rows whose fields equal the request's parameters of the same names. */
    private static JSONArray select(StubServer server, String seedKey, Map<String, String> p, String... fields)
            throws JSONException {
        JSONArray seed = server.data().optJSONArray(seedKey);
        JSONArray rows = new JSONArray();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject row = seed.getJSONObject(i);
            boolean match = true;
            for (String field : fields) {
                match &= row.optString(field).equals(MainServer.value(p, field));
            }
            if (match) {
                rows.put(new JSONObject(row.toString()));
            }
        }
        return rows;
    }

    /** The rows as the list answer, without the seed's selector fields that the app's answer does not carry. */
    private static JSONObject list(JSONArray rows, String... dropped) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            for (String field : dropped) {
                rows.getJSONObject(i).remove(field);
            }
        }
        return new JSONObject().put("result", "Y").put("LIST", rows);
    }

    /** A seed list of sections (each holding its guides) as the list answer. */
    private static JSONObject sections(StubServer server, String seedKey) throws JSONException {
        JSONArray seed = server.data().optJSONArray(seedKey);
        return new JSONObject().put("result", "Y").put("LIST", new JSONArray(seed == null ? "[]" : seed.toString()));
    }

    /** The distinct values of one field over a seed, in seed order, each as {field: value}. */
    private static JSONObject categories(StubServer server, String seedKey, String field) throws JSONException {
        JSONArray seed = server.data().optJSONArray(seedKey);
        Set<String> names = new LinkedHashSet<>();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            names.add(seed.getJSONObject(i).optString(field));
        }
        JSONArray list = new JSONArray();
        for (String name : names) {
            list.put(new JSONObject().put(field, name));
        }
        return new JSONObject().put("result", "Y").put("LIST", list);
    }
}
