/*
 * Turns a JSON reply into a ResultData whose shape depends on the MainMode fixed at construction,
 * which also picks the request label passed to BaseApiClient. parse2 first runs the mode-specific
 * extraction and collects any Throwable instead of letting it escape. It then reads the common
 * result and message fields only when that step succeeded. A failed step yields code N with a
 * fixed message, and the items list is returned either way, keeping whatever was added before the
 * failure.
 */
package api.response;

import app.plan4.BannerData;
import app.plan4.BannerDetailType;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON response parser for the main/promotion modes.
 *
 * <p>Handles:
 * <ul>
 *     <li>{@link MainMode#MAIN} → list of {@link BannerData}</li>
 *     <li>{@link MainMode#MAIN_DETAIL} → single {@link BannerData} with detail images</li>
 *     <li>{@link MainMode#MOBILE} → resolved IMG URL as the message, resolved IMG_LIST URLs as items</li>
 *     <li>{@link MainMode#MAIN_COUNT} → result and message only</li>
 * </ul>
 */
public abstract class ModeParser extends BaseApiClient {

    /** Determines which promotion mode this parser handles. */
    public enum MainMode {
        /** Main banner list (SCB_* fields). */
        MAIN,
        /** Main banner detail (SCB_* fields + detail images). */
        MAIN_DETAIL,
        /**
         * Count mode: parse2 reads no mode-specific fields, so only result and message reach the
         * ResultData.
         */
        MAIN_COUNT,
        /** Mobile banner (single IMG and IMG_LIST). */
        MOBILE
    }

    /**
     * Fixed per instance; selects both the request label and the parse2 branch.
     */
    private final MainMode mode;

    public ModeParser(Context context, MainMode mode) {
        super(context, LabelProvider.mainLabel(context, mode));
        this.mode = mode;
    }

    @Override
    public ResultData parse2(String data) {
        ResultData result = new ResultData();
        ArrayList<Object> items = new ArrayList<>();
        String msg = "";
        String resultCode = "N";
        // Stays null when parsing the body fails, which is why the result fields are read only
        // when failure is null.
        JSONObject jsonObject = null;
        Throwable failure = null;

        try {
            jsonObject = new JSONObject(data);

            switch (mode) {
                case MAIN: {
                    JSONArray jArray = jsonObject.getJSONArray("LIST");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jdata = jArray.getJSONObject(i);
                        String title = jdata.getString("SCB_title");
                        // The image path falls back to an empty string when absent, while title
                        // and colour are required; a missing one ends the parse as a failure.
                        String imagePath = jdata.optString("SCB_banner_img_path", "");
                        String bannerColor = jdata.getString("SCB_color_code");
                        items.add(new BannerData(title, imagePath, bannerColor, null, null, null, 56, null));
                    }
                    break;
                }

                case MAIN_DETAIL: {
                    String pbType = jsonObject.getString("SCB_detail_type");
                    // valueOf throws IllegalArgumentException for a name outside BannerDetailType;
                    // the outer Throwable catch turns that into the failure reply.
                    BannerDetailType detailType = BannerDetailType.valueOf(pbType);

                    ArrayList<String> detailImgs = new ArrayList<>();
                    // A missing SCD_detail_imgs array leaves the list empty; a bad entry partway
                    // stops the loop but keeps the paths read before it.
                    try {
                        JSONArray imgArray = jsonObject.getJSONArray("SCD_detail_imgs");
                        for (int j = 0; j < imgArray.length(); j++) {
                            detailImgs.add(imgArray.getJSONObject(j).getString("SCD_detail_img_path"));
                        }
                    } catch (JSONException ignored) {
                        // empty list ok
                    }

                    String title = jsonObject.getString("SCB_title");
                    String deeplink = jsonObject.optString("SCD_detail_link", "");
                    items.add(new BannerData(title, null, null, deeplink, detailType, detailImgs, 6, null));
                    break;
                }

                case MOBILE: {
                    // The resolved IMG URL becomes the message, so the later message field is not
                    // read for this mode.
                    msg = AppUtils.resolveUrl(getContext(), jsonObject.getString("IMG"));
                    JSONArray jArray = jsonObject.getJSONArray("IMG_LIST");
                    for (int i = 0; i < jArray.length(); i++) {
                        items.add(AppUtils.resolveUrl(getContext(), jArray.getString(i)));
                    }
                    break;
                }

                default: {
                    // MAIN_COUNT: only result and message are read below.
                }
            }
        } catch (Throwable t) {
            // Catching Throwable also covers a null data string and runtime errors from valueOf or
            // resolveUrl.
            failure = t;
        }

        // A missing result field here is rethrown unchecked through sneakyThrow, so the caller
        // gets the JSONException instead of a ResultData.
        if (failure == null) {
            try {
                resultCode = jsonObject.getString("result");
                // The message field only fills an empty msg; a JSON null message leaves it as an
                // empty string.
                if (msg.length() == 0) {
                    if (!jsonObject.isNull("message"))
                        msg = jsonObject.getString("message");
                }
            } catch (JSONException ex) {
                throw sneakyThrow(ex);
            }
        } else {
            // Items added before the failure are not cleared and are still returned alongside code
            // N.
            failure.printStackTrace();
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
            resultCode = "N";
        }

        result.setResultCode(resultCode);
        result.setPages(msg);
        result.setItems(items);

        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception leaves without a throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
