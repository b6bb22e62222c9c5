// Part of the back-end replacement (stubs/stub/server/StubServer): the move-code reissue. The login's
// move-code dialog (app/base/InputDialogFragment, shown when the account is bound to another device) links to
// 인증코드 재발급: app/login2 LoginCodeReissueDialogFragment -> LoginViewModel -> app.repository2.DalmelinRepository ->
// app.api3.ApiService.editLoginCode (_app/loginCode/modeEditLoginCode). The member proves the account with its
// password (SHA-1, as stored), store name and store phone as the member's row holds them; a new six-digit move code
// then replaces m_logincode (what m/account/check compares) and is sent back as the message, which the app puts into
// the move-code field. A mismatch answers "N" with a message naming the field (the form shows it under that field).
// Answer: LoginCodeReissueResponse ({"result", "message"}).
package stub.server;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginCodeServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginCodeServer() {
    }

    static void register(StubServer server) {
        // m_id, m_pass (SHA-1), m_name, m_hp, m_type_* (the store types: not kept by the member row, not checked).
        server.on("_app/loginCode/modeEditLoginCode", p -> {
            synchronized (server) {
                JSONObject member = server.memberById(MainServer.value(p, "m_id"));
                if (member == null) {
                    return answer("N", "가입된 회원 정보가 없습니다.");
                }
                if (!member.optString("m_pass").equals(MainServer.value(p, "m_pass"))) {
                    return answer("N", "비밀번호가 일치하지 않습니다.");
                }
                if (!member.optString("m_name").equals(MainServer.value(p, "m_name").trim())) {
                    return answer("N", "매장명이 일치하지 않습니다.");
                }
                String phone = digits(MainServer.value(p, "m_hp"));
                if (phone.isEmpty() || !phone.equals(digits(member.optString("m_hp")))) {
                    return answer("N", "연락처가 일치하지 않습니다.");
                }
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                member.put("m_logincode", code);
                return answer("Y", code);
            }
        });
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private static JSONObject answer(String result, String message) throws JSONException {
        return new JSONObject().put("result", result).put("message", message);
    }
}
