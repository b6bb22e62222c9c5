// Part of the back-end replacement (stubs/stub/server/StubServer): coupons (CouponActivity, CouponUseHandler;
// api/response/CouponParser), notices (NoticeResponseParser LIST / MAIN / SERVER_NOTICE / MOBILE_NOTICE /
// CABLE_NOTICE / COUPON_NOTICE), the carriers' must-read notices (CyvoVikDialog -> NoticeListHandler) and the
// favorite marks (BookmarkLikeRequester -> api/response/ServiceParser, m/insert/*). Coupons and marks live in
// memory, seeded from the "coupons" and "marks" of stubs/backend-data.json; notices are listed from the seed.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.Map;

final class ServiceServer {
    private ServiceServer() {
    }

    static void register(StubServer server) {
        registerMarks(server);
        registerCustomerCentre(server);
        server.on("m/coupon/coupon_list", p -> {
            JSONArray list = new JSONArray();
            synchronized (server) {
                for (JSONObject coupon : server.coupons()) {
                    if (coupon.optString("m_idx").equals(MainServer.value(p, "m_idx"))) {
                        list.put(new JSONObject().put("c_seq", coupon.optString("c_seq"))
                                .put("c_number", coupon.optString("c_number"))
                                .put("c_regdate", coupon.optString("c_regdate"))
                                .put("c_expire_date", coupon.optString("c_expire_date"))
                                .put("c_use", coupon.optString("c_use", "N")));
                    }
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("m/coupon/coupon_arr_use", p -> useCoupons(server, p));
        server.on("m/coupon/coupon_gift", p -> {
            synchronized (server) {
                JSONObject coupon = memberCoupon(server, p);
                String refusal = coupon == null ? "존재하지 않는 쿠폰입니다." : refusal(coupon);
                if (refusal != null) {
                    return MainServer.fail(refusal);
                }
                coupon.put("c_use", "G");
            }
            return MainServer.ok("쿠폰이 선물되었습니다.");
        });
        server.on("m/coupon/coupon_delete", p -> {
            synchronized (server) {
                JSONObject coupon = memberCoupon(server, p);
                if (coupon == null) {
                    return MainServer.fail("존재하지 않는 쿠폰입니다.");
                }
                server.coupons().remove(coupon);
            }
            return MainServer.ok("삭제되었습니다.");
        });
        server.on("m/notice/coupon_notice", p -> MainServer.ok("").put("LIST", lines(server, "coupon_notices", "np_content")));
        server.on("m/notice/mobile_notice", p -> MainServer.ok("").put("LIST", lines(server, "mobile_notices", "np_content")));
        // The handsets' notices (MobileDetailActivity -> api.response.CableNoticeParser, LabelProvider.getMyTitle):
        // every "handset_notices" seed row (PN_idx, PN_tk_idx = carrier codes or ALL, PN_ps_idx = handset names or ALL,
        // PN_content, PN_regdate); the screen picks the one that fits its carrier and handset (ServiceMatcher).
        // A plan's promotions (the wireless screen's DetailResultHandler -> PromotionListRequest, PromotionParser
        // MOB_PROMOTION_LIST): the "plan_promotions" seed rows (the PP_ fields parsePromotion reads) of the carrier
        // (PP_tk_idx, Carrier.pairCode) and plan (PP_p_idx), those two keys left out; none for the pair: an empty LIST.
        server.on("m/promotion/mob_promotion_list", p -> {
            JSONArray seed = server.data().optJSONArray("plan_promotions");
            JSONArray list = new JSONArray();
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject row = new JSONObject(seed.getJSONObject(i).toString());
                if (row.optString("PP_tk_idx").equals(MainServer.value(p, "tk_idx"))
                        && row.optString("PP_p_idx").equals(MainServer.value(p, "p_idx"))) {
                    row.remove("PP_tk_idx");
                    row.remove("PP_p_idx");
                    list.put(row);
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        // The handset screen's 가입유형 and USIM rows (MobileDetailOptionLoader, PromotionParser2 JOIN / USIM, a bare
        // list): the "join_options" seed rows of the asked uj_type (UJ_type) and carrier (UJ_tk_idx), those keys left out.
        server.on("m/coupon_title", p -> {
            JSONArray seed = server.data().optJSONArray("join_options");
            JSONArray list = new JSONArray();
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject row = new JSONObject(seed.getJSONObject(i).toString());
                if (row.optString("UJ_type").equals(MainServer.value(p, "uj_type"))
                        && row.optString("UJ_tk_idx").equals(MainServer.value(p, "tk_idx"))) {
                    row.remove("UJ_type");
                    row.remove("UJ_tk_idx");
                    list.put(row);
                }
            }
            return list;
        });
        server.on("m/my_title", p -> {
            JSONArray seed = server.data().optJSONArray("handset_notices");
            return MainServer.ok("").put("LIST", seed == null ? new JSONArray() : new JSONArray(seed.toString()));
        });
        server.on("m/notice/cable_notice", p -> MainServer.ok("").put("LIST", lines(server, "cable_notices", "nc_content")));
        // No notice: no LIST, answered "N" (the board then shows its 공지사항이 없습니다.).
        server.on("m/notice/list", p -> {
            JSONArray seed = server.data().optJSONArray("notices");
            return seed == null || seed.length() == 0 ? MainServer.fail("")
                    : MainServer.ok("").put("LIST", new JSONArray(seed.toString()));
        });
        server.on("m/notice/main", p -> {
            JSONObject main = server.data().optJSONObject("main_notice");
            JSONObject answer = MainServer.ok("").put("word", main == null ? "" : main.optString("word"));
            for (String key : new String[]{"weather", "weather_word", "weather_word_font"}) {
                answer.put(key, main == null || main.isNull(key) ? JSONObject.NULL : main.get(key));
            }
            return answer;
        });
        server.on("m/notice/server_notice", p -> {
            JSONObject notice = server.data().optJSONObject("server_notice");
            if (notice == null) {
                return MainServer.ok("").put("WG_isViewYN", "N");
            }
            return MainServer.ok("").put("WG_isViewYN", notice.optString("WG_isViewYN", "N"))
                    .put("WG_title", notice.optString("WG_title")).put("WG_content", notice.optString("WG_content"))
                    .put("WG_file_path", notice.optString("WG_file_path"));
        });
        // The must-read notices of one consultation type (NE_item_type) for one carrier key (NE_tk_etong for
        // 무선상담, NE_tk_etong_cable for 유선상담; 비교상담 has no carrier). No notice: no LIST (the app then says so).
        server.on("m/etc_title", p -> {
            JSONArray seed = server.data().optJSONArray("carrier_notices");
            JSONArray list = new JSONArray();
            String type = MainServer.value(p, "NE_item_type");
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject notice = seed.getJSONObject(i);
                if (!notice.optString("NE_item_type").equals(type)
                        || !listsKey(notice, p, "NE_tk_etong") || !listsKey(notice, p, "NE_tk_etong_cable")) {
                    continue;
                }
                list.put(new JSONObject(notice.toString()));
            }
            if (list.length() == 0) {
                return MainServer.ok("");
            }
            return MainServer.ok("").put("LIST", list);
        });
    }

    /**
     * The contact screen (app.datasource.AuthService): the customer centre's FAQ (seed "faq") and written inquiries (kept
     * in the member's record as "inquiries"; the form keys m_idx, phone, content, kind, phone_info are AuthService's).
     */
    private static void registerCustomerCentre(StubServer server) {
        server.on("_app/FaQuestion/modeListFaQuestion", p -> {
            JSONArray seed = server.data().optJSONArray("faq");
            JSONArray list = new JSONArray();
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject row = seed.getJSONObject(i);
                list.put(new JSONObject().put("FQ_idx", row.getInt("FQ_idx")).put("FQ_question", row.getString("FQ_question"))
                        .put("FQ_answer", row.getString("FQ_answer")));
            }
            return new JSONObject().put("result", "Y").put("LIST", list);
        });
        server.on("_app/customer/modeWriteInquiry", p -> {
            if (server.member(p.get("m_idx")) == null) {
                return MainServer.fail("회원 정보가 없습니다.");
            }
            if (MainServer.value(p, "content").trim().isEmpty()) {
                return MainServer.fail("문의 내용을 입력해주세요.");
            }
            synchronized (server) {
                JSONObject member = server.member(p.get("m_idx"));
                JSONArray inquiries = member.optJSONArray("inquiries");
                if (inquiries == null) {
                    inquiries = new JSONArray();
                    member.put("inquiries", inquiries);
                }
                inquiries.put(new JSONObject(p));
            }
            return MainServer.ok("문의가 접수되었습니다.");
        });
    }

    /** Per member (fn_memberIdx) and serviceType, the set of marked productIdx. */
    private static void registerMarks(StubServer server) throws IllegalStateException {
        java.util.Set<String> marks = new java.util.LinkedHashSet<>();
        JSONArray seed = server.data().optJSONArray("marks");
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject mark = seed.optJSONObject(i);
            marks.add(mark.optString("fn_memberIdx") + "|" + mark.optString("serviceType") + "|" + mark.optString("productIdx"));
        }
        server.on("m/insert/list", p -> {
            String prefix = MainServer.value(p, "fn_memberIdx") + "|" + MainServer.value(p, "serviceType") + "|";
            JSONArray list = new JSONArray();
            synchronized (marks) {
                for (String mark : marks) {
                    if (mark.startsWith(prefix)) {
                        list.put(new JSONObject().put("productIdx", mark.substring(prefix.length())));
                    }
                }
            }
            return MainServer.ok("").put("LIST", list);
        });
        server.on("m/insert/insert", p -> {
            if (server.member(p.get("fn_memberIdx")) == null || MainServer.value(p, "productIdx").isEmpty()) {
                return MainServer.fail("즐겨찾기를 저장할 수 없습니다.");
            }
            synchronized (marks) {
                return marks.add(markKey(p)) ? MainServer.ok("즐겨찾기에 추가되었습니다.") : MainServer.fail("이미 즐겨찾기에 있습니다.");
            }
        });
        server.on("m/insert/delete", p -> {
            synchronized (marks) {
                return marks.remove(markKey(p)) ? MainServer.ok("즐겨찾기에서 삭제되었습니다.") : MainServer.fail("즐겨찾기에 없습니다.");
            }
        });
    }

    private static String markKey(Map<String, String> p) {
        return MainServer.value(p, "fn_memberIdx") + "|" + MainServer.value(p, "serviceType") + "|" + MainServer.value(p, "productIdx");
    }

    /**
     * COUPON_ARR_USE: each number in c_num_arr (a JSON array text) is used when it exists (from the member's list,
     * IS_USE_COUPON_DIRECTLY "N": it must be the member's; typed in, "Y": any unowned or own coupon), is not used
     * and has not expired. A used coupon extends a running VIP period by its c_days; it starts none (the pay check
     * stays: not paid unless a test's own call sets it).
     */
    private static JSONObject useCoupons(StubServer server, Map<String, String> p) throws JSONException {
        String memberIdx = MainServer.value(p, "m_idx");
        boolean typedIn = MainServer.value(p, "IS_USE_COUPON_DIRECTLY").equals("Y");
        JSONArray numbers;
        try {
            numbers = new JSONArray(MainServer.value(p, "c_num_arr"));
        } catch (JSONException e) {
            return MainServer.fail("쿠폰 번호가 올바르지 않습니다.");
        }
        JSONArray success = new JSONArray();
        JSONArray fail = new JSONArray();
        synchronized (server) {
            for (int i = 0; i < numbers.length(); i++) {
                String number = numbers.optString(i).trim();
                JSONObject coupon = coupon(server, number);
                String owner = coupon == null ? "" : coupon.optString("m_idx");
                String refusal = coupon == null || !(owner.equals(memberIdx) || (typedIn && owner.isEmpty()))
                        ? "존재하지 않는 쿠폰입니다." : refusal(coupon);
                if (refusal != null) {
                    fail.put(number + "|" + refusal);
                    continue;
                }
                coupon.put("m_idx", memberIdx);
                coupon.put("c_use", "Y");
                extendVip(server.member(memberIdx), coupon.optInt("c_days"));
                success.put(number);
            }
        }
        return MainServer.ok("").put("success", success).put("fail", fail);
    }

    private static void extendVip(JSONObject member, int days) throws JSONException {
        if (member == null || days <= 0 || !StubServer.isPaid(member)) {
            return;
        }
        LocalDate expire = LocalDate.parse(member.getString("m_expire_date"));
        member.put("m_expire_date", expire.plusDays(days).toString());
    }

    /** Why a coupon can't be used or gifted, or null when it can. */
    private static String refusal(JSONObject coupon) {
        String use = coupon.optString("c_use", "N");
        if (use.equals("Y")) {
            return "이미 사용된 쿠폰입니다.";
        }
        if (use.equals("G")) {
            return "이미 선물한 쿠폰입니다.";
        }
        try {
            if (LocalDate.parse(coupon.optString("c_expire_date")).isBefore(LocalDate.now())) {
                return "유효기간이 지난 쿠폰입니다.";
            }
        } catch (RuntimeException e) {
            return "유효기간이 지난 쿠폰입니다.";
        }
        return null;
    }

    private static JSONObject coupon(StubServer server, String number) {
        for (JSONObject coupon : server.coupons()) {
            if (coupon.optString("c_number").equalsIgnoreCase(number)) {
                return coupon;
            }
        }
        return null;
    }

    private static JSONObject memberCoupon(StubServer server, Map<String, String> p) {
        JSONObject coupon = coupon(server, MainServer.value(p, "c_number"));
        return coupon != null && coupon.optString("m_idx").equals(MainServer.value(p, "m_idx")) ? coupon : null;
    }

    /** A notice names its carriers as a comma-separated list of carrier codes (Carrier.joinedName: "SKT", "HEL_KT"). */
    private static boolean listsKey(JSONObject notice, Map<String, String> p, String key) {
        String wanted = p.get(key);
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        return java.util.Arrays.asList(notice.optString(key).split(",")).contains(wanted);
    }

    private static JSONArray lines(StubServer server, String seedKey, String field) throws JSONException {
        JSONArray seed = server.data().optJSONArray(seedKey);
        JSONArray list = new JSONArray();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            list.put(new JSONObject().put(field, seed.getString(i)));
        }
        return list;
    }
}
