package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's main back end, which can't be had here: one small HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) answering the endpoints the app calls, in the JSON
 * shapes its parsers read. State lives in memory, seeded from stubs/backend-data.json; nothing is
 * canned: a login checks the stored member, the pay check answers from the member's VIP state
 * (not paid unless a test's own call sets it with setVipPaid, and an expired period counts as not
 * paid).
 *
 * Use: {@code StubServer server = StubServer.start(0);} (0 = a free port), then point the app at it
 * with {@code util.ServerConfig.setBaseUrl(server.baseUrl())}; {@code server.close()} at the end.
 * Paths are the request paths of res/values/strings_network.xml (the old requests, form posts).
 */
public final class StubServer implements AutoCloseable {

    /** The request's Authorization header, handed to endpoints among the parameters under this key. */
    public static final String AUTHORIZATION = "header:Authorization";
    /** An answer holding this key (an int) is sent with that HTTP status instead of 200; the key itself is dropped. */
    public static final String STATUS = "http:status";

    /**
     * The answer to one request: its parameters (query and form fields) in, a JSON object out (or a JSON array, for
     * the few calls whose answer is a bare list).
     */
    public interface Endpoint {
        Object answer(Map<String, String> params) throws JSONException;
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final JSONObject data;
    /** Members by index; each one a mutable copy of its seed record. */
    private final Map<String, JSONObject> members = new LinkedHashMap<>();
    /** Push ids registered per device uuid. */
    private final Map<String, String> devices = new HashMap<>();
    /** Coupons (ServiceServer), each a mutable copy of its seed record; guarded by this server. */
    private final List<JSONObject> coupons = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    /** The parameters of each request, in the order of requests. */
    private final List<Map<String, String>> requestParams = new ArrayList<>();
    /** The files the seed names (FileServer), path -> title. */
    private Map<String, String> files = new HashMap<>();

