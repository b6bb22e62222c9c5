// Part of the back-end replacement (stubs/stub/server/StubServer): the member-account endpoints the home screen's
// menu calls (P01). Same data and rules as MainServer: members from the seed file, passwords as SHA-1 hex.
package stub.server;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class MemberServer {
    private MemberServer() {
    }

    static void register(StubServer server) {
        // Password change (MemberResponseParser PASSWORD_UPDATE): the current password must match the stored one.
        server.on("m/member/password_update", p -> changePassword(server, p));
    }

    private static JSONObject changePassword(StubServer server, Map<String, String> p) throws JSONException {
        JSONObject member = server.member(p.get("m_idx"));
        if (member == null) {
            return MainServer.fail("회원 정보가 없습니다.");
        }
        String next = MainServer.value(p, "m_new_pass");
        synchronized (server) {
            if (!member.optString("m_pass").equals(MainServer.value(p, "m_pass"))) {
                return MainServer.fail("현재 비밀번호가 일치하지 않습니다.");
            }
            if (next.isEmpty()) {
                return MainServer.fail("새 비밀번호를 입력해주세요.");
            }
            member.put("m_pass", next);
            member.put("temp_is", "N");
        }
        return MainServer.ok("변경되었습니다.");
    }
}
