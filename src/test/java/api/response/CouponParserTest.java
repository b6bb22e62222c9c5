package api.response;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import app.plan4.CouponState;
import app.plan4.PhoneLine;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon rules: how a coupon's state follows from c_use and its end date, and how a use of several coupons reports. */
@RunWith(RobolectricTestRunner.class)
public class CouponParserTest {

    private static CouponParser parser(CouponParser.Mode mode) {
        return new CouponParser(ApplicationProvider.getApplicationContext(), mode) {
            @Override
            public void onResult(int code, ResultData data) {
            }
        };
    }

    private static String coupon(String number, String expire, String use) {
        return "{\"c_seq\":\"" + number + "\",\"c_number\":\"" + number + "\",\"c_regdate\":\"2026-01-01\","
                + "\"c_expire_date\":\"" + expire + "\",\"c_use\":\"" + use + "\"}";
    }

    @Test
    public void usedBeatsExpiredAndExpiredBeatsGifted() {
        String json = "{\"result\":\"Y\",\"LIST\":[" + coupon("A1", "2000-01-01", "Y") + ","
                + coupon("A2", "2000-01-01", "G") + "," + coupon("A3", "2999-12-31", "G") + ","
                + coupon("A4", "2999-12-31", "N") + "," + coupon("A5", "not a date", "N") + "]}";
        ResultData data = parser(CouponParser.Mode.COUPON_LIST).parse2(json);
        assertEquals("Y", data.getResultCode());
        ArrayList items = data.getItems();
        assertEquals(CouponState.STATE_USED, ((PhoneLine) items.get(0)).getState());
        assertEquals(CouponState.STATE_OVER, ((PhoneLine) items.get(1)).getState());
        assertEquals(CouponState.STATE_SHARE, ((PhoneLine) items.get(2)).getState());
        assertEquals(CouponState.STATE_NORMAL, ((PhoneLine) items.get(3)).getState());
        // An end date that does not parse counts as not expired.
        assertEquals(CouponState.STATE_NORMAL, ((PhoneLine) items.get(4)).getState());
        assertEquals("A4", ((PhoneLine) items.get(3)).getPhoneNumber());
    }

    @Test
    public void oneFailureMakesTheBatchFailButReportsEveryLine() {
        ResultData data = parser(CouponParser.Mode.COUPON_ARR_USE)
                .parse2("{\"result\":\"Y\",\"success\":[\"A1\"],\"fail\":[\"B2|이미 사용된 쿠폰입니다.\"]}");
        assertEquals("N", data.getResultCode());
        assertEquals("[A1] 쿠폰 등록이 완료되었습니다.\n[B2] 이미 사용된 쿠폰입니다.", data.getPages());
    }

    @Test
    public void aShapeMismatchPassesTheServersMessageOn() {
        ResultData data = parser(CouponParser.Mode.COUPON_ARR_USE)
                .parse2("{\"result\":\"N\",\"message\":\"회원 정보가 없습니다.\"}");
        assertEquals("N", data.getResultCode());
        assertEquals("회원 정보가 없습니다.", data.getPages());
    }
}
