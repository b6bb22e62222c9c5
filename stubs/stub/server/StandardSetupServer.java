// Part of the back-end replacement (stubs/stub/server/StubServer): the store's standard installment / contract months
// per carrier (installment.dialog.StandardInstallmentDialog through StandardRepository), kept per member
// (MCS_m_idx) in memory. A store that never saved gets the carriers' defaults that the app's own reset applies
// (TelecomInstallmentViewModel): installment "24개월" (place 3 in the SKT/KT/LG lists, 2 in the others), contract
// "12+12개월" (place 2) for LG, else "24개월" (place 0); one row per carrier in the dialog's order.
package stub.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandardSetupServer {
    /** The dialog's rows: SKT, KT, LG U+, 7Mobile, MMobile, UMobile, Hello KT, Hello LG, SKYLife (Carrier codes). */
    private static final String[] CARRIERS = {"1", "2", "3", "4", "5", "6", "8", "12", "15"};

    private StandardSetupServer() {
    }

    public static void register(StubServer server) {
        Map<String, Map<String, JSONObject>> saved = new HashMap<>();
        server.on("_app/MobileCustomSetup/modeListDataSetup", p -> {
            String member = MainServer.value(p, "MCS_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            JSONArray list = new JSONArray();
            synchronized (saved) {
                for (JSONObject row : rows(saved, member).values()) {
                    list.put(new JSONObject(row.toString()));
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("_app/MobileCustomSetup/modeListDataSetupOnce", p -> {
            String member = MainServer.value(p, "MCS_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            synchronized (saved) {
                JSONObject row = rows(saved, member).get(MainServer.value(p, "MCS_tk_idx"));
                if (row == null) {
                    return MainServer.fail("통신사 정보가 없습니다.");
                }
                return MainServer.ok("").put("DATA", new JSONObject(row.toString()));
            }
        });
        // The changed rows come as comma-joined lists, one entry per carrier in the same order.
        server.on("_app/MobileCustomSetup/modeSaveDataSetup", p -> {
            String member = MainServer.value(p, "MCS_m_idx");
            if (server.member(member) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            String[] carriers = MainServer.value(p, "MCS_tk_idx").split(",", -1);
            String[] halbu = MainServer.value(p, "MCS_installment_month").split(",", -1);
            String[] halbuPosition = MainServer.value(p, "MCS_installment_month_position").split(",", -1);
            String[] yakjung = MainServer.value(p, "MCS_contract_month").split(",", -1);
            String[] yakjungPosition = MainServer.value(p, "MCS_contract_month_position").split(",", -1);
            if (halbu.length != carriers.length || halbuPosition.length != carriers.length
                    || yakjung.length != carriers.length || yakjungPosition.length != carriers.length) {
                return MainServer.fail("저장할 정보가 맞지 않습니다.");
            }
            synchronized (saved) {
                Map<String, JSONObject> rows = rows(saved, member);
                for (String carrier : carriers) {
                    if (!rows.containsKey(carrier)) {
                        return MainServer.fail("통신사 정보가 없습니다.");
                    }
                }
                for (int i = 0; i < carriers.length; i++) {
                    rows.put(carriers[i], row(carriers[i], halbuPosition[i], halbu[i], yakjungPosition[i], yakjung[i]));
                }
            }
            return MainServer.ok("저장되었습니다.");
        });
    }

    private static Map<String, JSONObject> rows(Map<String, Map<String, JSONObject>> saved, String member)
            throws JSONException {
        Map<String, JSONObject> rows = saved.get(member);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            for (String carrier : CARRIERS) {
                boolean bigThree = carrier.equals("1") || carrier.equals("2") || carrier.equals("3");
                boolean lg = carrier.equals("3");
                rows.put(carrier, row(carrier, bigThree ? "3" : "2", "24개월", lg ? "2" : "0", lg ? "12+12개월" : "24개월"));
            }
            saved.put(member, rows);
        }
        return rows;
    }

    private static JSONObject row(String carrier, String halbuPosition, String halbu, String yakjungPosition,
            String yakjung) throws JSONException {
        return new JSONObject().put("MCS_tk_idx", carrier)
                .put("MCS_installment_month_position", halbuPosition).put("MCS_installment_month", halbu)
                .put("MCS_contract_month_position", yakjungPosition).put("MCS_contract_month", yakjung);
    }
}
