/*
 * Turns the server's JSON replies to member requests (join, profile view, ID search and the rest)
 * into a ResultData holding a result code, a message and a list of items. The constructor fixes
 * the request kind, and parse2 uses it to choose which keys to read. Every path starts from the
 * defaults "N", an empty message and no items. On a JSON error the reply is parsed again for just
 * "result" and "message". On a NullPointerException the result keeps "N" and gets a fixed
 * network-failure message.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;

import app.plan4.DeviceInfo;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***회원관련********************회원가입, 조회, 수정*******************/

public abstract class MemberResponseParser extends BaseApiClient {

    /**
     * Only JOIN, MEMBER_VIEW and ID_SEARCH have their own branch in parse2. Every other kind goes
     * through the shared result/message branch. The kind is also passed to
     * LabelProvider.memberLabel.
     */
    public enum RequestKind {
        JOIN,                       // 회원 가입
        MEMBER_UPDATE,              // 내정보 수정
        PASSWORD_UPDATE,            // 비밀번호 변경
        CITY2_UPDATE,
        MEMBER_VIEW,                // 내정보 조회
        ID_SEARCH,                  // 아이디 찾기
        PASSWORD_SEARCH,            // 비밀번호 찾기
        ID_CHECK,                   // 아이디 중복 검사
        UPDATE_REGI,
        PASSWORD_CHECK,             // 패스워드 체크
        REGISTER_UUID,              // UUID 등록
    }

    /**
     * Set once in the constructor and read by parse2 to choose a branch.
     */
    RequestKind mode;

    public MemberResponseParser(Context context, RequestKind mode) {
        super(context, LabelProvider.memberLabel(context, mode));
        this.mode = mode;    // 통신 종류 초기화
    }

    @Override
    public ResultData parse2(String jsonResponse) {

        // These defaults are what the caller gets for any value the code never reaches.
        String rc = "N";
        String msg = "";
        // Stays null only if the JSONObject constructor throws. After that point the caller always
        // gets a list, which may be empty.
        ArrayList<Object> bucket = null;
        ResultData result = new ResultData();

        try {
            JSONObject response = new JSONObject(jsonResponse);
            bucket = new ArrayList<Object>();

            if (mode == RequestKind.JOIN) {
                // base json ( resultCode, resultMessage )          // { "result": "Y", "message": "" }

                rc = response.getString("result");
                // For JOIN the message slot carries "m_idx" when it is present and non-null. For
                // example, {"result":"Y","m_idx":"123"} yields the message "123"; without m_idx
                // the server's "message" is used.
                msg = response.isNull("m_idx") ?
                        response.getString("message") : response.getString("m_idx");


            } else if (mode == RequestKind.MEMBER_VIEW) {
                // DATA holds the member fields, SELLERS up to ten sellers

                DeviceInfo deviceInfo = new DeviceInfo();

                // DATA
                JSONObject data = response.getJSONObject("DATA");
                // Each key is required; getString throws if it is missing. The whole branch then
                // drops to the catch, which for a reply without "result" leaves the code at "N".
                deviceInfo.setCarrier(data.getString("m_idx"));
                deviceInfo.setModel(data.getString("m_name"));
                deviceInfo.setSerial(data.getString("management_id"));
                deviceInfo.setImei(data.getString("m_hp"));
                deviceInfo.setVersion(data.getString("m_hp2"));
                deviceInfo.setStatus(data.getString("m_city"));
                deviceInfo.setStatus(data.getString("m_city"));
                // isNull is true for both an absent key and a JSON null, so these two fields are
                // optional and their setters are simply skipped.
                if (!data.isNull("m_city2")) {
                    deviceInfo.setCode(data.getString("m_city2"));
                }
                if (!data.isNull("m_city3")) {
                    deviceInfo.setMessage(data.getString("m_city3"));
                }
                deviceInfo.setRegion(data.getString("m_address"));

                // 회원 유형
                deviceInfo.setRoaming(data.getString("m_type_store").equals("Y"));
                deviceInfo.setActive(data.getString("m_type_agency").equals("Y"));
                deviceInfo.setLocked(data.getString("m_type_online").equals("Y"));
                deviceInfo.setPrepaid(data.getString("m_type_retail").equals("Y"));
                deviceInfo.setReserved(data.getString("m_type_visit_store").equals("Y"));
                deviceInfo.setDeleted(data.getString("m_type_etc").equals("Y"));
                deviceInfo.setNote(data.getString("m_model"));
                // An empty phone value is stored as "".
                String deviceHp = data.getString("m_deviceHp"); deviceInfo.setExtra(AppUtils.isEmpty(deviceHp) ? "" : deviceHp);

                // Sellers
                JSONArray sellers = response.getJSONArray("SELLERS");
                // There are always exactly ten slots. Sellers past the tenth are ignored and
                // unused slots are "". For example, three sellers fill indexes 0 to 2, and indexes
                // 3 to 9 are "".
                String sellerIds[] = new String[10], sellerNames[] = new String[10];

                for (int i = 0; i < 10; i++) {
                    if (i < sellers.length()) {
                        JSONObject seller = sellers.getJSONObject(i);
                        String name = seller.getString("MS_seller");
                        String hp = seller.getString("MS_phone");
                        sellerIds[i] = name;
                        sellerNames[i] = AppUtils.isEmpty(hp) ? "" : hp;
                    } else {
                        sellerIds[i] = "";
                        sellerNames[i] = "";
                    }
                }
                deviceInfo.setPhotoIds(sellerIds);
                deviceInfo.setVideoIds(sellerNames);

                bucket.add(deviceInfo);

                // The code is forced to "Y" here without reading any "result" key.
                rc = "Y";

            } else if (mode == RequestKind.ID_SEARCH) {


                // This replaces the list made above, so the bucket holds only the IDs from this
                // reply.
                bucket = new ArrayList<Object>();

                JSONArray idList = response.getJSONArray("LIST");

                for (int i = 0; i < idList.length(); i++) {
                    JSONObject obj = idList.getJSONObject(i);
                    bucket.add(obj.getString("m_id"));
                }

                // These are read after LIST. A reply without LIST therefore reaches the catch,
                // where result and message are read again.
                rc = response.getString("result");
                msg = response.getString("message");

            } else {

                // base json ( resultCode, resultMessage )
                rc = response.getString("result");

                // every other request must carry a message key
                if (mode != RequestKind.UPDATE_REGI && mode != RequestKind.REGISTER_UUID) {
                    // The value is discarded, but a missing "message" throws here. By then rc
                    // already holds the server's result, so the caller gets that code with an
                    // empty message.
                    response.getString("message");
                }

                // For UPDATE_REGI and REGISTER_UUID the message is optional and stays "" when
                // absent or null.
                if (!response.isNull("message") ) msg = response.getString("message");


                // Turns the two-character sequence backslash-n into a real newline; for example,
                // "a\nb" as literal text becomes two lines.
                msg = msg.replace("\\n", "\n");
            }

        } catch (JSONException jex) {
            jex.printStackTrace();  // for debug only
            try {
                // Re-parses the same text to recover at least the code and message when a
                // branch-specific key was missing. If the text is not valid JSON, this fails again
                // and the defaults stand.
                JSONObject response = new JSONObject(jsonResponse);    // 1회 재시도
                rc = response.getString("result");
                msg = response.getString("message");

            } catch (JSONException jex2) {
                jex.printStackTrace();  // for debug only
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();  // for debug only
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        // The message travels in the pages slot of ResultData.
        result.setResultCode(rc);
        result.setPages(msg);
        result.setItems(bucket);

        return result;
    }
}
