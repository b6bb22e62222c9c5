// Part of the back-end replacement (stubs/stub/server/StubServer): the handset promotions (app/valdaro
// PromotionViewModel -> app/network/card/CardRemoteSource: ApiService.listPromotionPlans, getPromotionPlanDetail),
// listed per carrier (tk_idx = PA_tk_idx) and opened by PA_idx from the "promotions" seed of stubs/backend-data.json;
// the support-amount breakdown's notice (app/diff DistributionViewModel -> app/data/remote2 RemoteDataSource:
// ApiService.getSupportAmountDetail) of a carrier (tk_idx) and contract course (type_idx) from "support_amount_notices".
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class PromotionServer {
    private PromotionServer() {
    }

    static void register(StubServer server) {
        server.on("_app/promotionPlan/modeListPromotionPlan", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : PlanServer.rows(server, "promotions", "PA_tk_idx", MainServer.value(p, "tk_idx"))) {
                list.put(new JSONObject().put("PA_idx", row.optString("PA_idx")).put("PA_tk_idx", row.optString("PA_tk_idx"))
                        .put("PA_title", row.optString("PA_title")).put("PA_content", row.optString("PA_content")));
            }
            return MainServer.ok("").put("LIST", list);
        });
        // The detail is the promotion itself (MobilePromotionDetailResponse: PA_idx, PA_tk_idx, PA_title, PA_content,
        // PA_img_path), no envelope.
        server.on("_app/promotionPlan/modeDetailDataPlan", p -> {
            for (JSONObject row : PlanServer.rows(server, "promotions", "PA_idx", MainServer.value(p, "pa_idx"))) {
                return row;
            }
            return MainServer.fail("존재하지 않는 프로모션입니다.");
        });
        // NotificationTitleListResponse: its one notice's two lines (SA_content1, SA_content2) under LIST.
        server.on("_app/SupportAmount/modeDetailData", p -> {
            for (JSONObject row : PlanServer.rows(server, "support_amount_notices", "tk_idx", MainServer.value(p, "tk_idx"))) {
                if (row.optString("type_idx").equals(MainServer.value(p, "type_idx"))) {
                    return new JSONObject().put("LIST", new JSONObject().put("SA_content1", row.optString("SA_content1"))
                            .put("SA_content2", row.optString("SA_content2")));
                }
            }
            return MainServer.fail("등록된 지원금 안내가 없습니다.");
        });
    }
}
