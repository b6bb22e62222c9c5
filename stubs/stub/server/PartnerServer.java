// Part of the back-end replacement (stubs/stub/server/StubServer): the care-product partner API. The main server hands
// out its base URL (_app/Mcare/modeGetAssurantBaseUrl: this server itself) and a bearer key (_app/Mcare/
// modeGetBrarerKey: made once per server); the partner calls (monkey/api/MonkeyApi over app/api3/MonkeyRemoteApi,
// /api/v1|v2/monkey/...) answer only with "Authorization: Bearer <that key>", else 401. Stores and devices come from the
// "partner" seed of stubs/backend-data.json, as do the main server's care-product policies and settlement guide.
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

final class PartnerServer {
    private PartnerServer() {
    }

    static void register(StubServer server) throws JSONException {
        dateSales(server);
        String key = "stub-" + UUID.randomUUID();
        server.on("_app/Mcare/modeGetAssurantBaseUrl", p -> new JSONObject()
                .put("baseUrl", server.baseUrl().replaceFirst("/$", "")));
        server.on("_app/Mcare/modeGetBrarerKey", p -> new JSONObject().put("BrarerKey", key));
        // The care product's customer enrolment: certificate number, customer info, the enrolment, the notice.
        McareJoinServer.register(server, key);
        // The care product's monthly fee policies (monthfilter/McarePlusPolicyFragment) and settlement guide text.
        server.on("_app/McareIns/modeGetMcarePolicyList", p -> new JSONObject()
                .put("LIST", server.data().getJSONObject("partner").getJSONArray("policies")));
        server.on("_app/McareIns/modeGetMcareCalculation", p -> new JSONObject().put("result", "Y")
                .put("MS_content", server.data().getJSONObject("partner").getString("settlement_guide")));

        // The care product's list (InsuranceFragment's StoreInsuranceViewModel, McareInsListResponse): the seed's
        // "products" rows; by PS_idx, the rows for that plan and those for every plan (PS_idx ""). And the business
        // number of the member's registered store (FetchBizNoResponse), "" when the member has none.
        server.on("_app/McareIns/modeGetMcareList", p -> new JSONObject()
                .put("LIST", server.data().getJSONObject("partner").getJSONArray("products")));
        server.on("_app/McareIns/modeGetMcareListbyIdx", p -> {
            JSONArray all = server.data().getJSONObject("partner").getJSONArray("products");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                String psIdx = all.getJSONObject(i).optString("PS_idx");
                if (psIdx.isEmpty() || psIdx.equals(MainServer.value(p, "PS_idx"))) {
                    rows.put(all.getJSONObject(i));
                }
            }
            return new JSONObject().put("LIST", rows);
        });
        server.on("_app/Mcare/modeGetBizno", p -> {
            JSONObject store = find(server, "stores", "m_idx", MainServer.value(p, "m_idx"));
            return new JSONObject().put("Bizno", store == null ? "" : store.optString("bizNo"));
        });
        // The member's store saved (ContractViewModel, SaveBizNoResponse): the partner store of that bizno becomes the
        // member's (m_idx, what modeGetBizno answers from then on); an empty bizno (a reset) leaves the member none.
        server.on("_app/Mcare/modeInsertBizno", p -> {
            String member = MainServer.value(p, "m_idx");
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizno"));
            if (server.member(member) == null || (store == null && !MainServer.value(p, "bizno").isEmpty())) {
                return new JSONObject().put("result", "N").put("message", "등록되지 않은 사업자번호입니다.");
            }
            synchronized (server) {
                for (JSONObject mine; (mine = find(server, "stores", "m_idx", member)) != null; ) {
                    mine.put("m_idx", "");
                }
                if (store != null) {
                    store.put("m_idx", member);
                }
            }
            return new JSONObject().put("result", "Y").put("message", "");
        });
        // The banks of the partner form's account row (BankListResponse): the seed's partner.banks.
        server.on("_app/BankCode/modeBankDataList", p -> new JSONObject()
                .put("LIST", server.data().getJSONObject("partner").optJSONArray("banks")));
        // A new shop's contract (the partner form's e-signature envelope, CreateEnvelopeResponse): the shop becomes a
        // partner store of its bizNo under review (SUBMITTED) with the form's name, phone and account; the answer is the
        // envelope's signing page on this server.
        server.on("_app/Mcare/createEnvelopeAndRecipientView", p -> {
            String bizNo = MainServer.value(p, "branchBizNo");
            synchronized (server) {
                JSONObject store = find(server, "stores", "bizNo", bizNo);
                if (bizNo.isEmpty()) {
                    return new JSONObject().put("url", "");
                } else if (store == null) {
                    JSONArray stores = server.data().getJSONObject("partner").getJSONArray("stores");
                    store = new JSONObject().put("m_idx", "").put("bizNo", bizNo)
                            .put("envelopId", String.format("ENV-%04d", stores.length() + 1));
                    stores.put(store);
                }
                String envelope = store.getString("envelopId");
                store.put("branchName", MainServer.value(p, "branchName")).put("status", "SUBMITTED")
                        .put("statusReason", "").put("onbdStartDate", java.time.LocalDate.now().toString())
                        .put("onbdEndDate", "").put("phoneNo", MainServer.value(p, "branchPhone"))
                        .put("bankAccountName", MainServer.value(p, "bankAccountHolderName"))
                        .put("bankCode", MainServer.value(p, "bankCode"))
                        .put("bankAccountNo", MainServer.value(p, "bankAccountNumber"));
                return new JSONObject().put("url", server.baseUrl() + "envelope/" + envelope);
            }
        });

