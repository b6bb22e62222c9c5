// Part of the back-end replacement (stubs/stub/server/StubServer): the discount cards of the card picker and card
// discount screens (app/card CardSelectDialog / CardDiscountFragment / PaymentFragment -> CardPaymentViewModel /
// CardListViewModel -> CardRepositoryImpl -> RemoteApiService): a carrier's cards of one card type
// (_app/discountCard/modeListDiscountCard: tk_idx, dcd_type), one card's detail (_app/discountCard/modeDetailData:
// dcd_idx), and the member's bookmarked cards (_app/DiscountCardBookMarker/modeListData: m_idx) with their save or
// delete (_app/discountCardBookMarker/modeDeleteOrSaveData: m_idx, dcd_idx, isSave Y/N), from the "discount_cards"
// seed of stubs/backend-data.json (each row a card's detail with its tk_idx and dcd_type); bookmarks live in memory.
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class CardServer {
    private CardServer() {
    }

    /** The list row's fields (SimpleCardDataResponse), taken from a card's detail row. */
    private static final String[] LIST_FIELDS = {"DCD_idx", "DCD_title", "DCD_card_group", "DCD_cardImg_path", "DCD_card",
            "DCD_directDebit", "DCD_private_valvoria_text", "PS_LIST_NAME", "DCD_result_month1", "DCD_result_money1",
            "DCD_result_month2", "DCD_result_money2", "DCD_result_month3", "DCD_result_money3", "DCD_result_month4",
            "DCD_result_money4", "DCD_result_month5", "DCD_result_money5", "DCD_result_month6", "DCD_result_money6",
            "DCD_order"};

    static void register(StubServer server) {
        // Member (m_idx) -> bookmarked card indexes, in the order they were saved.
        Map<String, Set<String>> bookmarks = new HashMap<>();
        server.on("_app/discountCard/modeListDiscountCard", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject card : PlanServer.rows(server, "discount_cards", "tk_idx", MainServer.value(p, "tk_idx"))) {
                if (!card.optString("dcd_type").equals(MainServer.value(p, "dcd_type"))) {
                    continue;
                }
                JSONObject row = new JSONObject();
                for (String field : LIST_FIELDS) {
                    row.put(field, card.optString(field));
                }
                int favors = 0;
                synchronized (bookmarks) {
                    for (Set<String> marked : bookmarks.values()) {
                        favors += marked.contains(card.optString("DCD_idx")) ? 1 : 0;
                    }
                }
                list.put(row.put("favorCnt", String.valueOf(favors)));
            }
            return MainServer.ok("").put("LIST", list).put("PROMOTION_LIST", new JSONArray())
                    .put("PROMOTION_ADD_LIST", new JSONArray());
        });
        server.on("_app/discountCard/modeDetailData", p -> {
            for (JSONObject card : PlanServer.rows(server, "discount_cards", "DCD_idx", MainServer.value(p, "dcd_idx"))) {
                card.remove("tk_idx");
                card.remove("dcd_type");
                return card;
            }
            return MainServer.fail("카드 정보가 없습니다.");
        });
        server.on("_app/DiscountCardBookMarker/modeListData", p -> {
            JSONArray list = new JSONArray();
            synchronized (bookmarks) {
                for (String idx : bookmarks.getOrDefault(MainServer.value(p, "m_idx"), new LinkedHashSet<>())) {
                    list.put(new JSONObject().put("dcd_idx", idx));
                }
            }
            return new JSONObject().put("LIST", list);
        });
        server.on("_app/discountCardBookMarker/modeDeleteOrSaveData", p -> {
            String member = MainServer.value(p, "m_idx");
            String card = MainServer.value(p, "dcd_idx");
            if (member.isEmpty() || card.isEmpty()) {
                return MainServer.fail("카드를 선택해주세요.");
            }
            synchronized (bookmarks) {
                Set<String> marked = bookmarks.computeIfAbsent(member, m -> new LinkedHashSet<>());
                if ("Y".equals(MainServer.value(p, "isSave"))) {
                    marked.add(card);
                } else {
                    marked.remove(card);
                }
            }
            return MainServer.ok("");
        });
    }
}
