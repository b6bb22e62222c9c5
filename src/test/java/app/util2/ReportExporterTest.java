package app.util2;

import static org.junit.Assert.assertEquals;
import static sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.response.PlanListParser;
import app.plan4.CouponInfo;
import stub.server.StubApiRule;
import stub.server.StubServer;

/**
 * The rule saved consultations and favourites rest on: a saved consultation written back by ReportExporter carries the same values under the same
 * data_N keys that PlanListParser read them from (a record loaded, then saved again, must not change). One record
 * per kind (phone "ds", wired "cb") with a distinct value in every key the exporter writes, parsed by the app's
 * parser, exported as a modification of that record, and the posted form compared key by key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportExporterTest {

    @Rule
    public final StubApiRule api = new StubApiRule();

    private StubServer server;

    /** The idx the server gave each kind's saved consultation (mobile: ds, wired: cb). */
    private String savedPhone;
    private String savedWired;

    @Before
    public void setUp() throws Exception {
        server = api.getServer();
        // One saved consultation of each kind, saved as the app saves them (no member is logged in here: the empty
        // member idx the app's requests send too); the exports below write back over it (m/search/consulting_modify).
        post("m/search/consulting_save_alt", "ds_m_idx=&ds_data_1=" + java.net.URLEncoder.encode("저장된 상담", "UTF-8"));
        post("m/search/consulting_save", "cb_m_idx=&cb_data_1=" + java.net.URLEncoder.encode("저장된 상담", "UTF-8"));
        savedPhone = post("m/search/consulting_list_alt", "ds_m_idx=").getJSONArray("LIST").getJSONObject(0).getString("ds_idx");
        savedWired = post("m/search/consulting_list", "cb_m_idx=").getJSONArray("LIST").getJSONObject(0).getString("cb_idx");
    }

    /** A request to the back-end replacement as the app makes it (a form post); its JSON answer. */
    private JSONObject post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }


    /** Every data key present (empty), as the server sends a record, plus the record's own keys. */
    private static JSONObject blank(String tag) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 1; i <= 260; i++) o.put(tag + "_data_" + i, "");
        o.put(tag + "_idx", "77").put(tag + "_m_idx", "").put(tag + "_regdate", "2026-12-01 10:00:00");
        o.put(tag + "_data_img", "").put(tag + "_data_img_path", "");
        return o;
    }

    private static void put(JSONObject o, String tag, Object... pairs) throws JSONException {
        for (int i = 0; i < pairs.length; i += 2) o.put(tag + "_data_" + pairs[i], pairs[i + 1]);
    }

    private Map<String, String> roundTrip(JSONObject record, boolean mobile) {
        Context context = ApplicationProvider.getApplicationContext();
        PlanListParser view = new PlanListParser(context, mobile, PlanListParser.RequestType.CONSULTING_VIEW) {
        };
        List<?> items = view.parse2(record.toString()).getItems();
        assertEquals(1, items.size());
        AtomicBoolean saved = new AtomicBoolean();
        ReportExporter.exportRecord(context, mobile, false, (CouponInfo) items.get(0), mobile ? savedPhone : savedWired, null,
                (code, result) -> saved.set(true));
        // The callback runs only for the server's "Y"; waiting for it also keeps no request in flight after the test.
        waitFor(saved::get);
        String path = mobile ? "m/search/consulting_modify_alt" : "m/search/consulting_modify";
        // The saved consultation now holds what was written back (its customer's name, for one).
        String tag = mobile ? "ds" : "cb";
        try {
            JSONObject stored = post("m/search/consulting_view" + (mobile ? "_alt" : ""), tag + "_m_idx=&" + tag + "_idx="
                    + (mobile ? savedPhone : savedWired));
            assertEquals(record.getString(tag + "_data_1"), stored.getString(tag + "_data_1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return server.requests(path).get(0);
    }

    private static void assertSame(JSONObject record, Map<String, String> sent, String tag, int... keys) throws JSONException {
        for (int key : keys) {
            String name = tag + "_data_" + key;
            assertEquals(name, record.getString(name), sent.get(name));
        }
    }

    @Test
    public void aPhoneConsultationIsWrittenBackUnderTheKeysItWasReadFrom() throws JSONException {
        String t = "ds";
        JSONObject r = blank(t);
        put(r, t, 1, "홍길동", 2, "010-1234-5678", 3, "김상담", 4, "1",
                7, "SM-S921N", 8, "M921", 10, "1155000", 11, "24", 12, "PG5", 13, "5GX 프라임", 18, "일반",
                19, "PERCENT", 20, "3", 21, "D21", 22, "NONE", 23, "5", 24, "6", 240, "7", 231, "8", 30, "9", 31, "10",
                237, "MNP", 228, "SK_PREMIUM_PASS", 33, "K33", 35, "Y", 38, "L38", 39, "N39", 40, "Y", 41, "M41",
                42, "11", 43, "Y", 68, "Y", 140, "Y", 71, "Y", 72, "Y", 248, "Y", 247, "N", 73, "IMG73", 77, "12",
                114, "K114", 115, "A115", 124, "24", 125, "13", 156, "CASH", 161, "N161", 169, "T169", 162, "14",
                163, "A163", 164, "15", 165, "TN165", 193, "B193", 213, "C213", 214, "16", 25, "M25", 26, "D26",
                27, "17", 28, "Y", 170, "I170", 175, "Y", 194, "B194", 241, "X241", 242, "X242", 243, "18",
                244, "Y", 245, "X245", 195, "u1, u2", 216, "n1, n2, n3, n4, n5", 217, "v1, v2, v3, v4, v5",
                218, "100, 200, 300, 400, 500", 219, "Y, N, Y, N, Y",
                205, "L205", 206, "L206", 207, "L207", 208, "L208", 209, "L209", 210, "L210", 211, "L211", 212, "L212",
                75, "C1", 14, "신한카드", 15, "19", 110, "OPT1", 111, "20", 112, "21", 183, "22", 184, "23", 185, "PN1",
                76, "C2", 16, "국민카드", 17, "24", 113, "OPT2", 186, "25", 187, "26", 188, "27", 189, "PN2",
                176, "C3", 177, "삼성카드", 178, "28", 179, "29",
                196, "E1, E2", 197, "EC1, EC2", 198, "ET1, ET2", 199, "30, 31", 200, "32, 33", 201, "34, 35",
                202, "36, 37", 203, "EN1, EN2",
                136, "[1, 2]", 137, "38", 238, "[3]", 239, "39", 141, "40", 142, "CHOICE", 145, "Y",
                146, "렌탈", 147, "RC1", 148, "TYPE_CLUB", 149, "41", 150, "PERCENT", 151, "3, 6", 152, "42",
                153, "Y", 154, "N", 155, "43", 157, "44",
                67, "C67", 74, "P74");

        Map<String, String> sent = roundTrip(r, true);

        assertEquals(savedPhone, sent.get("ds_idx"));
        assertSame(r, sent, t, 1, 2, 3, 4, 7, 8, 10, 11, 12, 13, 18, 19, 20, 21, 22, 23, 24, 240, 231, 30, 31, 237,
                228, 33, 35, 38, 39, 40, 41, 42, 43, 68, 71, 72, 248, 247, 73, 77, 114, 115, 124, 125, 156, 161, 169,
                162, 163, 164, 165, 193, 213, 214, 25, 26, 27, 28, 170, 175, 194, 241, 242, 243, 244, 245, 195, 216,
                217, 218, 219, 205, 206, 207, 208, 209, 210, 211, 212,
                75, 14, 15, 110, 111, 112, 183, 184, 185, 76, 16, 17, 113, 186, 187, 188, 189, 176, 177, 178, 179,
                196, 197, 198, 199, 200, 201, 202, 203, 136, 137, 238, 239, 141, 142, 145,
                146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 157, 67, 74);
    }

    @Test
    public void aPhoneConsultationsFamilyBundleIsWrittenBackUnderItsKeys() throws JSONException {
        String t = "ds";
        JSONObject r = blank(t);
        // A KT phone in a KT family bundle ("총액결합할인") whose other lines are with LG (data_130). (data_96, the
        // bundle flag, is written back as the effective flag: only when every line's fee qualifies.)
        put(r, t, 1, "강감찬", 4, "2", 138, "1", 18, "총액결합할인", 166, "A요금,B요금", 167, "주상품", 168, "부상품", 130, "3",
                96, "Y", 101, "1, 2", 215, "3", 102, "Y", 97, "CHOICE", 98, "2", 100, "0", 180, "SOHO");

        Map<String, String> sent = roundTrip(r, true);

        assertSame(r, sent, t, 18, 166, 167, 168, 130, 101, 215, 102, 97, 98, 100, 180);
    }

    @Test
    public void aWiredConsultationIsWrittenBackUnderTheKeysItWasReadFrom() throws JSONException {
        String t = "cb";
        JSONObject r = blank(t);
        put(r, t, 1, "이순신", 2, "010-9876-5432", 3, "박상담", 4, "2", 6, "CARD6", 103, "IMG103",
                104, "P104", 105, "C105",
                83, "KC", 84, "KT카드", 156, "KO", 85, "45", 223, "46", 224, "47", 225, "48", 226, "KP",
                197, "u1,u2",
                // the nine subscriber groups: names, groups, numbers, areas, counts
                199, "인터넷A", 200, "G199", 201, "N199", 202, "R199", 203, "3",
                204, "와이파이A", 205, "G204", 206, "N204", 207, "R204", 208, "4",
                234, "TV A", 235, "G234", 236, "N234", 237, "R234", 238, "5",
                239, "셋톱A", 240, "G239", 241, "N239", 242, "R239", 243, "6",
                244, "전화A", 245, "G244", 246, "N244", 247, "R244", 248, "7", 249, "TELL",
                250, "단말A", 251, "G250", 252, "N250", 253, "R250", 254, "8", 255, "TELL_WORKSTATION",
                209, "CCTV A", 210, "G209", 211, "N209", 212, "R209", 213, "9",
                216, "단말기A", 217, "G216", 218, "N216", 219, "R216", 220, "10", 230, "2",
                231, "제휴A", 232, "G231",
                177, "11", 178, "12", 179, "13", 180, "14", 181, "15", 182, "16", 215, "17", 221, "18",
                157, "49", 158, "R158", 159, "50", 160, "REF160", 161, "Y", 162, "N", 163, "Y", 164, "N",
                165, "SC", 166, "SN", 167, "51", 168, "SK", 169, "SV", 170, "52", 193, "IOT_PACKAGE", 191, "Y",
                183, "53", 184, "54",
                171, "RC", 172, "RN", 173, "55", 174, "RK", 175, "RV", 176, "56", 194, "IOT_HUB", 192, "N",
                185, "57", 186, "58",
                188, "T1", 189, "CCTV_TER", 190, "2",
                222, "SOHO", 227, "Y", 228, "PHONE", 258, "Y");

        Map<String, String> sent = roundTrip(r, false);

        assertEquals(savedWired, sent.get("cb_idx"));
        assertSame(r, sent, t, 1, 2, 3, 4, 6, 103, 104, 105, 83, 84, 156, 85, 223, 224, 225, 226, 197,
                199, 200, 201, 202, 203, 204, 205, 206, 207, 208, 234, 235, 236, 237, 238, 239, 240, 241, 242, 243,
                244, 245, 246, 247, 248, 250, 251, 252, 253, 254, 209, 210, 211, 212, 213, 216, 217, 230, 231, 232,
                177, 178, 179, 180, 181, 182, 215, 221, 157, 158, 159, 160, 161, 162, 163, 164,
                165, 166, 167, 168, 169, 170, 193, 191, 183, 184, 171, 172, 173, 174, 175, 176, 194, 192, 185, 186,
                188, 189, 190, 222, 227, 228, 258);
    }
}
