// Part of the back-end replacement (stubs/stub/server/StubServer): the old-style notice request of the carrier's
// dual-number offer (app/obrazo ObraZoDialog -> CableDetailNoticeParser, m/obrazo_title), from the
// "dual_numbers" seed of stubs/backend-data.json (a carrier without one is answered "N"); the consultation print's
// guide pages (m/all_title). The print-share picker's material (m/service_scope_*) is the data room's (GuideServer).
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class FormServer {
    private FormServer() {
    }

    static void register(StubServer server) {
        server.on("m/obrazo_title", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject offer : PlanServer.rows(server, "dual_numbers", "tk_idx", MainServer.value(p, "tk_idx"))) {
                offer.remove("tk_idx");
                list.put(offer);
            }
            return list.length() == 0 ? new JSONObject().put("result", "N")
                    : new JSONObject().put("result", "Y").put("LIST", list);
        });
        // The consultation print's guide pages (app/selection ProductListFragment -> app/util2 ConsultingRequest ->
        // DocumentFetchTask CONSULTING, m/all_title: PCG_tk_idx, PCG_option_num as a comma list, PCG_type MOBILE or
        // CABLE when sent), from the "consulting_guides" seed: the carrier's pages of the asked option numbers, for
        // the asked kind of consultation (a page without a type serves both). The answer is the bare list.
        server.on("m/all_title", p -> {
            java.util.List<String> options = java.util.Arrays.asList(MainServer.value(p, "PCG_option_num").split(","));
            String type = MainServer.value(p, "PCG_type");
            JSONArray list = new JSONArray();
            for (JSONObject page : PlanServer.rows(server, "consulting_guides", "PCG_tk_idx", MainServer.value(p, "PCG_tk_idx"))) {
                String pageType = page.optString("PCG_type");
                if (options.contains(page.optString("PCG_option_num"))
                        && (type.isEmpty() || pageType.isEmpty() || pageType.equals(type))) {
                    list.put(page);
                }
            }
            return list;
        });
    }
}
