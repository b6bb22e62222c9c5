// Part of the back-end replacement (stubs/stub/server/StubServer): the tax-service sign-up and its Q&A board
// (app/signup3/SignupApi over ApiService, reservation/ReservationRepository): the id check, the consultation request,
// the sign-up form (multipart), the terms, the FAQ, and the Q&A list / detail / write / delete. Sign-ups and questions
// live in memory; terms, FAQ and the first questions come from the "obvavia" seed of stubs/backend-data.json.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ObvaviaServer {
    private final StubServer server;
    /** Sign-ups (and consultation requests) by member id. */
    private final Map<String, JSONObject> joins = new HashMap<>();
    /** Questions, oldest first. */
    private final List<JSONObject> questions = new ArrayList<>();
    private int nextQuestion = 1;

    private ObvaviaServer(StubServer server) throws JSONException {
        this.server = server;
        JSONObject seed = seed();
        JSONArray seeded = seed.optJSONArray("questions");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            JSONObject question = new JSONObject(seeded.getJSONObject(i).toString());
            question.put("EQ_idx", nextQuestion++);
            questions.add(question);
        }
    }

    static void register(StubServer server) {
        ObvaviaServer obvavia;
        try {
            obvavia = new ObvaviaServer(server);
        } catch (JSONException e) {
            throw new IllegalStateException("stub server: obvavia seed", e);
        }
        server.on("_app/ObvaviaConsultJoin/modeCheckJoinData", obvavia::checkJoin);
        server.on("_app/ObvaviaConsultJoin/modeAddConsultData", p -> obvavia.join(p, "consult"));
        server.on("_app/ObvaviaConsultJoin/modeAddJoinData", p -> obvavia.join(p, "join"));
        server.on("_app/ObvaviaTerms/modeListTermsData", p -> MainServer.ok("")
                .put("DATA", copy(obvavia.seed().optJSONObject("terms"))));
        server.on("_app/ObvaviaQna/modeListFreqData", p -> MainServer.ok("")
                .put("LIST", obvavia.seed().has("faq") ? new JSONArray(obvavia.seed().getJSONArray("faq").toString()) : new JSONArray()));
        server.on("_app/ObvaviaQna/modeListQnaData", obvavia::list);
        server.on("_app/ObvaviaQna/modeDetailQnaData", p -> {
            synchronized (obvavia) {
                JSONObject question = obvavia.question(p.get("EQ_idx"));
                return question == null ? MainServer.fail("없는 글입니다.")
                        : MainServer.ok("").put("DATA", new JSONObject(question.toString()));
            }
        });
        server.on("_app/ObvaviaQna/modeAddQnaData", obvavia::add);
        server.on("_app/ObvaviaQna/modeDeleteQnaData", p -> {
            synchronized (obvavia) {
                JSONObject question = obvavia.question(p.get("EQ_idx"));
                if (question == null) {
                    return MainServer.fail("없는 글입니다.");
                }
                obvavia.questions.remove(question);
            }
            return MainServer.ok("삭제되었습니다.");
        });
    }

    private JSONObject seed() {
        JSONObject seed = server.data().optJSONObject("obvavia");
        return seed == null ? new JSONObject() : seed;
    }

    /** Y: the id has not signed up yet (it may); N: it has. */
    private synchronized JSONObject checkJoin(Map<String, String> p) throws JSONException {
        String id = MainServer.value(p, "E_m_id");
        if (id.isEmpty()) {
            return MainServer.fail("아이디를 입력해주세요.");
        }
        JSONObject join = joins.get(id);
        return join != null && join.optBoolean("join") ? MainServer.fail("이미 가입 신청한 아이디입니다.") : MainServer.ok("");
    }

    /** A consultation request or the sign-up form: both need the member id, service and join type and a phone. */
    private synchronized JSONObject join(Map<String, String> p, String kind) throws JSONException {
        for (String key : new String[]{"E_m_id", "ETM_service_type", "ETM_join_type", "ETM_phone_num"}) {
            if (MainServer.value(p, key).isEmpty()) {
                return MainServer.fail("필수 항목이 빠졌습니다: " + key);
            }
        }
        JSONObject join = joins.computeIfAbsent(p.get("E_m_id"), id -> new JSONObject());
        if (kind.equals("consult") && join.optBoolean("consult")) {
            return MainServer.fail("이미 신청하셨습니다."); // one consultation request per member
        }
        for (Map.Entry<String, String> field : p.entrySet()) {
            join.put(field.getKey(), field.getValue());
        }
        join.put(kind, true);
        return MainServer.ok(kind.equals("join") ? "가입 신청이 접수되었습니다." : "상담 신청이 접수되었습니다.");
    }

    /** One page (page from 1, per_page) of the questions, newest first, filtered by keyword in kind's field. */
    private synchronized JSONObject list(Map<String, String> p) throws JSONException {
        int page = Math.max(1, parse(p.get("page"), 1));
        int perPage = Math.max(1, parse(p.get("per_page"), 20));
        String keyword = MainServer.value(p, "keyword");
        String field = "NAME".equals(p.get("kind")) ? "EQ_writer" : "CONTENT".equals(p.get("kind")) ? "EQ_content" : "EQ_title";
        List<JSONObject> found = new ArrayList<>();
        for (int i = questions.size() - 1; i >= 0; i--) {
            if (keyword.isEmpty() || questions.get(i).optString(field).contains(keyword)) {
                found.add(questions.get(i));
            }
        }
        int totalPages = (found.size() + perPage - 1) / perPage;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            JSONObject q = found.get(i);
            list.put(new JSONObject().put("EQ_idx", q.getInt("EQ_idx")).put("EQ_writer", q.optString("EQ_writer"))
                    .put("EQ_title", q.optString("EQ_title")).put("EQ_state", q.optString("EQ_state"))
                    .put("EQ_regdate", q.optString("EQ_regdate")));
        }
        return MainServer.ok("").put("LIST", list).put("totalItems", found.size()).put("currentPage", page)
                .put("itemsPerPage", perPage).put("totalPages", totalPages);
    }

    private synchronized JSONObject add(Map<String, String> p) throws JSONException {
        String title = MainServer.value(p, "EQ_title").trim();
        String content = MainServer.value(p, "EQ_content").trim();
        if (title.isEmpty() || content.isEmpty()) {
            return MainServer.fail("제목과 내용을 입력해주세요.");
        }
        JSONObject member = server.memberById(p.get("m_id"));
        JSONObject question = new JSONObject().put("EQ_idx", nextQuestion++)
                .put("EQ_m_idx", member == null ? 0 : member.optInt("m_idx"))
                .put("EQ_writer", MainServer.value(p, "EQ_writer")).put("EQ_title", title).put("EQ_content", content)
                .put("EQ_state", "WAITING").put("EQ_regdate", LocalDate.now().toString())
                .put("EQ_manager", "").put("EQ_comment", "").put("EQ_done_regdate", "");
        questions.add(question);
        return MainServer.ok("등록되었습니다.").put("DATA", new JSONObject().put("EQ_idx", question.getInt("EQ_idx"))
                .put("EQ_writer", question.getString("EQ_writer")).put("EQ_title", title)
                .put("EQ_state", "WAITING").put("EQ_regdate", question.getString("EQ_regdate")));
    }

    private JSONObject question(String idx) {
        for (JSONObject question : questions) {
            if (String.valueOf(question.optInt("EQ_idx")).equals(idx)) {
                return question;
            }
        }
        return null;
    }

    private static JSONObject copy(JSONObject object) throws JSONException {
        return object == null ? new JSONObject() : new JSONObject(object.toString());
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
