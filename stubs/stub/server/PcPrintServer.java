// Part of the back-end replacement (stubs/stub/server/StubServer): the PC print page's side of the app's PC output
// (app/util2 PdfUploadDialog, app/base RegisterDialog, ActProfileNew's 계정등록 / 등록해제, all through
// api.response.DeviceRegistrationHandler: GET_ID reads "management_id", the others "message", then "result"), and the
// printed-form report that follows an upload (api.response.SilentRequest, m/form_title3: "result", "message").
// A member's PC output ID is the member record's "management_id" (the profile's field, MemberServer); the files sent to
// the PC print page are kept on the member record under "pc_uploads" (title, detail, the file part as
// StubServer.parseMultipart gives it). State is in memory.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PcPrintServer {
    private PcPrintServer() {
    }

    static void register(StubServer server) {
        // The member's PC output ID (mIdx); none registered: "N" with an empty ID (the app then offers RegisterDialog).
        server.on("m/registration/get_id", p -> {
            JSONObject member = server.member(p.get("mIdx"));
            synchronized (server) {
                String id = member == null ? "" : member.optString("management_id");
                return new JSONObject().put("result", id.isEmpty() ? "N" : "Y").put("management_id", id);
            }
        });
        // Registers the typed ID and password (mngID, mngPW) for the member; an ID another member holds is refused.
        server.on("m/registration/register", p -> {
            JSONObject member = server.member(p.get("mIdx"));
            String id = MainServer.value(p, "mngID").trim();
            if (member == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            if (id.isEmpty() || MainServer.value(p, "mngPW").trim().isEmpty()) {
                return MainServer.fail("출력 ID와 비밀번호를 입력해주세요.");
            }
            synchronized (server) {
                JSONObject holder = holder(server, id);
                if (holder != null && holder != member) {
                    return MainServer.fail("이미 등록된 출력 ID입니다.");
                }
                member.put("management_id", id);
                member.put("management_pw", MainServer.value(p, "mngPW"));
            }
            return MainServer.ok("등록되었습니다.");
        });
        server.on("m/registration/unregister", p -> {
            JSONObject member = server.member(p.get("mIdx"));
            if (member == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            synchronized (server) {
                member.put("management_id", "");
                member.remove("management_pw");
            }
            return MainServer.ok("해제되었습니다.");
        });
        // A PDF sent to the PC print page of a registered ID (management_id; pl_print_info the title shown there,
        // pl_print_detail the forms' names, pl_pdf_path the file).
        server.on("m/registration/upload", p -> {
            String file = MainServer.value(p, "pl_pdf_path");
            if (!file.startsWith("file:")) {
                return MainServer.fail("전송된 파일이 없습니다.");
            }
            synchronized (server) {
                JSONObject member = holder(server, MainServer.value(p, "management_id"));
                if (member == null) {
                    return MainServer.fail("등록되지 않은 출력 ID입니다.");
                }
                JSONArray uploads = member.optJSONArray("pc_uploads");
                if (uploads == null) {
                    uploads = new JSONArray();
                    member.put("pc_uploads", uploads);
                }
                uploads.put(new JSONObject().put("pl_print_info", MainServer.value(p, "pl_print_info"))
                        .put("pl_print_detail", MainServer.value(p, "pl_print_detail")).put("pl_pdf_path", file));
            }
            return MainServer.ok("전송되었습니다.");
        });
        // The printed form's name (form_name), reported after an upload. The app sends only the name (no member): it
        // is kept with a member only when the request names one (mIdx); the request log holds it either way.
        server.on("m/form_title3", p -> {
            String name = MainServer.value(p, "form_name");
            if (name.isEmpty()) {
                return MainServer.fail("서식지 이름이 없습니다.");
            }
            synchronized (server) {
                JSONObject member = server.member(p.get("mIdx"));
                if (member != null) {
                    JSONArray printed = member.optJSONArray("printed_forms");
                    if (printed == null) {
                        printed = new JSONArray();
                        member.put("printed_forms", printed);
                    }
                    printed.put(name);
                }
            }
            return MainServer.ok("");
        });
    }

    /** The member holding the PC output ID, or null. */
    private static JSONObject holder(StubServer server, String id) throws JSONException {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (int idx = 1; server.member(String.valueOf(idx)) != null; idx++) {
            JSONObject member = server.member(String.valueOf(idx));
            if (id.equals(member.optString("management_id"))) {
                return member;
            }
        }
        return null;
    }
}
