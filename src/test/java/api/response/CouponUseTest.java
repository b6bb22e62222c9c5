package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.plan4.CouponState;
import app.plan4.PhoneLine;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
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
 * The coupon data (CouponParser against the back-end replacement's seeded coupons): the member's list by state, and using
 * coupons: a used or expired coupon is refused with its reason, and a coupon adds days only to a running VIP period;
 * it never makes an unpaid member paid (the pay check stays in force).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponUseTest {

    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        app.util2.PrefStore.setMemberIdx(context, "1");
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private ResultData send(CouponParser.Mode mode, Map<String, String> params) {
        AtomicReference<ResultData> result = new AtomicReference<>();
        CouponParser request = new CouponParser(context, mode) {
            @Override
            public void onResult(int code, ResultData resultData) {
                result.set(resultData);
            }
        };
        params.forEach(request::addParam);
        request.request(true, false);
        return BaseApiClientTest.await(result);
    }

    private ResultData use(String numbersJson) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("m_idx", "1");
        params.put("c_num_arr", numbersJson);
        params.put("IS_USE_COUPON_DIRECTLY", "N");
        return send(CouponParser.Mode.COUPON_ARR_USE, params);
    }

    private Map<String, CouponState> states() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("m_idx", "1");
        ResultData list = send(CouponParser.Mode.COUPON_LIST, params);
        assertEquals("Y", list.getResultCode());
        Map<String, CouponState> states = new LinkedHashMap<>();
        for (Object item : list.getItems()) {
            states.put(((PhoneLine) item).getPhoneNumber(), ((PhoneLine) item).getState());
        }
        return states;
    }

    @Test
    public void listShowsEachCouponsStateAndAUsedOneCannotBeUsedAgain() {
        Map<String, CouponState> before = states();
        assertEquals(CouponState.STATE_NORMAL, before.get("MONKEY3M01AB7"));
        assertEquals(CouponState.STATE_OVER, before.get("MONKEY1M03AB"));
        assertEquals(CouponState.STATE_USED, before.get("MONKEY1M04AB"));

        ResultData used = use("[\"MONKEY3M01AB7\",\"MONKEY1M03AB\",\"MONKEY1M04AB\"]");
        // one failure makes the batch "N"; the message lists each number's outcome
        assertEquals("N", used.getResultCode());
        assertEquals("[MONKEY3M01AB7] 쿠폰 등록이 완료되었습니다.\n[MONKEY1M03AB] 유효기간이 지난 쿠폰입니다.\n"
                + "[MONKEY1M04AB] 이미 사용된 쿠폰입니다.", used.getPages());
        assertEquals(CouponState.STATE_USED, states().get("MONKEY3M01AB7"));

        assertEquals("[MONKEY3M01AB7] 이미 사용된 쿠폰입니다.", use("[\"MONKEY3M01AB7\"]").getPages());
    }

    @Test
    public void aCouponExtendsOnlyARunningVipPeriod() throws Exception {
        assertEquals("Y", use("[\"MONKEY1M02AB\"]").getResultCode());
        assertFalse(payCheck());

        LocalDate end = LocalDate.now().plusDays(10);
        server.setVipPaid("1", end.toString());
        assertEquals("Y", use("[\"MONKEY3M01AB7\"]").getResultCode());
        assertTrue(payCheck());
        assertEquals(end.plusDays(90).toString(), server.member("1").getString("m_expire_date"));
    }

    private boolean payCheck() {
        AtomicReference<Boolean> paid = new AtomicReference<>();
        PayCheckResponseParser.requestPayCheckFlag(context, false, (ok, code, message) -> paid.set(ok));
        return BaseApiClientTest.await(paid);
    }
}
