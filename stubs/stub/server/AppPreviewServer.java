// Part of the back-end replacement (stubs/stub/server/StubServer): the app preview before joining
// (ui/apppreview AppPreviewDialogFragment -> PreviewViewModel -> RemoteRepositoryImpl -> ChatService ->
// ApiService.listAppPreviewData, GET _app/appPreviewData/modeListAppPreviewData_new). The categories live in the
// "app_preview_categories" seed of stubs/backend-data.json (APM_idx, APM_title, APM_icon_path, APM_order) and the
// previews in "app_previews" (APD_idx, APD_category = the order of the category it sits in, APD_item = its title,
// APD_order, APD_icon_path, APD_img_path = the screenshot the preview pane shows).
// The answer is AppPreviewResponse ({"LIST": categories by APM_order, each with APM_previews, its previews by
// APD_order}); a category without previews is sent with an empty list.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AppPreviewServer {
    private AppPreviewServer() {
    }

    static void register(StubServer server) {
        server.on("_app/appPreviewData/modeListAppPreviewData_new", p -> {
            List<JSONObject> previews = sorted(server.data().optJSONArray("app_previews"), "APD_order");
            JSONArray list = new JSONArray();
            for (JSONObject category : sorted(server.data().optJSONArray("app_preview_categories"), "APM_order")) {
                JSONArray items = new JSONArray();
                for (JSONObject preview : previews) {
                    if (preview.optString("APD_category").equals(category.optString("APM_order"))) {
                        items.put(new JSONObject(preview.toString()));
                    }
                }
                list.put(new JSONObject(category.toString()).put("APM_previews", items));
            }
            return new JSONObject().put("LIST", list);
        });
    }

    /** The rows of a seed list, by the number in the given field. */
    private static List<JSONObject> sorted(JSONArray seed, String orderKey) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; seed != null && i < seed.length(); i++) {
            rows.add(seed.getJSONObject(i));
        }
        rows.sort(Comparator.comparingInt(row -> row.optInt(orderKey)));
        return rows;
    }
}
