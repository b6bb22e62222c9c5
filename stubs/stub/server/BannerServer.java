// Part of the back-end replacement (stubs/stub/server/StubServer): the home banners (BannerLoader and
// MainActivity.callShowBannerDetail), from the data file's "main_banners" list: SCB_title, SCB_banner_img_path,
// SCB_color_code, SCB_detail_type (IMAGES / LINK / POPUP), SCD_detail_imgs (paths), SCD_detail_link; and
// "main_banner_paged" ("Y": the home pages them in one pager; else the four quick buttons show them). The handset
// screen's carrier banner (DetailMobileViewModel -> mcare.api.DefaultItemRepository -> app.api3.ApiService) from
// "mobile_banners": tk_idx, SCB_title, SCB_banner_img_path, BMP_detail_type, SCD_detail_link, SCD_detail_imgs; a
// banner's clicks are counted in memory (SCB_hits).
package stub.server;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BannerServer {
    private BannerServer() {
    }

    static void register(StubServer server) {
        // ModeParser MAIN: the list; the message says whether the home pages them ("Y") or shows quick buttons.
        server.on("m/main/main", p -> {
            JSONArray list = new JSONArray();
            JSONArray banners = banners(server);
            for (int i = 0; i < banners.length(); i++) {
                JSONObject banner = banners.getJSONObject(i);
                list.put(new JSONObject().put("SCB_title", banner.getString("SCB_title"))
                        .put("SCB_banner_img_path", banner.optString("SCB_banner_img_path"))
                        .put("SCB_color_code", banner.optString("SCB_color_code", "#FFFFFF")));
            }
            return MainServer.ok(server.data().optString("main_banner_paged", "Y")).put("LIST", list);
        });
        // ModeParser MAIN_DETAIL: one banner by its place (SCB_order, 1..n) in the list.
        server.on("m/main/main_detail", p -> detail(server, p));
        // A carrier's banner on the handset screen; none = no title.
        server.on("_app/BannerManagerMobile/modeBannerImg", p -> {
            JSONObject banner = mobileBanner(server, "tk_idx", MainServer.value(p, "tk_idx"));
            JSONObject answer = MainServer.ok("");
            return banner == null ? answer : answer.put("SCB_title", banner.getString("SCB_title"))
                    .put("SCB_banner_img_path", banner.optString("SCB_banner_img_path"));
        });
        // A click on it: counted against the carrier's banner of that title.
        server.on("_app/BannerManagerMobile/modeBannerAddCnt", p -> {
            JSONObject banner = mobileBanner(server, "tk_idx", MainServer.value(p, "tk_idx"));
            if (banner == null || !banner.getString("SCB_title").equals(MainServer.value(p, "title"))) {
                return MainServer.fail("배너 정보가 없습니다.");
            }
            synchronized (banner) {
                banner.put("SCB_hits", banner.optInt("SCB_hits") + 1);
            }
            return MainServer.ok("");
        });
        // The banner's popup, looked up by its title.
        server.on("_app/BannerManagerPopup/modeBannerPopupByIdx", p -> {
            JSONObject banner = mobileBanner(server, "SCB_title", MainServer.value(p, "title"));
            if (banner == null) {
                return MainServer.fail("배너 정보가 없습니다.");
            }
            return MainServer.ok("").put("BMP_title", banner.getString("SCB_title"))
                    .put("BMP_detail_type", banner.optString("BMP_detail_type", "IMAGES"))
                    .put("SCD_detail_link", banner.optString("SCD_detail_link")).put("SCD_detail_imgs", detailImages(banner));
        });
    }

    private static JSONObject mobileBanner(StubServer server, String field, String value) throws JSONException {
        JSONArray banners = server.data().optJSONArray("mobile_banners");
        for (int i = 0; banners != null && i < banners.length(); i++) {
            if (banners.getJSONObject(i).optString(field).equals(value)) {
                return banners.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray banners(StubServer server) {
        JSONArray banners = server.data().optJSONArray("main_banners");
        return banners == null ? new JSONArray() : banners;
    }

    private static JSONObject detail(StubServer server, Map<String, String> p) throws JSONException {
        JSONArray banners = banners(server);
        int order;
        try {
            order = Integer.parseInt(MainServer.value(p, "SCB_order"));
        } catch (NumberFormatException e) {
            order = 0;
        }
        if (order < 1 || order > banners.length()) {
            return MainServer.fail("배너 정보가 없습니다.");
        }
        JSONObject banner = banners.getJSONObject(order - 1);
        return MainServer.ok("").put("SCB_title", banner.getString("SCB_title"))
                .put("SCB_detail_type", banner.optString("SCB_detail_type", "IMAGES"))
                .put("SCD_detail_imgs", detailImages(banner)).put("SCD_detail_link", banner.optString("SCD_detail_link"));
    }

    /** A banner's detail image paths as the detail answers list them. */
    private static JSONArray detailImages(JSONObject banner) throws JSONException {
        JSONArray images = new JSONArray();
        JSONArray paths = banner.optJSONArray("SCD_detail_imgs");
        for (int i = 0; paths != null && i < paths.length(); i++) {
            images.put(new JSONObject().put("SCD_detail_img_path", paths.getString(i)));
        }
        return images;
    }
}
