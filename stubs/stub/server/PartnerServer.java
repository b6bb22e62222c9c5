// Part of the back-end replacement (stubs/stub/server/StubServer): the care-product partner API. The main server hands
// out its base URL (_app/Mcare/modeGetAssurantBaseUrl: this server itself) and a bearer key (_app/Mcare/
// modeGetBrarerKey: made once per server); the partner calls (monkey/api/MonkeyApi over app/api3/MonkeyRemoteApi,
// /api/v1|v2/monkey/...) answer only with "Authorization: Bearer <that key>", else 401. Stores and devices come from the
// "partner" seed of stubs/backend-data.json, as do the main server's care-product policies and settlement guide.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

final class PartnerServer {
    private PartnerServer() {
    }

    static void register(StubServer server) {
        String key = "stub-" + UUID.randomUUID();
        server.on("_app/Mcare/modeGetAssurantBaseUrl", p -> new JSONObject()
                .put("baseUrl", server.baseUrl().replaceFirst("/$", "")));
        server.on("_app/Mcare/modeGetBrarerKey", p -> new JSONObject().put("BrarerKey", key));
        // The care product's monthly fee policies (monthfilter/McarePlusPolicyFragment) and settlement guide text.
        server.on("_app/McareIns/modeGetMcarePolicyList", p -> new JSONObject()
                .put("LIST", server.data().getJSONObject("partner").getJSONArray("policies")));
        server.on("_app/McareIns/modeGetMcareCalculation", p -> new JSONObject().put("result", "Y")
                .put("MS_content", server.data().getJSONObject("partner").getString("settlement_guide")));

        // The store's onboarding state (CheckApplyStoreResponse), by bizNo.
        server.on("api/v1/monkey/mcs/status", p -> authorized(key, p, () -> {
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
            if (store == null) {
                return failure("등록되지 않은 사업자번호입니다.", "NOT_FOUND").put("data", JSONObject.NULL);
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"bizNo", "branchName", "envelopId", "status", "statusReason",
                    "onbdStartDate", "onbdEndDate"}) {
                data.put(field, store.optString(field));
            }
            return success().put("data", data);
        }));
        // The store owner's identity check: bizNo and the last digits of the store's phone (sent as phoneLast4;
        // MonkeyApi's callers pass three).
        server.on("api/v1/monkey/mcs/valid", p -> authorized(key, p, () -> {
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
            String last = MainServer.value(p, "phoneLast4");
            if (store == null || last.length() < 3 || !store.optString("phoneNo").endsWith(last)) {
                return failure("사업자 정보가 일치하지 않습니다.", "INVALID");
            }
            return success();
        }));
        // The store's settlement account (McsAccountData), by bizNo.
        server.on("api/v1/monkey/mcs/account", p -> authorized(key, p, () -> {
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
            if (store == null) {
                return failure("등록되지 않은 사업자번호입니다.", "NOT_FOUND").put("data", JSONObject.NULL);
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"bankAccountName", "bankName", "bankCode", "bankAccountNo", "bizNo"}) {
                data.put(field, store.optString(field));
            }
            return success().put("data", data);
        }));
        // Whether a device (by its serial number) can be enrolled (DeviceAvailabilityData).
        server.on("api/v1/monkey/enrollment/device/avaliability", p -> authorized(key, p, () -> {
            JSONObject device = find(server, "devices", "itemSerialNo", MainServer.value(p, "itemSerialNo"));
            if (device == null) {
                return failure("가입할 수 없는 기기입니다.", "NOT_AVAILABLE").put("data", JSONObject.NULL);
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"skuNumber", "msrp", "effectiveFromDate", "effectiveToDate"}) {
                data.put(field, device.optString(field));
            }
            return success().put("data", data);
        }));
    }

    private interface Answer {
        JSONObject get() throws JSONException;
    }

    private static JSONObject authorized(String key, Map<String, String> p, Answer answer) throws JSONException {
        if (!("Bearer " + key).equals(p.get(StubServer.AUTHORIZATION))) {
            return failure("인증이 필요합니다.", "UNAUTHORIZED").put(StubServer.STATUS, 401);
        }
        return answer.get();
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("success", true).put("message", "").put("errorCode", JSONObject.NULL);
    }

    private static JSONObject failure(String message, String errorCode) throws JSONException {
        return new JSONObject().put("success", false).put("message", message).put("errorCode", errorCode);
    }

    private static JSONObject find(StubServer server, String list, String field, String value) throws JSONException {
        JSONObject partner = server.data().optJSONObject("partner");
        JSONArray items = partner == null ? null : partner.optJSONArray(list);
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.getJSONObject(i).optString(field).equals(value) && !value.isEmpty()) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }
}
