/*
 * Turns the JSON reply of a category request or a full-list request into a ResultData, which holds
 * a result code, a "pages" text and an item list. The constructor sets the request URL from the
 * list mode and service type through LabelProvider. parse2 walks the "LIST" array and builds
 * ServiceInfo2 entries in CATEGORY mode or UserProfile entries in ALL mode, reading keys that
 * carry a prefix chosen by service type. When parsing fails, it retries the same body for a plain
 * "result" and "message" pair, and falls back to the text held in failMessage.
 */
package api.response;

import android.content.Context;

import app.plan4.ServiceInfo2;
import app.plan4.UserProfile;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CategoryListRequest extends BaseApiClient {

    /**
     * Chooses both the URL and the branch parse2 takes; it is not final, so changing it later
     * alters parsing but not the URL already set.
     */
    CategoryMode listMode;
    private final ServiceType serviceType;

    public CategoryListRequest(Context context, CategoryMode listMode, ServiceType serviceType) {
        super(context);
        this.listMode = listMode;
        this.serviceType = serviceType;
        setUrl(LabelProvider.serviceScopeLabel(context, listMode, serviceType));
    }

    @Override
    public ResultData parse2(String response) {
        // items stays null when the body is not a JSON object or has no "LIST", and result stays
        // "N" on every failure path unless a fallback overwrites it.
        ArrayList items = null;
        String result = "N";
        String pages = "";
        // message reported when parsing fails at the current stage
        String failMessage = null;
        ResultData rp = new ResultData();

        try {
            // Set before any parsing, so the NullPointerException branch reports this text.
            failMessage = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
            JSONObject jsonObject = new JSONObject(response);

            JSONArray jArr = jsonObject.getJSONArray("LIST");
            if (listMode == CategoryMode.CATEGORY) {
                items = new ArrayList();
                for (int i = 0; i < jArr.length(); i++) {
                    JSONObject jObject = jArr.getJSONObject(i);
                    ServiceInfo2 service = new ServiceInfo2();
                    // Prefix defaults to "PMC" for PHONE and CABLE; PRINT and both PENALTY types
                    // ignore the prefix and use the row index as the code, e.g. the third row gets
                    // code "2".
                    String code = "PMC";
                    if (serviceType == ServiceType.PRINT) {
                        code = "";
                        service.setCode(i + code);
                        service.setDescription(jObject.getString("ui_category"));
                    } else if (serviceType == ServiceType.PENALTY_MOBILE || serviceType == ServiceType.PENALTY_CABLE) {
                        code = "";
                        service.setCode(i + code);
                        service.setDescription(jObject.getString("PIPD_category"));
                    } else {
                        // For E_SIM the keys read are "PDNC_idx" and "PDNC_category"; for
                        // LIFE_SERVICE they are "DG_idx" and "DG_category".
                        if (serviceType == ServiceType.LIFE_SERVICE) {
                            code = "DG";
                        } else if (serviceType == ServiceType.E_SIM) {
                            code = "PDNC";
                        }
                        service.setCode(jObject.getString(code + "_idx"));
                        service.setDescription(jObject.getString(code + "_category"));
                    }
                    // Ranks count down from the array length, so with 3 rows the ranks are 3, 2, 1
                    // and the first row ranks highest.
                    service.setRank(jArr.length() - i);
                    items.add(service);
                }
            } else {
                items = new ArrayList();
                for (int i = 0; i < jArr.length(); i++) {
                    JSONObject jObject = jArr.getJSONObject(i);
                    UserProfile userProfile = new UserProfile();

                    // Prefix for full-list rows: "PM" for PHONE and CABLE, "ui" for PRINT, "DG"
                    // for LIFE_SERVICE, "PIPD" for both PENALTY types, "PDN" for E_SIM.
                    String code = "PM";
                    if (serviceType == ServiceType.PRINT) {
                        code = "ui";
                    } else if (serviceType == ServiceType.LIFE_SERVICE) {
                        code = "DG";
                    } else if (serviceType == ServiceType.PENALTY_MOBILE || serviceType == ServiceType.PENALTY_CABLE) {
                        code = "PIPD";
                    } else if (serviceType == ServiceType.E_SIM) {
                        code = "PDN";
                    }

                    // LIFE_SERVICE rows give only a category name; other services give a required
                    // title plus an optional print flag and content.
                    if (serviceType == ServiceType.LIFE_SERVICE) {
                        userProfile.setName(jObject.getString(code + "_category"));
                    } else {
                        // The isNull checks let optional keys be absent or JSON null. Required
                        // keys such as _title and _img_path use getString, which throws and sends
                        // the whole parse to the fallback.
                        if(!jObject.isNull(code + "_printYN")) {
                            userProfile.setGrade(jObject.getString(code + "_printYN"));
                        }
                        userProfile.setName(jObject.getString(code + "_title"));
                        if(!jObject.isNull(code + "_content")) {
                            userProfile.setPhone(jObject.getString(code + "_content"));
                        }
                    }
                    if(!jObject.isNull(code + "_regi_date")) {
                        userProfile.setBirthday(jObject.getString(code + "_regi_date"));
                    }
                    String imgPath = jObject.getString(code + "_img_path");
                    // An empty image path leaves the address unset.
                    if (imgPath.length() > 0) {
                        String imgUrl;
                        // Paths containing "http" are used as they are; others get the
                        // LabelProvider prefix, e.g. "/a.png" becomes prefix + "/a.png", before
                        // resolveUrl.
                        if (AppUtils.isEmpty(imgPath) || imgPath.contains("http") || imgPath.contains("https")) {
                            imgUrl = imgPath;
                        } else {
                            imgUrl = LabelProvider.getPrefix(getContext()) + imgPath;
                        }
                        userProfile.setAddress(AppUtils.resolveUrl(getContext(), imgUrl));
                    }
                    items.add(userProfile);

                    // pages is overwritten on every row, so it ends up reflecting only the last
                    // row. With an empty LIST it stays "".
                    if (serviceType == ServiceType.LIFE_SERVICE || jObject.getString(code + "_isOneImg").equals("Y")) {
                        pages = "IMG";
                    } else {
                        pages = "";
                    }
                }
            }

            result = "Y";
        } catch (JSONException e) {
            e.printStackTrace();

            // Items parsed before the failing row stay in the list. An error body without "LIST"
            // can still pass its own result and message through here.
            try {
                failMessage = "메세지 파싱 실패";
                JSONObject object = new JSONObject(response);
                result = object.getString("result");
                pages = object.getString("message");
            } catch (Exception e1) {
                // failMessage now holds the text set just before the retry, not the one set before
                // the first parse.
                pages = failMessage;
                result = "N";
            }
        } catch (NullPointerException e) {
            pages = failMessage;
            result = "N";
        }

        rp.setResultCode(result);
        rp.setPages(pages);
        rp.setItems(items);
        return rp;
    }


    public enum CategoryMode {
        CATEGORY("LIST"),
        ALL("VIEW");

        String code;

        CategoryMode(String code) {
            this.code = code;
        }
    }

    public enum ServiceType {
        PHONE, CABLE, PRINT, LIFE_SERVICE, PENALTY_MOBILE, PENALTY_CABLE, E_SIM
    }
}
