package stub.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stands in for the app's main back end (old-style requests of api/response): the endpoints of the
 * app's start (version check, device and member registration, login check, login, logout, pay check,
 * payment URLs), answered from the StubServer's state. Paths: res/values/strings_network.xml.
 */
final class MainServer {

    private MainServer() {
    }

    static void register(StubServer server) {
        server.on("m/registration_title", p -> ok("").put("NOW_VERSION",
                server.data().getJSONObject("version").getString("NOW_VERSION")));
        // TermsParser: the terms of use and the privacy policy.
        server.on("m/update_title", p -> new JSONObject(server.data().getJSONObject("terms").toString()));
        server.on("m/member/update_regi", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            if (member == null) {
                return fail("회원 정보가 없습니다.");
            }
            synchronized (server) {
                member.put("m_regi", value(p, "m_regi"));
            }
            return ok("");
        });
        server.on("m/member/register_uuid", p -> {
            if (value(p, "p_uuid").isEmpty()) {
                return fail("단말기 정보가 없습니다.");
            }
            server.putDevice(p.get("p_uuid"), value(p, "p_regi"));
            return ok("");
        });
        server.on("m/auth/check", p -> login(server, p));
        server.on("m/auth/login", p -> login(server, p));
        server.on("m/auth/logout", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            if (member == null) {
                return fail("회원 정보가 없습니다.");
            }
            synchronized (server) {
                if (member.optString("m_uuid").equals(value(p, "m_uuid"))) {
                    member.remove("m_uuid");
                }
            }
            return ok("로그아웃 되었습니다.");
        });
        server.on("m/login", p -> payCheck(server, p));
        // Device move (one device per account): the old device registers a move code (MODIFY) and
        // shows it (VIEW); the new device sends it (CHECK), which releases the old binding.
        server.on("m/account/modify", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            if (member == null || value(p, "m_logincode").isEmpty()) {
                return fail("인증코드를 등록할 수 없습니다.");
            }
            synchronized (server) {
                member.put("m_logincode", p.get("m_logincode"));
            }
            return ok("인증코드가 등록되었습니다.");
        });
        server.on("m/account/view", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            if (member == null) {
                return fail("회원 정보가 없습니다.");
            }
            synchronized (server) {
                String code = member.optString("m_logincode");
                return ok("").put("m_logincode", code.isEmpty() ? "-" : code);
            }
        });
        server.on("m/account/check", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            synchronized (server) {
                String code = member == null ? "" : member.optString("m_logincode");
                if (code.isEmpty() || !code.equals(value(p, "m_logincode"))) {
                    return fail("인증코드가 일치하지 않습니다.");
                }
                member.remove("m_uuid");
                member.remove("m_logincode");
            }
            return ok("인증되었습니다.");
        });
        server.on("m/account/reissue", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            if (member == null) {
                return fail("회원 정보가 없습니다.");
            }
            synchronized (server) {
                member.put("m_logincode", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            }
            return ok("인증코드가 재발급되었습니다. 고객센터로 문의해주세요.");
        });
        // The carrier's e-application apps (package, download page) for tk_idx.
        server.on("m/electronic_form", p -> {
            JSONObject forms = server.data().optJSONObject("electronic_forms");
            org.json.JSONArray list = forms == null ? null : forms.optJSONArray(value(p, "tk_idx"));
            if (list == null || list.length() == 0) {
                return fail("전자청약을 지원하지 않는 통신사입니다.").put("LIST", JSONObject.NULL);
            }
            return ok("").put("LIST", list);
        });
        // Retrofit side (app/api3/ApiService.getServerTime): the server's clock.
        server.on("_app/ServerTime/modeGetTime", p -> new JSONObject().put("result", "Y")
                .put("data", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        server.on("m/payment/pay", p -> paymentUrl(server, "pay_url"));
        server.on("m/payment/update", p -> paymentUrl(server, "update_url"));
        server.on("m/payment/etc", p -> paymentUrl(server, "etc_url"));
    }

    /**
     * Checks the stored member (id and SHA-1 password). One device per account: the first login binds
     * the device uuid; a login from another device while bound answers LOGIN_CODE_POPUP (the app
     * then asks for the move code) until the bound device logs out.
     */
    private static JSONObject login(StubServer server, Map<String, String> p) throws JSONException {
        JSONObject member = server.memberById(p.get("m_id"));
        if (member == null || !member.optString("m_pass").equals(value(p, "m_pass"))) {
            return fail("아이디 또는 비밀번호가 일치하지 않습니다.");
        }
        synchronized (server) {
            String bound = member.optString("m_uuid");
            String uuid = value(p, "m_uuid");
            if (!bound.isEmpty() && !bound.equals(uuid)) {
                return new JSONObject().put("result", "LOGIN_CODE_POPUP")
                        .put("m_idx", member.getString("m_idx"))
                        .put("lastModel", member.optString("m_model"))
                        .put("message", "다른 단말기에서 사용 중인 계정입니다.");
            }
            member.put("m_uuid", uuid);
            if (p.containsKey("m_model")) {
                member.put("m_model", p.get("m_model"));
            }
            if (p.containsKey("m_regi")) {
                member.put("m_regi", p.get("m_regi"));
            }
            return ok("").put("m_idx", member.getString("m_idx")).put("temp_is", member.optString("temp_is", "N"));
        }
    }

    /** Paid only while the member's VIP period runs (StubServer.setVipPaid). */
    private static JSONObject payCheck(StubServer server, Map<String, String> p) throws JSONException {
        JSONObject member = server.member(p.get("m_idx"));
        if (member == null) {
            return fail("회원 정보가 없습니다.");
        }
        synchronized (server) {
            String expire = member.optString("m_expire_date");
            if (StubServer.isPaid(member)) {
                return ok("VIP 인증 회원입니다.\n사용기간: ~ " + expire).put("m_expire_date", expire);
            }
            String message = member.optBoolean("vip_paid")
                    ? "사용기간이 만료되었습니다. VIP인증이 필요합니다." : "VIP 종사자 인증 후 사용가능합니다.";
            return fail(message).put("m_expire_date", expire);
        }
    }

    private static JSONObject paymentUrl(StubServer server, String key) throws JSONException {
        JSONObject payment = server.data().optJSONObject("payment");
        return ok("").put("SUB_URL", payment == null ? "" : payment.optString(key));
    }

    static String value(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("result", "Y").put("message", message);
    }

    static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("result", "N").put("message", message);
    }
}