    private StubServer(int port, JSONObject data) throws IOException, JSONException {
        this.data = data;
        JSONArray seed = data.optJSONArray("members");
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject member = new JSONObject(seed.getJSONObject(i).toString());
            members.put(member.getString("m_idx"), member);
        }
        JSONArray couponSeed = data.optJSONArray("coupons");
        for (int i = 0; couponSeed != null && i < couponSeed.length(); i++) {
            coupons.add(new JSONObject(couponSeed.getJSONObject(i).toString()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        MainServer.register(this);
        MemberServer.register(this);
        BannerServer.register(this);
        ServiceServer.register(this);
        PriceChangeServer.register(this);
        RankingServer.register(this);
        ObvaviaServer.register(this);
        PartnerServer.register(this);
        NtsServer.register(this);
        StandardSetupServer.register(this);
        StandardPlanServer.register(this);
        NoticeScheduleServer.register(this);
        PlanServer.register(this);
        PromotionServer.register(this);
        InsuranceServer.register(this);
        PaymentServer.register(this);
        FormServer.register(this);
        CableServer.register(this);
        HandsetServer.register(this);
        PhoneSpecServer.register(this);
        GuideServer.register(this);
        PhraseServer.register(this);
        CardServer.register(this);
        PlanDetailServer.register(this);
        SavedDataServer.register(this);
        PriceDetailServer.register(this);
        PointServer.register(this);
        LoginCodeServer.register(this);
        SearchServer.register(this);
        HandsetListServer.register(this);
        DalmelinServer.register(this);
        FormSettingServer.register(this);
        FormInputServer.register(this);
        PcPrintServer.register(this);
        AppPreviewServer.register(this);
        files = FileServer.named(data);
        http.start();
        FileServer.opened(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed data of stubs/backend-data.json. */
    public static StubServer start(int port) {
        return start(port, findDataFile());
    }

    public static StubServer start(int port, File dataFile) {
        try {
            String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            return new StubServer(port, new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stub server: " + dataFile, e);
        }
    }

    /** Runs the server alone: {@code java stub.server.StubServer [port]} (default 8080, as in server_url). */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private static File findDataFile() {
        String configured = System.getProperty("stub.data");
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/backend-data.json");
            if (candidate.isFile()) {
                return candidate;
            }
        }
        throw new IllegalStateException("stub server: stubs/backend-data.json not found (set -Dstub.data)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give util.ServerConfig.setBaseUrl, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private boolean closed;

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        http.stop(0);
        FileServer.closed(this);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Adds or replaces the answer for a path (without the leading "/"); returns the one replaced (null if none). */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /** The seed data, for endpoints that list from it. */
    public JSONObject data() {
        return data;
    }

    // ---- state --------------------------------------------------------------------------------

    public synchronized JSONObject member(String idx) {
        return idx == null ? null : members.get(idx);
    }

    public synchronized JSONObject memberById(String id) {
        for (JSONObject member : members.values()) {
            if (member.optString("m_id").equalsIgnoreCase(id == null ? "" : id.trim())) {
                return member;
            }
        }
        return null;
    }

    /** Stores a new member (MemberServer's sign-up) under the next free m_idx and answers that index. */
    public synchronized String addMember(JSONObject member) throws JSONException {
        int next = 1;
        for (String idx : members.keySet()) {
            next = Math.max(next, Integer.parseInt(idx) + 1);
        }
        String idx = String.valueOf(next);
        member.put("m_idx", idx);
        members.put(idx, member);
        return idx;
    }

    /**
     * A test's own call: marks the member as a paid VIP until expireDate (yyyy-MM-dd), or as not
     * paid when expireDate is null.
     */
    public synchronized void setVipPaid(String memberIdx, String expireDate) {
        JSONObject member = members.get(memberIdx);
        if (member == null) {
            throw new IllegalArgumentException("no member " + memberIdx);
        }
        try {
            member.put("vip_paid", expireDate != null);
            member.put("m_expire_date", expireDate == null ? "" : expireDate);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The coupons; callers hold this server's lock while they read or change them. */
    List<JSONObject> coupons() {
        return coupons;
    }

    synchronized void putDevice(String uuid, String pushId) {
        devices.put(uuid, pushId);
    }

    public synchronized String device(String uuid) {
        return devices.get(uuid);
    }

    /** The paths requested so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The parameters (query and form fields) of the requests to one path so far, in order. */
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(path)) {
                found.add(requestParams.get(i));
            }
        }
        return found;
    }

    static boolean isPaid(JSONObject member) {
        if (!member.optBoolean("vip_paid")) {
            return false;
        }
        String expire = member.optString("m_expire_date");
        try {
            return !expire.isEmpty() && !LocalDate.parse(expire).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (FileServer.serve(files, path, exchange)) {
            synchronized (this) {
                requests.add(path);
                requestParams.add(new LinkedHashMap<>());
            }
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            parseJson(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null) {
            params.put(AUTHORIZATION, authorization);
        }
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        Object answer;
        try {
            if (endpoint == null) {
                status = 404;
                answer = new JSONObject().put("result", "N").put("message", "없는 요청입니다: " + path);
            } else {
                answer = endpoint.answer(params);
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
            JSONObject error = new JSONObject();
            try {
                error.put("result", "N").put("message", String.valueOf(e));
            } catch (JSONException ignored) {
            }
            answer = error;
        }
        // Recorded once answered, so a test that sees the request sees what it changed.
        synchronized (this) {
            requests.add(path);
            requestParams.add(new LinkedHashMap<>(params));
        }
        if (answer instanceof JSONObject && ((JSONObject) answer).has(STATUS)) {
            status = ((JSONObject) answer).optInt(STATUS, status);
            ((JSONObject) answer).remove(STATUS);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** JSON bodies (Retrofit @Body): each top-level field becomes a parameter (its text; null as ""). */
    private static void parseJson(String json, Map<String, String> into) {
        try {
            JSONObject object = new JSONObject(json);
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                into.put(key, object.isNull(key) ? "" : String.valueOf(object.get(key)));
            }
        } catch (JSONException e) {
            // not an object: no parameters
        }
    }

    /**
     * Multipart form posts (Retrofit @Part): a text part becomes its value; a file part (one with a filename) becomes
     * "file:<filename>:<byte count>", so an endpoint can see what was sent without keeping the bytes.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            into.put(name.group(1), file.find() ? "file:" + file.group(1) + ":" + value.length()
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }
}
