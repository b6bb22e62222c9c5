// Part of the back-end replacement (stubs/stub/server/StubServer): the care product's customer enrolment (app/valsano
// ValsaNoFragment over SignupViewModel). Registered by PartnerServer, whose bearer key the partner call checks.
//  - main server _app/McareEnrollment/modeGetTempCertNumber (cellPhone, clientProductCode, code = the store's bizNo):
//    a product of the seed's partner.products and a store of partner.stores -> a new temporary certificate number
//    (TempCertNumberResponse: result, tempCertNumber), kept in memory with the phone, product and store;
//  - partner POST /api/v2/monkey/enrollment/customer-info (tempCertNumber, clientSkuNumber, itemSerialNo): the customer
//    who verified himself for that number (CustomerInfoData), from the seed's partner.customers by phone; duplicateYn Y
//    with the last enrolment date when partner.enrollments holds that phone already;
//  - main server _app/McareJoin/ProcessMcareJoin (multipart, JoinMcareResponse): needs an issued number whose customer
//    info was read (else type "token"), a product of the seed (else type "disabled"); stores the enrolment (it joins
//    partner.enrollments, so the store's enrolment list shows it) and answers result Y with no application images (the
//    partner renders those; nothing here draws them);
//  - main server _app/McareGuide/modeListConsultingGuide (type "join" or "document ", the latter with the trailing space the
//    form sends; McareConsultingGuideItemResponse MIG_name / MIG_img_path): the seed's partner.join_guides by type;
//  - main server _app/Mcare/modeGetMcareNotice (NoticeResponse): the seed's partner.notice, result N when there is none.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class McareJoinServer {
    private McareJoinServer() {
    }

    static void register(StubServer server, String key) {
        Map<String, JSONObject> issued = new ConcurrentHashMap<>();
        AtomicInteger counter = new AtomicInteger();
        server.on("_app/McareEnrollment/modeGetTempCertNumber", p -> {
            String phone = MainServer.value(p, "cellPhone").replaceAll("[^0-9]", "");
            JSONObject product = find(server, "products", "MI_code", MainServer.value(p, "clientProductCode"));
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "code"));
            if (phone.length() < 10 || product == null || store == null) {
                return new JSONObject().put("result", "N").put("tempCertNumber", "");
            }
            String number = "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMM")) + "-"
                    + String.format("%04d", 100 + counter.incrementAndGet());
            issued.put(number, new JSONObject().put("cellPhone", phone).put("product", product.getString("MI_code"))
                    .put("bizNo", store.getString("bizNo")).put("read", false));
            return new JSONObject().put("result", "Y").put("tempCertNumber", number);
        });
        server.on("api/v2/monkey/enrollment/customer-info", p -> {
            if (!("Bearer " + key).equals(p.get(StubServer.AUTHORIZATION))) {
                return failure("인증이 필요합니다.", "UNAUTHORIZED").put(StubServer.STATUS, 401);
            }
            JSONObject request = issued.get(MainServer.value(p, "tempCertNumber"));
            JSONObject customer = request == null ? null
                    : find(server, "customers", "cellPhone", request.getString("cellPhone"));
            if (customer == null) {
                return failure("본인인증이 완료되지 않았습니다.", "NOT_VERIFIED").put("data", JSONObject.NULL);
            }
            request.put("read", true);
            String last = lastEnrollment(server, request.getString("cellPhone"));
            JSONObject data = new JSONObject().put("tempCertNumber", MainServer.value(p, "tempCertNumber"))
                    .put("sessionKey", "");
            for (String field : new String[]{"ci", "firstName", "lastName", "dateOfBirth", "gender", "emailAddress"}) {
                data.put(field, customer.optString(field));
            }
            data.put("duplicateYn", last == null ? "N" : "Y").put("duplicateProductSalesDate", last == null ? "" : last);
            return new JSONObject().put("success", true).put("message", "").put("errorCode", JSONObject.NULL)
                    .put("data", data);
        });
        server.on("_app/McareJoin/ProcessMcareJoin", p -> {
            JSONObject request = issued.get(MainServer.value(p, "mongToken"));
            if (request == null || !request.getBoolean("read")) {
                return joinAnswer("N", "가입 토큰이 만료되었습니다.", "token");
            }
            if (find(server, "products", "MI_code", MainServer.value(p, "clientProductCode")) == null) {
                return joinAnswer("N", "가입할 수 없는 상품입니다.", "disabled");
            }
            JSONObject partner = server.data().getJSONObject("partner");
            synchronized (server) {
                JSONArray enrollments = partner.optJSONArray("enrollments");
                if (enrollments == null) {
                    enrollments = new JSONArray();
                    partner.put("enrollments", enrollments);
                }
                String phone = request.getString("cellPhone");
                enrollments.put(new JSONObject().put("bizNo", request.getString("bizNo"))
                        .put("tempCertNumber", MainServer.value(p, "mongToken"))
                        .put("enrollStartAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                        .put("customerPhoneNumber", phone.substring(0, 3) + "-" + phone.substring(3, phone.length() - 4)
                                + "-" + phone.substring(phone.length() - 4))
                        .put("customerName", MainServer.value(p, "lastName") + MainServer.value(p, "firstName"))
                        .put("idVerificationStatus", "COMPLETED").put("pgTokenStatus", "COMPLETED")
                        .put("pgPaymentStatus", "PENDING").put("conStatus", "PENDING").put("completeStatus", "PENDING"));
            }
            issued.remove(MainServer.value(p, "mongToken"));
            return joinAnswer("Y", "", "");
        });
        server.on("_app/McareGuide/modeListConsultingGuide", p -> {
            JSONObject guide = find(server, "join_guides", "type", MainServer.value(p, "type").trim());
            if (guide == null) {
                return new JSONObject().put("result", "N").put("message", "안내가 없습니다.").put(StubServer.STATUS, 404);
            }
            return new JSONObject().put("MIG_name", guide.optString("MIG_name")).put("MIG_img_path", guide.optString("MIG_img_path"));
        });
        server.on("_app/Mcare/modeGetMcareNotice", p -> {
            JSONObject notice = server.data().getJSONObject("partner").optJSONObject("notice");
            if (notice == null) {
                return new JSONObject().put("result", "N").put("message", "").put("MN_title", "").put("MN_content", "")
                        .put("MN_img_path", "");
            }
            return new JSONObject().put("result", "Y").put("message", "").put("MN_title", notice.optString("title"))
                    .put("MN_content", notice.optString("content")).put("MN_img_path", notice.optString("image"));
        });
    }

    private static JSONObject joinAnswer(String result, String message, String type) throws JSONException {
        return new JSONObject().put("result", result).put("message", message).put("type", type)
                .put("applicationImages", new JSONArray());
    }

    /** The latest enrolment day (yyyy-MM-dd) of the seed's enrolments with that phone's digits, null when none. */
    private static String lastEnrollment(StubServer server, String phone) throws JSONException {
        JSONArray all = server.data().getJSONObject("partner").optJSONArray("enrollments");
        String last = null;
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            String day = row.optString("enrollStartAt").length() >= 10 ? row.optString("enrollStartAt").substring(0, 10) : "";
            if (row.optString("customerPhoneNumber").replaceAll("[^0-9]", "").equals(phone)
                    && (last == null || day.compareTo(last) > 0)) {
                last = day;
            }
        }
        return last;
    }

    private static JSONObject failure(String message, String errorCode) throws JSONException {
        return new JSONObject().put("success", false).put("message", message).put("errorCode", errorCode);
    }

    private static JSONObject find(StubServer server, String list, String field, String value) throws JSONException {
        JSONObject partner = server.data().optJSONObject("partner");
        JSONArray items = partner == null ? null : partner.optJSONArray(list);
        for (int i = 0; items != null && i < items.length(); i++) {
            if (!value.isEmpty() && items.getJSONObject(i).optString(field).equals(value)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }
}
