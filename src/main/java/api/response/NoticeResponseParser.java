/*
 * Turns the server's JSON replies for notices (main banner, mobile/cable/coupon notices, the
 * notice list and the server notice) into a ResultData. The constructor sets the request URL from
 * LabelProvider.noticeLabel for the chosen kind. parse2 then fills the bucket according to that
 * kind. MAIN passes the server's "result" through as the code; every other kind reports "Y" once
 * its branch finishes. On a JSON error the reply is parsed again for "result" and "message", and a
 * fixed parse-failure message is used if that also fails.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;

import app.seasonal.effect.SeasonalEffect;
import app.plan4.UserProfile;
import app.core.monkeysphone.FontType;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***공지사항*******************/

public abstract class NoticeResponseParser extends BaseApiClient {
    /**
     * Selects both the request URL and the branch parse2 takes.
     */
    public enum NoticeKind {
        LIST,
        MOBILE_NOTICE,
        CABLE_NOTICE,
        COUPON_NOTICE,
        MAIN,
        SERVER_NOTICE
    }

    /**
     * Fixed by the constructor and read by parse2.
     */
    NoticeKind mode;

    public NoticeResponseParser(Context context, NoticeKind mode) {
        super(context);
        this.mode = mode;    // 통신 종류 초기화

        setUrl(LabelProvider.noticeLabel(context, mode));
    }

    @Override
    public ResultData parse2(String jsonResponse) {

        String rc = "N";
        String msg = "";
        ArrayList<Object> bucket = null;
        ResultData result = new ResultData();

        try {
            JSONObject response = new JSONObject(jsonResponse);

            // The MAIN bucket holds exactly four strings in a fixed order: the word, the weather
            // effect name, the weather word and the font name.
            if (mode == NoticeKind.MAIN) {
                bucket = new ArrayList<Object>();
                String code = response.getString("result");

                bucket.add(response.getString("word"));

                // These NONE names are used when "weather" or "weather_word_font" is absent or
                // null.
                String date = SeasonalEffect.NONE.name();
                String font = FontType.NONE.name();

                date = response.isNull("weather") ? date : response.getString("weather");
                String weatherWord = response.isNull("weather_word") ? "" : response.getString("weather_word");
                font = response.isNull("weather_word_font") ? font : response.getString("weather_word_font");

                bucket.add(date); //날씨 효과
                bucket.add(weatherWord); //날씨 단어
                bucket.add(font); //날씨 단어 폰트

                rc = code;

            } else if (mode == NoticeKind.MOBILE_NOTICE || mode == NoticeKind.CABLE_NOTICE || mode == NoticeKind.COUPON_NOTICE) {

                bucket = new ArrayList<Object>();

                JSONArray list = response.getJSONArray("LIST");

                for (int i = 0; i < list.length(); i++) {

                    JSONObject obj = list.getJSONObject(i);

                    // MOBILE_NOTICE and COUPON_NOTICE both read "np_content"; CABLE_NOTICE reads
                    // "nc_content".
                    bucket.add(mode == NoticeKind.MOBILE_NOTICE ? obj.getString("np_content") :
                            mode == NoticeKind.CABLE_NOTICE ? obj.getString("nc_content") :
                                    mode == NoticeKind.COUPON_NOTICE ? obj.getString("np_content")
                                            : "");

                }

            } else if (mode == NoticeKind.LIST) {

                bucket = new ArrayList<Object>();

                JSONArray list = response.getJSONArray("LIST");

                for (int i = 0; i < list.length(); i++) {

                    JSONObject obj = list.getJSONObject(i);
                    UserProfile user = new UserProfile();

                    // optInt gives 0 when "no_idx" is missing or not numeric. The title and
                    // content are required, and their absence aborts the whole list.
                    user.setScore(obj.optInt("no_idx"));
                    user.setName(obj.getString("no_title"));
                    user.setPhone(obj.getString("no_content"));
                    // "no_content2" is optional; when it is missing, the email is simply left
                    // unset.
                    try {
                        user.setEmail(obj.getString("no_content2"));

                    } catch (Exception e) {
                        // pass
                    }

                    try {

                        String imageUrl = obj.getString("no_img");

                        // An image path that contains no "http" gets the LabelProvider prefix. For
                        // example, "img/a.png" becomes the prefix followed by "img/a.png". The
                        // result then goes through resolveUrl. Any failure leaves the address
                        // unset but keeps the entry.
                        if (!AppUtils.isEmpty(imageUrl) &&
                                !imageUrl.contains("http") &&
                                !imageUrl.contains("https") ) {
                            String prefix = LabelProvider.getPrefix(getContext());
                            imageUrl = prefix + imageUrl;
                        }

                        user.setAddress(AppUtils.resolveUrl(getContext(), imageUrl));

                    } catch (Exception e) {
                        // pass
                    }

                    // The registration date is required; a missing one sends the whole list to the
                    // catch.
                    user.setBirthday(obj.getString("no_regdate"));

                    bucket.add(user);

                }


            } else if (this.mode == NoticeKind.SERVER_NOTICE) {

                bucket = new ArrayList<Object>();
                // An entry is built only for exactly "Y". Otherwise the bucket stays empty, but
                // the code is still "Y".
                boolean viewYn = response.getString("WG_isViewYN").equals("Y");

                if (viewYn) {

                    UserProfile user = new UserProfile();

                    String title = response.getString("WG_title");
                    // An empty title is replaced by a fixed default title.
                    user.setName(title.isEmpty() ? "안내" : title);
                    user.setPhone(response.getString("WG_content"));
                    user.setAddress(
                            AppUtils.resolveUrl(getContext(), response.getString("WG_file_path")));

                    bucket.add(user);

                }


            }

            // MAIN takes its result code from the response
            if (mode != NoticeKind.MAIN) {
                // Reached only when the branch finished without throwing.
                rc = "Y";
            }

        } catch (JSONException jex) {
            jex.printStackTrace();  // for debug only
            try {
                JSONObject response = new JSONObject(jsonResponse);
                String code = response.getString("result");
                msg = response.getString("message");
                rc = code;

            } catch (JSONException jex2) {
                jex2.printStackTrace();  // for debug only
                // If "result" was read before "message" failed, rc keeps the server's value;
                // otherwise it stays "N".
                msg = "메세지 파싱 실패";
            }

        } catch (NullPointerException npe) {
            // The code stays "N", and the bucket keeps whatever it held when the exception
            // occurred.
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(rc);
        result.setPages(msg);
        result.setItems(bucket);

        return result;
    }
}
