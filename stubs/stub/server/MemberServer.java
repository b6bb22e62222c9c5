// Part of the back-end replacement (stubs/stub/server/StubServer): the member-account endpoints the home screen's
// menu calls. Same data and rules as MainServer: members from the seed file, passwords as SHA-1 hex.
package stub.server;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MemberServer {
    private MemberServer() {
    }

    static void register(StubServer server) {
        // Password change (MemberResponseParser PASSWORD_UPDATE): the current password must match the stored one.
        server.on("m/member/password_update", p -> changePassword(server, p));
        // The profile opens after the password check; it shows the stored member and saves what is sent.
        server.on("m/member/password_check", p -> {
            JSONObject member = server.member(p.get("m_idx"));
            if (member == null || !member.optString("m_pass").equals(MainServer.value(p, "m_pass"))) {
                return MainServer.fail("비밀번호가 일치하지 않습니다.");
            }
            return MainServer.ok("");
        });
        server.on("m/member/member_view", p -> memberView(server, p));
        server.on("m/member/member_update", p -> memberUpdate(server, p));
        // Sign-up; the email must be new.
        server.on("m/member/id_check", p -> server.memberById(MainServer.value(p, "m_id")) == null
                ? MainServer.ok("사용 가능한 이메일입니다.") : MainServer.fail("이미 가입된 이메일입니다."));
        server.on("m/member/join", p -> join(server, p));
        // The login screen (Retrofit side): the IDs registered to a shop phone, and a password reset that mails a
        // temporary password (kept in the member's "mailed_temp_password": the outbox, as no mail leaves this server).
        server.on("_app/member/modeFindID", p -> findIds(server, p));
        // Seeded: a run replayed with the same steps mails the same passwords, so README's start command can log in
        // with one that an earlier run printed.
        java.util.Random mail = new java.util.Random(33);
        server.on("_app/member/modeFindPassword", p -> resetPassword(server, p, mail));
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static JSONObject findIds(StubServer server, Map<String, String> p) throws JSONException {
        String phone = digits(p.get("m_hp"));
        JSONArray ids = new JSONArray();
        synchronized (server) {
            for (int idx = 1; !phone.isEmpty() && server.member(String.valueOf(idx)) != null; idx++) {
                JSONObject member = server.member(String.valueOf(idx));
                if (phone.equals(digits(member.optString("m_hp")))) {
                    ids.put(new JSONObject().put("SCD_detail_img_path", member.optString("m_id")));
                }
            }
        }
        if (ids.length() == 0) {
            return MainServer.fail("일치하는 회원 정보가 없습니다.");
        }
        return MainServer.ok("").put("SCD_detail_imgs", ids);
    }

    private static JSONObject resetPassword(StubServer server, Map<String, String> p, java.util.Random mail) throws JSONException {
        JSONObject member = server.memberById(p.get("m_id"));
        // A refusal names its field (FindEmailPasswordActivity shows it under the field it names: 이메일, 이름, 전화번호).
        if (member == null) {
            return MainServer.fail("입력하신 이메일로 가입된 회원이 없습니다.");
        }
        synchronized (server) {
            if (!member.optString("m_name").equals(MainServer.value(p, "m_name").trim())) {
                return MainServer.fail("판매점 이름이 회원정보와 일치하지 않습니다.");
            }
            if (digits(p.get("m_hp")).isEmpty() || !digits(p.get("m_hp")).equals(digits(member.optString("m_hp")))) {
                return MainServer.fail("전화번호가 회원정보와 일치하지 않습니다.");
            }
            String temp = Long.toString(Math.floorMod(mail.nextLong(), 2176782336L), 36);
            member.put("m_pass", sha1Hex(temp));
            // "T": the login answers it as its result, and the home then asks for a new password (LoginRequest).
            member.put("temp_is", "T");
            member.put("mailed_temp_password", temp);
            // The outbox, printed where a run shows it (no mail leaves this server).
            System.out.println("[mail to " + member.optString("m_id") + "] 임시 비밀번호: " + temp);
        }
        return MainServer.ok("임시 비밀번호를 메일로 보냈습니다.");
    }

    /** The stored form of a password (app/crypto/Sha1Hasher: SHA-1, lower-case hex). */
    private static String sha1Hex(String text) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-1")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The profile fields ActProfileNew edits (MemberResponseParser MEMBER_UPDATE / JOIN send them). */
    private static final String[] PROFILE_FIELDS = {"m_name", "m_hp", "m_hp2", "m_city", "m_city2", "m_city3",
            "m_address", "m_type_store", "m_type_agency", "m_type_online", "m_type_retail", "m_type_visit_store",
            "m_type_etc", "m_deviceHp", "management_id"};

    private static void putProfile(JSONObject member, Map<String, String> p) throws JSONException {
        for (String key : PROFILE_FIELDS) {
            if (p.containsKey(key)) {
                member.put(key, p.get(key));
            }
        }
        JSONArray sellers = new JSONArray();
        for (int i = 1; i <= 10; i++) {
            String name = MainServer.value(p, "ms_seller" + i);
            if (!name.isEmpty()) {
                sellers.put(new JSONObject().put("MS_seller", name).put("MS_phone", MainServer.value(p, "ms_phone" + i)));
            }
        }
        member.put("sellers", sellers);
    }

    private static JSONObject memberView(StubServer server, Map<String, String> p) throws JSONException {
        JSONObject member = server.member(p.get("m_idx"));
        if (member == null) {
            return MainServer.fail("회원 정보가 없습니다.");
        }
        synchronized (server) {
            JSONObject data = new JSONObject().put("m_idx", member.getString("m_idx"));
            for (String key : PROFILE_FIELDS) {
                data.put(key, member.optString(key, key.startsWith("m_type_") ? "N" : ""));
            }
            data.put("m_model", member.optString("m_model"));
            return MainServer.ok("").put("DATA", data)
                    .put("SELLERS", new JSONArray(member.optJSONArray("sellers") == null ? "[]" : member.getJSONArray("sellers").toString()));
        }
    }

    private static JSONObject memberUpdate(StubServer server, Map<String, String> p) throws JSONException {
        JSONObject member = server.member(p.get("m_idx"));
        if (member == null) {
            return MainServer.fail("회원 정보가 없습니다.");
        }
        synchronized (server) {
            // A new password is sent only when it was typed (ActProfileNew sends "" otherwise).
            String pass = MainServer.value(p, "m_pass");
            if (!pass.isEmpty()) {
                member.put("m_pass", pass);
            }
            putProfile(member, p);
        }
        return MainServer.ok("수정되었습니다.");
    }

    private static JSONObject join(StubServer server, Map<String, String> p) throws JSONException {
        String id = MainServer.value(p, "m_id");
        if (id.isEmpty() || MainServer.value(p, "m_pass").isEmpty()) {
            return MainServer.fail("가입 정보가 올바르지 않습니다.");
        }
        synchronized (server) {
            if (server.memberById(id) != null) {
                return MainServer.fail("이미 가입된 이메일입니다.");
            }
            JSONObject member = new JSONObject().put("m_id", id).put("m_pass", p.get("m_pass"))
                    .put("vip_paid", false).put("m_expire_date", "");
            putProfile(member, p);
            String idx = server.addMember(member);
            return MainServer.ok("가입되었습니다.").put("m_idx", idx);
        }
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