        // The store's onboarding state (CheckApplyStoreResponse), by bizNo.
        server.on("api/v1/monkey/mcs/status", p -> authorized(key, p, () -> {
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
            if (store == null) {
                return failure("등록되지 않은 사업자번호입니다.", "NOT_FOUND").put("data", JSONObject.NULL);
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"bizNo", "branchName", "envelopId", "status", "statusReason",
                    "onbdStartDate", "onbdEndDate"}) {
                data.put(field, store.optString(field));
            }
            return success().put("data", data);
        }));
        // The store owner's identity check: bizNo and the last digits of the store's phone (sent as phoneLast4;
        // MonkeyApi's callers pass three).
        server.on("api/v1/monkey/mcs/valid", p -> authorized(key, p, () -> {
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
            String last = MainServer.value(p, "phoneLast4");
            if (store == null || last.length() < 3 || !store.optString("phoneNo").endsWith(last)) {
                return failure("사업자 정보가 일치하지 않습니다.", "INVALID");
            }
            return success();
        }));
        // The store's settlement account (McsAccountData), by bizNo.
        server.on("api/v1/monkey/mcs/account", p -> authorized(key, p, () -> {
            JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
            if (store == null) {
                return failure("등록되지 않은 사업자번호입니다.", "NOT_FOUND").put("data", JSONObject.NULL);
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"bankAccountName", "bankName", "bankCode", "bankAccountNo", "bizNo"}) {
                data.put(field, store.optString(field));
            }
            return success().put("data", data);
        }));
        // Whether a device (by its serial number) can be enrolled (DeviceAvailabilityData).
        server.on("api/v1/monkey/enrollment/device/avaliability", p -> authorized(key, p, () -> {
            JSONObject device = find(server, "devices", "itemSerialNo", MainServer.value(p, "itemSerialNo"));
            if (device == null) {
                return failure("가입할 수 없는 기기입니다.", "NOT_AVAILABLE").put("data", JSONObject.NULL);
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"skuNumber", "msrp", "effectiveFromDate", "effectiveToDate"}) {
                data.put(field, device.optString(field));
            }
            return success().put("data", data);
        }));
        // The shop's sales of a performance month (PerformanceDetailData; app/zaltanix's sales detail): the "sales" seed
        // of that bizNo and performanceYm, narrowed by salesDate and certificateStatus when given, one page of them.
        server.on("api/v1/monkey/performance/detail", p -> authorized(key, p, () -> {
            JSONArray matches = sales(server, p);
            for (String filter : new String[]{"salesDate", "certificateStatus"}) {
                String wanted = MainServer.value(p, filter);
                JSONArray kept = new JSONArray();
                for (int i = 0; i < matches.length(); i++) {
                    if (wanted.isEmpty() || matches.getJSONObject(i).optString(filter).equals(wanted)) {
                        kept.put(matches.getJSONObject(i));
                    }
                }
                matches = kept;
            }
            int curPage = Math.max(1, number(MainServer.value(p, "curPage"), 1));
            int numPerPage = Math.max(1, number(MainServer.value(p, "numPerPage"), 30));
            int totalPage = Math.max(1, (matches.length() + numPerPage - 1) / numPerPage);
            JSONArray certificates = new JSONArray();
            for (int i = (curPage - 1) * numPerPage; i < Math.min(matches.length(), curPage * numPerPage); i++) {
                JSONObject sale = matches.getJSONObject(i);
                JSONObject certificate = new JSONObject();
                for (String field : new String[]{"salesDate", "customerName", "customerPhoneNo", "certificateStatus",
                        "salesCommissionAmt", "cancellationDate", "clawbackCommissionAmount", "commissionStatus"}) {
                    certificate.put(field, sale.opt(field));
                }
                certificates.put(certificate);
            }
            JSONObject paging = new JSONObject().put("totalRecord", matches.length()).put("curPage", curPage)
                    .put("numPerPage", numPerPage).put("firstPage", 1).put("lastPage", totalPage)
                    .put("totalPage", totalPage);
            return success().put("data", new JSONObject().put("certificates", certificates).put("paging", paging));
        }));
        // The month's totals for the shop (PerformanceSummaryData): sales kept and cancelled, and the commission
        // (sales commissions less the clawbacks of cancelled ones), counted from the same "sales" seed.
        server.on("api/v1/monkey/performance/summary/mcs", p -> authorized(key, p, () -> {
            JSONArray matches = sales(server, p);
            JSONArray performances = new JSONArray();
            if (matches.length() > 0) {
                long[] tally = tally(matches);
                long sold = tally[0];
                long cancelled = tally[1];
                long commission = tally[2];
                long clawback = tally[3];
                JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
                performances.put(new JSONObject().put("performanceYm", MainServer.value(p, "performanceYm"))
                        .put("bizNo", MainServer.value(p, "bizNo"))
                        .put("branchName", store == null ? "" : store.optString("branchName"))
                        .put("salesCount", sold).put("cancelCount", cancelled)
                        .put("settleAmt", commission - clawback).put("clawbackAmt", clawback));
            }
            JSONObject paging = new JSONObject().put("totalRecord", performances.length()).put("curPage", 1)
                    .put("numPerPage", Math.max(1, number(MainServer.value(p, "numPerPage"), 12))).put("firstPage", 1)
                    .put("lastPage", 1).put("totalPage", 1);
            return success().put("data", new JSONObject().put("performances", performances).put("paging", paging));
        }));
        // The settlement screen (settlement/McareStoreViewModel). The month's commission per sale
        // (MonthCommissionResponse: commission), by the settlement month the app asks for (date: yyyy-MM), from the seed's
        // "month_commissions"; "" for a month without one.
        server.on("_app/Mcare/modeGetMonthCommission", p -> {
            JSONObject months = server.data().getJSONObject("partner").optJSONObject("month_commissions");
            return new JSONObject().put("commission", months == null ? "" : months.optString(MainServer.value(p, "date")));
        });
        // The shop's commission for a month (CommissionSummaryData: commissions, paging), by bizNo and settlementYm (the
        // app sends the month whose sales are settled): one row counted from the "sales" seed of that month as the
        // performance summary counts them (none without sales); nothing was carried over in the seed.
        server.on("api/v1/monkey/commission/summary/mcs", p -> authorized(key, p, () -> {
            JSONArray matches = sales(server, settlementMonth(p));
            JSONArray commissions = new JSONArray();
            if (matches.length() > 0) {
                long[] tally = tally(matches);
                long sold = tally[0];
                long cancelled = tally[1];
                long commission = tally[2];
                long clawback = tally[3];
                JSONObject store = find(server, "stores", "bizNo", MainServer.value(p, "bizNo"));
                commissions.put(new JSONObject().put("settlementYm", MainServer.value(p, "settlementYm"))
                        .put("performanceYm", MainServer.value(p, "settlementYm")).put("bizNo", MainServer.value(p, "bizNo"))
                        .put("branchName", store == null ? "" : store.optString("branchName"))
                        .put("bankAccountName", store == null ? "" : store.optString("bankAccountName"))
                        .put("bankName", store == null ? "" : store.optString("bankName"))
                        .put("bankAccountNo", store == null ? "" : store.optString("bankAccountNo"))
                        .put("salesCount", sold).put("cancelCount", cancelled).put("netCommissionAmt", commission)
                        .put("carryOverAmtPrior", 0).put("carryOverAmtNext", 0).put("clawbackAmt", clawback)
                        .put("settleAmt", commission - clawback).put("vatAmt", 0).put("paymentAmt", commission - clawback)
                        .put("invoiceStatus", "").put("paymentEligibleYn", "Y"));
            }
            JSONObject paging = new JSONObject().put("totalRecord", commissions.length()).put("curPage", 1)
                    .put("numPerPage", Math.max(1, number(MainServer.value(p, "numPerPage"), 12))).put("firstPage", 1)
                    .put("lastPage", 1).put("totalPage", 1);
            return success().put("data", new JSONObject().put("commissions", commissions).put("paging", paging));
        }));
        // The certificates of that month's commission (CommissionDetailData: certificates, paging), by bizNo and
        // settlementYm, narrowed by salesDate and certificateStatus when given, one page: the same rows as the
        // performance detail of that month.
        server.on("api/v1/monkey/commission/detail", p -> authorized(key, p, () -> {
            JSONArray matches = sales(server, settlementMonth(p));
            JSONArray certificates = new JSONArray();
            int curPage = Math.max(1, number(MainServer.value(p, "curPage"), 1));
            int numPerPage = Math.max(1, number(MainServer.value(p, "numPerPage"), 30));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < matches.length(); i++) {
                JSONObject sale = matches.getJSONObject(i);
                String date = MainServer.value(p, "salesDate");
                String status = MainServer.value(p, "certificateStatus");
                if ((date.isEmpty() || sale.optString("salesDate").equals(date))
                        && (status.isEmpty() || sale.optString("certificateStatus").equals(status))) {
                    kept.put(sale);
                }
            }
            int totalPage = Math.max(1, (kept.length() + numPerPage - 1) / numPerPage);
            for (int i = (curPage - 1) * numPerPage; i < Math.min(kept.length(), curPage * numPerPage); i++) {
                JSONObject sale = kept.getJSONObject(i);
                JSONObject certificate = new JSONObject();
                for (String field : new String[]{"salesDate", "customerName", "customerPhoneNo", "certificateStatus",
                        "salesCommissionAmt", "cancellationDate", "clawbackCommissionAmount", "commissionStatus"}) {
                    certificate.put(field, sale.opt(field));
                }
                certificates.put(certificate);
            }
            JSONObject paging = new JSONObject().put("totalRecord", kept.length()).put("curPage", curPage)
                    .put("numPerPage", numPerPage).put("firstPage", 1).put("lastPage", totalPage)
                    .put("totalPage", totalPage);
            return success().put("data", new JSONObject().put("certificates", certificates).put("paging", paging));
        }));
        // The shop's customer enrolments (EnrollmentStatusData: dataList, paging) from the seed's "enrollments", by
        // bizNo; customerPhoneSearchValue keeps the rows whose phone digits contain it, fromDate/toDate (yyyy-MM-dd)
        // bound enrollStartAt's date when sent.
        server.on("api/v2/monkey/enrollment/status/mcs", p -> authorized(key, p, () -> {
            JSONArray all = server.data().getJSONObject("partner").optJSONArray("enrollments");
            String bizNo = MainServer.value(p, "bizNo");
            String search = MainServer.value(p, "customerPhoneSearchValue").replaceAll("[^0-9]", "");
            String from = MainServer.value(p, "fromDate");
            String to = MainServer.value(p, "toDate");
            JSONArray matches = new JSONArray();
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject row = all.getJSONObject(i);
                String day = row.optString("enrollStartAt").length() >= 10 ? row.optString("enrollStartAt").substring(0, 10) : "";
                if (row.optString("bizNo").equals(bizNo)
                        && row.optString("customerPhoneNumber").replaceAll("[^0-9]", "").contains(search)
                        && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    matches.put(row);
                }
            }
            int curPage = Math.max(1, number(MainServer.value(p, "curPage"), 1));
            int numPerPage = Math.max(1, number(MainServer.value(p, "numPerPage"), 20));
            int totalPage = Math.max(1, (matches.length() + numPerPage - 1) / numPerPage);
            JSONArray rows = new JSONArray();
            for (int i = (curPage - 1) * numPerPage; i < Math.min(matches.length(), curPage * numPerPage); i++) {
                rows.put(matches.getJSONObject(i));
            }
            JSONObject paging = new JSONObject().put("totalRecord", matches.length()).put("curPage", curPage)
                    .put("numPerPage", numPerPage).put("firstPage", 1).put("lastPage", totalPage)
                    .put("totalPage", totalPage);
            return success().put("data", new JSONObject().put("dataList", rows).put("paging", paging));
        }));
    }

    /** The seed's sales of the request's bizNo in its performanceYm (every month when none is sent). */
    private static JSONArray sales(StubServer server, Map<String, String> p) throws JSONException {
        JSONObject partner = server.data().optJSONObject("partner");
        JSONArray all = partner == null ? null : partner.optJSONArray("sales");
        String bizNo = MainServer.value(p, "bizNo");
        String month = MainServer.value(p, "performanceYm");
        JSONArray matches = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject sale = all.getJSONObject(i);
            if (!bizNo.isEmpty() && sale.optString("bizNo").equals(bizNo)
                    && (month.isEmpty() || sale.optString("performanceYm").equals(month))) {
                matches.put(sale);
            }
        }
        return matches;
    }

    /** The request's parameters with its settlementYm as the performanceYm that sales(...) reads. */
    /** A month's sales counted: {kept, cancelled, sales commissions, clawbacks of the cancelled ones}. */
    private static long[] tally(JSONArray matches) throws JSONException {
        long[] tally = new long[4];
        for (int i = 0; i < matches.length(); i++) {
            JSONObject sale = matches.getJSONObject(i);
            tally["CANCELLED".equals(sale.optString("certificateStatus")) ? 1 : 0]++;
            tally[2] += sale.optLong("salesCommissionAmt");
            tally[3] += sale.optLong("clawbackCommissionAmount");
        }
        return tally;
    }

    private static Map<String, String> settlementMonth(Map<String, String> p) {
        Map<String, String> copy = new java.util.HashMap<>(p);
        copy.put("performanceYm", MainServer.value(p, "settlementYm"));
        return copy;
    }

    /**
     * A sale seeded with "months_ago" and "month_day" is dated on that day of the month so many months before the
     * server starts, and its "cancel_day" (a cancelled one) too, none later than today, as a real server holds this
     * month's sales up to now; "month_commissions" seeded by months ago ("0": this month) go under their month.
     */
    private static void dateSales(StubServer server) throws JSONException {
        JSONObject partner = server.data().getJSONObject("partner");
        JSONArray seed = partner.getJSONArray("sales");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject sale = seed.getJSONObject(i);
            YearMonth month = YearMonth.now().minusMonths(sale.optInt("months_ago"));
            if (sale.has("month_day")) {
                sale.put("performanceYm", month.format(DateTimeFormatter.ofPattern("yyyyMM")))
                        .put("salesDate", day(month, sale.getInt("month_day"))).remove("month_day");
            }
            if (sale.has("cancel_day")) {
                sale.put("cancellationDate", day(month, sale.getInt("cancel_day"))).remove("cancel_day");
            }
        }
        JSONObject seeded = partner.getJSONObject("month_commissions");
        JSONObject commissions = new JSONObject();
        for (java.util.Iterator<String> it = seeded.keys(); it.hasNext(); ) {
            String ago = it.next();
            commissions.put(YearMonth.now().minusMonths(Integer.parseInt(ago)).toString(), seeded.get(ago));
        }
        partner.put("month_commissions", commissions);
    }

    /** That day of the month (its last day at most), or today if it is later. */
    private static String day(YearMonth month, int day) {
        LocalDate date = month.atDay(Math.min(day, month.lengthOfMonth()));
        return (date.isAfter(LocalDate.now()) ? LocalDate.now() : date).toString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private interface Answer {
        JSONObject get() throws JSONException;
    }

    private static JSONObject authorized(String key, Map<String, String> p, Answer answer) throws JSONException {
        if (!("Bearer " + key).equals(p.get(StubServer.AUTHORIZATION))) {
            return failure("인증이 필요합니다.", "UNAUTHORIZED").put(StubServer.STATUS, 401);
        }
        return answer.get();
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("success", true).put("message", "").put("errorCode", JSONObject.NULL);
    }

    private static JSONObject failure(String message, String errorCode) throws JSONException {
        return new JSONObject().put("success", false).put("message", message).put("errorCode", errorCode);
    }

    private static JSONObject find(StubServer server, String list, String field, String value) throws JSONException {
        JSONObject partner = server.data().optJSONObject("partner");
        JSONArray items = partner == null ? null : partner.optJSONArray(list);
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.getJSONObject(i).optString(field).equals(value) && !value.isEmpty()) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }
}
