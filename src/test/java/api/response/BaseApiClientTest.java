package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.crypto.Sha1Hasher;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;
import util.ServerConfig;

/**
 * The old-style requests (BaseApiClient and its parsers) against the back-end replacement: login
 * rules, the VIP pay check and what a caller gets when the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseApiClientTest {

    static final String NETWORK_FAILURE = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";

    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    /** Runs the request and waits until onResult has been called on the main thread. */
    private static ResultData send(LoginRequest.LoginMode mode, Context context, String id, String password,
                                   AtomicReference<Integer> status) {
        AtomicReference<ResultData> result = new AtomicReference<>();
        LoginRequest request = new LoginRequest(context, mode) {
            @Override
            public void onResult(int code, ResultData resultData) {
                status.set(code);
                result.set(resultData);
            }
        };
        request.addParam("m_id", id);
        request.addParam("m_pass", password == null ? null : Sha1Hasher.sha1Hex(password));
        request.request(true, false);
        return await(result);
    }

    static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no result", ref.get());
        return ref.get();
    }

    @Test
    public void loginChecksTheStoredMember() {
        AtomicReference<Integer> status = new AtomicReference<>();
        ResultData wrong = send(LoginRequest.LoginMode.LOGIN, context, "shop@example.com", "wrong", status);
        assertEquals("N", wrong.getResultCode());
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", wrong.getMessage());

        ResultData right = send(LoginRequest.LoginMode.CHECK, context, "shop@example.com", "monkey1234", status);
        assertEquals(200, (int) status.get());
        assertEquals("Y", right.getResultCode());
        // On success the pages slot carries the member index.
        assertEquals("1", right.getPages());
    }

    @Test
    public void unreachableServerGivesTheNetworkFailureMessage() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ServerConfig.setBaseUrl("http://127.0.0.1:" + closedPort + "/");
        AtomicReference<Integer> status = new AtomicReference<>();
        ResultData result = send(LoginRequest.LoginMode.LOGIN, context, "shop@example.com", "monkey1234", status);
        assertEquals(BaseApiClient.STATUS_NO_CONNECTION, (int) status.get());
        assertEquals("N", result.getResultCode());
        assertEquals(NETWORK_FAILURE, result.getPages());
    }

    @Test
    public void payCheckAnswersNotPaidUntilTheTestSetsIt() {
        app.util2.PrefStore.setMemberIdx(context, "1");
        AtomicReference<Boolean> paid = new AtomicReference<>();
        PayCheckResponseParser.requestPayCheckFlag(context, false, (ok, code, message) -> paid.set(ok));
        assertFalse(await(paid));

        server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        paid.set(null);
        PayCheckResponseParser.requestPayCheckFlag(context, false, (ok, code, message) -> paid.set(ok));
        assertTrue(await(paid));
        // PayCheckTask keeps the answer in the member's preferences.
        assertTrue(vipFlag());

        // An expired period counts as not paid.
        server.setVipPaid("1", LocalDate.now().minusDays(1).toString());
        paid.set(null);
        AtomicReference<String> text = new AtomicReference<>();
        PayCheckResponseParser.requestPayCheckFlag(context, false, (ok, code, message) -> {
            text.set(message);
            paid.set(ok);
        });
        assertFalse(await(paid));
        assertTrue(text.get().contains("만료"));
        assertFalse(vipFlag());
    }

    private boolean vipFlag() {
        return context.getSharedPreferences("Pref_1", Context.MODE_PRIVATE)
                .getBoolean(context.getString(app.core.monkeysphone.R.string.login_flag), false);
    }
}
