/*
 * Turns a coupon API response into a ResultData that holds a result code, a message carried in
 * pages, and an item list. The Mode passed to the constructor decides how parse2 reads the text.
 * In COUPON_LIST mode each coupon becomes a PhoneLine whose state comes from its use flag and from
 * isExpired. In COUPON_ARR_USE mode the per-coupon success and failure arrays are joined into one
 * message. Other modes pass the server's result and message through, and any JSON error falls back
 * to reading a top-level result and message.
 */
package api.response;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.plan4.CouponState;
import app.plan4.PhoneLine;
import app.util2.LabelProvider;

public abstract class CouponParser extends BaseApiClient {

    public enum Mode {
        COUPON_LIST, COUPON_ARR_USE, COUPON_GIFT, COUPON_DELETE;
    }

    /**
     * Read by parse2 to choose the response layout; the constructor sets it right after the super
     * call.
     */
    Mode mode;


    /**
     * Treats a coupon as valid through the last second of its end date in local time. The
     * yyyy-MM-dd date is moved to 23:59:59 and compared with now, so a coupon ending today is not
     * expired until midnight. A date that fails to parse leaves endTime null, which counts as not
     * expired.
     */
    private boolean isExpired(String phoneNumber, String endDate) {

        java.util.Date expireTime = null;
        java.util.Calendar endTime = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            expireTime = formatter.parse(endDate);
            endTime = Calendar.getInstance();
            endTime.setTime(expireTime);
            endTime.set(Calendar.HOUR_OF_DAY, 23);
            endTime.set(Calendar.MINUTE, 59);
            endTime.set(Calendar.SECOND, 59);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (endTime == null) return false;
        Calendar now = Calendar.getInstance();

        return endTime.before(now);
    }

    @Override
    public ResultData parse2(String result) {
        String resultCode = "N";
        String pages = "";
        ArrayList<Object> items = null;

        ResultData resultData = new ResultData();

        try {
            // Created before the text is parsed, so items is non-null in every catch path and may
            // hold entries added before the failure.
            items = new ArrayList<>();
            JSONObject object = new JSONObject(result);

            if (mode == Mode.COUPON_LIST) {
                JSONArray array = object.getJSONArray("LIST");

                for (int i = 0; i < array.length() ; i++) {
                    JSONObject couponObject = array.getJSONObject(i);
                    PhoneLine coupon = new PhoneLine();
                    coupon.setOwnerName(couponObject.getString("c_seq"));
                    coupon.setPhoneNumber(couponObject.getString("c_number"));
                    coupon.setSerial(couponObject.getString("c_regdate"));
                    coupon.setAlias(couponObject.getString("c_expire_date"));

                    // The order of checks sets precedence. A used coupon stays USED even after its
                    // end date, and an expired coupon shows as OVER even when its flag is G, so
                    // SHARE is only ever set on unexpired coupons.
                    if (couponObject.getString("c_use").equals("Y")) {
                        coupon.setState(CouponState.STATE_USED);
                    } else if (isExpired(coupon.getPhoneNumber(), coupon.getAlias())) {
                        coupon.setState(CouponState.STATE_OVER);
                    } else if (couponObject.getString("c_use").equals("G")) {
                        coupon.setState(CouponState.STATE_SHARE);
                    } else
                        coupon.setState(CouponState.STATE_NORMAL);

                    items.add(coupon);
                }

                // Reached only when every entry parsed; a JSONException partway leaves the earlier
                // entries in items, and the code comes from the fallback.
                resultCode = "Y";
            }  else if (mode == Mode.COUPON_ARR_USE){
                JSONArray failList = object.getJSONArray("fail");
                JSONArray successList = object.getJSONArray("success");

                StringBuilder messageBuilder = new StringBuilder();

                int failCount = failList.length();
                int successCount = successList.length();

                // Success lines come first, then failure lines, and a newline goes before every
                // line except the first.
                for (int i = 0 ; i < successCount ; i ++) {
                    if (messageBuilder.length() > 0) {
                        messageBuilder.append("\n");
                    }
                    messageBuilder.append("[" + successList.getString(i) + "] 쿠폰 등록이 완료되었습니다.");
                }

                for (int i = 0 ; i < failCount ; i ++) {
                    if (messageBuilder.length() > 0) {
                        messageBuilder.append("\n");
                    }
                    // A failure entry becomes a bracketed line by turning every | into "] ", so an
                    // entry such as A|reason reads [A] reason.
                    messageBuilder.append("[" + failList.getString(i).replace("|", "] "));
                }

                // A single failure makes the whole batch N; with both arrays empty the code is Y
                // and the message is empty.
                resultCode = failCount == 0 ? "Y" : "N";
                pages = messageBuilder.toString();
            } else {
                String code = object.getString("result");
                String message = object.getString("message");
                resultCode = code;
                pages = message;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Fallback for error payloads that lack the mode's keys. If this second read also
            // fails, the code stays N and pages gets a fixed parse-failure message.
            try {
                JSONObject object = new JSONObject(result);
                String code = object.getString("result");
                pages = object.getString("message");
                resultCode = code;
            } catch (JSONException jsone) {
                jsone.printStackTrace();
                pages = "메세지 파싱 실패";
            }
        } catch (NullPointerException e) {
            /**
             * 서버 응답전 or 타임아웃 등으로 데이터가 오지 않았을 경우 처리
             * */
            e.printStackTrace();
            // The code stays N, and items keeps whatever was added before the exception.
            pages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(resultCode);
        resultData.setPages(pages);
        resultData.setItems(items);
        return resultData;
    }

    public CouponParser(Context context, Mode mode) {
        super(context, LabelProvider.couponLabel(context, mode));
        this.mode = mode;
    }
}
