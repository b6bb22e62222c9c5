// Part of the back-end replacement (stubs/stub/server/StubServer): the member's cash-receipt store code (payment/card
// ReceiptRequestViewModel -> ApiGatewayImpl -> app/data/DataSourceImpl: ApiService _app/StoreCode/*), one store code and
// mail per member kept in memory (a first save of a member that has one, or a change of one never saved, is refused),
// and the card images of the card payment screen (app/card CardPaymentViewModel -> CardRepositoryImpl ->
// RemoteApiService: _app/CardList/modeCardList), listed per card type and carrier from the "cards" seed of
// stubs/backend-data.json.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class PaymentServer {
    private PaymentServer() {
    }

    static void register(StubServer server) {
        // Member (SC_m_idx) -> {SC_code, SC_mail}.
        Map<String, String[]> codes = new HashMap<>();
        server.on("_app/StoreCode/modeListStoreCode", p -> {
            synchronized (codes) {
                String[] code = codes.get(MainServer.value(p, "SC_m_idx"));
                return code == null ? MainServer.fail("등록된 매장코드가 없습니다.")
                        : MainServer.ok("").put("SC_code", code[0]).put("SC_mail", code[1]);
            }
        });
        server.on("_app/StoreCode/modeSaveStoreCode", p -> {
            synchronized (codes) {
                if (codes.containsKey(MainServer.value(p, "SC_m_idx"))) {
                    return MainServer.fail("이미 등록된 매장코드가 있습니다.");
                }
                return store(codes, p);
            }
        });
        server.on("_app/StoreCode/modeUpdateStoreCode", p -> {
            synchronized (codes) {
                if (!codes.containsKey(MainServer.value(p, "SC_m_idx"))) {
                    return MainServer.fail("등록된 매장코드가 없습니다.");
                }
                return store(codes, p);
            }
        });
        // The card images of one card type (AC_type) at one carrier (tk_idx).
        server.on("_app/CardList/modeCardList", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject card : PlanServer.rows(server, "cards", "AC_type", MainServer.value(p, "AC_type"))) {
                if (card.optString("tk_idx").equals(MainServer.value(p, "tk_idx"))) {
                    list.put(card);
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
    }

    private static JSONObject store(Map<String, String[]> codes, Map<String, String> p) throws JSONException {
        if (MainServer.value(p, "SC_m_idx").isEmpty()) {
            return MainServer.fail("회원 정보가 없습니다.");
        }
        codes.put(p.get("SC_m_idx"), new String[]{MainServer.value(p, "SC_code"), MainServer.value(p, "SC_mail")});
        return MainServer.ok("저장되었습니다.");
    }
}
