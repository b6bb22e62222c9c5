// Part of the back-end replacement (stubs/stub/server/StubServer): what the support-price detail loads besides the
// day's change (PriceChangeServer's modeChulGongDtls): a handset spec with its colours (app/support
// MidaNoDetailViewModel -> app.modelspec.ModelSpecRepository.fetchItem: _app/phoneSpec/modeDetailData, read as
// valvoria.ValvoriaSpecResponse), the models of a spec a carrier sells (ModelSpecRepository.fetchModel:
// _app(_v2)/mobile/modeGetModelBySpecIdx, read as valvoria.ValvoriaModelsResponse), and a handset's subsidy and
// factory-price history (the subsidy history, app/variance VarianceHistoryDialog -> api.response.SubsidyListHandler:
// m/registration/gongsi and m/registration/factory_price).
// Specs are the "phone_specs" seed of stubs/backend-data.json (the PHONE_SPEC keys the seed rows leave out are
// answered empty, as the parser reads every one of them); a spec's models at a carrier are the "handsets" seed rows of
// that spec the carrier sells and the models the "price_changes" seed records for that spec at that carrier; the
// histories are the "price_changes" seed rows of the model at the carrier (newest first).
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PriceDetailServer {
    private PriceDetailServer() {
    }

    /** The PHONE_SPEC keys (valvoria.PhoneSpecResponse: all required strings), in its order. */
    private static final String[] SPEC_KEYS = {"PS_idx", "mk_idx", "mks_idx", "PS_order", "PS_name", "PS_model", "PS_os",
            "PS_cpu", "PS_display", "PS_display_size", "PS_camera_front", "PS_camera_back", "PS_weight", "PS_inMemory",
            "PS_exMemory", "PS_ram", "PS_battery", "PS_info1", "PS_info2", "PS_mobileGrade", "PS_release_date",
            "PS_dual_number", "PS_allImg_path", "PS_isAllImg", "PS_spec_nfc", "PS_spec_type", "PS_spec_film", "PS_spec_usim",
            "PS_spec_component", "PS_spec_design", "PS_spec_special", "PS_spec_camera", "PS_spec_asinfo", "PS_spec_aod",
            "PS_spec_pay", "PS_spec_ip"};
    /** The PHONE_IMG keys (valvoria.PhoneImageResponse). */
    private static final String[] IMAGE_KEYS = {"PI_path", "PI_color_hax", "PI_color_name", "PI_color_name_eng"};
    /** The required keys of a model row (valvoria.ValvoriaModelResponse) that a "handsets" row may lack. */
    private static final String[] MODEL_KEYS = {"PS_order", "MD_idx", "MD_model", "MD_price_type", "MD_release_price",
            "MD_isHalbuMonth48", "MD_reservat", "p_defaultPlan_idx", "PS_idx", "PS_name", "MK_idx", "MK_name",
            "CH_chulgo_date", "PS_release_date", "MD_release_date", "PS_dual_number"};
    /**
     * The m/registration requests name the carrier as Carrier.joinedName does ("KT", "HEL_KT", ...); the seeds keep
     * the app server's codes (MCH_tk_idx: 1 SKT, 2 KT, 3 LG, ...), as Carrier.carrierCode gives them.
     */
    private static final String[][] CARRIER_NAMES = {{"SK", "1"}, {"KT", "2"}, {"LG", "3"}, {"7M", "4"}, {"MM", "5"},
            {"UM", "6"}, {"HEL_SK", "7"}, {"HEL_KT", "8"}, {"HEL_LG", "12"}, {"HEL", "13"}};

    static void register(StubServer server) {
        // One spec (ps_idx) with its colour images.
        server.on("_app/phoneSpec/modeDetailData", p -> {
            List<JSONObject> specs = PlanServer.rows(server, "phone_specs", "PS_idx", MainServer.value(p, "ps_idx"));
            if (specs.isEmpty()) {
                return MainServer.fail("단말기 정보가 없습니다.");
            }
            JSONObject seed = specs.get(0);
            JSONObject spec = new JSONObject();
            for (String key : SPEC_KEYS) {
                spec.put(key, seed.optString(key));
            }
            JSONArray images = new JSONArray();
            JSONArray seedImages = seed.optJSONArray("images");
            for (int i = 0; seedImages != null && i < seedImages.length(); i++) {
                JSONObject image = new JSONObject();
                for (String key : IMAGE_KEYS) {
                    image.put(key, seedImages.getJSONObject(i).optString(key));
                }
                images.put(image);
            }
            return MainServer.ok("").put("PHONE_SPEC", spec).put("PHONE_IMG", images);
        });
        // The models of a spec (ps_idx) that a carrier (tk_idx) sells; none: "N".
        for (String path : new String[]{"_app/mobile/modeGetModelBySpecIdx", "_app_v2/mobile/modeGetModelBySpecIdx"}) {
            server.on(path, p -> {
                JSONArray models = models(server, MainServer.value(p, "ps_idx"), carrier(MainServer.value(p, "tk_idx")));
                return models.length() == 0 ? MainServer.fail("선택하신 통신사에는 해당 단말기가 없습니다.")
                        : MainServer.ok("").put("LIST", models);
            });
        }
        // A model's (md_idx) public-subsidy history at a carrier (tk_idx) for a plan (p_idx).
        server.on("m/registration/gongsi", p -> {
            JSONArray list = new JSONArray();
            List<JSONObject> changes = history(server, p);
            for (JSONObject change : changes) {
                if (!planIdx(server, change).equals(MainServer.value(p, "p_idx"))) {
                    continue;
                }
                list.put(new JSONObject().put("GH_open_subsidy", change.optString("MCH_gongsiPrice"))
                        .put("GH_open_subsidy_mnp", change.optString("MCH_gongsiPrice_mnp"))
                        .put("GH_open_subsidy_new", change.optString("MCH_gongsiPrice_new"))
                        .put("GH_gongsi_date", change.getString("date"))
                        .put("P_regi_date", planRegistered(server, change, changes))
                        .put("MD_release_date", released(server, change, changes)));
            }
            return MainServer.ok("").put("LIST", list);
        });
        // A model's (md_idx) factory-price history at a carrier (tk_idx).
        server.on("m/registration/factory_price", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject change : history(server, p)) {
                list.put(new JSONObject().put("CH_factory_price", change.optString("MCH_chulgoPrice"))
                        .put("CH_chulgo_date", change.getString("date")));
            }
            return MainServer.ok("").put("LIST", list);
        });
    }

    /** A carrier as the request names it (a code, or Carrier.joinedName's form), as the seeds' code. */
    private static String carrier(String requested) {
        for (String[] name : CARRIER_NAMES) {
            if (name[0].equals(requested)) {
                return name[1];
            }
        }
        return requested;
    }

    private static JSONArray models(StubServer server, String specIdx, String carrier) throws JSONException {
        JSONArray list = new JSONArray();
        Set<String> seen = new LinkedHashSet<>();
        JSONObject spec = null;
        for (JSONObject row : PlanServer.rows(server, "phone_specs", "PS_idx", specIdx)) {
            spec = row;
        }
        for (JSONObject row : PlanServer.rows(server, "handsets", "PS_idx", specIdx)) {
            if (Arrays.asList(row.optString("tk_idx").split(",")).contains(carrier) && seen.add(row.optString("MD_idx"))) {
                list.put(model(row, spec));
            }
        }
        for (JSONObject change : PlanServer.rows(server, "price_changes", "ps_idx", specIdx)) {
            if (change.optString("MCH_tk_idx").equals(carrier) && seen.add(change.optString("MCH_md_idx"))) {
                JSONObject row = new JSONObject().put("MD_idx", change.optString("MCH_md_idx"))
                        .put("MD_model", change.optString("MD_model")).put("MD_release_price", change.optString("MCH_chulgoPrice"))
                        .put("PS_idx", specIdx).put("PS_name", change.optString("PS_name"));
                list.put(model(row, spec));
            }
        }
        return list;
    }

    /** A model row with every required key: the spec's maker, order and dates where the row has none. */
    private static JSONObject model(JSONObject row, JSONObject spec) throws JSONException {
        JSONObject model = new JSONObject();
        for (String key : MODEL_KEYS) {
            model.put(key, row.optString(key));
        }
        if (spec != null) {
            String[][] fromSpec = {{"PS_order", "PS_order"}, {"MK_idx", "mk_idx"}, {"MK_name", "MK_name"},
                    {"PS_release_date", "PS_release_date"}, {"MD_release_date", "PS_release_date"},
                    {"CH_chulgo_date", "PS_release_date"}, {"PS_dual_number", "PS_dual_number"}};
            for (String[] key : fromSpec) {
                if (model.getString(key[0]).isEmpty()) {
                    model.put(key[0], spec.optString(key[1]));
                }
            }
        }
        for (String key : new String[]{"MD_type", "PT_type", "MD_type_change", "IC_name"}) {
            if (row.has(key)) {
                model.put(key, row.optString(key));
            }
        }
        return model;
    }

    /** The "price_changes" rows of the request's model (md_idx) at its carrier (tk_idx), newest first. */
    private static List<JSONObject> history(StubServer server, Map<String, String> p) throws JSONException {
        String carrier = carrier(MainServer.value(p, "tk_idx"));
        List<JSONObject> changes = new ArrayList<>();
        for (JSONObject change : PlanServer.rows(server, "price_changes", "MCH_md_idx", MainServer.value(p, "md_idx"))) {
            if (change.optString("MCH_tk_idx").equals(carrier)) {
                changes.add(change);
            }
        }
        changes.sort(Comparator.comparing((JSONObject change) -> change.optString("date")).reversed());
        return changes;
    }

    /** The plan of a change as modeChulGongDtls answers it: the "plans" row of its plan name, else "0". */
    private static String planIdx(StubServer server, JSONObject change) throws JSONException {
        List<JSONObject> plans = PlanServer.rows(server, "plans", "P_plan_name", change.optString("P_plan_name"));
        return plans.isEmpty() ? "0" : plans.get(0).optString("P_idx");
    }

    /**
     * When the plan was registered ("yyyy-MM-dd hh:mm:ss"): the plan row's P_regi_date, else the day the history first
     * records the plan for this model.
     */
    private static String planRegistered(StubServer server, JSONObject change, List<JSONObject> changes) throws JSONException {
        for (JSONObject plan : PlanServer.rows(server, "plans", "P_plan_name", change.optString("P_plan_name"))) {
            if (!plan.optString("P_regi_date").isEmpty()) {
                return plan.getString("P_regi_date");
            }
        }
        String first = change.getString("date");
        for (JSONObject other : changes) {
            if (other.optString("P_plan_name").equals(change.optString("P_plan_name")) && other.getString("date").compareTo(first) < 0) {
                first = other.getString("date");
            }
        }
        return first + " 00:00:00";
    }

    /** When the model came out: its spec's PS_release_date, else the day the history first records the model. */
    private static String released(StubServer server, JSONObject change, List<JSONObject> changes) throws JSONException {
        for (JSONObject spec : PlanServer.rows(server, "phone_specs", "PS_idx", change.optString("ps_idx"))) {
            if (!spec.optString("PS_release_date").isEmpty()) {
                return spec.getString("PS_release_date");
            }
        }
        String first = change.getString("date");
        for (JSONObject other : changes) {
            first = other.getString("date").compareTo(first) < 0 ? other.getString("date") : first;
        }
        return first;
    }
}
