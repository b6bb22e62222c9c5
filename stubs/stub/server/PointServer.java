// Part of the back-end replacement (stubs/stub/server/StubServer): the handset screen's KT point dialog
// (app/norvolor PointInfoDialogFragment over JalraRaViewModel -> LoginCodeReissuer -> app.remote4.ApiRepository ->
// ApiService.getJalraRa). Its header ("포인트 파크란?" / "패밀리 포인트란?") asks for the pool's info images and its
// check/issue card for the pool's page: both come from this one call, answered in JalraRaResponse's shape
// ({"LIST": [image paths], "URL": page}) from the "point_info" seed row of the carrier (tk_idx) and pool (PPD_type).
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PointServer {
    private PointServer() {
    }

    static void register(StubServer server) {
        server.on("_app/jalraRa/modeJalraRa", p -> {
            JSONObject row = row(server, MainServer.value(p, "tk_idx"), MainServer.value(p, "PPD_type"));
            if (row == null) {
                // A carrier or pool without a row: no images and no page (the dialog then says it has no images).
                return new JSONObject().put("LIST", new JSONArray()).put("URL", "");
            }
            return new JSONObject().put("LIST", row.optJSONArray("LIST") == null ? new JSONArray() : row.getJSONArray("LIST"))
                    .put("URL", row.optString("URL"));
        });
    }

    private static JSONObject row(StubServer server, String carrier, String pool) throws JSONException {
        JSONArray rows = server.data().optJSONArray("point_info");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.optString("tk_idx").equals(carrier) && row.optString("PPD_type").equals(pool)) {
                return row;
            }
        }
        return null;
    }
}
